package unnamed;

public interface ItemHandler {
  void scrollDown();
  
  /**
   * Called when the list cursor moved.
   */
  void reset();
}
