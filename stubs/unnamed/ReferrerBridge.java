// Stand-in for the measurement SDK's install-referrer bridge (unnamed.ReactorTask kind 17): the
// SDK's central object (an AppController).
package unnamed;

public final class ReferrerBridge {
    public final Object app;

    public ReferrerBridge(Object app) {
        this.app = app;
    }
}
