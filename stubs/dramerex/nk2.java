// Stand-in for the Google Mobile Ads SDK's rewarded load task (R8 name nk2), run by the initializer
// (v81.a): no ad SDK is bundled, so the listener is told that no ad came.
package dramerex;

import unnamed.AdLoadError;
import unnamed.AdLoadListener;

public final class nk2 implements unnamed.ResultConsumer, Runnable {
    public final if2 loader;
    public final AdLoadListener listener;

    public nk2(if2 loader, AdLoadListener listener, Object continuation) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAdFailedToLoad(new AdLoadError(i71.NO_FILL, "No ad: no ad SDK is bundled", null));
    }

    @Override
    public void accept(Object result) {
        run();
    }
}
