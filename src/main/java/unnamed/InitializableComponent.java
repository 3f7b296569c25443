/*
 * Base class for components counted by an AppController. Construction increments the controller's
 * registeredCount. initialize calls onInitialize at most until the initialized flag is set, and
 * bumps readyCount when it sets the flag. Calling it again after that, or calling checkInitialized
 * before it, only logs a warning.
 */
package unnamed;

public abstract class InitializableComponent extends DelegatingWrapper {
    public boolean initialized;

    public InitializableComponent(AppController controller) {
        super(controller);
        ((AppController) state).registeredCount++;
    }

    public boolean onInitialize() {
        return true;
    }

    public final void initialize() {
        if (!this.initialized) {
            // The flag and readyCount change only when onInitialize returns false. With the
            // default true result, initialized stays false and a later initialize call runs
            // onInitialize again.
            if (!this.onInitialize()) {
                ((AppController) state).readyCount.incrementAndGet();
                this.initialized = true;
            }

        } else {
            Logger2.warn("Can't initialize twice");
        }
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            Logger2.warn("Not initialized");
        }

    }
}
