/*
 * Acts as one FlowCollector whose emit behaves in four ways, fixed by the constructor that built
 * it. Mode 0 passes on values whose key changed, and mode 1 drops values until a predicate first
 * fails. Mode 2 forwards a database query result for each upstream value, and mode 3 emits through
 * CoroutineBase2.withContextUndispatched. The three untyped fields are cast differently in each
 * mode, so they must hold what that mode's constructor stored.
 */
package unnamed

import arr.pdfreader.documentreader.data.db.DocReaderDb_Impl
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DbFlowEmitter : FlowCollector<Any?> {

    val mode: Byte
    val downstream: Any?
    val source: Any?
    val context: Any?

    constructor(upstream: FlowCollector<Any?>, context: CoroutineContext) {
        // In mode 3, source keeps the target context, context keeps what foldInitialThreadContext
        // returned for it, and downstream wraps upstream in a SuspendTaskJob.
        this.mode = 3
        this.source = context
        this.context = CoroutineBase2.foldInitialThreadContext(context)
        this.downstream = SuspendTaskJob(upstream, null, 27)
    }

    constructor(upstream: FlowCollector<Any?>, db: DocReaderDb_Impl, n: ActionHandler3) {
        this.mode = 2
        this.downstream = upstream
        this.source = db
        this.context = n
    }

    /**
     * The BooleanRef lives outside this object, so every collector given the same ref also shares
     * the point where skipping stopped.
     */
    constructor(counter: Ref.BooleanRef, upstream: FlowCollector<Any?>, transform: suspend (Any?) -> Any?) {
        this.mode = 1
        this.source = counter
        this.downstream = upstream
        this.context = transform
    }

    constructor(upstream: UnitCollector, previousKey: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) {
        this.mode = 0
        this.source = upstream
        this.context = previousKey
        this.downstream = downstream
    }

    override suspend fun emit(value: Any?) {
        // Every mode other than 0, 1 and 2 takes the withContextUndispatched branch.
        when (mode.toInt()) {
            0 -> emitMode0(value)
            1 -> emitMode1(value)
            2 -> emitMode2(value)
            else -> CoroutineBase2.withContextUndispatched(
                source as CoroutineContext,
                value,
                context,
                downstream as SuspendTaskJob
            )
        }
    }

    // Forwards the value only when its key differs from the previous one.
    private suspend fun emitMode0(value: Any?) {
        val previousKey = this.context as Ref.ObjectRef<Any?>
        val distinctFlow = source as UnitCollector
        val key = distinctFlow.transform.invoke(value)
        val previous = previousKey.element
        // LazyFactory.value marks that no key has been seen yet, so the first value always passes.
        // For keys 1, 1, 2, 1, values one, three and four are forwarded.
        if (previous === LazyFactory.value || previous != key) {
            previousKey.element = key
            val collector = downstream as FlowCollector<Any?>
            collector.emit(value)
        }
    }

    // Skips values while the predicate holds, then forwards everything.
    private suspend fun emitMode1(value: Any?) {
        val counter = source as Ref.BooleanRef
        if (counter.element) {
            (downstream as FlowCollector<Any?>).emit(value)
            return
        }
        val predicate = this.context as suspend (Any?) -> Any?
        val skip = predicate(value)
        // A predicate result that is not a Boolean fails the cast with ClassCastException.
        if (skip as Boolean) {
            return
        }
        // The flag is set before emitting, so later values skip the predicate even if this emit
        // throws.
        counter.element = true
        (downstream as FlowCollector<Any?>).emit(value)
    }

    // Runs the database query and forwards its result.
    private suspend fun emitMode2(value: Any?) {
        val collector = downstream as FlowCollector<Any?>
        val db = source as DocReaderDb_Impl
        val block = context as ActionHandler3
        // The incoming value is not read; each upstream emission reruns the query and forwards its
        // rows.
        val rows = DbQueryRunner.execute(db, true, false, block)
        collector.emit(rows)
    }
}
