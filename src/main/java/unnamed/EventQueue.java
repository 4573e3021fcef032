/*
 * Routes each event to at most one handler: the registered handler whose exact class equals the
 * event's targetClass. It returns that handler's result, or false when none matches, and keeps an
 * active flag that counts only while enabled.
 */
package unnamed;

import java.util.Vector;

public final class EventQueue
implements EventDispatcher {
    private Vector handlers;
    private boolean active = false;
    private boolean enabled = true;

    public EventQueue() {
        this.handlers = new Vector();
    }

    public final boolean dispatch(Event event) {
        EventHandler handler = this.findHandler(event.targetClass());
        if (handler != null) {
            return handler.handle(event);
        }
        return false;
    }

    private EventHandler findHandler(Class type) {
        for (int i = 0; i < this.handlers.size(); ++i) {
            EventHandler h = (EventHandler)this.handlers.elementAt(i);
            if (h.getClass() != type) continue;
            return h;
        }
        return null;
    }

    public final void addHandler(EventHandler handler) {
        // A handler whose class is already registered is dropped, so the first handler of each
        // class keeps receiving events.
        EventHandler existing = this.findHandler(handler.getClass());
        if (existing == null) {
            this.handlers.addElement(handler);
        }
    }

    public final boolean setActive(boolean active) {
        // Only a real change made while enabled sends a SelectEvent carrying the new state; the
        // result tells whether changes are allowed.
        if (this.enabled && this.active != active) {
            this.active = active;
            this.dispatch(new SelectEvent(active));
        }
        return this.enabled;
    }

    public final boolean isActive() {
        return this.enabled ? this.active : false;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling forces active off, first sending a SelectEvent(false) if it was on; enabling
        // leaves active false.
        if (!this.enabled) {
            if (this.active) {
                this.dispatch(new SelectEvent(enabled));
            }
            this.active = false;
        }
    }
}
