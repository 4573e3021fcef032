/*
 * Receiver of routed events; the result tells whether the event was consumed.
 */
package unnamed;

public interface EventHandler {
  boolean handle(Event event);
}
