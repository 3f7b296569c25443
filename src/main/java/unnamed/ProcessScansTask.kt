package unnamed

import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.alldocumentreader.R

/**
 * Adds images picked in the gallery to the scan editor's session as pages (the page is looked
 * for in each image), with progress in [binding], then closes [dialog] and shows the new pages.
 * Launched from Java, hence the unused completion.
 */
class ProcessScansTask(
    private val uris: List<*>,
    private val activity: ScanEditActivity,
    private val binding: ScanProgressBinding,
    private val dialog: AlertDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var done = 0
        var failCount = 0
        for (item in uris) {
            val uri = item as Uri
            val bitmap: Bitmap? = withContext(Dispatchers.IO) { ScanBitmaps.decodeUri(activity, uri) }
            var page: ScanPage? = null
            if (bitmap != null) {
                page = createPage(activity.session, bitmap, null)
                bitmap.recycle()
            }
            if (page == null) {
                failCount++
            } else {
                activity.session.pages.add(page)
            }
            done++
            // Progress in percent of all selected pages
            val percent = done * 100 / uris.size
            binding.percentText.text = activity.getString(R.string.doksy_scan_percent, percent)
            binding.progressBar.progress = percent
        }
        // Saved once after the loop, even if every page failed.
        activity.session.saveSession()
        if (!activity.isFinishing) {
            dialog.dismiss()
        }
        if (failCount > 0) {
            val toastType = ToastType.SCAN_PAGE_FAILED
            ViewUtils.runOnMainThread(activity, ShareErrorEvent(1.toByte(), toastType, Arguments.matchesPrefix(toastType, "EDIT_", false)))
        }
        activity.refreshPages()
    }
}
