// Stand-in for the Google Mobile Ads SDK's main-thread block (R8 name t51) that builds a banner's
// container view (mj2) around its ad view, as unnamed.AdViewFactory does on the main thread.
package dramerex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class t51(
    val ad: b71,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> mj2 {
    override suspend fun invoke(scope: CoroutineScope): mj2 {
        val container = mj2(ad.k.context, ad.j())
        container.addView(ad.k)
        return container
    }
}
