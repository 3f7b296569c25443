@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.threadContextElements

/**
 * The coroutines library's internal helpers that DbFlowEmitter's context-switching mode (the
 * library's undispatched context collector) calls, handed on to the library itself.
 */
object CoroutineBase2 {
    /** The thread-context elements of context, folded once so each emit can restore them. */
    @JvmStatic
    fun foldInitialThreadContext(context: CoroutineContext): Any = threadContextElements(context)

    /** Runs block(value) in newContext without dispatching, with its thread context set. */
    @Suppress("UNCHECKED_CAST")
    suspend fun withContextUndispatched(newContext: CoroutineContext, value: Any?, countOrElement: Any?, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.flow.internal.withContextUndispatched(newContext, value, countOrElement, block as suspend (Any?) -> Any?)
}
