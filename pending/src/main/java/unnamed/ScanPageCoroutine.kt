package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity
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

internal fun showPageFailed(activity: ScanCameraActivity) {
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
