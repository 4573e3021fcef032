package unnamed;

public final class ItemEvent
  implements Event {
  
  public Object value;
  
  public ItemEvent(Object o) {
    this.value = o;
  }
  
  /**
   * KeyHandler is resolved once and cached in ListScreen.selectTargetClass for exact-class
   * routing.
   */
  public final Class targetClass() {
    Class class$;
    if ((class$ = ListScreen.selectTargetClass) == null) {
      try {
        class$ = Class.forName("unnamed.KeyHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      ListScreen.selectTargetClass = class$;
    }
    return class$;
  }
}
