package unnamed;

public class CloseActionHandler
  implements EventHandler {
  
  private ScreenHost screen;
  
  public CloseActionHandler(ScreenHost screen) {
    this.screen = screen;
  }
  
  /**
   * Closes the screen for any event and always reports it consumed.
   */
  public final boolean handle(Event event) {
    this.screen.close();
    return true;
  }
}
