/*
 * Runs a suspending block inside a Room transaction. The transaction is marked successful only if
 * the block returns, and it is ended even when the block throws.
 */
package unnamed

import androidx.room.RoomDatabase as DatabaseHelper

object DatabaseSessionRunner {

    suspend fun runInSession(db: DatabaseHelper, block: suspend () -> Any?): Any? {
        db.beginTransaction()
        try {
            val result = block()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}
