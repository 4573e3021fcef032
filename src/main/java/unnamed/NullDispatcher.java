/*
 * Singleton dispatcher that keeps no handlers or flags. It never routes events and always reports
 * inactive, disabled and unconsumed, for places that need a dispatcher where nothing should react.
 */
package unnamed;

public final class NullDispatcher
        implements EventDispatcher {
    public static final NullDispatcher INSTANCE = new NullDispatcher();

    private NullDispatcher() {
    }

    public final boolean dispatch(Event event) {
        return false;
    }

    public final boolean setActive(boolean active) {
        return false;
    }

    public final void addHandler(EventHandler handler) {
    }

    public final boolean isActive() {
        return false;
    }

    public final boolean isEnabled() {
        return false;
    }

    public final void setEnabled(boolean enabled) {
    }
}
