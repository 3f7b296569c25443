/*
 * Loads each scanned page's bitmap on the IO dispatcher, in list order and one page at a time.
 */
package unnamed

import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.scan.ScanIdCardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ScanIdCardActivity.scanPages(
    scannedPages: List<ScanPage>,
) {
    scannedPages.forEachIndexed { index, scannedPage ->
        val original = withContext(Dispatchers.IO) { loadPageBitmap(scannedPage) }
        if (original == null) {
            val type = ToastType.SCAN_PAGE_FAILED
            val isEditToast = StringHelper.matches(type.name, "EDIT_", false)
            // A failed page posts a failure toast event to the main thread and is skipped.
            ViewUtils.runOnMainThread(this, ShareErrorEvent(1.toByte(), type, isEditToast))
        } else {
            // Original and filtered bitmaps share the page's index.
            compareBitmaps[index] = original
            previewBitmaps[index] = applyFilter(original, scannedPage, scannedPage.filter)
            refreshPaper()
        }
    }
}
