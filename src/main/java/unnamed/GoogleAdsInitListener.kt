package unnamed

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Told when the Google Mobile Ads SDK has initialised (AdsInitTask): marks the ads initialised and
 * lets the loaders that waited for it go on (InitAdsLambda kind 0), on the main thread, where
 * their callbacks are set.
 */
class GoogleAdsInitListener : OnAdapterInitializationCompleteListener {
    override fun onAdapterInitializationComplete(status: InitializationStatus) {
        CoroutineScope(Dispatchers.Main).launch { InitAdsLambda(0).invokeVariant(status) }
    }
}
