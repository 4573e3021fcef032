package unnamed;

public class PointerDragHandler
  implements EventHandler {
  
  private PointerTarget target;
  static Class targetClass;
  
  public PointerDragHandler(PointerTarget target) {
    this.target = target;
  }
  
  /**
   * Only a PointerDragEvent may reach this handler; the target's result decides consumption.
   */
  public final boolean handle(Event event) {
    PointerDragEvent drag = (PointerDragEvent) event;
    return this.target.pointerDragged(drag.x, drag.y);
  }
}
