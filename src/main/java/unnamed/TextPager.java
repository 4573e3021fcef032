/*
 * Wraps text to a pixel width with TextWrapper, dropping carriage returns and breaking at
 * newlines. It rebuilds lines after each text change and each accepted scroll, and up and down
 * keys move by scrollStep lines.
 */
package unnamed;

import java.util.Vector;

/**
 * Shows a window of up to linesPerPage wrapped lines starting at lineOffset.
 */
public abstract class TextPager
  extends BaseWidget implements Scrollable {
  
  protected int scrollStep = 1;
  private int width;
  private FontMetrics font;
  private String text;
  protected Page page;
  private Vector lines;
  protected int lineOffset;
  protected int linesPerPage;
  protected int visibleLines;
  protected int lineLimit;
  protected int[] upKeys = {-1};
  protected int[] downKeys = {-2};
  private char[] crChars = {'\r'};
  private char[] lfChars = {'\n'};
  
  /**
   * setText must run before scrolling, since scroll reads page.
   */
  public TextPager(int width, FontMetrics font, int lines) {
    this.addHandler(new FocusHandler(this));
    this.width = width;
    this.font = font;
    this.linesPerPage = lines;
  }
  
  public final void setText(String text) {
    this.lineOffset = 0;
    this.text = text;
    TextWrapper wrapper = new TextWrapper(this.font, this.width, this.crChars, this.lfChars);
    this.page = wrapper.layout(this.text);
    this.paginate();
  }
  
  private void paginate() {
    this.lines = new Vector();
    for (int i = 0;
         i < this.linesPerPage && i + this.lineOffset < this.page.size();
         i++) {
      this.lines.addElement(this.page.lineAt(i + this.lineOffset));
    }
  }
  
  public boolean handleKey(int key) {
    // Returns true for any up or down key, even when the scroll is refused at an end.
    if (Utils.contains(key, Utils.concat(new int[][] {this.upKeys, this.downKeys}))) {
      if (Utils.contains(key, this.downKeys)) {
        this.scroll(this.scrollStep);
      }
      if (Utils.contains(key, this.upKeys)) {
        this.scroll( -this.scrollStep);
      }
      return true;
    }
    return false;
  }
  
  protected final void scroll(int step) {
    int offset = this.lineOffset + step;
    // A step past either end is ignored, not clamped. The offset may reach the last line: with 10
    // lines, offset 9 shows one line.
    if (offset >= 0 && offset < this.page.size()) {
      this.lineOffset = offset;
      this.paginate();
    }
  }
}
