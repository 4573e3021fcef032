package unnamed;

public final class PointerDragEvent
  implements Event {
  
  public int x;
  public int y;
  
  public PointerDragEvent(int i, int i1) {
    this.x = i;
    this.y = i1;
  }
  
  /**
   * PointerDragHandler is loaded once and cached in PointerDragHandler.targetClass; only a handler of
   * exactly that class receives this.
   */
  public final Class targetClass() {
    Class class$;
    if ((class$ = PointerDragHandler.targetClass) == null) {
      try {
        class$ = Class.forName("unnamed.PointerDragHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      PointerDragHandler.targetClass = class$;
    }
    return class$;
  }
}
