package unnamed;

public interface TextSink {
  /**
   * Told when the owner gains or loses focus.
   */
  void onFocus(boolean gaining);
}
