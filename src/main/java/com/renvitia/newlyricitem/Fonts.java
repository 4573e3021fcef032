/*
 * Holds the platform default font as one shared constant, which other classes pass to App.centerX
 * when centering text.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Font;

public final class Fonts {
	// Default font.
	public static final Font defaultFont = Font.getDefaultFont();

	static {
		int[] rect = new int[4];
		rect[1] = 280;
		rect[2] = 79;
		rect[3] = 320;
		int[] firstEmpty = {};
		int[] secondEmpty = {};
	}
}
