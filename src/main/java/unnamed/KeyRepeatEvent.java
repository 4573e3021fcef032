package unnamed;

public final class KeyRepeatEvent
  implements Event {
  
  public int keyCode;
  
  public KeyRepeatEvent(int i) {
    this.keyCode = i;
  }
  
  /**
   * KeyPressHandler is loaded once and cached in KeyPressHandler.targetClass; EventQueue routes by that
   * exact class.
   */
  public final Class targetClass() {
    Class handlerClass;
    if ((handlerClass = KeyPressHandler.targetClass) == null) {
      try {
        handlerClass = Class.forName("unnamed.KeyPressHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      KeyPressHandler.targetClass = handlerClass;
    }
    return handlerClass;
  }
}
