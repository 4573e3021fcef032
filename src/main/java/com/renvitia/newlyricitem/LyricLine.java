package com.renvitia.newlyricitem;

/**
 * One timed lyric line; start is in hundredths of a second.
 */
final class LyricLine {
	private long start;

	private String text;

	LyricLine(long start, String text) {
		this.start = start;
		this.text = text;
	}

	/**
	 * True when this line starts before time.
	 */
	final boolean startsBefore(long time) {
		return start < time;
	}

	static long startOf(LyricLine line) {
		return line.start;
	}

	static String textOf(LyricLine line) {
		return line.text;
	}
}
