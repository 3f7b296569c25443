package unnamed

import kotlin.jvm.internal.Ref

/**
 * Calls [block] with the current value of [value]. In mode 0 the block's result is returned,
 * in any other mode [Unit].
 */
class DelegatingSuspendAction(
    private val block: suspend (Any?) -> Any?,
    private val value: Ref.ObjectRef<Any?>,
    private val mode: Byte,
) {

    suspend operator fun invoke(): Any? {
        return when (mode.toInt()) {
            // Reads the ref at call time, so any change made to it before the call is seen.
            0 -> block(value.element)
            else -> {
                block(value.element)
                Unit
            }
        }
    }
}
