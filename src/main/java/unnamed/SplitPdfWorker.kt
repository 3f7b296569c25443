package unnamed

import arr.pdfreader.documentreader.view.activities.tools.SplitPdfActivity
import java.io.File

internal suspend fun splitPdfs(
    ranges: List<SplitGroup>,
    inputFile: String,
    password: String?,
    activity: SplitPdfActivity,
): Result<List<String>> {
    val temp = DocTextFormatter.createTempDir("split")
    val output = mutableListOf<File>()
    // One failing group fails the whole split, and the Result carries that exception.
    return runCatching {
        ranges.map { group ->
            val tempOutput = DocTextFormatter.buildFile(temp, group.name, "pdf")
            MergeExecutor.splitPdf(inputFile, group.pages as List<Number>, tempOutput, password)
            output.add(tempOutput)
            DocTextFormatter.importDocument(activity, (activity.binding4.value as StateHolder).repository, tempOutput).path
        }
    }.onFailure {
        // Delete errors are swallowed so the original split failure is the one reported.
        output.forEach { file -> runCatching { file.delete() } }
    }
}

/**
 * The split run of the split screen (its page groups, the PDF and the password it opened with):
 * the files are written off the main thread, then the result screen lists them; a failure is
 * reported and the screen stays.
 */
class SplitRun(
    private val activity: SplitPdfActivity,
    private val path: String,
    private val password: String?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val groups = activity.groups.map { it as SplitGroup }
        val result = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            splitPdfs(groups, path, password, activity)
        }
        activity.processing = false
        activity.showProgress(null)
        result.onSuccess { paths ->
            // The result screen's intent as MultiProtocolAdapter.createToolIntent builds it.
            activity.startActivity(
                android.content.Intent(activity, arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity::class.java)
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("extra_mode", "split")
                    .putStringArrayListExtra("extra_paths", ArrayList(paths))
            )
        }.onFailure {
            DebugLog.show(activity, activity.getString(pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_default_failed))
        }
    }
}
