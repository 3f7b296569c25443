// Stand-in for the ad SDK adapter's posted "loaded" task: it tells the callbacks that the banner
// loaded (ads never load here, so it does not run).
package unnamed;

public final class AdLoadedRunnable implements Runnable {
    public final AdCallbacks callbacks;
    public final AdRequestInfo request;
    public final byte kind;

    public AdLoadedRunnable(AdCallbacks callbacks, AdRequestInfo request, byte kind) {
        this.callbacks = callbacks;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.callbacks.onAdLoaded();
    }
}
