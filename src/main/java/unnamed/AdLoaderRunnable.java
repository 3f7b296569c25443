package unnamed;

/**
 * Kind 0: posted 5 s after an interstitial was shown (AdLoadCallback kind 5): the loading dialog
 * left under the ad as a bridge is dismissed.
 */
public final class AdLoaderRunnable implements Runnable {
    public final InterstitialAdLoader loader;
    public final byte kind;

    public AdLoaderRunnable(InterstitialAdLoader loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.loader.dismissDialog();
    }
}
