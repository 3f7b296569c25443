package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.view.activities.tools.MergePdfActivity
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.alldocumentreader.R

/**
 * The merge screen's buttons, by kind: 0 back, 1 the file picker (preset with the current
 * selection), 2 merge. Merging first checks which files open without a password or with the
 * session's saved one; a file that needs its own password stops the merge with a message.
 */
class MergeClickListener(private val activity: MergePdfActivity, private val kind: Byte) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind.toInt()) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> activity.startMerge()
            else -> {
                if (activity.processing || activity.selectedDocs.size < 2) return
                val paths = ArrayList(activity.selectedDocs.map { (it as DocModel).path })
                val saved = (activity.binding2.value as StateHolder).repository.savedPassword
                activity.lifecycleScope.launch {
                    val passwords = HashMap<String, String?>()
                    val locked = withContext(Dispatchers.IO) {
                        FileSortCoroutine(paths, saved, passwords, null).invoke(this)
                    }
                    if (locked.isEmpty()) {
                        ActionHandler3(activity, paths, 7).invoke(passwords)
                    } else {
                        DebugLog.show(activity, activity.getString(R.string.doksy_default_failed))
                    }
                }
            }
        }
    }
}

/**
 * One merge of the merge screen (the files in order, with the password each opens with): the
 * merged PDF is written off the main thread into Documents/Document Reader/Merged, stored as a
 * document, and the result screen shows it; a failure is reported and the screen stays.
 */
class MergeRun(
    private val activity: MergePdfActivity,
    private val paths: ArrayList<String>,
    private val passwords: Map<String, String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                val output = DocTextFormatter.buildFile(DocTextFormatter.subDir("Merged"), DocTextFormatter.format("Merged"), "pdf")
                try {
                    MergeExecutor.mergePdfs(paths, output, passwords, MultiActionLambda(scope, activity))
                } catch (e: Throwable) {
                    output.delete()
                    throw e
                }
                DocTextFormatter.importDocument(activity, (activity.binding2.value as StateHolder).repository, output)
            }
        }
        activity.processing = false
        activity.showProgress(null)
        result.onSuccess { doc ->
            // The result screen's intent as MultiProtocolAdapter.createToolIntent builds it.
            activity.startActivity(
                Intent(activity, ToolResultActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("extra_mode", "merged")
                    .putStringArrayListExtra("extra_paths", arrayListOf(doc.path))
            )
        }.onFailure {
            if (it is CancellationException) throw it
            DebugLog.show(activity, activity.getString(R.string.doksy_default_failed))
        }
    }
}
