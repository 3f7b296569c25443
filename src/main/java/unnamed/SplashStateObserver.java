package unnamed;

/**
 * One of the two state slots of SplashScreenController's billing-holder form (saved state when
 * primary is true, the pending-request slot otherwise); it records its owner only.
 */
public final class SplashStateObserver {
    public final SplashScreenController owner;
    public final boolean primary;

    public SplashStateObserver(SplashScreenController owner, boolean primary) {
        this.owner = owner;
        this.primary = primary;
    }
}
