package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Kind 6: hands a new file to the media scanner and suspends until the scan reports it, giving
 * the media store's URI (null when the scanner could not add it). Callers cap the wait.
 */
class MediaScanTask(
    private val context: Context,
    private val path: String,
    private val mimeType: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Uri? {
    override suspend fun invoke(scope: CoroutineScope): Uri? = suspendCancellableCoroutine { continuation ->
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(path), arrayOf(mimeType)) { _, uri ->
            if (continuation.isActive) continuation.resume(uri)
        }
    }
}
