package unnamed;

public final class ValueEvent
  implements Event {
  
  public Object value;
  
  public ValueEvent(Object o) {
    this.value = o;
  }
  
  /**
   * CloseActionHandler is resolved once and cached in ListScreen.keyTargetClass; EventQueue routes by that
   * exact class.
   */
  public final Class targetClass() {
    Class class$;
    if ((class$ = ListScreen.keyTargetClass) == null) {
      try {
        class$ = Class.forName("unnamed.CloseActionHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      ListScreen.keyTargetClass = class$;
    }
    return class$;
  }
}
