/*
 * Camera-screen coroutines that do their file and bitmap work on the IO dispatcher and hand the
 * results back to the activity. saveCapture passes the captured bytes to onPictureTaken.
 * loadThumbnail loads a bitmap sized from the preview and uses it only while practice mode is
 * still active.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity

object ScanCaptureCoroutine {

    @JvmStatic
    suspend fun saveCapture(activity: ScanCameraActivity) {
        val bs = CoroutineLauncher2.withContext(
            CoroutineDispatchers.io, FileTaskCoroutine(activity, null, 5.toByte())
        ) as ByteArray
        activity.onPictureTaken(bs)
    }

    @JvmStatic
    suspend fun loadThumbnail(activity: ScanCameraActivity) {
        val f0 = activity.getPreviewWidth()
        val i1 = activity.previewHeight
        var integer: Int? = i1
        // A non-positive preview height falls back to width × 4 / 3. For example, width 900 and
        // height 0 give max(900, 1200) = 1200, while height 1600 gives 1600.
        if (i1 <= 0) {
            integer = null
        }
        val max = maxOf(f0, integer ?: (activity.getPreviewWidth() * 4 / 3))
        // When the load returns, the bitmap is used only if the activity is still in practice mode
        // and not finishing; otherwise it is recycled. A null bitmap during practice mode exits
        // that mode.
        val bitmap = kotlinx.coroutines.withContext(
            CoroutineDispatchers.io, PageFetchCoroutine(activity, max, null, 2.toByte())
        ) as Bitmap?
        if (activity.practiceMode && !activity.isFinishing) {
            if (bitmap == null) {
                activity.exitPracticeMode()
            } else {
                activity.coverBitmap = bitmap
                (activity.binding as ScanBinding).ivPractice.setImageBitmap(bitmap)
                (activity.binding as ScanBinding).ivPractice.visibility = View.VISIBLE
                activity.showPracticeMode()
            }
        } else {
            bitmap?.recycle()
        }
    }
}
