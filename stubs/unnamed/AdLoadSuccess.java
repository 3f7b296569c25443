// Stand-in for the ad SDK adapter's posted load-result task: it tells the callbacks that the
// request failed with error (kind 1, the only one used).
package unnamed;

public final class AdLoadSuccess implements Runnable {
    public final AdCallbacks callbacks;
    public final AdLoadError error;
    public final AdRequestInfo request;
    public final byte kind;

    public AdLoadSuccess(AdCallbacks callbacks, AdLoadError error, AdRequestInfo request, byte kind) {
        this.callbacks = callbacks;
        this.error = error;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.callbacks.onAdFailedToLoad(this.error);
    }
}
