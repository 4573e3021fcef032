/*
 * Splits a list into fixed-size pages and tracks the position as pageIndex plus a cursor within
 * the page, so the absolute index is pageIndex * perPage + cursor. An empty list sets the cursor
 * to -1, so currentItem gives null.
 */
package unnamed;

import java.util.Vector;

public final class Paginator {
  
  private int pageIndex;
  private int cursor;
  /**
   * Must be positive, since every index is divided by it.
   */
  private int perPage;
  private Vector items;
  
  public Paginator(int i) {
    this(i, new Vector());
  }
  
  private Paginator(int i, Vector vector) {
    this.pageIndex = 0;
    this.perPage = i;
    this.setItems(vector);
  }
  
  public final void setItems(Vector vector) {
    this.items = vector;
    this.pageIndex = 0;
    // Cursor -1 marks an empty list; getAbsoluteIndex then returns -1.
    this.cursor = vector.size() > 0 ? 0 : -1;
  }
  
  public final int getPerPage() {
    return this.perPage;
  }
  
  public final int getCursor() {
    return this.cursor;
  }
  
  public final int getAbsoluteIndex() {
    return this.pageIndex * this.perPage + this.cursor;
  }
  
  /**
   * Clamps only past the end: 12 with 10 items at 4 per page becomes 9, giving page 2 and cursor
   * 1.
   */
  public final void setCursor(int i) {
    if (i >= this.items.size()) {
      i = this.items.size() - 1;
    }
    this.cursor = i % this.perPage;
    this.pageIndex = i / this.perPage;
  }
  
  /**
   * If the move overshoots, jumps to the last or first item instead. With 10 items, moving -4 from
   * index 1 lands on 0, while from index 0 nothing changes.
   */
  public final void moveCursor(int i) {
    int j = this.getAbsoluteIndex() + i;
    if (j >= 0 && j < this.items.size()) {
      this.placeAt(j);
      return;
    }
    if (i > 0 && this.getAbsoluteIndex() < this.items.size() - 1) {
      this.placeAt(this.items.size() - 1);
    }
    if (i < 0 && this.getAbsoluteIndex() > 0) {
      this.placeAt(0);
    }
  }
  
  private void placeAt(int i) {
    this.pageIndex = i / this.perPage;
    this.cursor = i % this.perPage;
  }
  
  /**
   * Items of the current page, fewer on the last page, in a new Vector each call.
   */
  public final Vector pageItems() {
    Vector vector = new Vector();
    for (int i = 0;
         i < this.perPage && this.absoluteIndex(i) < this.items.size();
         ++i) {
      vector.addElement(this.items.elementAt(this.absoluteIndex(i)));
    }
    return vector;
  }
  
  private int absoluteIndex(int i) {
    return this.pageIndex * this.perPage + i;
  }
  
  /**
   * Any out-of-range index, such as -1 on an empty list, yields null instead of an exception.
   */
  public final Object currentItem() {
    try {
      return this.items.elementAt(this.getAbsoluteIndex());
    } catch (Exception ex) {
      return null;
    }
  }
  
  public final int size() {
    return this.items.size();
  }
  
  /**
   * One-based page of the cursor, so index 9 at 4 per page is page 3; 0 for an empty list.
   */
  public final int currentPage() {
    if (this.items.size() == 0) {
      return 0;
    }
    return this.getAbsoluteIndex() / this.perPage + 1;
  }
  
  /**
   * Ceiling of size / perPage: 10 items at 4 per page give 3 pages, and 0 items give 0.
   */
  public final int pageCount() {
    if (this.items.size() % this.perPage > 0) {
      return this.items.size() / this.perPage + 1;
    }
    return this.items.size() / this.perPage;
  }
  
  public final int indexOf(Object object) {
    return this.items.indexOf(object);
  }
  
  /**
   * Returns the held Vector itself, the one passed to setItems.
   */
  public final Vector getItems() {
    return this.items;
  }
  
  public final Object itemAt(int i) {
    if (i >= this.items.size() || i < 0) {
      return null;
    }
    return this.items.elementAt(i);
  }
}
