/*
 * A Flow whose kind byte picks its behavior: kind 0 emits the stored value once, and any other
 * kind runs it as a suspend collector block through kotlinx's internal SafeCollector, which these
 * suppressions make reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class FlowBuilder(
    val block: Any?,
    val kind: Byte
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 0.toByte()) {
            // Single value flow
            collector.emit(block)
        } else {
            // Runs the flow block through a collector that checks the emitting context
            val safeCollector = SafeCollector(collector, coroutineContext)
            try {
                // Any kind other than 0 needs block to be this function type, or the cast throws.
                @Suppress("UNCHECKED_CAST")
                (block as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
            } finally {
                // This runs in finally, so the collector is released even when the block throws.
                safeCollector.releaseIntercepted()
            }
        }
    }
}
