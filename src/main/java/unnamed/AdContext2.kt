package unnamed

import androidx.lifecycle.lifecycleScope
import arr.pdfreader.documentreader.util.createDecryptedFileName
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The batch lock's per-file completion: it gets the locked file's path, or the error that stopped
 * it (kept in errorMap under the file's path), and goes on with the next file of the batch.
 */
class AdContext2(
    private val errorMap: HashMap<String, Any>,
    private val path: String,
    private val holder: StateHolder,
    private val index: Int,
    private val files: ArrayList<String>,
    private val loading: (Boolean) -> Unit,
    private val finalCallback: ResultsCallback,
    private val context: AdContext,
    private val onFailed: SwitchTask
) : Transform2 {
    override fun invoke(result: Any?): Any {
        if (result is Throwable) errorMap[path] = result
        PdfLockContinuation.lockNextFile(files, loading, finalCallback, errorMap, context, holder, onFailed, index + 1)
        return Unit
    }
}

/**
 * Locks one file of a batch with the session's password, the way the single-file lock writes it
 * (a new protected file beside it); onDone gets the new path or the error, on the main thread,
 * after onFailed has run for an error.
 */
fun lockWithPassword(context: AdContext, path: String, holder: StateHolder, onDone: AdContext2, onFailed: SwitchTask) {
    context.lifecycleScope.launch(Dispatchers.IO) {
        val outcome: Any = try {
            val output = context.createDecryptedFileName(path, true)
            MergeExecutor.lockPdf(output, path, holder.repository.savedPassword ?: throw IllegalStateException("no password"))
            output.absolutePath
        } catch (e: Throwable) {
            e
        }
        withContext(Dispatchers.Main) {
            if (outcome is Throwable) onFailed.invoke()
            onDone.invoke(outcome)
        }
    }
}
