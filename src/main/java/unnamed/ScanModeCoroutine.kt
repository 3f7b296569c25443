package unnamed

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scan camera's practice run, launched from Java: kind 0 takes the practice picture (the
 * cover image, as if shot), kind 1 loads and shows that cover. The bodies are in
 * ScanCaptureCoroutine.
 */
class ScanModeCoroutine(
    private val activity: ScanCameraActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            ScanCaptureCoroutine.saveCapture(activity)
        } else {
            ScanCaptureCoroutine.loadThumbnail(activity)
        }
    }
}
