package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the scan camera's practice cover (kind 2): the bundled practice photo, decoded at a power
 * of two so its long side is not below [maxSide] more than needed. Null when it cannot be read.
 */
class PageFetchCoroutine(
    private val activity: ScanCameraActivity,
    private val maxSide: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        val bytes = try {
            activity.applicationContext.assets.open("scan_demo/practice_photo.jpg").use { it.readBytes() }
        } catch (e: Exception) {
            return null
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        val longSide = maxOf(bounds.outWidth, bounds.outHeight)
        // Halve while the result stays at least maxSide, e.g. 4000 for 1200 gives 2 (2000).
        while (maxSide > 0 && longSide / (sample * 2) >= maxSide) sample *= 2
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
    }
}
