// Stand-in for the Google Mobile Ads SDK's app-open load task (R8 name we), run by the initializer
// (v81.a): no ad SDK is bundled, so the listener is told that no ad came.
package dramerex;

import unnamed.AdLoadError;
import unnamed.AdLoadListener;

public final class we implements dramerex.SuspendBlock, Runnable {
    public final dd2 loader;
    public final AdLoadListener listener;

    public we(dd2 loader, AdLoadListener listener, Object continuation) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAdFailedToLoad(new AdLoadError(i71.NO_FILL, "No ad: no ad SDK is bundled", null));
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        run();
        return kotlin.Unit.INSTANCE;
    }
}
