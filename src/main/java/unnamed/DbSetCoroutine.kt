/*
 * Runs one of two database jobs, picked by mode, on a Room transactor. Mode 0 runs TrackerLambda
 * inside an immediate transaction and returns the resulting set. Any other mode reads the owner's
 * table-state holder under its lock, turns per-table counters into ADD, REMOVE or NO_OP steps, and
 * then applies them through ApplyStepKindsLambda in an immediate transaction. Both modes return at
 * once when the connection is already inside a transaction.
 */
package unnamed

import android.database.SQLException
import androidx.room.Transactor as SqlConnection
import androidx.room.Transactor.SQLiteTransactionType as TransactionMode

class DbSetCoroutine(
    private val owner: StepHandler,
    private val mode: Byte,
) : suspend (SqlConnection) -> Any? {

    override suspend fun invoke(connection: SqlConnection): Any? {
        when (mode.toInt()) {
            0 -> {
                // Returns an empty set rather than opening a nested transaction on a connection
                // that already has one.
                if (connection.inTransaction()) return emptySet<Any?>()
                return try {
                    connection.withTransaction(
                        TransactionMode.IMMEDIATE,
                        TrackerLambda(owner, null, 25)
                    ) as Set<*>
                } catch (e: SQLException) {
                    // A failing query gives an empty set, so callers never see the SQLException.
                    emptySet<Any?>()
                }
            }
            else -> {
                if (connection.inTransaction()) return Unit

                var states: Array<StepKind>? = null
                val holder = owner.tableStates as DispatcherHolder
                val counts = holder.counts
                val lock = holder.lock

                lock.lock()
                try {
                    // The pending flag is cleared under the lock, so the same request is turned
                    // into steps only once.
                    if (holder.pending) {
                        holder.pending = false
                        val result = arrayOfNulls<StepKind>(counts.size)
                        var changed = false
                        var hasChange = false

                        // Compare each counter with the stored state and record what has to change.
                        for (i in counts.indices) {
                            // A count above zero means the table should be observed. For example,
                            // counts [2, 0] against observed [false, false] give ADD then NO_OP,
                            // and changed becomes true.
                            if (counts[i] > 0) hasChange = true
                            val observed = holder.observed
                            if (hasChange != observed[i]) {
                                observed[i] = hasChange
                                result[i] = if (hasChange) StepKind.ADD else StepKind.REMOVE
                                changed = true
                            } else {
                                result[i] = StepKind.NO_OP
                            }
                            // The flag is reset per index, so one table's count never carries over
                            // to the next.
                            hasChange = false
                        }
                        // Every slot was filled in the loop, so requireNoNulls holds. Null means
                        // nothing changed, which skips the transaction below.
                        states = if (changed) result.requireNoNulls() else null
                    }
                } finally {
                    lock.unlock()
                }

                // The steps are applied after the lock is released, so the lock is never held
                // during database work.
                if (states != null) {
                    connection.withTransaction(
                        TransactionMode.IMMEDIATE,
                        ApplyStepKindsLambda(states, owner, connection, null)
                    )
                }
                return Unit
            }
        }
    }
}
