/*
 * Paged list screen. A Paginator holds the items and cursor, and handleKey maps navigation keys
 * onto cursor moves: down and up move one item, left and right move one page. Every move
 * dispatches a ValueEvent with the new current item, and fire dispatches an ItemEvent with it.
 * Each direction accepts a negative code and a numeric keypad key.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

public abstract class ListScreen
  extends BaseWidget implements Scrollable {
  
  private int[] fireCodes;
  protected Paginator paginator;
  protected int textX;
  protected int topY;
  protected int[] upCodes;
  protected int[] downCodes;
  protected int[] leftCodes;
  protected int[] rightCodes;
  /**
   * Class caches filled by ItemEvent and ValueEvent for their target handlers.
   */
  static Class keyHandlerClass;
  static Class closeActionHandlerClass;
  
  public ListScreen(int i) {
    this.fireCodes = new int[] {-5, Canvas.KEY_NUM5};
    this.upCodes = new int[] {-1, Canvas.KEY_NUM2};
    this.downCodes = new int[] {-2, Canvas.KEY_NUM8};
    this.leftCodes = new int[] {-3, Canvas.KEY_NUM4};
    this.rightCodes = new int[] {-4, Canvas.KEY_NUM6};
    this.paginator = new Paginator(i);
    this.addHandler(new FocusHandler(this));
  }
  
  public ListScreen(int i, Vector vector) {
    this(i);
    this.setItems(vector);
  }
  
  public final void setItems(Vector vector) {
    this.paginator.setItems(vector);
  }
  
  public final boolean handleKey(int key) {
    // Any recognised key returns true even when nothing moves, such as up on the first item; other
    // keys return false.
    if (Utils.contains(key, Utils.concat(new int[][] {this.fireCodes, this.upCodes, this.downCodes, this.leftCodes, this.rightCodes}))) {
      if (Utils.contains(key, this.downCodes)) {
        this.moveSelection(1);
      }
      if (Utils.contains(key, this.upCodes)) {
        this.moveSelection( -1);
      }
      if (Utils.contains(key, this.leftCodes)) {
        // Paginator clamps page jumps at the ends: with 10 items at 4 per page, right from index 8
        // lands on 9.
        this.moveSelection( -this.paginator.getPerPage());
      }
      if (Utils.contains(key, this.rightCodes)) {
        this.moveSelection(this.paginator.getPerPage());
      }
      if (Utils.contains(key, this.fireCodes)) {
        this.handle(new ItemEvent(this.paginator.currentItem()));
      }
      return true;
    }
    return false;
  }
  
  private void moveSelection(int i) {
    this.paginator.moveCursor(i);
    // The ValueEvent is sent even when the cursor could not move.
    this.handle(new ValueEvent(this.paginator.currentItem()));
  }
}
