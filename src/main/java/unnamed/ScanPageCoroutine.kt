package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity
import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity
import arr.pdfreader.documentreader.view.activities.scan.ScanSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a picture taken on the scan camera as a page of its session. [enhance] false (no-crop)
 * keeps the whole picture; otherwise [corners] (0..1 of the picture, from the preview) crop it,
 * or the page is looked for in the picture when there are none. Launched from Java, so it takes
 * the unused completion of a suspend lambda's constructor.
 */
class ScanPageCoroutine(
    private val activity: ScanCameraActivity,
    private val imageBytes: ByteArray,
    private val enhance: Boolean,
    private val corners: FloatArray?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val bitmap: Bitmap? = withContext(Dispatchers.IO) {
                // Null for bytes that are not a decodable image; then no page is added.
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            }
            if (bitmap != null && activity.getMode() != 3 && !activity.isFinishing) {
                activity.showThumbnail(bitmap)
            }
            // Stops before adding the page once the activity is finishing.
            if (activity.isFinishing) return
            val quad = if (!enhance) PageQuads.FULL_FRAME.copyOf() else corners
            val page = if (bitmap == null) null else createPage(activity.session, bitmap, quad)
            if (page == null) {
                showPageFailed(activity)
            } else if (!activity.isFinishing) {
                activity.onPageCaptured(page, null)
            }
        } finally {
            // Runs on every exit, so the pending count stays balanced.
            activity.pendingCaptures--
        }
    }
}

/**
 * Saves [bitmap] as a page of [session] (the page is found in it by AsyncTaskCoroutine's page
 * task) and, when [quad] (0..1 of the picture) is given, crops the page to it instead. Null when
 * saving fails.
 */
internal suspend fun createPage(session: ScanSession, bitmap: Bitmap, quad: FloatArray?): ScanPage? {
    val page = CoroutineLauncher2.withContext(Dispatchers.IO, AsyncTaskCoroutine(session, bitmap, null, null)) as ScanPage?
        ?: return null
    if (quad == null) return page
    // The quad comes in 0..1 of the picture; pages keep corners in picture pixels.
    val pixels = FloatArray(8) { i -> quad[i] * if (i % 2 == 0) page.width else page.height }
    // 961 keeps every field but the quad.
    return ScanPage.copy(page, null, pixels, 0, null, null, null, 961)
}

internal fun showPageFailed(activity: android.content.Context) {
    val type = ToastType.SCAN_PAGE_FAILED
    ViewUtils.runOnMainThread(activity, ShareErrorEvent(1.toByte(), type, Arguments.matchesPrefix(type, "EDIT_", false)))
}

/**
 * A side of an ID document taken on the scan camera: saved into the ID session, cropped to the
 * card frame ([cardOutline], 0..1) when given, then handed to onIdSideCaptured.
 */
suspend fun saveIdSide(activity: ScanCameraActivity, imageBytes: ByteArray, cardOutline: FloatArray?) {
    try {
        val bitmap: Bitmap? = withContext(Dispatchers.IO) {
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }
        if (activity.isFinishing) return
        val session = Identity.instance.getSession(DebugLog.getSessionKey(activity))
        val page = if (bitmap == null) null else createPage(session, bitmap, cardOutline)
        bitmap?.recycle()
        if (activity.isFinishing) return
        if (page == null) {
            showPageFailed(activity)
        } else {
            activity.onIdSideCaptured(page)
        }
    } finally {
        activity.pendingCaptures--
    }
}

/**
 * "Done" in the scan editor: each page without an up-to-date output gets one (flattened, turned
 * and filtered, as a JPEG beside the photo), with progress in [progress]; then the pages screen
 * opens, or a single-page edit (mode 2) returns.
 */
suspend fun finishEditing(activity: ScanEditActivity, dialog: android.app.Dialog, progress: ScanProgressBinding) {
    val failed = !makePageOutputs(activity, activity.session) { percent ->
        progress.percent.text = activity.getString(pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_scan_percent, percent)
        progress.progressBar.progress = percent
    }
    if (!activity.isFinishing) dialog.dismiss()
    if (failed) {
        showPageFailed(activity)
        return
    }
    if (activity.getMode() == 2) {
        activity.setResult(-1)
    } else {
        // An open pages screen (pages added from it) comes back to the top instead of a second one.
        activity.startActivity(
            android.content.Intent(activity, arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity::class.java)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
    }
    activity.finish()
}

/**
 * ScanPagesActivity's conversion: the missing page outputs are made with progress, then the list
 * is redrawn and [onComplete] (a save waiting for it) runs.
 */
suspend fun convertScanPages(
    activity: arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity,
    dialog: android.app.Dialog,
    onComplete: ScanPagesTask?,
    progress: ScanProgressBinding,
) {
    val ok = makePageOutputs(activity, activity.session) { percent ->
        progress.tvPercent.text = activity.getString(pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_scan_percent, percent)
        progress.progressBar.progress = percent
    }
    if (!activity.isFinishing) dialog.dismiss()
    activity.processing = false
    activity.converting = false
    activity.pageAdapter.notifyDataSetChanged()
    activity.updateControls()
    if (!ok) {
        showPageFailed(activity)
        return
    }
    onComplete?.invoke()
}

/**
 * Gives each page of [session] without an up-to-date output one (flattened, turned and filtered,
 * as a JPEG in the session), reporting percent done; false if a page failed.
 */
suspend fun makePageOutputs(context: android.content.Context, session: ScanSession, onPercent: (Int) -> Unit): Boolean {
    val pending = session.pages.filter { !it.isOutputValid }
    var done = 0
    var failed = false
    for (page in pending) {
        val output = withContext(Dispatchers.IO) {
            val bitmap = ScanBitmaps.renderPageFit(page, 0, page.filter) ?: return@withContext null
            try {
                val file = ScanSession.createPageFile(session, "page")
                file.parentFile?.mkdirs()
                java.io.FileOutputStream(file).use { if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)) throw java.io.IOException() }
                file.absolutePath
            } catch (e: Exception) {
                null
            } finally {
                bitmap.recycle()
            }
        }
        val index = session.indexOfPath(page.id)
        if (output == null || index < 0) {
            failed = true
        } else {
            // 209 keeps id, quad, rotation and filter; the output is stored with its key.
            session.replacePage(index, ScanPage.copy(page, null, null, 0, null, output, page.cacheKey, 209))
        }
        done++
        onPercent(done * 100 / pending.size)
    }
    session.saveSession()
    return !failed
}
