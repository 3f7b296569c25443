// Stand-in for the Google Mobile Ads SDK's WebView warm-up block (R8 name wp0); no ad SDK runs
// here, so there is no WebView to warm up.
package dramerex

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class wp0(val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
