package unnamed;

public class KeyHandler
  implements EventHandler {
  
  private ChoiceListener target;
  
  public KeyHandler(ChoiceListener target) {
    this.target = target;
  }
  
  /**
   * Passes the chosen item on and always reports it consumed.
   */
  public final boolean handle(Event event) {
    this.target.selectItem( ((ItemEvent) event).value);
    return true;
  }
}
