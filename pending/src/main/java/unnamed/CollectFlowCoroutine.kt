/*
 * Runs as a two-argument suspend lambda with two behaviors picked by mode. Mode 0 suspends until
 * Cursor2.first yields a value from the StateFlow held in owner.readyFlow, using a
 * SupplierCallback, and returns that value. Any other mode emits true into owner.refreshEvents and
 * returns Unit. create copies owner and mode into a fresh instance and invoke runs it from the
 * start, so each call works on its own state. The started flag separates the first run from the
 * resumption after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.StateFlow

class CollectFlowCoroutine(val owner: FileDaoHolder, completion: Continuation<Any?>?, val mode: Byte) :
    SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * False on the first run; it is set just before the suspending call, so a resume only rethrows
     * a failed result and returns.
     */
    var started: Boolean = false

    /**
     * Any mode other than 0 becomes 1 in the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return (when (mode.toInt()) {
            0 -> CollectFlowCoroutine(owner, completion as Continuation<Any?>?, 0)
            else -> CollectFlowCoroutine(owner, completion as Continuation<Any?>?, 1)
        }) as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val result: Any? = create(scope as CoroutineScope?, completion as Continuation<*>)
        return (result as CollectFlowCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        val obj: Any = COROUTINE_SUSPENDED
        var value = result
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(value)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    val flow = owner.readyFlow.value as StateFlow<*>
                    started = true
                    // If first suspends, COROUTINE_SUSPENDED goes back to the caller, and the
                    // found value later arrives as the resume result, which is returned as is.
                    value = Cursor2.first(flow, SupplierCallback(2, null, 1), this)
                    if (value === obj) {
                        return obj
                    }
                }
                return value
            }
            else -> {
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(value)
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    val sharedFlow = owner.refreshEvents
                    started = true
                    if (sharedFlow.emit(true, this) === obj) {
                        return obj
                    }
                }
            }
        }
        return Unit
    }
}
