/*
 * Puts up a license agreement screen when the stored acceptance check for the given license file
 * fails, and otherwise runs the follow-up task at once. The screen is an item container holding a
 * background image, agree and disagree images and an agreement bar, with a soft-key screen as
 * fallback. Accepting saves acceptance and then runs the task, which is always a MainScreen built
 * from the MIDlet and menu canvas. Exiting destroys the MIDlet.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class AgreementScreen extends ItemContainer {
    private MIDlet midlet;
    private Task task;

    private AgreementScreen(final MIDlet midlet, final Task task) {
        this.task = task;
        this.midlet = midlet;

        addItem(new ImageItem(Utils.loadImage("/res/agreementback.png"), 0, 0));
        addItem(new ImageItem(Utils.loadImage("/res/agree.png"), 5, 290));
        addItem(new ImageItem(Utils.loadImage("/res/disagree.png"), 170, 290));
        addItem(new AgreementBar(this, Utils.loadImage("/res/agreementbar.png"), 9, 220, 240));
        // The soft-key screen receives this screen so it can call exitApp or acceptAgreement.
        setFallback(new SoftKeyScreen(this));
    }

    /**
     * Returns true even when notifyDestroyed throws, because the exception is swallowed.
     */
    protected final boolean exitApp() {
        try {
            midlet.notifyDestroyed();
        } catch (final Exception e) {
        }
        return true;

    }

    /**
     * Acceptance is saved before the task runs, so it is stored even if the task fails.
     */
    protected final boolean acceptAgreement() {
        AgreementStore.save();
        if (task != null)
            task.execute();
        return true;
    }


    public static void show(final String licenseFile, final MIDlet midlet, final Canvas menu) {
        final boolean wasNotAccepted = !AgreementStore.isAccepted(licenseFile);
        if (wasNotAccepted) {
            final MainCanvas mainCanvas = new MainCanvas();
            // A fresh MainCanvas is made for each display of the screen.
            mainCanvas.setScreen(new AgreementScreen(midlet, createTask(midlet, menu)));
            Display.getDisplay(midlet).setCurrent(mainCanvas);
        } else {
            final Task task = createTask(midlet, menu);
            task.execute();
        }
    }

    private static Task createTask(final MIDlet midlet, final Canvas menu) {
        return new MainScreen(midlet, menu);
    }
}
