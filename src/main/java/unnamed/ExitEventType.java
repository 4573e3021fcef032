package unnamed;

public final class ExitEventType
  implements Event {
  
  /**
   * Shares the cached QuitHandler class with ExitEvent, so both reach the same handler.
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
