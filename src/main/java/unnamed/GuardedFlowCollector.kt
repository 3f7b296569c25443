/*
 * Single collector class whose mode, fixed at construction, picks one of five behaviours.
 * Downstream and state are untyped and cast on each emit, so a pair that doesn't match the mode
 * fails there with ClassCastException. The secondary constructor builds mode 4 from a shared
 * boolean flag and a SharingCommand collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * 按[mode]区分用途的[FlowCollector]实现：
 *
 * 0：转发给[downstream]，下游抛出的异常记入[state]后重新抛出
 * 1：[downstream]为判断条件，满足时把值记入[state]并终止收集
 * 2：把列表与[state]中的查询词包装成[SearchResult]
 * 3：取出[SearchResult]中的列表，结果为空且查询词已变化时丢弃
 * 4：订阅数大于 0 时只发送一次[SharingCommand.START]
 */
@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class GuardedFlowCollector(
    val downstream: Any?,
    val state: Any?,
    val mode: Byte
) : FlowCollector<Any?> {

    constructor(state: Ref.BooleanRef, downstream: FlowCollector<SharingCommand>) : this(downstream, state, 4)

    /**
     * The flag is never reset, so START is sent at most once, however often the count rises above
     * 0.
     */
    suspend fun emitStartOnce(count: Int) {
        if (count > 0) {
            val started = state as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (downstream as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                try {
                    (downstream as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (state as Ref.ObjectRef<Throwable?>).element = e
                    // The exception stays in state for the caller and still propagates.
                    throw e
                }
            }

            1 -> {
                if ((downstream as suspend (Any?) -> Boolean)(value)) {
                    (state as Ref.ObjectRef<Any?>).element = value
                    // The matching value is stored before the abort, which ends collection at the
                    // first match.
                    throw AbortFlowException(this)
                }
            }

            2 -> {
                (downstream as FlowCollector<Any?>).emit(SearchResult(value as List<Any?>, state as String))
            }

            3 -> {
                var result = value as SearchResult?
                if (result != null) {
                    // Example: an empty list for query "ab" is dropped once currentQuery is "abc",
                    // while a non-empty list passes whatever its query.
                    if (result.items.isEmpty() && result.query != (state as SearchRepository).currentQuery.value) {
                        result = null
                    }
                }
                val items = result?.items
                if (items != null) {
                    (downstream as FlowCollector<Any?>).emit(items)
                }
            }

            else -> emitStartOnce((value as Number).toInt())
        }
    }
}
