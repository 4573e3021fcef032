package com.renvitia.newlyricitem;

/**
 * Every tick: while a track plays, moves the lyrics and the progress with it; steps the marquee
 * of the playlist and repaints.
 */
final class PlayerThread implements Runnable {
	private static final int TICK = 250;

	private PlayerScreen screen;

	PlayerThread(PlayerScreen screen) {
		this.screen = screen;
	}

	public final void run() {
		for (;;) {
			try {
				Thread.sleep(TICK);
			} catch (InterruptedException e) {
				return;
			}
			try {
				if (App.playing) {
					PlayerScreen.syncLyricsOf(screen);
				}
				PlayerScreen.getLyricsPanel(screen).scrollDown();
				screen.canvas.repaint();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
