/*
 * Feeds LRC text straight to a LyricParser and text straight to a TextWrapper, then checks the
 * lines, tags and wrapped rows they produce. JUnit builds a new instance for each test, so every
 * test gets a fresh parser.
 */
package com.renvitia.newlyricitem;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Font;

import org.junit.Before;
import org.junit.Test;

import unnamed.FontMetrics;
import unnamed.Page;
import unnamed.TextWrapper;

/** The LRC rules; the parser measures with the device's font, so the host runs. */
public class LyricParserIT extends MidletTest {
	private LyricParser parser = new LyricParser();

	@Before
	public void device() throws Exception {
		start();
	}

	/**
	 * Seeks, then joins the current line and the two lines after it with '|'; an empty part means
	 * there is no such line.
	 */
	private String lines(long time) {
		parser.seekTo(time);
		return parser.currentLine() + "|" + parser.lineAt(0) + "|" + parser.lineAt(1);
	}

	@Test
	public void linesSortedAndRepeatedAtEachStamp() {
		// The stamps are out of order and one line has two stamps. The parser makes one entry per
		// stamp, so size is four, ordered at 1, 3, 5 and 9 seconds.
		parser.parse("[00:05.00]late\r\n[00:01.00][00:09.00]twice\r\n[00:03.00]middle\r\n");
		assertEquals(4, parser.size());
		assertEquals("|twice|middle", lines(0));
		// 0 lies before the first stamp, so the current line is empty. The expected lines place
		// 400 between the 00:03 and 00:05 stamps. 60000 lies past the last stamp, so nothing
		// follows.
		assertEquals("middle|late|twice", lines(400));
		assertEquals("twice||", lines(60000));
	}

	@Test
	public void tagsKeptAndMalformedStampsSkipped() {
		// Minutes need two digits and seconds must be digits, so only the 00:02 line counts; an
		// absent tag reads as an empty string.
		parser.parse("[ti:Song]\n[ar:Singer]\n[0:01.00]short\n[00:0x.00]letters\n[00:02.00]ok");
		assertEquals("Song", parser.tag("ti"));
		assertEquals("Singer", parser.tag("ar"));
		assertEquals("", parser.tag("al"));
		assertEquals(1, parser.size());
		assertEquals("ok", parser.lineAt(0));
	}

	/**
	 * The expected rows keep each character on a row of its own, and the timeout turns a layout
	 * that stops advancing into a failure.
	 */
	@Test(timeout = 5000)
	public void characterWiderThanTheLineStandsOnALineOfItsOwn() {
		Page page = new TextWrapper(new FontMetrics(Font.getDefaultFont()), 1, new char[] {'\r'},
				new char[] {'\n'}).layout("ab\n.");
		assertEquals(3, page.size());
		assertEquals("a|b|.", page.lineAt(0) + "|" + page.lineAt(1) + "|" + page.lineAt(2));
	}
}
