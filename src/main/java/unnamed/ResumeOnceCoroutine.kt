/*
 * Runs as a one-argument suspend lambda whose first run sets started and throws
 * NullPointerException. A resume after that only rethrows a failed result and otherwise returns
 * Unit. invoke builds a fresh instance from the continuation and returns Unit whatever
 * invokeSuspend produced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

class ResumeOnceCoroutine(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), (Any?) -> Any? {
    var started: Boolean = false

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // The copy always gets arity 1, whatever arity built this instance.
        return ResumeOnceCoroutine(1, completion as Continuation<Any?>?) as Continuation<Unit>
    }

    override fun invoke(value: Any?): Any? {
        val result = create(value as Continuation<*>) as ResumeOnceCoroutine
        result.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        if (!started) {
            ResultUtils.throwOnFailure(result)
            started = true
            // The first run always fails.
            throw NullPointerException()
        } else if (started) {
            ResultUtils.throwOnFailure(result)
            return Unit
        } else {
            Logger2.error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
}
