package unnamed;

public class CloseActionHandler
  implements EventHandler {
  
  private ItemHandler screen;
  
  public CloseActionHandler(ItemHandler screen) {
    this.screen = screen;
  }
  
  /**
   * Resets the list for any event and always reports it consumed.
   */
  public final boolean handle(Event event) {
    this.screen.reset();
    return true;
  }
}
