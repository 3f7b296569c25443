package unnamed

import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A document screen's background step, run through CoroutineLauncher2.withContext (a Function2
 * taking the scope and the caller's continuation). Kind 3 (SavePageCountCoroutine, after the
 * reading position is stored): the open file's row is marked recently read now, so the recent
 * list and the continue-reading card lead with it. A file with no stored row changes nothing.
 */
class DocumentUiCoroutine(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { markRecent(target as PdfReaderActivity) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun markRecent(activity: PdfReaderActivity): Any? {
        val path = activity.filePath ?: return Unit
        val database = activity.getReaderSettings().repository.executor.database
        val now = System.currentTimeMillis()
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE DocModel SET isRecent = 1, recentAt = ? WHERE path = ?").use { statement ->
                statement.bindLong(1, now)
                statement.bindText(2, path)
                statement.step()
            }
        }
        return Unit
    }
}
