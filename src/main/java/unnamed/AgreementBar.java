package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The agree / disagree choice: the image marks the chosen half of width, LEFT and RIGHT move it
 * and FIRE runs the choice.
 */
final class AgreementBar
  extends Item implements QuitTarget {
  
  private AgreementScreen screen;
  private Image image;
  private boolean disagree;
  
  public AgreementBar(AgreementScreen screen, Image image, int x, int y, int width) {
    this.screen = screen;
    this.image = image;
    this.x = x;
    this.y = y;
    this.width = width;
    this.addHandler(new QuitHandler(this));
  }
  
  public final boolean handleKey(int key) {
    if (key == -3 || key == -4) {
      this.disagree = key == -4;
      return true;
    }
    return super.handleKey(key);
  }
  
  public final void activate() {
    if (this.disagree) {
      this.screen.exitApp();
    } else {
      this.screen.acceptAgreement();
    }
  }
  
  public final void paint(Painter g) {
    if (this.image != null) {
      g.drawImage(this.image, this.disagree ? this.x + this.width / 2 : this.x, this.y, 0);
    }
  }
}
