package unnamed;

public final class ValueEvent
  implements Event {
  
  public Object value;
  
  public ValueEvent(Object o) {
    this.value = o;
  }
  
  /**
   * CloseActionHandler is resolved once and cached in ListScreen.closeActionHandlerClass; EventQueue routes by that
   * exact class.
   */
  public final Class targetClass() {
    Class handlerClass;
    if ((handlerClass = ListScreen.closeActionHandlerClass) == null) {
      try {
        handlerClass = Class.forName("unnamed.CloseActionHandler");
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      ListScreen.closeActionHandlerClass = handlerClass;
    }
    return handlerClass;
  }
}
