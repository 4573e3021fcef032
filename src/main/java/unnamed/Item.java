package unnamed;

/**
 * A focusable part with a place on the screen; FIRE on it sends it an ExitEvent, which its
 * QuitHandler turns into activate().
 */
public abstract class Item
  extends BaseWidget implements Scrollable {
  
  public int x;
  public int y;
  public int width;
  public int height;
  
  public Item() {
    this.addHandler(new FocusHandler(this));
  }
  
  public boolean handleKey(int key) {
    if (key == -5) {
      return this.handle(new ExitEvent());
    }
    return false;
  }
}
