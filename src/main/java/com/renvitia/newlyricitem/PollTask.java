package com.renvitia.newlyricitem;

import java.util.TimerTask;

import javax.microedition.lcdui.Display;

/**
 * Run every 10 seconds: keeps the display lit while a track plays.
 */
final class PollTask extends TimerTask {
	static final int PERIOD = 10000;

	private MidletEX midlet;

	PollTask(MidletEX midlet) {
		this.midlet = midlet;
	}

	public final void run() {
		if (App.playing) {
			Display.getDisplay(midlet).flashBacklight(PERIOD);
		}
	}
}
