/*
 * Widget with an empty paint that maps three key codes to its AgreementScreen. -6 calls
 * acceptAgreement and -7 calls exitApp, each returning the controller's result; -5 is consumed and
 * other keys return false.
 */
package unnamed;

final class SoftKeyScreen
  extends BaseWidget implements Scrollable {
  
  private AgreementScreen controller;
  
  public SoftKeyScreen(AgreementScreen controller) {
    this.controller = controller;
    this.addHandler(new FocusHandler(this));
  }
  
  public final void paint(Painter g) {
  }
  
  public final boolean handleKey(int key) {
    if (key == -6) {
      return this.controller.acceptAgreement();
    }
    if (key == -7) {
      return this.controller.exitApp();
    }
    if (key == -5) {
      AgreementScreen controller = this.controller;
      return true;
    }
    return false;
  }
}
