package unnamed;

public interface QuitTarget {
  /**
   * Runs the action of the item that received FIRE.
   */
  void activate();
}
