/*
 * Wraps an lcdui Graphics so paint methods draw through one object. The colour and font getters
 * and setters pass straight through, which lets callers save and restore them around a draw, as
 * TextItem does.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Painter {
  
  private Graphics graphics;
  
  public Painter(Graphics graphics) {
    this.graphics = graphics;
  }
  
  public final void drawImage(Image image, int x, int y, int align) {
    this.graphics.drawImage(image, x, y, 0);
  }
  
  public final void drawString(String str, int x, int y, int align) {
    this.graphics.drawString(str, x, y, 0);
  }
  
  public final int getColor() {
    return this.graphics.getColor();
  }
  
  public final Font getFont() {
    return this.graphics.getFont();
  }
  
  public final void setColor(int color) {
    this.graphics.setColor(color);
  }
  
  public final void setFont(Font font) {
    this.graphics.setFont(font);
  }
}
