package unnamed;

public final class PointerReleaseEvent
  implements Event {
  
  public int x;
  public int y;
  
  public PointerReleaseEvent(int i, int i1) {
    this.x = i;
    this.y = i1;
  }
  
  /**
   * PointerReleaseHandler is loaded once and cached in its targetClass.
   */
  public final Class targetClass() {
    Class class$;
    if ((class$ = PointerReleaseHandler.targetClass) == null) {
      try {
        class$ = Class.forName("unnamed.PointerReleaseHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      PointerReleaseHandler.targetClass = class$;
    }
    return class$;
  }
}
