/*
 * Parses LRC lyric text into a list of timed lines kept sorted by start time, plus a table of
 * name:value tags. parse lays the text out into rows with TextWrapper, strips the leading
 * [mm:ss.xx] stamps from each row and inserts one LyricLine per stamp. seekTo then sets a current
 * index and a next index, which currentLine and lineAt read. parse clears lines and tags but not
 * the indexes, so seekTo has to run again after each parse.
 */
package com.renvitia.newlyricitem;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Font;

import unnamed.FontMetrics;
import unnamed.Page;
import unnamed.TextWrapper;

/**
 * 歌词分析器，用于解析 LRC 格式的歌词文本
 */
public final class LyricParser {
	/**
	 * LyricLine entries ordered by start time in hundredths of a second; addLines keeps this
	 * order.
	 */
	private Vector lines = new Vector();
	private Hashtable tags = new Hashtable();
	/**
	 * Line being shown. seekTo pushes it past the end when playback is before the first line, and
	 * currentLine then returns an empty string.
	 */
	private int currentIndex;
	/**
	 * First line not yet reached; lineAt counts forward from here.
	 */
	private int nextIndex;

	public final void parse(String chars) {
		// Prepare for new lyrics;
		this.reset();

		FontMetrics fontMetrics = new FontMetrics(Font.getDefaultFont());
		TextWrapper tw = new TextWrapper(fontMetrics, 2000000,
				new char[] { '\r' },
				new char[] { '\n' });
		Page page = tw.layout(chars);

		for (int i = 0; i < page.size(); i++) {
			String line = page.lineAt(i);
			Vector stamps = new Vector();

			// Strip time stamp tags.
			int curr, close, next = 0;
			// Walks the bracket pairs from left to right. Each [..] that parses as a time is
			// collected. The first one that does not is stored as a tag and ends the scan, and
			// running out of brackets also ends it. Example: "[00:12.50][01:03.00]Hi" yields the
			// stamps 1250 and 6300 with the text "Hi".
			for (;;) {
				curr = line.indexOf("[", next);
				close = line.indexOf("]", curr);
				if (curr < 0 || close < 0 || close <= curr) {
					break;
				}

				String tag = line.substring(curr + 1, close);
				long time = parseTime(tag);
				// next points at the closing bracket, so the lyric text begins at next + 1.
				next = close;
				if (time >= 0) {
					stamps.addElement(new Long(time));
				} else {
					// A header such as [ti:Title] ends the scan here; if no stamp came before it,
					// the row adds no lyric line.
					addTag(tag);
					break;
				}
			}

			// Add lyric lines with same content but different time stamps.
			if (stamps.size() > 0) {
				line = line.substring(next + 1);
				this.addLines(stamps, line);
			}
		}
	}

	/**
	 * Each stamp makes its own LyricLine with the same text. The new line goes in front of the
	 * first existing line it startsBefore, or at the end if there is none, which keeps the vector
	 * in start order. Each insertion is a linear scan.
	 */
	private void addLines(Vector stamps, String content) {
		for (int i = 0; i < stamps.size(); i++) {
			long time = ((Long) stamps.elementAt(i)).longValue();
			LyricLine line = new LyricLine(time, content);

			boolean added = false;
			for (int j = 0; j < this.lines.size(); j++) {
				LyricLine current = (LyricLine) this.lines.elementAt(j);
				if (line.startsBefore(LyricLine.startOf(current))) {
					this.lines.insertElementAt(line, j);
					added = true;
					break;
				}
			}

			if (!added) {
				this.lines.addElement(line);
			}
		}
	}

	/**
	 * 解析时间标签
	 * 
	 * @param time
	 *            时间标签
	 * 
	 * @return 以百分之一秒为单位的时间；格式不正确时返回 -1。
	 */
	private static long parseTime(String time) {
		// Time is presented in format "00:00.00".
		if (time.length() != 8) {
			// For example, "ar:Name" fails the length test, and parse then treats it as a tag.
			return -1;
		}

		if (time.charAt(2) != ':' || time.charAt(5) != '.') {
			return -1;
		}

		try {
			String min = time.substring(0, 2);
			String sec = time.substring(3, 5);
			String frc = time.substring(6, 8);
			// Example: "01:02.30" gives 1*6000 + 2*100 + 30 = 6230 hundredths of a second.
			return ((Integer.parseInt(min, 10) * 60) * 100)
					+ (Integer.parseInt(sec, 10) * 100)
					+ (Integer.parseInt(frc, 10));
		} catch (Exception e) {
			// Non-digit fields make parseInt throw, and that case is reported the same way as a
			// bad layout.
			return -1;
		}
	}

	/**
	 * Finds the first line that does not start before time. The line before it becomes current and
	 * it becomes next. Example: with lines at 100, 500 and 900 and time 600, the loop stops at
	 * i=2, so current=1 and next=2. When time is before the first line, current is set past the
	 * end so no text shows. When time is past every line, current is the last line and next is out
	 * of range, so lineAt returns empty strings.
	 */
	public final void seekTo(long time) {
		for (int i = 0; i < this.lines.size(); i++) {
			LyricLine line = (LyricLine) this.lines.elementAt(i);
			if (!line.startsBefore(time)) {
				if (i > 0) {
					this.currentIndex = i - 1;
				} else {
					this.currentIndex = 10000000;
				}

				this.nextIndex = i;
				return;
			}
		}

		this.currentIndex = this.lines.size() - 1;
		this.nextIndex = 1000000;
	}

	/**
	 * Returns an empty string whenever currentIndex lies beyond the list, as it does after seeking
	 * before the first line.
	 */
	public final String currentLine() {
		if (this.currentIndex < this.lines.size()) {
			return LyricLine
					.textOf((LyricLine) this.lines.elementAt(currentIndex));
		}

		return "";
	}

	/**
	 * index counts upcoming lines from nextIndex: 0 is the next line and 1 is the one after it.
	 * Positions past the end give an empty string.
	 */
	public final String lineAt(int index) {
		if (this.nextIndex + index < this.lines.size()) {
			LyricLine line = (LyricLine) this.lines.elementAt(this.nextIndex
					+ index);
			return LyricLine.textOf(line);
		}

		return "";
	}

	public final int size() {
		return this.lines.size();
	}

	/**
	 * Replaces only the line list and the tag table; currentIndex and nextIndex keep their old
	 * values.
	 */
	public final void reset() {
		this.lines = null;
		this.lines = new Vector();
		this.tags = null;
		this.tags = new Hashtable();
	}

	/**
	 * Splits at the first colon, so "ti:Song" stores ti -> Song, and a repeated name keeps its
	 * last value. A tag with no colon makes substring throw, and that tag is dropped.
	 */
	private void addTag(String nameAndValue) {
		int colon = nameAndValue.indexOf(':');
		try {
			if (nameAndValue.length() > colon) {
				String name = nameAndValue.substring(0, colon);
				String value = nameAndValue.substring(colon + 1);
				this.tags.put(name, value);
			}
		} catch (Exception e) {
			return;
		}
	}

	/**
	 * 根据标签获取值
	 * 
	 * @param name
	 *            标签名
	 * @return 标签值；如果该标签不存在则返回空字符串（不会返回 null）。
	 */
	public final String tag(String name) {
		if (this.tags.containsKey(name)) {
			return (String) this.tags.get(name);
		}
		return "";
	}
}
