package com.renvitia.newlyricitem;

import java.io.DataInputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Image;

import unnamed.BaseWidget;
import unnamed.DataHandler;
import unnamed.DataSink;
import unnamed.FocusHandler;
import unnamed.ItemHandler;
import unnamed.Painter;
import unnamed.Scrollable;
import unnamed.SelectHandler;
import unnamed.TextSink;

/**
 * The middle panel: holds the playlist and passes it keys and focus, steps the marquee of its
 * long titles, and loads the lyrics of the track that starts.
 */
final class PlaylistScrollBar extends BaseWidget implements Scrollable,
		TextSink, ItemHandler, DataSink {
	// Marquee steps to wait after the cursor moved.
	private static final int MARQUEE_DELAY = 4;

	private ProgressBar hint;

	private PlaylistView playlist;

	private LyricView lyricView;

	private Validator validator = new Utf8Validator();

	private Image word;

	private int delay;

	PlaylistScrollBar(ProgressBar hint, PlaylistView playlist) {
		this.hint = hint;
		this.playlist = playlist;
		playlist.setListener(this);
		this.addHandler(new FocusHandler(this));
		this.addHandler(new SelectHandler(this));
		this.addHandler(new DataHandler(this));
		this.word = App.loadImage("/words/playlist.png");
	}

	final void setLyricView(LyricView view) {
		this.lyricView = view;
	}

	/**
	 * Marks item as playing and shows its lyrics; null clears the lyrics only.
	 */
	final void setSource(Object item) {
		if (item == null) {
			lyricView.onText("");
			return;
		}
		playlist.setSelected(item);
		lyricView.onText(readLyrics(item.toString()));
	}

	/**
	 * The text of the .lrc file beside url: UTF-8 where the validator says so, else in the
	 * platform's encoding; empty when there is none.
	 */
	private String readLyrics(String url) {
		try {
			FileConnection file = (FileConnection) Connector.open(url.substring(0,
					url.lastIndexOf('.'))
					+ ".lrc", Connector.READ);
			try {
				if (!file.exists()) {
					return "";
				}
				byte[] data = new byte[(int) file.fileSize()];
				DataInputStream in = file.openDataInputStream();
				in.readFully(data);
				in.close();
				return validator.isValid(data) ? new String(data,
						validator.encoding) : new String(data);
			} finally {
				file.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * time is the player's, in microseconds.
	 */
	final void seekTo(long time) {
		lyricView.seekTo(time / 10000);
	}

	public final boolean handleKey(int key) {
		return playlist.handleKey(key);
	}

	public final void onFocus(boolean gaining) {
		playlist.setFocused(gaining);
	}

	public final void scrollDown() {
		if (delay > 0) {
			delay--;
		} else {
			playlist.scrollDown();
		}
	}

	public final void reset() {
		delay = MARQUEE_DELAY;
	}

	public final void dataChanged(Object data) {
		playlist.loadIcons();
		word = App.loadImage("/words/playlist.png");
	}

	public final void paint(Painter g) {
		if (playlist.isVisible()) {
			playlist.paint(g);
		}
		if (this.hasFocus()) {
			hint.paintHint(word, g);
		}
	}
}
