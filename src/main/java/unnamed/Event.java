package unnamed;

public interface Event {
  /**
   * The exact class of the handler that receives this event; EventQueue routes by it.
   */
  Class targetClass();
}
