package unnamed;

public final class ExitEvent
  implements Event {
  
  /**
   * Shares the cached QuitHandler class with ExitEventType, so both reach one handler.
   */
  public final Class targetClass() {
    Class handlerClass;
    if ((handlerClass = ClassCache.quitHandlerClass) == null) {
      try {
        handlerClass = Class.forName("unnamed.QuitHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      ClassCache.quitHandlerClass = handlerClass;
    }
    return handlerClass;
  }
}
