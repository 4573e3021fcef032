/*
 * Carries one boolean flag to SelectHandler, the handler class it reports for routing.
 */
package unnamed;

public final class SelectEvent
  implements Event {
  
  public boolean value;
  
  public SelectEvent(boolean b) {
    this.value = b;
  }
  
  /**
   * SelectHandler is loaded once and cached in its targetClass.
   */
  public final Class targetClass() {
    Class handlerClass;
    if ((handlerClass = SelectHandler.targetClass) == null) {
      try {
        handlerClass = Class.forName("unnamed.SelectHandler");
      } catch (ClassNotFoundException ex) {
        // A failed lookup of the handler class surfaces as an Error rather than as a checked
        // exception.
        throw new NoClassDefFoundError(ex.getMessage());
      }
      SelectHandler.targetClass = handlerClass;
    }
    return handlerClass;
  }
}
