/*
 * Builds a RenderPdfPagesTask from the search parameters and a MultiActionLambda that wraps the
 * optional progress callback with the caller's scope. It runs the task on Dispatchers.IO and
 * returns its result.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class ScanFilesCoroutine(
    private val repository: (suspend (Int, Int) -> Unit)?,
    private val keyword: String,
    private val folder: File,
    private val extensions: List<String>,
    private val maxDepth: Int,
    private val mimeFilter: String,
    private val recursive: Boolean,
    private val appContext: Context,
    private val sortKey: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val multi = MultiActionLambda(repository, scope, 0)
        val request = RenderPdfPagesTask(
            keyword, folder, extensions, maxDepth, mimeFilter,
            multi, recursive, appContext, sortKey, null
        )
        // The caller suspends until the task finishes, and cancelling the caller cancels the task.
        return withContext(Dispatchers.IO, request as suspend CoroutineScope.() -> Any?)
    }
}
