// Stand-in for the Google Mobile Ads SDK's Cronet fetch block: it would send the request on the
// Cronet engine and await the response. No ad request is sent in this build, so it answers null
// (no response).
package dramerex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.chromium.net.CronetEngine

class CronetRequestBlock(
    val request: CronetRequest,
    val requestContext: CronetRequestContext,
    val engine: CronetEngine,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}
