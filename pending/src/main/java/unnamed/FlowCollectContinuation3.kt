/*
 * Suspending three-argument lambda that takes a collector, a Boolean value and a continuation. It
 * maps the value through transform to an im3 flow and collects that flow into an aa5 built around
 * the collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Maps each boolean value to a flow with [transform] and forwards that flow to the collector.
 */
class FlowCollectContinuation3(
    @JvmField val transform: Function1<Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Set just before the flow is collected, so a resumption goes straight to finishing.
     */
    @JvmField
    var started: Boolean = false

    @JvmField
    var collector: km3? = null

    @JvmField
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The arguments go into a fresh instance for each call; the receiver only supplies
        // transform.
        val next = FlowCollectContinuation3(transform, p3 as Continuation<Any?>)
        next.collector = p1 as km3
        next.value = p2
        return next.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        val unit: Any? = Unit
        if (started) {
            ResultUtils.throwOnFailure(result)
            return unit
        }
        ResultUtils.throwOnFailure(result)
        val target = collector
        val flag = value as Boolean
        val flow = transform.invoke(flag) as im3
        // Cleared before collecting, so a suspended run holds no reference to them.
        collector = null
        value = null
        started = true
        // transform has already run at this point; an xa7 collector has its b thrown instead of
        // the flow being collected.
        if (target is xa7) {
            throw target.b
        }
        val collected = flow.collect(aa5(target, 0), this)
        if (collected === COROUTINE_SUSPENDED) {
            return collected
        }
        return unit
    }
}
