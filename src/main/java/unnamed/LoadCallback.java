package unnamed;

/**
 * Told when the emoji registry has loaded its font, or failed to.
 */
public abstract class LoadCallback {
    public void onInitialized() {
    }

    public void onFailed(Throwable throwable) {
    }
}
