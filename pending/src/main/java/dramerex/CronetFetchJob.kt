package dramerex

import org.chromium.net.CronetEngine
import unnamed.CoroutineScope3
import unnamed.CoroutineTimeouts

suspend fun CoroutineScope3.cronetFetchJob(
    timeoutMillis: Long,
    request: CronetRequest,
    requestContext: CronetRequestContext,
    engine: CronetEngine
): Any? {
    // Runs the Cronet request block bounded by timeoutMillis.
    return CoroutineTimeouts.awaitWithTimeout(timeoutMillis, CronetRequestBlock(request, requestContext, engine, null))
}
