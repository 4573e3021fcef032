/*
 * Calls pointerReleased on its ItemContainer with a PointerReleaseEvent's coordinates, so the
 * container re-dispatches the release among its children.
 */
package unnamed;

public class PointerReleaseHandler
  implements EventHandler {
  
  private ItemContainer target;
  static Class targetClass;
  
  public PointerReleaseHandler(ItemContainer target) {
    this.target = target;
  }
  
  public final boolean handle(Event event) {
    PointerReleaseEvent release = (PointerReleaseEvent) event;
    return this.target.pointerReleased(release.x, release.y);
  }
}
