/*
 * Single line of text drawn at a fixed position in its own font and RGB colour. The painter's
 * colour and font are restored afterwards, so later drawing is unaffected.
 */
package unnamed;

import javax.microedition.lcdui.Font;

public class TextItem
  extends BaseScreen {
  
  protected String text;
  private int x;
  private int y;
  private Font font;
  private int color;
  
  public TextItem() {
    this("", 0, 0);
  }
  
  private TextItem(String text,int x,int y){
      this(text, 0, 0,0,0,0);
  }
  
  public TextItem(String text, int x, int y, int red, int green, int blue) {
    this(text, Font.getDefaultFont(), x, y, red, green, blue);
  }
  
  private TextItem(String text, Font font,int x,int y,int red,int green,int blue) {
    this.font = font;
    this.text = text;
    this.x = x;
    this.y = y;
    // Packs 0–255 components into 0xRRGGBB: red 255, green 128 and blue 0 give 0xFF8000. Larger
    // values spill into the next channel.
    this.color = red << 16;
    this.color += green << 8;
    this.color += blue;
  }
  
  public final void paint(Painter g) {
    int oldColor = g.getColor();
    g.setColor(this.color);
    Font prevFont = null;
    if (this.font != null) {
      prevFont = g.getFont();
      g.setFont(this.font);
    }
    g.drawString(this.text, this.x, this.y, 0);
    if (this.font != null) {
      g.setFont(prevFont);
    }
    g.setColor(oldColor);
  }
  
  public void setText(String value) {
    this.text = value;
  }
  
  /**
   * Pixel width of the text in its own font, or 0 when the text is null.
   */
  public final int width() {
    if (this.text != null) {
      return new FontMetrics(this.font).stringWidth(this.text);
    }
    return 0;
  }
}
