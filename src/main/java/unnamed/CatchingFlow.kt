/*
 * Runs a completion action after an upstream flow finishes, using coroutine library internals,
 * hence the suppressed visibility checks. On failure the action gets an emitter that throws the
 * cause, and the error is then rethrown; on success it emits through a context-checked collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.ThrowingCollector as ThrowingEmitter
import kotlinx.coroutines.flow.internal.SafeCollector as SafeEmitter

/** Collects [upstream] and then runs [action], with the failure as cause if the upstream throws. */
class CatchingFlow(val upstream: Flow<Any?>, val action: dramerex.lc2) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            onCatch(ThrowingEmitter(e), action, e)
            throw e
        }
        val safeCollector = SafeEmitter(collector, coroutineContext)
        try {
            val completion: suspend (FlowCollector<Any?>, Throwable?) -> Unit = action
            completion(safeCollector, null)
        } finally {
            // Runs even if the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}
