/*
 * Runs one of six ways of collecting an upstream source, chosen by the `kind` byte fixed at
 * construction, and forwards values to the caller's collector. `$this_combine` and `$transform`
 * are untyped and each branch casts them to the types it needs, so the pair must match the kind.
 * Every branch passes COROUTINE_SUSPENDED through unchanged and turns any other result into Unit.
 * Kind 0 is a hand-built resumable state machine that catches an upstream failure and hands it to
 * a three-argument handler. Kind 2 starts a coroutine over an array of flows inside a scope built
 * from the caller's continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CombinedFlow(
    @JvmField val `$this_combine`: Any,
    @JvmField val `$transform`: Any,
    @JvmField val kind: Byte,
) : FlowBuffer {

    override fun collect(
        collector: FlowCollectorFn,
        continuation: Continuation<Any?>
    ): Any? {
        val unit: Any = Unit
        val suspended = COROUTINE_SUSPENDED
        // Kinds 0 to 4 have their own branches; any other value falls to the chained-collector
        // branch, which needs `$this_combine` to be another CombinedFlow.
        return when (kind.toInt()) {
            0 -> collectWithHandler(collector, continuation)

            1 -> {
                // A new BooleanRef is created on each collect call, so no flag is shared between
                // separate collections.
                val booleanRef = BooleanRef()
                val collectFlow = (this.`$this_combine` as FlowScope).collect(
                    TaskFlow(
                        booleanRef,
                        collector,
                        this.`$transform` as TransformFn
                    ),
                    continuation
                )
                // Only the suspension marker is passed up; any completed result becomes Unit.
                if (collectFlow === suspended) collectFlow else unit
            }

            2 -> {
                val crossCombine = this.`$this_combine` as Array<FlowBuffer>
                val combineFn = TransformBridge(null, this.`$transform` as SuspendTransform)
                val scanCoroutine = FilterScanCoroutine(
                    crossCombine,
                    combineFn,
                    collector,
                    null,
                    0.toByte()
                )

                // The scope takes the caller's continuation and its context, so the started
                // coroutine runs under the collector's context.
                val coroutineScope = CoroutineScopeByLifecycle(continuation, continuation.context)
                val started = CoroutineStarter.startInScope(coroutineScope, coroutineScope, scanCoroutine)
                if (started === suspended) started else unit
            }

            3 -> {
                val collectFlow = (this.`$this_combine` as SharedSource).collect(
                    MappedCollector(collector, this.`$transform` as String, 2.toByte()),
                    continuation
                )
                if (collectFlow === suspended) collectFlow else unit
            }

            4 -> {
                val collectFlow = (this.`$this_combine` as FlowBuffer).collect(
                    MappedCollector(collector, this.`$transform` as ScanController, 3.toByte()),
                    continuation
                )
                if (collectFlow === suspended) collectFlow else unit
            }

            else -> {
                val collectFlow = (this.`$this_combine` as CombinedFlow).collect(
                    ChainedCollector(collector, this.`$transform` as StateRelay),
                    continuation
                )
                if (collectFlow === suspended) collectFlow else unit
            }
        }
    }

    private fun collectWithHandler(
        collector: FlowCollectorFn,
        continuation: Continuation<Any?>
    ): Any? {
        val unit: Any = Unit
        val suspended = COROUTINE_SUSPENDED
        var downstream = collector
        var flow = this
        // A frame with the sign bit set is being resumed; otherwise a new frame wraps the caller.
        val frame: CatchContinuation
        // A set sign bit marks a frame that is being resumed; it is cleared so the label below
        // reads as 0, 1 or 2.
        if (continuation is CatchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = CatchContinuation(this, continuation)
        }
        // On resume this is the value the suspended call delivered: the upstream outcome in state
        // 1, the handler's result in state 2.
        var outcome = frame.result
        when (frame.label) {
            // First entry: owner and collector are stored and the label set to 1 before the call,
            // so that a resumed frame restores them in branch 1.
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                frame.owner = this
                frame.collector = collector
                frame.label = 1
                outcome = FlowCatchSupport.collectCatching(this.`$this_combine` as FlowBuffer, collector, frame)
                if (outcome === suspended) {
                    return suspended
                }
            }

            // Resumed after collectCatching suspended: the downstream collector and flow come back
            // from the frame.
            1 -> {
                downstream = frame.collector
                flow = frame.owner
                ResultChecks.throwOnFailure(outcome)
            }

            // Resumed after the handler suspended: nothing remains but to check the result.
            2 -> {
                ResultChecks.throwOnFailure(outcome)
                return unit
            }

            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null outcome means the upstream finished without error, so collection ends with Unit;
        // otherwise the Throwable goes to the handler.
        val error = outcome as Throwable? ?: return unit
        val handler = flow.`$transform` as ThreeArgFunction
        // The frame fields are cleared and the label set to 2 before the handler runs, so a resume
        // ends at branch 2 without holding the collector.
        frame.owner = null
        frame.collector = null
        frame.label = 2
        return if (handler.invoke(downstream, error, frame) === suspended) suspended else unit
    }
}
