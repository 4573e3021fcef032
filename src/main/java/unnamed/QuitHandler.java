package unnamed;

public class QuitHandler
  implements EventHandler {
  
  private QuitTarget owner;
  
  public QuitHandler(QuitTarget target) {
    this.owner = target;
  }
  
  /**
   * Activates the owner for any event and always reports it consumed.
   */
  public final boolean handle(Event event) {
    this.owner.activate();
    return true;
  }
}
