package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Room's query runner (DBUtil.performSuspending) under the name DbFlowEmitter calls it by: runs
 * block on a connection of db, read-only or not, in a transaction or not.
 */
object DbQueryRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        performSuspending(db, isReadOnly, inTransaction, block as (SQLiteConnection) -> Any?)
}
