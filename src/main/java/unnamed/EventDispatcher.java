/*
 * Contract for routing events to registered handlers and for keeping an active flag and an enabled
 * flag.
 */
package unnamed;

public interface EventDispatcher {
  boolean dispatch(Event event);
  
  void addHandler(EventHandler handler);
  
  boolean setActive(boolean active);
  
  boolean isActive();
  
  void setEnabled(boolean enabled);
  
  boolean isEnabled();
}
