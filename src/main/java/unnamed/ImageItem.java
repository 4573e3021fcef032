/*
 * Holds an optional image and a position, and paint draws the image at that position with anchor 0
 * through the Painter.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * An image that never takes focus; a null image paints nothing.
 */
public class ImageItem
  extends BaseScreen {
  
  private Image image;
  private int x;
  private int y;
  
  public ImageItem(int x, int y) {
    this(null, x, y);
  }
  
  public ImageItem(Image image, int x, int y) {
    this.image = image;
    this.x = x;
    this.y = y;
  }
  
  public final void setImage(Image image) {
    this.image = image;
  }
  
  /**
   * x is fixed by the constructor; only the image and y can change afterwards.
   */
  public final void setY(int y) {
    this.y = y;
  }
  
  public void paint(Painter g) {
    if (this.image != null) {
      g.drawImage(this.image, this.x, this.y, 0);
    }
  }
}
