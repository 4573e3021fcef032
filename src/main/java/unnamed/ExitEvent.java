package unnamed;

public final class ExitEvent
  implements Event {
  
  /**
   * Shares the cached QuitHandler class with ExitEventType, so both reach one handler.
   */
  public final Class targetClass() {
    Class class$;
    if ((class$ = ClassCache.quitHandlerClass) == null) {
      try {
        class$ = Class.forName("unnamed.QuitHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      ClassCache.quitHandlerClass = class$;
    }
    return class$;
  }
}
