package unnamed;

import java.util.Vector;

/**
 * The lines of a text laid out by TextWrapper, in order.
 */
public final class Page {
  
  private Vector lines = new Vector();
  
  /**
   * end is the index in the text where the line ends.
   */
  public final void addLine(int end, String line) {
    this.lines.addElement(line);
  }
  
  public final int size() {
    return this.lines.size();
  }
  
  public final String lineAt(int i) {
    return (String) this.lines.elementAt(i);
  }
}
