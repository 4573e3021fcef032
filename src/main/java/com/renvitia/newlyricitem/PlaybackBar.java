package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.BaseWidget;
import unnamed.DataHandler;
import unnamed.DataSink;
import unnamed.FocusHandler;
import unnamed.Painter;
import unnamed.Scrollable;

/**
 * The progress of the track: the knob /skin/timebutton.png along the bar and the times, in
 * microseconds. While focused, LEFT and RIGHT seek back and forward.
 */
final class PlaybackBar extends BaseWidget implements Scrollable, DataSink {
	private static final int LEFT = 20;

	private static final int LENGTH = 200;

	private static final int TOP = 30;

	private static final long STEP = 5000000L;

	private ProgressBar hint;

	private PositionCallback positionCallback;

	private SeekCallback seekCallback;

	private Image knob;

	private Image word;

	private long duration;

	private long position;

	PlaybackBar(ProgressBar hint, PositionCallback positionCallback,
			SeekCallback seekCallback) {
		this.hint = hint;
		this.positionCallback = positionCallback;
		this.seekCallback = seekCallback;
		this.addHandler(new FocusHandler(this));
		this.addHandler(new DataHandler(this));
		this.dataChanged(null);
	}

	final void setDuration(long duration) {
		this.duration = duration;
	}

	final void setPosition(long position) {
		this.position = position;
	}

	/**
	 * Moves the position by a step, within the track: the player follows while it plays,
	 * otherwise play resumes from there.
	 */
	public final boolean handleKey(int key) {
		if (key != -3 && key != -4) {
			return false;
		}
		long time = position + (key == -3 ? -STEP : STEP);
		time = Math.max(0, Math.min(time, duration));
		if (App.playing) {
			seekCallback.seekTo(time);
		} else {
			positionCallback.moveTo(time);
		}
		position = time;
		return true;
	}

	public final void dataChanged(Object data) {
		knob = App.loadImage("/skin/timebutton.png");
		word = App.loadImage("/words/seek.png");
	}

	public final void paint(Painter g) {
		int oldColor = g.getColor();
		g.setColor(App.getNormalColor());
		g.drawString(format(position) + " / " + format(duration), LEFT, 8, 0);
		g.setColor(oldColor);
		if (duration > 0 && knob != null) {
			g.drawImage(knob, LEFT + (int) (position * LENGTH / duration), TOP, 0);
		}
		if (this.hasFocus()) {
			hint.paintHint(word, g);
		}
	}

	/**
	 * m:ss of a time in microseconds.
	 */
	private static String format(long time) {
		long seconds = Math.max(0, time) / 1000000L;
		long rest = seconds % 60;
		return seconds / 60 + (rest < 10 ? ":0" : ":") + rest;
	}
}
