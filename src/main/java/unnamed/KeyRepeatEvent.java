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
    Class class$;
    if ((class$ = KeyPressHandler.targetClass) == null) {
      try {
        class$ = Class.forName("unnamed.KeyPressHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      KeyPressHandler.targetClass = class$;
    }
    return class$;
  }
}
