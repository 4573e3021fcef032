package unnamed;

public class FocusHandler
  implements EventHandler {
  
  private Scrollable target;
  static Class targetClass;
  
  public FocusHandler(Scrollable target) {
    this.target = target;
  }
  
  /**
   * Only a KeyPressEvent may reach this handler; the target's result decides consumption.
   */
  public final boolean handle(Event event) {
    return this.target.handleKey( ((KeyPressEvent) event).keyCode);
  }
}
