package unnamed;

public final class PointerPressEvent
  implements Event {
  
  public int x;
  public int y;
  
  public PointerPressEvent(int i, int i1) {
    this.x = i;
    this.y = i1;
  }
  
  /**
   * PointerPressHandler is loaded once and cached in its targetClass.
   */
  public final Class targetClass() {
    Class class$;
    if ((class$ = PointerPressHandler.targetClass) == null) {
      try {
        class$ = Class.forName("unnamed.PointerPressHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      PointerPressHandler.targetClass = class$;
    }
    return class$;
  }
}
