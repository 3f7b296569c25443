// Stand-in for the Google Mobile Ads SDK's safe callback block: runs one media event call in the
// launched coroutine, and a failing call does not fail the scope.
package dramerex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SafeLaunchBlock(
    val call: MediaEventCall,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { call.invoke() }
    }
}
