/*
 * Scrolling playlist built on ListScreen, with paging delegated to the inherited paginator. It
 * tracks two positions. The paginator cursor is moved by the up/down codes -3 and -4 and returned
 * by getSelectedItem. selected is the current track and gets the playing marker. paint draws each
 * row's marker, its clipped or horizontally scrolled name and a proportional scroll thumb. Choices
 * go to the owner listener, and losing focus snaps the cursor back to selected.
 */
package com.renvitia.newlyricitem;

import java.util.Vector;

import unnamed.ChoiceListener;
import unnamed.CloseActionHandler;
import unnamed.ImageItem;
import unnamed.ItemHandler;
import unnamed.KeyHandler;
import unnamed.ListScreen;
import unnamed.Painter;
import unnamed.SelectHandler;
import unnamed.TextSink;

public final class PlaylistView extends ListScreen implements ItemHandler, TextSink,
		ChoiceListener {
	// State
	private Object selected;
	/**
	 * Offset passed to App.clipText for the focused row's name. scrollDown increments it, and
	 * losing focus resets it to 0.
	 */
	private int scroll;
	private PlaylistScrollBar listener; // 列表滚动器
	/**
	 * Set when focus is lost so that the next scrollDown call is swallowed instead of advancing
	 * scroll.
	 */
	private boolean skipFocus;

	private ImageItem playingMark;
	private ProgressBar cursorMark;
	private ChoiceListener owner;
	/**
	 * The scroll thumb moves over 174 pixels, starting at y=60.
	 */
	private int scrollBarTravel = 174;
	private int scrollBarTop = 60;
	private ProgressBar scrollBar;
	private ProgressBar listBar;

	public PlaylistView(Vector items, ChoiceListener owner) {
		super(7, items);

		this.addHandler(new KeyHandler(this));
		this.addHandler(new SelectHandler(this));
		this.addHandler(new CloseActionHandler(this));

		this.upCodes = new int[] { -3 };
		this.downCodes = new int[] { -4 };
		this.leftCodes = new int[] {};
		this.rightCodes = new int[] {};

		this.textX = 22;
		this.topY = 60;
		this.cursorMark = new ProgressBar(20, 60, (byte) 0);
		this.playingMark = new ProgressBar(8, 80, (byte) 0);
		this.scrollBar = new ProgressBar(218, 80, (byte) 0);
		this.listBar = new ProgressBar(220, 62, (byte) 0);

		this.owner = owner;
		this.loadIcons();
	}

	final void loadIcons() {
		this.playingMark.setImage(App.loadImage("/skin/playing.png"));
		this.cursorMark.setImage(App.loadImage("/skin/sel.png"));
		this.scrollBar.setImage(App.loadImage("/skin/timebutton.png"));
		this.listBar.setImage(App.loadImage("/skin/listbar.png"));
	}

	public final void paint(Painter g) {
		Vector items = this.paginator.pageItems();

		int oldColor = g.getColor();
		for (int i = 0; i < items.size(); i++) {
			// Rows are 27 pixels apart, starting 5 below topY, so row 0 is at y=65 and row 2 at
			// y=119.
			int y = topY + 5 + i * 27;
			String text = App.displayName(items.elementAt(i).toString());

			// Mark the current track.

			if (items.elementAt(i) == selected
					|| (selected == null && (!this.hasFocus() && i == this.paginator
							.getCursor()))) {
				// The playing marker goes on the row holding selected. When nothing is selected
				// and the view is unfocused, it goes on the cursor row instead.
				playingMark.setY(y + 4);
				playingMark.paint(g);
			}

			// We use another color here to indicate the selected item.
			g.setColor(App.getNormalColor());
			// Rows other than the focused cursor row show the start of the name, clipped to
			// App.ROW_WIDTH.
			String clipped = App.clipText(text, 0, App.ROW_WIDTH);
			// Only the cursor row of a focused view is highlighted and scrolled. scroll is passed
			// through App.scrollOffset with the name, and the result becomes the clip start.
			if (this.hasFocus() && i == this.paginator.getCursor()) {
				g.setColor(App.getSelectedColor());

				cursorMark.setY(y - 1);
				cursorMark.paint(g);
				scroll = App.scrollOffset(scroll, text);
				clipped = App.clipText(text, scroll, App.ROW_WIDTH);
			}
			g.drawString(clipped, textX, y + 1, 0);
		}

		// The scroll bar is drawn only when the list holds more items than the current page shows.
		if (this.paginator.size() > this.paginator.pageItems().size()) {
			this.listBar.paint(g);

			// The thumb position is linear in the absolute index. With 15 items and index 7, y =
			// 60 + 7*174/14 = 147, and the last item lands at 234.
			this.scrollBar
					.setY(this.scrollBarTop
							+ (paginator.getAbsoluteIndex() * scrollBarTravel / (paginator
									.size() - 1)));
			this.scrollBar.paint(g);
		}
		g.setColor(oldColor);
	}

	/**
	 * In PlayerScreen the owner is a SelectionHandler, which starts playback of the item.
	 */
	public final void selectItem(Object item) {
		this.owner.selectItem(item);
	}

	/**
	 * Cursor item, which can differ from selected while the user browses the list.
	 */
	public final Object getSelectedItem() {
		return this.paginator.currentItem();
	}

	/**
	 * The cursor follows the new selection only while unfocused, so it does not move under a user
	 * who is browsing.
	 */
	public final void setSelected(Object item) {
		selected = item;
		if (!this.hasFocus()) {
			paginator.setCursor(paginator.indexOf(item));

		}
	}

	public final Object getSelected() {
		return selected;
	}

	/**
	 * The item after selected, or null when selected is the last item.
	 */
	public final Object nextItem() {
		int index = this.paginator.indexOf(selected);
		if (index < this.paginator.size() - 1) {
			return this.paginator.itemAt(index + 1);
		} else {
			return null;
		}
	}

	public final Object firstItem() {
		return this.paginator.itemAt(0);

	}

	public final int itemCount() {
		return this.paginator.size();
	}

	public final Vector getItems() {
		return this.paginator.getItems();
	}

	// Interface implementations

	public final void scrollDown() {
		if (skipFocus) {
			skipFocus = false;
			return;
		}

		scroll++;
	}

	/**
	 * Losing focus resets the horizontal scroll and moves the cursor back to selected. On any
	 * focus change, a null selected adopts the cursor item.
	 */
	public final void onFocus(boolean gaining) {
		if (!gaining) {
			System.out.println("leave focus");
			scroll = 0;
			skipFocus = true;
			paginator.setCursor(paginator.indexOf(selected));
		}

		if (selected == null) {
			this.selected = this.paginator.currentItem();
		}
	}

	/**
	 * Also resets the attached scroll bar, so setListener must have been called first.
	 */
	public final void reset() {
		scroll = 0;
		listener.reset();
	}

	/**
	 * 设置列表滚动器
	 * 
	 * @param bar
	 *            列表滚动器
	 */
	public final void setListener(PlaylistScrollBar bar) {
		listener = bar;
	}
}
