/*
 * Runs a callback against a Room Transactor. When isEnabled is false it calls the callback
 * directly with the raw connection, skipping transaction handling. Otherwise it wraps the callback
 * in a TransactionBlock2, using IMMEDIATE by default or DEFERRED when isDeferred is set.
 * Non-deferred runs sync the invalidation tracker before the transaction and refresh it
 * asynchronously after, both only when no outer transaction is open.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.RoomDatabase as DatabaseHost
import androidx.room.Transactor
import androidx.room.Transactor.SQLiteTransactionType as TransactionMode
import androidx.room.coroutines.RawConnectionAccessor as RawConnectionRunner

class ConditionalDeferredRunner(
    private val isEnabled: Boolean,
    private val isDeferred: Boolean,
    private val retryPolicy: DatabaseHost,
    private val callback: (Any?) -> Any?,
    private val kind: Byte,
) : suspend (Transactor) -> Any? {
    override suspend fun invoke(scope: Transactor): Any? {
        var dispatcher = TransactionMode.IMMEDIATE
        if (isDeferred) dispatcher = TransactionMode.DEFERRED
        if (!isEnabled) {
            return callback.invoke((scope as RawConnectionRunner).rawConnection)
        }
        // Outside a transaction, sync pending changes before running
        if (!isDeferred && !scope.inTransaction()) {
            val agStage = retryPolicy.invalidationTracker
            agStage.sync()
        }
        val result = scope.withTransaction(dispatcher, TransactionBlock2(kind, null, callback))
        if (isDeferred) return result
        if (!scope.inTransaction()) {
            val agStage = retryPolicy.invalidationTracker
            agStage.refreshAsync()
        }
        return result
    }
}
