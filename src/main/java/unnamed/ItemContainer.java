/*
 * Widget that holds child containers and keeps at most one of them focused in selected. Pointer
 * events go first to the selected child, then to each other focusable child in order, and a child
 * that consumes the event becomes selected; otherwise the event goes to the optional fallback. Key
 * events go only to the selected child and then to the fallback, except that a key press whose
 * code is in upCodes or downCodes moves focus with wraparound. Data changes are broadcast to every
 * child.
 */
package unnamed;

import java.util.Vector;

public class ItemContainer
        extends BaseWidget
        implements Navigable, KeyListener, PointerTarget, Scrollable, DataSink {
    /**
     * Focused child or null; select and moveFocus set it only to a focusable member of items on
     * which setFocused(true) has been called.
     */
    protected Container selected;
    private Vector items;
    /**
     * Codes that move focus back or forward; both arrays start empty, so no key moves focus until
     * a subclass fills them.
     */
    protected int[] upCodes = new int[0];
    protected int[] downCodes = new int[0];
    /**
     * Receives events that no child consumed; while it is null such events report false.
     */
    private Container fallback;
    /**
     * Lazily loaded FocusHandler class, which dispatchFallback compares against to recognise key
     * presses.
     */
    private static Class focusHandlerClass;

    public ItemContainer() {
        this.items = new Vector();
        this.addHandler(new PointerDragHandler(this));
        this.addHandler(new PointerPressHandler(this));
        this.addHandler(new PointerReleaseHandler(this));
        this.addHandler(new FocusHandler(this));
        this.addHandler(new KeyPressHandler(this));
        this.addHandler(new ScrollHandler(this));
        this.addHandler(new DataHandler(this));
    }

    public final void addItem(Container container) {
        this.items.addElement(container);
        // Only the first focusable child added becomes selected; later additions never take focus.
        if (this.selected == null && container.isFocusable()) {
            container.setFocused(true);
            this.selected = container;
        }
    }

    /**
     * Steps n places (±1 in use) to the next focusable child, wrapping at both ends; with nothing
     * selected it focuses the first focusable child instead.
     */
    private void moveFocus(int n) {
        if (this.selected == null) {
            int i = 0;
            while (i < this.items.size()) {
                if (this.itemAt(i).isFocusable()) {
                    this.selected = this.itemAt(i);
                    this.selected.setFocused(true);
                    return;
                }
                ++i;
            }
            return;
        }
        // Example: with 3 items, selected at 2 and n = 1, i = 3 wraps to 0, then 1 is tried if 0
        // is not focusable. At most size positions are tried, and the current child comes last and
        // reselects itself.
        int i = this.items.indexOf(this.selected) + n;
        int j = 0;
        while (j < this.items.size()) {
            if (i >= this.items.size()) {
                i = 0;
            }
            if (i < 0) {
                i = this.items.size() - 1;
            }
            if (this.select(this.itemAt(i))) break;
            i += n;
            ++j;
        }
    }

    private Container itemAt(int i) {
        return (Container)this.items.elementAt(i);
    }

    /**
     * Returns true only when container is a focusable child, which then takes focus from the
     * previous selection. A non-member or non-focusable child leaves the selection unchanged, and
     * null clears the selection; both return false.
     */
    public final boolean select(Container container) {
        if (container != null) {
            int i;
            // Membership is tested by identity, while indexOf elsewhere uses equals.
            for (i = 0; i < this.items.size() && this.items.elementAt(i) != container; ++i) {
            }
            if (i == this.items.size()) {
                return false;
            }
            if (container.isFocusable()) {
                if (this.selected != null) {
                    this.selected.setFocused(false);
                }
                this.selected = container;
                this.selected.setFocused(true);
            }
            return container.isFocusable();
        }
        if (this.selected != null) {
            this.selected.setFocused(false);
        }
        this.selected = null;
        return false;
    }

    /**
     * Paints visible children in list order but draws the selected one last, so it ends up on top.
     */
    public void paint(Painter g) {
        int i;
        int selectedIndex = this.items.indexOf(this.selected);
        i = 0;
        while (i < this.items.size()) {
            if (this.itemAt(i) != this.selected && this.itemAt(i).isVisible() && i != selectedIndex) {
                this.itemAt(i).paint(g);
            }
            ++i;
        }
        if (this.selected != null && this.selected.isVisible()) {
            this.selected.paint(g);
        }
    }

    public final boolean pointerPressed(int x, int y) {
        return this.dispatch(new PointerPressEvent(x, y));
    }

    public final boolean pointerDragged(int x, int y) {
        return this.dispatch(new PointerDragEvent(x, y));
    }

    public final boolean pointerReleased(int x, int y) {
        return this.dispatch(new PointerReleaseEvent(x, y));
    }

    private boolean dispatch(Event event) {
        // The selected child gets the first try and is skipped in the loop below, so no child sees
        // the event twice.
        if (this.selected != null && this.selected.handle(event)) {
            return true;
        }
        int selectedIndex = this.items.indexOf(this.selected);
        int i = 0;
        while (i < this.items.size()) {
            if (this.itemAt(i).isFocusable() && i != selectedIndex && this.itemAt(i).handle(event)) {
                // The child that consumed the event becomes selected, so later pointer events
                // reach it first.
                this.select(this.itemAt(i));
                return true;
            }
            ++i;
        }
        if (this.fallback != null) {
            return this.fallback.handle(event);
        }
        return false;
    }

    public final boolean handleKey(int n) {
        return this.dispatchKey(new KeyPressEvent(n), n);
    }

    public final boolean keyRepeated(int n) {
        return this.dispatchKey(new KeyRepeatEvent(n), n);
    }

    public final boolean consumesKey(int n) {
        return this.dispatchKey(new KeyReleaseEvent(n), n);
    }

    /**
     * Unlike pointer dispatch, unselected children are never offered key events.
     */
    private boolean dispatchKey(Event event, int n) {
        if (this.selected != null && this.selected.handle(event)) {
            return true;
        }
        return this.dispatchFallback(event, n);
    }

    private boolean dispatchFallback(Event event, int n) {
        Class eventTarget = event.targetClass();
        Class focusHandlerClass = ItemContainer.focusHandlerClass;
        if (focusHandlerClass == null) {
            try {
                focusHandlerClass = Class.forName("unnamed.FocusHandler");
            }
            catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            ItemContainer.focusHandlerClass = focusHandlerClass;
        }
        // Only events routed to FocusHandler, as from handleKey, move focus; repeats and releases go
        // on to the fallback.
        if (eventTarget.equals(focusHandlerClass)) {
            // A code listed in both arrays moves focus up.
            if (Utils.contains(n, this.upCodes)) {
                this.moveFocus(-1);
                return true;
            }
            if (Utils.contains(n, this.downCodes)) {
                this.moveFocus(1);
                return true;
            }
        }
        if (this.fallback != null) {
            return this.fallback.handle(event);
        }
        return false;
    }

    public final void setFallback(Container fallback) {
        this.fallback = fallback;
    }

    /**
     * Each child gets its own DataEvent with the same value, and results are ignored, so every
     * child is reached even if one consumes it.
     */
    public void dataChanged(Object object) {
        int i = 0;
        while (i < this.items.size()) {
            ((Container)this.items.elementAt(i)).handle(new DataEvent(object));
            ++i;
        }
    }
}
