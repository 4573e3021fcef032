/*
 * Consumes every event it receives without doing anything.
 */
package unnamed;

public class NoOpHandler
  implements EventHandler {
  public final boolean handle(Event event) {
    return true;
  }
}
