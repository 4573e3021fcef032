/*
 * Lists file URLs in a PlaylistView and edits the playlist that App shares with the player. show
 * fills the view from the file-system roots or from one folder, and records that folder.
 * selectItem is called back as the view's ChoiceListener. It either moves through folders by
 * calling show again, or adds or removes a file URL in App's playlist vector. onBack hands that
 * vector to the player screen and saves it.
 */
package com.renvitia.newlyricitem;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

import unnamed.ChoiceListener;
import unnamed.ImageItem;
import unnamed.MainCanvas;
import unnamed.TextItem;

/**
 * Builds the playlist from the phone's files: the roots, then folders; FIRE opens a folder, or
 * adds a playable file to the playlist and takes it out again. The right soft key returns to the
 * player with the playlist, and keeps it.
 */
final class PlaylistScreen extends BaseScreen implements ChoiceListener {
	// The entry that leads to the parent folder.
	private static final String PARENT = "../";

	/**
	 * Each root name is appended to this. When going up reaches exactly this string, the roots
	 * list is shown instead of a folder.
	 */
	private static final String ROOT = "file:///";

	private PlayerScreen player;

	private PlaylistView files;

	private TextItem count;

	// The URL of the folder shown; null for the roots.
	private String folder;

	PlaylistScreen(MainCanvas canvas, PlayerScreen player) {
		super(canvas);
		this.player = player;
		this.addItem(new ImageItem(App.loadImage("/skin/playback.png"), 0, 0));
		this.files = new PlaylistView(new Vector(), this);
		this.addItem(new PlaylistScrollBar(new ProgressBar(84, 295), files));
		this.addItem(new ImageItem(App.loadImage("/words/return.png"), 167,
				295));
		this.count = new TextItem("", 20, 30, 255, 255, 255);
		this.addItem(count);
		// The screen opens on the list of roots.
		this.show(null);
	}

	/**
	 * A non-null url must end with '/', because entry names are appended to it directly.
	 */
	private void show(String url) {
		Vector entries = new Vector();
		try {
			if (url == null) {
				Enumeration roots = FileSystemRegistry.listRoots();
				while (roots.hasMoreElements()) {
					entries.addElement(ROOT + roots.nextElement());
				}
			} else {
				// The parent link comes first and ends with PARENT, which is how selectItem
				// recognises it.
				entries.addElement(url + PARENT);
				FileConnection dir = (FileConnection) Connector.open(url,
						Connector.READ);
				try {
					Enumeration names = dir.list();
					while (names.hasMoreElements()) {
						String name = (String) names.nextElement();
						// Folders keep their trailing '/', so they are listed whatever their
						// names; other files are listed only with a supported extension.
						if (name.endsWith("/") || isPlayable(name)) {
							entries.addElement(url + name);
						}
					}
				} finally {
					dir.close();
				}
			}
		} catch (Exception e) {
			// On failure, the entries gathered so far are still shown, and folder is set to url
			// all the same.
			e.printStackTrace();
		}
		this.folder = url;
		this.files.setItems(entries);
		this.showCount();
	}

	private static boolean isPlayable(String name) {
		// The text after the last dot, upper-cased, so "song.mp3" gives "MP3"; a name without a
		// dot is compared whole.
		String extension = name.substring(name.lastIndexOf('.') + 1)
				.toUpperCase();
		String[] supported = PlayerFactory.supportedExtensions();
		for (int i = 0; i < supported.length; i++) {
			if (supported[i].equals(extension)) {
				return true;
			}
		}
		return false;
	}

	private void showCount() {
		this.count.setText("Playlist: " + App.getPlaylist().size());
	}

	public final void selectItem(Object item) {
		if (item == null) {
			return;
		}
		String url = item.toString();
		// The PARENT test must come first, because "../" also ends with '/'.
		if (url.endsWith(PARENT)) {
			String parent = folder.substring(0, folder.lastIndexOf('/',
					folder.length() - 2) + 1);
			this.show(parent.equals(ROOT) ? null : parent);
		} else if (url.endsWith("/")) {
			this.show(url);
		} else {
			Vector playlist = App.getPlaylist();
			// A URL already in the playlist is removed (removeElement returns true), otherwise it
			// is added, so FIRE toggles it.
			if (!playlist.removeElement(url)) {
				playlist.addElement(url);
			}
			this.showCount();
		}
	}

	protected final boolean onBack() {
		player.setPlaylist(App.getPlaylist());
		// The index saved is that of the player's selected entry in the new list, or -1 when it is
		// absent.
		App.savePlaylist(PlayerScreen.getPlaylistOf(player).getSelected());
		this.canvas.setScreen(player);
		return true;
	}
}
