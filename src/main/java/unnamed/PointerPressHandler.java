/*
 * Unpacks a PointerPressEvent's coordinates into the target's pointerPressed and returns whether
 * the target consumed it.
 */
package unnamed;

public class PointerPressHandler
  implements EventHandler {
  
  private PointerTarget target;
  static Class targetClass;
  
  public PointerPressHandler(PointerTarget target) {
    this.target = target;
  }
  
  public final boolean handle(Event event) {
    PointerPressEvent press = (PointerPressEvent) event;
    return this.target.pointerPressed(press.x, press.y);
  }
}
