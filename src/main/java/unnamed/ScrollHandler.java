package unnamed;

public class ScrollHandler
  implements EventHandler {
  
  private KeyListener target;
  static Class targetClass;
  
  public ScrollHandler(KeyListener target) {
    this.target = target;
  }
  
  /**
   * Only a KeyReleaseEvent may reach this handler; the target's result decides consumption.
   */
  public final boolean handle(Event event) {
    return this.target.consumesKey( ((KeyReleaseEvent) event).keyCode);
  }
}
