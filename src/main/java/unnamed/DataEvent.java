/*
 * Carries any value to the DataHandler registered with a dispatcher. EventQueue picks the handler
 * whose exact class equals targetClass, and DataHandler casts the event back to read value.
 */
package unnamed;

public final class DataEvent
  implements Event {
  
  public Object value;
  
  public DataEvent(Object o) {
    this.value = o;
  }
  
  /**
   * DataHandler is resolved once and cached in DataHandler.targetClass for exact-class routing.
   */
  public final Class targetClass() {
    Class handlerClass;
    if ((handlerClass = DataHandler.targetClass) == null) {
      try {
        handlerClass = Class.forName("unnamed.DataHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      DataHandler.targetClass = handlerClass;
    }
    return handlerClass;
  }
}
