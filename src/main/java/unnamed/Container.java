package unnamed;

/**
 * A part of a screen: its events go through its dispatcher, whose enabled and active states are
 * the part's focusability and focus.
 */
public abstract class Container {
  
  protected EventDispatcher dispatcher;
  private boolean visible = true;
  
  public boolean handle(Event event) {
    return this.dispatcher.dispatch(event);
  }
  
  public final void addHandler(EventHandler handler) {
    this.dispatcher.addHandler(handler);
  }
  
  public final boolean isFocusable() {
    return this.dispatcher.isEnabled();
  }
  
  public final void setEnabled(boolean enabled) {
    this.dispatcher.setEnabled(enabled);
  }
  
  public final void setFocused(boolean focused) {
    this.dispatcher.setActive(focused);
  }
  
  public final boolean hasFocus() {
    return this.dispatcher.isActive();
  }
  
  public final boolean isVisible() {
    return this.visible;
  }
  
  public final void setVisible(boolean visible) {
    this.visible = visible;
  }
  
  public abstract void paint(Painter g);
}
