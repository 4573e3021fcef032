package unnamed;

public final class PointerDragEvent
  implements Event {
  
  public int x;
  public int y;
  
  public PointerDragEvent(int x, int y) {
    this.x = x;
    this.y = y;
  }
  
  /**
   * PointerDragHandler is loaded once and cached in PointerDragHandler.targetClass; only a handler of
   * exactly that class receives this.
   */
  public final Class targetClass() {
    Class handlerClass;
    if ((handlerClass = PointerDragHandler.targetClass) == null) {
      try {
        handlerClass = Class.forName("unnamed.PointerDragHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      PointerDragHandler.targetClass = handlerClass;
    }
    return handlerClass;
  }
}
