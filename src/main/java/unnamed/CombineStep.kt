package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The per-combination step of the copy's combine(flow, flow2, transform) (FlowCollectorAdapter
 * type 0, kind 2): emits transform applied to the latest value of each of the two flows.
 */
class CombineStep(
    @JvmField val transform: Function3<Any?, Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // transform is a compiled suspend (a, b) -> r lambda.
        val combine = transform as suspend (Any?, Any?) -> Any?
        collector.emit(combine(values[0], values[1]))
    }
}
