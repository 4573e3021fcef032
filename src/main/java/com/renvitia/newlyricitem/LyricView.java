package com.renvitia.newlyricitem;

import unnamed.Painter;

/**
 * The lyrics of the playing track: the current line highlighted and the next ones below it.
 * Before the first timed line, and where the current line is empty, the title and artist tags
 * stand in its place. Hidden until the lyric button shows it.
 */
final class LyricView extends unnamed.BaseScreen implements TextListener {
	private static final int TOP = 70;

	private static final int BOTTOM = 240;

	private static final int LINE_HEIGHT = 27;

	private LyricParser parser = new LyricParser();

	LyricView() {
		this.setVisible(false);
	}

	public final void onText(String chars) {
		parser.parse(chars);
		parser.seekTo(0);
	}

	/**
	 * time is in hundredths of a second.
	 */
	final void seekTo(long time) {
		parser.seekTo(time);
	}

	public final void paint(Painter g) {
		if (parser.size() == 0) {
			return;
		}
		int oldColor = g.getColor();
		int y = TOP;
		String current = parser.currentLine();
		g.setColor(App.getNormalColor());
		if (current.length() == 0) {
			y = drawLine(g, parser.tag("ti"), y);
			y = drawLine(g, parser.tag("ar"), y);
		} else {
			g.setColor(App.getSelectedColor());
			y = drawLine(g, current, y);
			g.setColor(App.getNormalColor());
		}
		for (int i = 0; y < BOTTOM; i++) {
			y = drawLine(g, parser.lineAt(i), y);
		}
		g.setColor(oldColor);
	}

	private static int drawLine(Painter g, String text, int y) {
		g.drawString(text, App.centerX(text, Fonts.defaultFont, 240), y, 0);
		return y + LINE_HEIGHT;
	}
}
