@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.TransactionScope
import androidx.room.coroutines.RawConnectionAccessor
import kotlin.coroutines.Continuation

/**
 * The transaction body of the copy of Room's internalPerform (ConditionalDeferredRunner): hands
 * the transaction's raw connection to callback. kind tells which inlined caller (the blocking or
 * the suspending perform) built it; both run this same body. (TransactionBlock is the body of
 * Room's withTransaction, another role.)
 */
class TransactionBlock2(
    @JvmField val kind: Byte,
    completion: Continuation<Any?>?,
    @JvmField val callback: (Any?) -> Any?,
) : suspend (TransactionScope<Any?>) -> Any? {

    override suspend fun invoke(scope: TransactionScope<Any?>): Any? =
        callback.invoke((scope as RawConnectionAccessor).rawConnection)
}
