package unnamed;

final class ClassCache {
  /**
   * QuitHandler's class, shared by ExitEvent and ExitEventType.
   */
  static Class quitHandlerClass;
}
