/*
 * Holds where the pointer was released and names PointerReleaseHandler as its receiver for
 * EventQueue routing.
 */
package unnamed;

public final class PointerReleaseEvent
  implements Event {
  
  public int x;
  public int y;
  
  public PointerReleaseEvent(int x, int y) {
    this.x = x;
    this.y = y;
  }
  
  /**
   * PointerReleaseHandler is loaded once and cached in its targetClass.
   */
  public final Class targetClass() {
    Class handlerClass;
    if ((handlerClass = PointerReleaseHandler.targetClass) == null) {
      try {
        handlerClass = Class.forName("unnamed.PointerReleaseHandler");
      } catch (ClassNotFoundException ex) {
        // Class.forName's checked failure is rethrown as NoClassDefFoundError, keeping its
        // message, so callers handle no checked exception.
        throw new NoClassDefFoundError(ex.getMessage());
      }
      PointerReleaseHandler.targetClass = handlerClass;
    }
    return handlerClass;
  }
}
