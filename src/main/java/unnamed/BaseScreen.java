/*
 * Screens of this kind start with the shared NullDispatcher as dispatcher.
 */
package unnamed;

public abstract class BaseScreen extends Container {
    public BaseScreen() {
        this.dispatcher = NullDispatcher.INSTANCE;
    }
}
