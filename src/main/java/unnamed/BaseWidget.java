/*
 * Installs a new EventQueue as each widget's dispatcher when it is constructed.
 */
package unnamed;

public abstract class BaseWidget
  extends Container {
  public BaseWidget() {
    this.dispatcher = new EventQueue();
  }
}
