package unnamed;

public interface Scrollable {
  /**
   * Returns true when the pressed key was consumed.
   */
  boolean handleKey(int key);
}
