/*
 * Saves scanned pages one by one on the IO dispatcher and updates a percentage progress bar after
 * each page. It then dismisses the loading dialog, clears the activity's converting flag and posts
 * a saved or failed toast event to the main thread. SaveScanPagesCoroutine wraps the same call as
 * a suspend function of a CoroutineScope.
 */
package unnamed

import androidx.appcompat.app.AlertDialog

import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.alldocumentreader.R

suspend fun saveScanPages(
    activity: ScanPagesActivity,
    loadingDialog: AlertDialog,
    pages: List<ScanPage>,
    progressBinding: ScanProgressBinding,
    margins: Boolean
) {
    // The stamp is formatted once, so every page saved in this run gets the same one.
    val formattedTimestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
    val result = runCatching {
        pages.forEachIndexed { index, page ->
            withContext(CoroutineDispatchers.io) { savePage(activity, page, index, formattedTimestamp, margins) }
            // Integer percentage after this page; with 3 pages it reads 33, 66, then 100.
            val progressPercent = (index + 1) * 100 / pages.size
            progressBinding.progressText.text = activity.getString(R.string.doksy_scan_percent, progressPercent)
            progressBinding.progressBar.progress = progressPercent
        }
    }.onFailure { if (it is CancellationException) throw it }

    if (!activity.isFinishing) {
        loadingDialog.dismiss()
    }
    activity.converting = false

    val status = if (result.isFailure) {
        ToastType.SCAN_SAVE_FAILED
    } else {
        ToastType.SCAN_SAVED_GALLERY
    }
    val shouldFinish = Arguments.matchesPrefix(status, "EDIT_", false)
    ViewUtils.runOnMainThread(activity, ShareErrorEvent(1, status, shouldFinish))
}

/** saveScanPages launched from Java (ScanPagesActivity), hence the unused completion. */
class SaveScanPagesCoroutine(
    private val activity: ScanPagesActivity,
    private val loadingDialog: AlertDialog,
    private val pages: List<ScanPage>,
    private val progressBinding: ScanProgressBinding,
    private val margins: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        saveScanPages(activity, loadingDialog, pages, progressBinding, margins)
}
