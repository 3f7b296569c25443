package unnamed

import kotlin.jvm.internal.Ref

/**
 * Kind 2: on the main thread, hands the document found for an opened path (ref.element) to the
 * caller's callback. It does not suspend, so it is called as a plain (scope, continuation) block.
 */
class OpenResultBlock(
    private val ref: Ref.ObjectRef<Any?>,
    private val onResult: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        onResult.invoke(ref.element)
        return Unit
    }
}
