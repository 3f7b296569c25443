/*
 * Ties the welcome ad to a lifecycle: onStart dismisses it only when welcomeAdClosed is set, and
 * onDestroy always dismisses it.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class WelcomeAdLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onStart(LifecycleOwner lifecycleHolder) {
        if (WelcomeAdManager.welcomeAdClosed) {
            WelcomeAdManager.dismissWelcomeAd();
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleHolder) {
        WelcomeAdManager.dismissWelcomeAd();
    }
}
