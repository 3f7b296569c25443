package unnamed

import arr.pdfreader.documentreader.view.activities.tools.MergePdfActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.alldocumentreader.R

/**
 * One progress step of a merge (MultiActionLambda kind 2 launches it for each file merged): the
 * merge screen's overlay shows "done of total" files, set on the main thread because the merge
 * reports from a worker.
 */
class MergeReorderCoroutine(
    private val activity: MergePdfActivity,
    private val done: Int,
    private val total: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            activity.showProgress(activity.getString(R.string.doksy_merging_files, done, total))
        }
    }
}
