package unnamed

import androidx.appcompat.app.AlertDialog

import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pdf.pdfreader.pdfviewer.alldocumentreader.R

suspend fun saveScanPages(
    activity: ScanPagesActivity,
    loadingDialog: AlertDialog,
    pages: List<ScanPage>,
    progressBinding: ScanProgressBinding,
    overwriteFiles: Boolean
) {
    // Computed once, so every page in this batch shares one timestamp.
    val formattedTimestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
    // A throw from any page skips the remaining pages and yields a failure status.
    val result: Any = try {
        pages.forEachIndexed { index, page ->
            val saver = ScanPageSaver(page, index, overwriteFiles, activity, formattedTimestamp, null)
            CoroutineLauncher2.runOn(CoroutineDispatchers.io, saver)
            // Integer division: the second of three pages gives 200 / 3 = 66, and the last page
            // gives exactly 100.
            val progressPercent = (index + 1) * 100 / pages.size
            progressBinding.progressText.text = activity.getString(R.string.doksy_scan_percent, progressPercent)
            progressBinding.progressBar.progress = progressPercent
        }
    } catch (e: Throwable) {
        Failure(e)
    }

    if (!activity.isFinishing) {
        loadingDialog.dismiss()
    }
    // Reset on both success and failure.
    activity.converting = false

    val status = if (result is Failure) {
        ToastType.SCAN_SAVE_FAILED
    } else {
        ToastType.SCAN_SAVED_GALLERY
    }
    val shouldFinish = Arguments.matchesPrefix(status, "EDIT_", false)
    ViewUtils.runOnMainThread(activity, ShareErrorEvent(1, status, shouldFinish))
}
