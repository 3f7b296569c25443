/*
 * Runs the Cronet request block under a timeout and returns null instead of throwing once
 * timeoutMillis elapses; a non-positive timeout returns null at once.
 */
package dramerex

import org.chromium.net.CronetEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

suspend fun CoroutineScope.cronetFetchJob(
    timeoutMillis: Long,
    request: CronetRequest,
    requestContext: CronetRequestContext,
    engine: CronetEngine
): Any? {
    return withTimeoutOrNull(timeoutMillis, CronetRequestBlock(request, requestContext, engine, null))
}
