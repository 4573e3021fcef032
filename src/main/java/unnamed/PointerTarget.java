/*
 * Press, drag and release callbacks at a point; PointerDragHandler uses pointerDragged's result as
 * whether the event was consumed.
 */
package unnamed;

public interface PointerTarget {
  boolean pointerPressed(int x, int y);
  
  boolean pointerDragged(int x, int y);
  
  boolean pointerReleased(int x, int y);
}
