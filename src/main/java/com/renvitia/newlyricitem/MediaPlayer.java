package com.renvitia.newlyricitem;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.media.Control;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 * Plays the file at url through the device's player for its stream. A stop keeps the position
 * and the next start opens the file again from there, since some devices' players close
 * themselves when stopped; their END_OF_MEDIA then reaches the listeners only for a real end.
 */
final class MediaPlayer implements Player, PlayerListener {
	private String url;

	private String mime;

	// The device's player; null once stopped or ended.
	private Player player;

	private Vector listeners = new Vector();

	private int state = Player.UNREALIZED;

	private long position;

	private long duration;

	MediaPlayer(String url, String mime) throws IOException, MediaException {
		this.url = url;
		this.mime = mime;
		open();
		duration = player.getDuration();
		if (duration <= 0) {
			duration = waveDuration(url);
		}
	}

	private void open() throws IOException, MediaException {
		player = Manager.createPlayer(Connector.openInputStream(url), mime);
		player.addPlayerListener(this);
	}

	/**
	 * The length of a RIFF WAVE file from its fmt and data chunks, in microseconds; TIME_UNKNOWN
	 * for other files.
	 */
	private static long waveDuration(String url) {
		try {
			DataInputStream in = Connector.openDataInputStream(url);
			try {
				in.skipBytes(12);
				long byteRate = 0;
				for (;;) {
					byte[] id = new byte[4];
					in.readFully(id);
					int size = littleEndian(in);
					String name = new String(id);
					if (name.equals("data")) {
						return byteRate > 0 ? size * 1000000L / byteRate
								: Player.TIME_UNKNOWN;
					}
					if (name.equals("fmt ")) {
						// Format, channels and sample rate come before it.
						in.skipBytes(8);
						byteRate = littleEndian(in);
						size -= 12;
					}
					in.skipBytes(size + (size & 1));
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return Player.TIME_UNKNOWN;
		}
	}

	private static int littleEndian(DataInputStream in) throws IOException {
		int value = 0;
		for (int i = 0; i < 4; i++) {
			value |= in.readUnsignedByte() << (8 * i);
		}
		return value;
	}

	public final void realize() throws MediaException {
		player.realize();
		state = Player.REALIZED;
	}

	public final void prefetch() throws MediaException {
		player.prefetch();
		state = Player.PREFETCHED;
	}

	public final void start() throws MediaException {
		if (state == Player.STARTED) {
			return;
		}
		if (player == null) {
			try {
				open();
			} catch (IOException e) {
				throw new MediaException(e.getMessage());
			}
			player.realize();
			player.prefetch();
		}
		if (position > 0) {
			player.setMediaTime(position);
		}
		state = Player.STARTED;
		player.start();
	}

	public final void stop() throws MediaException {
		if (state != Player.STARTED) {
			return;
		}
		position = player.getMediaTime();
		state = Player.PREFETCHED;
		Player stopped = player;
		player = null;
		stopped.stop();
		stopped.close();
	}

	public final void playerUpdate(Player source, String event, Object data) {
		if (source != player) {
			return;
		}
		if (event == PlayerListener.END_OF_MEDIA) {
			position = 0;
			state = Player.PREFETCHED;
			player = null;
		}
		for (int i = 0; i < listeners.size(); i++) {
			((PlayerListener) listeners.elementAt(i)).playerUpdate(this, event,
					data);
		}
	}

	public final void deallocate() {
		if (player != null) {
			player.deallocate();
		}
	}

	public final void close() {
		state = Player.CLOSED;
		if (player != null) {
			player.close();
			player = null;
		}
	}

	/**
	 * While started, plays on from time in a player opened anew: a device's player may stall
	 * when moved while it plays.
	 */
	public final long setMediaTime(long time) throws MediaException {
		if (state == Player.STARTED) {
			stop();
			position = time;
			start();
		} else {
			position = time;
		}
		return time;
	}

	public final long getMediaTime() {
		// The player thread asks while the end of media may be clearing player.
		Player current = player;
		return state == Player.STARTED && current != null ? current.getMediaTime()
				: position;
	}

	public final int getState() {
		return state;
	}

	public final long getDuration() {
		return duration;
	}

	public final String getContentType() {
		return mime;
	}

	public final void setLoopCount(int count) {
		if (player != null) {
			player.setLoopCount(count);
		}
	}

	public final void addPlayerListener(PlayerListener listener) {
		listeners.addElement(listener);
	}

	public final void removePlayerListener(PlayerListener listener) {
		listeners.removeElement(listener);
	}

	public final Control[] getControls() {
		return player != null ? player.getControls() : new Control[0];
	}

	public final Control getControl(String type) {
		return player != null ? player.getControl(type) : null;
	}
}
