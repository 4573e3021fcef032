package unnamed;

public final class ExitEventType
  implements Event {
  
  /**
   * Shares the cached QuitHandler class with ExitEvent, so both reach the same handler.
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
