/*
 * A Task that, on each execute, makes the held canvas the current screen of the MIDlet's Display;
 * nothing is shown before execute runs.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Shows the program's canvas once the agreement is settled.
 */
final class MainScreen
  implements Task {
  
  private MIDlet midlet;
  private Canvas canvas;
  
  public MainScreen(MIDlet midlet, Canvas canvas) {
    this.midlet = midlet;
    this.canvas = canvas;
  }
  
  public final void execute() {
    Display.getDisplay(this.midlet).setCurrent(this.canvas);
  }
}
