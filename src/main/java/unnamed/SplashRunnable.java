package unnamed;

/**
 * SplashController's posted tasks: kind 0 is the 3 s remote-config timeout (the start goes ahead
 * without waiting for the config), 1 the once-a-second window tick, 2 a deferred finish.
 */
public final class SplashRunnable implements Runnable {
    public final SplashController controller;
    public final byte kind;

    public SplashRunnable(SplashController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SplashController c = controller;
        switch (kind) {
            case 0:
                // The queued ready action is dropped so the start is requested only once.
                DeferredTaskRunner.pendingActions.remove(c.readyAction);
                c.requestStart(true);
                return;
            case 1:
                c.checkTimeout();
                c.scheduleTick();
                return;
            default:
                c.finishSplash();
        }
    }
}
