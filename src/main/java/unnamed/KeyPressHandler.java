/*
 * Forwards a KeyRepeatEvent's code to the screen's keyRepeated; KeyRepeatEvent uses targetClass as
 * its cache.
 */
package unnamed;

public class KeyPressHandler
  implements EventHandler {
  
  private Navigable screen;
  static Class targetClass;
  
  public KeyPressHandler(Navigable screen) {
    this.screen = screen;
  }
  
  public final boolean handle(Event event) {
    return this.screen.keyRepeated( ((KeyRepeatEvent) event).keyCode);
  }
}
