/*
 * Full-screen lcdui canvas that shows one current Container. It turns every key and pointer
 * callback into the matching event for that screen and repaints whenever the screen reports the
 * event consumed.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class MainCanvas
  extends Canvas {
  
  private Container screen;
  
  public MainCanvas() {
    this.setFullScreenMode(true);
  }
  
  public final void setScreen(Container screen) {
    // The old screen loses focus before the new one gains it.
    if (this.screen != null) {
      this.screen.setFocused(false);
    }
    screen.setFocused(true);
    this.screen = screen;
    this.repaint();
  }
  
  protected final void paint(Graphics graphics) {
    if (this.screen != null) {
      this.screen.paint(new Painter(graphics));
    }
  }
  
  protected final void keyReleased(int key) {
    this.dispatch(new KeyReleaseEvent(key));
  }
  
  protected final void keyPressed(int key) {
    this.dispatch(new KeyPressEvent(key));
  }
  
  protected final void keyRepeated(int key) {
    this.dispatch(new KeyRepeatEvent(key));
  }
  
  protected final void pointerPressed(int x, int y) {
    this.dispatch(new PointerPressEvent(x, y));
  }
  
  protected final void pointerReleased(int x, int y) {
    this.dispatch(new PointerReleaseEvent(x, y));
  }
  
  protected final void pointerDragged(int x, int y) {
    this.dispatch(new PointerDragEvent(x, y));
  }
  
  private void dispatch(Event event) {
    // Requires setScreen to have been called first, because screen starts null.
    if (this.screen.handle(event)) {
      this.repaint();
    }
  }
}
