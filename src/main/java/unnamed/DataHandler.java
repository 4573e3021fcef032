/*
 * Passes each DataEvent's value to its DataSink and reports the event consumed; DataEvent fills
 * targetClass as its cache.
 */
package unnamed;

public class DataHandler
  implements EventHandler {
  
  private DataSink target;
  static Class targetClass;
  
  public DataHandler(DataSink target) {
    this.target = target;
  }
  
  public final boolean handle(Event event) {
    this.target.dataChanged( ((DataEvent) event).value);
    return true;
  }
}
