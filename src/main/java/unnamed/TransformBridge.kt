/*
 * Calls a stored suspend function with the input, unpacked according to arity, and emits its
 * result to a flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformBridge(
    private val arity: Int,
    private val function: Function<*>
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        val result = when (arity) {
            // Arity 0 passes the input itself as the only argument.
            0 -> (function as suspend (Any?) -> Any?).invoke(input)
            1 -> {
                // Arity 1 expects an array of at least three items and passes the first three.
                val pair = input as Array<*>
                (function as suspend (Any?, Any?, Any?) -> Any?).invoke(pair[0], pair[1], pair[2])
            }
            else -> {
                // Any other arity passes the first two array items; a shorter array throws.
                val pair = input as Array<*>
                @Suppress("UNCHECKED_CAST")
                (function as suspend (Any?, Any?) -> Any?).invoke(pair[0], pair[1])
            }
        }
        collector.emit(result)
    }
}
