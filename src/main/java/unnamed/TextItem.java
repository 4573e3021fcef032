package unnamed;

import javax.microedition.lcdui.Font;

public class TextItem
  extends BaseScreen {
  
  protected String text;
  private int x;
  private int y;
  private Font font;
  private int color;
  
  /**
   * Empty text in black at 0, 0 with the default font.
   */
  public TextItem() {
    this("", 0, 0);
  }
  
  private TextItem(String text,int x,int y){
      this(text, 0, 0,0,0,0);
  }
  
  public TextItem(String text, int x, int y, int color_r, int color_g, int color_b) {
    this(text, Font.getDefaultFont(), x, y, color_r, color_g, color_b);
  }
  
  private TextItem(String str, Font font,int x,int y,int color_r,int color_g,int color_b) {
    this.font = font;
    this.text = str;
    this.x = x;
    this.y = y;
    // Packs 0xRRGGBB, so components above 255 spill into the next one. Example: 255, 128, 0 gives
    // 0xFF8000.
    this.color = (color_r << 8) << 8;
    this.color += color_g << 8;
    this.color += color_b;
  }
  
  /**
   * Restores the previous color and font so later painting is unaffected.
   */
  public final void paint(Painter g) {
    int col = g.getColor();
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
    g.setColor(col);
  }
  
  public void setText(String value) {
    this.text = value;
  }
  
  public final int width() {
    if (this.text != null) {
      return new FontMetrics(this.font).stringWidth(this.text);
    }
    return 0;
  }
}
