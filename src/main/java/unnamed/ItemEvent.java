/*
 * Carries a value, which ListScreen sets to the current item on a fire key, to the handler of
 * class KeyHandler. The class is cached in a ListScreen static field.
 */
package unnamed;

public final class ItemEvent
  implements Event {
  
  public Object value;
  
  public ItemEvent(Object o) {
    this.value = o;
  }
  
  /**
   * KeyHandler is resolved once and cached in ListScreen.keyHandlerClass for exact-class
   * routing.
   */
  public final Class targetClass() {
    Class handlerClass;
    if ((handlerClass = ListScreen.keyHandlerClass) == null) {
      try {
        handlerClass = Class.forName("unnamed.KeyHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      ListScreen.keyHandlerClass = handlerClass;
    }
    return handlerClass;
  }
}
