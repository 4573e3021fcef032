package unnamed;

public interface Navigable {
  /**
   * Returns true when the repeated key was consumed.
   */
  boolean keyRepeated(int key);
}
