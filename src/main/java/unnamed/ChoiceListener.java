package unnamed;

public interface ChoiceListener {
  /**
   * Receives the list item under the cursor when FIRE is pressed; null for an empty list.
   */
  void selectItem(Object item);
}
