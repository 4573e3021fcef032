/*
 * Wraps an lcdui Font to give the pixel width of a character or string, as TextWrapper needs for
 * line breaking.
 */
package unnamed;

import javax.microedition.lcdui.Font;

public final class FontMetrics {
  
  private Font font;
  
  public FontMetrics(Font font) {
    this.font = font;
  }
  
  public final int charWidth(char ch) {
    return this.font.charWidth(ch);
  }
  
  public final int stringWidth(String str) {
    return this.font.stringWidth(str);
  }
}
