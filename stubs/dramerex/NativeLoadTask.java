// Stand-in for the Google Mobile Ads SDK's native load task, run by the initializer (v81.a): no ad
// SDK is bundled, so the listener is told that no ad came.
package dramerex;

import unnamed.AdLoadError;
import unnamed.AdLoadListener;

public final class NativeLoadTask implements unnamed.ResultConsumer, Runnable {
    public final uc2 loader;
    public final AdLoadListener listener;

    public NativeLoadTask(uc2 loader, AdLoadListener listener, Object continuation) {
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
