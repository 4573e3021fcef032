/*
 * Carries the position of a pointer press and routes itself to PointerPressHandler, whose class it
 * returns from targetClass.
 */
package unnamed;

public final class PointerPressEvent
  implements Event {
  
  public int x;
  public int y;
  
  public PointerPressEvent(int x, int y) {
    this.x = x;
    this.y = y;
  }
  
  /**
   * PointerPressHandler is loaded once and cached in its targetClass.
   */
  public final Class targetClass() {
    Class handlerClass;
    if ((handlerClass = PointerPressHandler.targetClass) == null) {
      try {
        handlerClass = Class.forName("unnamed.PointerPressHandler");
      } catch (ClassNotFoundException ex) {
        // The checked ClassNotFoundException becomes an Error with the same message, so
        // targetClass declares no exception.
        throw new NoClassDefFoundError(ex.getMessage());
      }
      PointerPressHandler.targetClass = handlerClass;
    }
    return handlerClass;
  }
}
