/*
 * Entry point for the MIDlet. The first startApp builds the MainCanvas, publishes this instance as
 * App.midlet, starts a repeating PollTask timer, sets a PlaybackController screen and then shows
 * the agreement screen. pauseApp pauses and saves playback through App.playerScreen while
 * App.playing is set.
 */
package com.renvitia.newlyricitem;

import java.util.Timer;

import javax.microedition.midlet.MIDlet;

import unnamed.AgreementScreen;
import unnamed.MainCanvas;

public class  MidletEX extends MIDlet {
	private MainCanvas app;

	public MidletEX() {
	}

	protected void destroyApp(boolean arg) {
	}

	protected void pauseApp() {
		if (App.playing)
			App.playerScreen.pauseAndSave();
	}

	protected void startApp() {
		// startApp can be called again after a pause, so setup runs only while app is still null.
		if (app == null) {
                   app = new MainCanvas(); 
                   App.midlet = this;
			new Timer().schedule(new PollTask(this), PollTask.PERIOD, PollTask.PERIOD);
			app.setScreen(new PlaybackController(app));

            AgreementScreen.show("LyricItem3", this, app);
			}
		}


	
	/**
	 * Any exception from destroyApp is ignored, and notifyDestroyed sits in finally so the MIDlet
	 * always ends.
	 */
	public final void quit(boolean unconditional) {
		try {
			destroyApp(true);
		} catch (Exception e) {;
		} finally {
			notifyDestroyed();
		}
	}
}
