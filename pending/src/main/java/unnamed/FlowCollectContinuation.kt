/*
 * Runs one step of a flow-building suspend lambda in one of two variants chosen by byte. Variant 0
 * calls the scope's block with the sink and a stored value. Variant 1 collects the scope's
 * upstream flow through a FlowCollector bound to the receiver scope. create makes a fresh instance
 * for each invocation, and invoke starts that instance with a successful Unit result.
 * invokeSuspend does the work on first entry; once started is set, a resumption only rethrows a
 * failure. COROUTINE_SUSPENDED is passed back unchanged so the coroutine machinery can resume this
 * same instance later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Suspend-lambda body: [byte] 0 runs the scope's block with [value], 1 collects the scope's upstream flow.
class FlowCollectContinuation : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Set just before the suspending call so that a resumption skips the work and only checks the
     * result. Without it, a resumed instance would run the block or the collection a second time.
     */
    var started = false
    val byte: Byte
    val scope: FlowBuilder2Scope
    val sink: FlowSink
    /**
     * Variant 0 passes this value to the block. Variant 1 reuses the field for the receiver scope
     * that create stores, which is cast back to CoroutineScope on entry.
     */
    var value: Any? = null

    constructor(
        scope: FlowBuilder2Scope,
        sink: FlowSink,
        value: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.byte = 0
        this.scope = scope
        this.sink = sink
        this.value = value
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (byte) {
            0.toByte() -> {
                // Variant 0 carries over this instance's stored value and ignores the receiver
                // value passed to create.
                FlowCollectContinuation(scope, sink, this.value, completion as Continuation<Any?>)
            } else -> FlowCollectContinuation(scope, sink,
                completion as Continuation<Any?>).apply {
                // Variant 1 keeps the receiver in value, and invokeSuspend casts it back to
                // CoroutineScope.
                this.value = value
            } }
    }
    

    override fun invoke(receiver: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (this.create(receiver, continuation) as FlowCollectContinuation).invokeSuspend(Result.success(Unit))
    }


    override fun invokeSuspend(r: Result<Any?>): Any? {
        val result = r.value
        when (byte) {
            0.toByte() -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val block = scope.block
                    started = true
                    val outcome = block.invoke(sink, value, this)

                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val coroutineScope = value as CoroutineScope
                    val holder = ObjectHolder()
                    val upstream = scope.upstream
                    val collector = FlowCollector(holder, coroutineScope, scope, sink)
                    started = true

                    if (upstream.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
        }
        // Reached when the call finished without suspending, or on a resumption whose result held
        // no failure; the lambda's own result is always Unit.
        return Unit
    }

    constructor(
        scope: FlowBuilder2Scope,
        sink: FlowSink,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.byte = 1
        this.scope = scope
        this.sink = sink
    }
}
