package unnamed

import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * After the edits were written into the file itself: its stored row gets the new size and
 * modification time (seconds). Called as a plain (scope, continuation) block.
 */
class UpdateFileInfoBlock(
    private val repository: NightModeRepository,
    private val path: String?,
    private val size: Long,
    private val modified: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { update() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun update(): Any? {
        performSuspending(repository.executor.database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            val statement = connection.prepare("UPDATE DocModel SET size = ?, dateModified = ? WHERE path = ?")
            try {
                statement.bindLong(1, size)
                statement.bindLong(2, modified)
                statement.bindText(3, path ?: "")
                statement.step()
            } finally {
                statement.close()
            }
        }
        return Unit
    }
}
