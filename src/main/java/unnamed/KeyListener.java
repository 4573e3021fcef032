/*
 * Asks whether a key code is consumed; ItemContainer answers by routing the code as a key release.
 */
package unnamed;

public interface KeyListener {
  boolean consumesKey(int key);
}
