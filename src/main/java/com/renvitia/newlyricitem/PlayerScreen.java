/*
 * Main player screen. It lays out the skinned background, a control bar of seven buttons, a
 * playlist view, a lyric panel and a progress bar, and it drives one MIDP Player through start,
 * pause, stop and end-of-media. startMedia reuses the loaded player when the same item is resumed;
 * otherwise it closes that player and gets a new one from PlayerFactory. pausePlayback stores the
 * position and the item so that a later startMedia can seek back. Each transition sets the button
 * enable states and App.playing, and playerUpdate picks what plays next from the play-mode toggle.
 */
package com.renvitia.newlyricitem;

import java.util.Vector;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import unnamed.MainCanvas;

public final class PlayerScreen extends BaseScreen implements PlayerListener {
	private ProgressBar hint;

	private PlaybackBar progress;

	private LyricView lyricView;

	private TimeBar errorPanel;

	private SkinBar controls;

	private TextButton playButton;

	private TextButton pauseButton;

	private TextButton stopButton;

	private TextButton skinButton;

	private ToggleButton lyricButton;

	private TextButton listButton;

	private ToggleButton modeButton;

	private PlaylistScrollBar lyricsPanel;

	/**
	 * startMedia compares this by reference to decide whether the loaded player can be resumed.
	 */
	private Object currentMedia; // 当前正在播放的项目

	/**
	 * Position saved by pausePlayback, in the Player's microseconds. startMedia seeks to it when
	 * resuming the same item and then resets it to 0.
	 */
	private long mediaTime;

	private Thread playThread;

	protected boolean ready;
	private PlaylistView playlist;
	private Player player;

	public PlayerScreen(MainCanvas canvas, Vector playlistData) {
		super(canvas);

		// Registered globally so that MidletEX.pauseApp can reach pauseAndSave.
		App.playerScreen = this;

		upCodes = new int[] { -1 };
		downCodes = new int[] { -2 };

		hint = new ProgressBar(84, 295);

		this.addItem(new SkinImage("/skin/playback.png", 0, 0));

		progress = new PlaybackBar(hint, new PositionCallback(this),
				new SeekCallback(this));
		this.addItem(progress);

		lyricView = new LyricView();
		this.addItem(lyricView);

		this.playlist = new PlaylistView(playlistData, new SelectionHandler(
				this));

		// The view's items are then replaced by the playlist held in App, which PlaylistLoader
		// fills.
		this.playlist.setItems(App.getPlaylist());

		lyricsPanel = new PlaylistScrollBar(hint, playlist);
		lyricsPanel.setLyricView(lyricView);
		this.addItem(lyricsPanel);

		this.addItem(new SkinImage("/words/more.png", 167, 295));

		// Stays hidden and disabled except after startMedia fails; it then shows errorText and
		// takes focus.
		errorPanel = new TimeBar(0, 50, new TimeListener(this));
		this.addItem(errorPanel);

		controls = new SkinBar();
		this.addItem(controls);

		playButton = new TextButton("play", hint, 12, 258, new PlayAction(this));
		controls.addItem(playButton);

		pauseButton = new TextButton("pause", hint, 43, 258, new PauseAction(
				this));
		controls.addItem(pauseButton);

		stopButton = new TextButton("stop", hint, 74, 258, new StopAction(this));
		controls.addItem(stopButton);

		skinButton = new TextButton("skin", hint, 105, 258,
				new ModeSwitchAction(this));
		controls.addItem(skinButton);

		lyricButton = new ToggleButton("lyric", hint, 136, 258, 0, 1,
				new LyricModeAction(this));
		controls.addItem(lyricButton);

		listButton = new TextButton("list", hint, 167, 258, new ShowListAction(
				this, this));
		controls.addItem(listButton);

		// Its state is the play mode that playerUpdate reads. SeekHandler saves each change to
		// App, and setState restores the saved mode here.
		modeButton = new ToggleButton("playmode", hint, 198, 258, 0, 3,
				new SeekHandler(this));
		modeButton.setState(App.getPlayMode());
		controls.addItem(modeButton);

		// Must run after every button exists because it touches all of them; focus then starts on
		// the control bar.
		this.updateButtons();
		this.select(controls);
		// The playback thread starts last, after every field has been assigned.
		playThread = new Thread(new PlayerThread(this));
		playThread.start();
	}

	/**
	 * With an empty playlist, only the list and mode buttons stay enabled and focus moves to the
	 * list button; otherwise the idle layout applies.
	 */
	private void updateButtons() {
		if (this.playlist.itemCount() == 0) {
			this.playButton.setEnabled(false);
			this.pauseButton.setEnabled(false);
			this.stopButton.setEnabled(false);
			this.listButton.setEnabled(true);
			this.modeButton.setEnabled(true);
			this.errorPanel.setVisible(false);
			this.errorPanel.setEnabled(false);
			this.select(this.controls);
			this.controls.select(this.listButton);
		} else {
			this.showIdleControls();
		}
	}

	public final Vector getPlaylist() {
		return this.playlist.getItems();
	}

	public final void pauseAndSave() {
		this.pausePlayback();
	}

	/**
	 * Expects a non-null player. It saves the position and the selected item before stopping, so a
	 * later startMedia with that same item takes the resume branch and seeks to mediaTime. The
	 * buttons change only if the player has actually left STARTED.
	 */
	protected final void pausePlayback() {
		this.mediaTime = this.player.getMediaTime();
		this.currentMedia = this.playlist.getSelected();
		this.stopPlayer();
		if (player.getState() != Player.STARTED) {
			this.playButton.setEnabled(true);
			this.pauseButton.setEnabled(false);
			this.stopButton.setEnabled(true);
			this.listButton.setEnabled(true);
			this.modeButton.setEnabled(true);
			this.errorPanel.setVisible(false);
			this.errorPanel.setEnabled(false);
			controls.select(this.playButton);
		}

	}

	/**
	 * A null item is ignored. A different item, or no player yet, closes any old player and
	 * creates a new one. The same item reuses the player and seeks to the saved mediaTime; if that
	 * seek fails, the lyric display and progress bar are reset instead. Example: pausing at 42 s
	 * stores 42000000, and playing the same track again seeks there.
	 */
	protected final void startMedia(Object item) {
		if (item == null) {
			return;
		}

		try {
			if (item != this.currentMedia || this.player == null) // 加载新的媒体
			{
				if (this.player != null) {
					this.player.close();
					this.player = null;
					// Cleared together with the player, so App.playing is false if createPlayer
					// then throws.
					App.playing = false;
				}
				this.player = PlayerFactory.createPlayer(item.toString(), this);
			} else {
				if (this.mediaTime > 0) {
					try {
						this.player.setMediaTime(this.mediaTime);
					} catch (Exception ex) {
						this.resetLyrics();
					}
				}
			}

			this.lyricsPanel.setSource(item);

			this.playButton.setEnabled(false);
			this.pauseButton.setEnabled(true);
			this.stopButton.setEnabled(true);
			this.listButton.setEnabled(true);
			this.modeButton.setEnabled(true);
			this.errorPanel.setVisible(false);
			this.errorPanel.setEnabled(false);
			controls.select(this.pauseButton);

			// Now playing.
			this.mediaTime = 0L;
			this.currentMedia = item;
			this.player.start();
			App.playing = true;

			// Duration and lyric position are read after start so that the bar and the lyric panel
			// match where playback begins.
			this.progress.setDuration(this.player.getDuration());

			this.syncLyrics();
		} catch (Exception ex) {
			// Reached on any failure, such as an unsupported extension or a realize or start
			// error. It disables the transport buttons and shows errorText in the error panel,
			// which takes focus.
			this.playButton.setEnabled(false);
			this.pauseButton.setEnabled(false);
			this.stopButton.setEnabled(false);
			this.errorPanel.setVisible(true);
			this.errorPanel.setEnabled(true);
			this.errorPanel.setText(this.errorText);
			this.select(this.errorPanel);
		}
	}

	/**
	 * Stops and rewinds an existing player but keeps it and currentMedia, so playing the same item
	 * again restarts from 0 without reloading. With no player, currentMedia is forgotten.
	 * mediaTime is zeroed in both cases.
	 */
	protected final void stopMedia() {
		if (this.player != null) {
			this.stopPlayer();
			try {
				this.player.setMediaTime(0);
			} catch (Exception ignored) {
			}
		} else {
			this.currentMedia = null;
		}

		this.mediaTime = 0;
		this.showIdleControls();
		this.resetLyrics();
	}

	/**
	 * App.playing is cleared before stop, so it ends up false even if stop throws, and such errors
	 * are ignored.
	 */
	private void stopPlayer() {
		try {
			App.playing = false;
			this.player.stop();

		} catch (Exception ignored) {
		}
	}

	/**
	 * Handles only END_OF_MEDIA, compared by reference to the PlayerListener constant. The screen
	 * first stops and rewinds, then the modeButton state picks what follows. State 0 plays the
	 * item after selected, if there is one. State 1 starts selected and then starts the next item,
	 * wrapping to the first. State 2 replays selected. Any other state just stops.
	 */
	public final void playerUpdate(Player player, String event, Object data) {

		if (event == PlayerListener.END_OF_MEDIA) {
			this.stopMedia();
			if (modeButton.getState() == 1) {
				this.startMedia(this.playlist.getSelected());
			}
			Object nextItem;

			if (modeButton.getState() == 0
					&& (nextItem = this.playlist.nextItem()) != null) {
				this.startMedia(nextItem);
			}

			if (modeButton.getState() == 1) {
				if ((nextItem = this.playlist.nextItem()) != null) {
					this.startMedia(nextItem);
				} else {
					if (this.playlist.firstItem() != null) {
						this.startMedia(this.playlist.firstItem());
					} else {
						updateButtons();
					}

				}
			}
			if (modeButton.getState() == 2) {
				this.startMedia(this.playlist.getSelected());
			}

			this.canvas.repaint();
		}
	}

	/**
	 * Back opens OpenPlaylistScreen with this screen as its return target; playback is left
	 * running.
	 */
	protected final boolean onBack() {
		this.canvas.setScreen(new OpenPlaylistScreen(this.canvas, this));
		return true;
	}

	/**
	 * Idle layout: play, list and mode are enabled, pause and stop are disabled, the error panel
	 * is hidden, and focus sits on play.
	 */
	private void showIdleControls() {
		this.playButton.setEnabled(true);
		this.pauseButton.setEnabled(false);
		this.stopButton.setEnabled(false);
		this.listButton.setEnabled(true);
		this.modeButton.setEnabled(true);
		this.errorPanel.setVisible(false);
		this.errorPanel.setEnabled(false);
		controls.select(this.playButton);

	}

	/**
	 * An empty vector makes firstElement throw after the items have already been set. The
	 * exception is swallowed, and updateButtons then shows the empty-playlist layout.
	 */
	public final void setPlaylist(Vector newList) {
		try {
			this.playlist.setItems(newList);
			this.playlist.setSelected(newList.firstElement());

		} catch (Exception ex) {

		}
		this.updateButtons();
	}

	/**
	 * Pushes the player's current position to both the lyric panel and the progress bar; the
	 * player must exist.
	 */
	private void syncLyrics() {
		long position = this.player.getMediaTime();
		this.lyricsPanel.seekTo(position);
		this.progress.setPosition(position);
	}

	/**
	 * Used on stop and on a failed resume seek: it zeroes the progress bar and detaches the lyric
	 * source.
	 */
	private void resetLyrics() {
		this.progress.setPosition(0);
		this.lyricsPanel.setSource(null);

	}

	/**
	 * These static accessors let package helpers such as PlayAction read or change private state.
	 */
	static PlaybackBar getProgress(PlayerScreen screen) {
		return screen.progress;
	}

	/**
	 * Overwrites the resume position that the next startMedia of the same item seeks to.
	 */
	static void setMediaTime(PlayerScreen screen, long mediaTime) {
		screen.mediaTime = mediaTime;
	}

	static Object getCurrentMedia(PlayerScreen screen) {
		return screen.currentMedia;
	}

	static void showIdleControlsOf(PlayerScreen screen) {
		screen.showIdleControls();
	}

	static TimeBar getErrorPanel(PlayerScreen screen) {
		return screen.errorPanel;
	}

	static PlaylistView getPlaylistOf(PlayerScreen screen) {
		return screen.playlist;
	}

	static PlaylistScrollBar getLyricsPanel(PlayerScreen screen) {
		return screen.lyricsPanel;
	}

	static Player getPlayer(PlayerScreen screen) {
		return screen.player;
	}

	static void syncLyricsOf(PlayerScreen screen) {
		screen.syncLyrics();
	}

	static LyricView getLyricView(PlayerScreen screen) {
		return screen.lyricView;
	}
}
