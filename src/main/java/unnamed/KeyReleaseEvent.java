package unnamed;

public final class KeyReleaseEvent
  implements Event {
  
  public int keyCode;
  
  public KeyReleaseEvent(int i) {
    this.keyCode = i;
  }
  
  /**
   * ScrollHandler is loaded once and cached in ScrollHandler.targetClass; EventQueue routes by that
   * exact class.
   */
  public final Class targetClass() {
    Class handlerClass;
    if ((handlerClass = ScrollHandler.targetClass) == null) {
      try {
        handlerClass = Class.forName("unnamed.ScrollHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      ScrollHandler.targetClass = handlerClass;
    }
    return handlerClass;
  }
}
