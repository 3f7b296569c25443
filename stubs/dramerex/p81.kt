// Stand-in for the Google Mobile Ads SDK's initialisation block (R8 name p81): no adapter is
// started, so initialisation completes at once and the listener is told on the main thread, as
// the SDK tells it.
package dramerex

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class p81(
    val initializer: v81,
    val listener: OnAdapterInitializationCompleteListener,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            listener.onAdapterInitializationComplete(object : InitializationStatus {})
        }
    }
}
