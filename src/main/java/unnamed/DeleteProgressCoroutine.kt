package unnamed

import kotlin.coroutines.Continuation

/**
 * The progress step ScanEditCoroutine runs on the IO dispatcher after each deleted file: tells
 * [target] (a (index, count) callback) which file of [max] was deleted, when there is one; the
 * delete flow passes none, so there it does nothing.
 */
class DeleteProgressCoroutine(
    private val index: Int,
    private val max: Int,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (target as? Function2<Any?, Any?, Any?>)?.invoke(index, max)
        return Unit
    }
}
