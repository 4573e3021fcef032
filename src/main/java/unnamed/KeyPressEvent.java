package unnamed;

public final class KeyPressEvent
  implements Event {
  
  public int keyCode;
  
  public KeyPressEvent(int i) {
    this.keyCode = i;
  }
  
  /**
   * FocusHandler is loaded once and cached in FocusHandler.targetClass; ItemContainer compares
   * against the same name.
   */
  public final Class targetClass() {
    Class handlerClass;
    if ((handlerClass = FocusHandler.targetClass) == null) {
      try {
        handlerClass = Class.forName("unnamed.FocusHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      FocusHandler.targetClass = handlerClass;
    }
    return handlerClass;
  }
}
