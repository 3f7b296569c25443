package unnamed;

/**
 * Set while a callback held back behind a full-screen ad runs (SwitchTask kind 23: the home
 * screen's tap replayed after the tap-triggered interstitial), cleared however it ends.
 */
public final class InvokeGuard {
    public static volatile boolean inProgress;

    private InvokeGuard() {
    }
}
