/*
 * Passes a SelectEvent's value to the target's onFocus but returns false, so the event counts as
 * unconsumed.
 */
package unnamed;

public class SelectHandler
  implements EventHandler {
  
  private TextSink target;
  static Class targetClass;
  
  public SelectHandler(TextSink target) {
    this.target = target;
  }
  
  public final boolean handle(Event event) {
    this.target.onFocus( ((SelectEvent) event).value);
    return false;
  }
}
