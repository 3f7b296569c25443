package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanPageCoroutine(
    private val activity: ScanCameraActivity,
    private val imageBytes: ByteArray,
    private val enhance: Boolean,
    private val corners: FloatArray?,
) {

        suspend fun run() {
            try {
                val filtered: Bitmap? = withContext(Dispatchers.IO) {
                    // Returns null for bytes that are not a decodable image; then no preview
                    // shows, but the page is still added.
                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                }
                if (filtered != null && activity.currentMode() != 3 && !activity.isFinishing) {
                    activity.showPreview(filtered)
                }

                // Stops before adding the page once the activity is finishing.
                if (activity.isFinishing) return
                val scan = activity.session
                val page = withContext(Dispatchers.IO) {
                    scan.addPage(imageBytes, corners, enhance)
                }
                // A null page means adding failed, so a failure toast is shown instead.
                if (page == null) {
                    val type = ToastType.SCAN_PAGE_FAILED
                    // For SCAN_PAGE_FAILED this is always false.
                    val isEditType = type.name.startsWith("EDIT_")
                    ToastUtils.show(activity) { toast -> toast.bind(type, isEditType) }
                } else if (!activity.isFinishing) {
                    activity.onPageReady(page, null)
                }
            } finally {
                // Runs on every exit, including the early return, exceptions and cancellation, so
                // the pending count stays balanced.
                activity.pendingCaptures--
            }
        }
    }
