/*
 * Turns a signature bitmap into a stored signature record. The signature is extracted and cropped,
 * or trimmed directly when extraction returns null; it is capped at 900 px wide and then saved on
 * the IO dispatcher. Any thrown exception or empty crop gives null.
 */
package unnamed

import android.graphics.Bitmap
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCropActivity
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SignatureCropActivity.cropSignature(
    sourceUri: Bitmap,
    fromCamera: Boolean
): SignatureRecord? = runCatching {
    val cameraPath = SignatureImageProcessor.instance.extractSignature(this, sourceUri)
    val cropped = if (cameraPath != null) {
        // The extracted bitmap is recycled before the null check, so it is freed whether or not
        // cropping gives a result.
        SignatureImageProcessor.cropToContent(cameraPath).also { cameraPath.recycle() } ?: return@runCatching null
    } else {
        SignatureCropActivity.trimSignature(sourceUri) ?: return@runCatching null
    }
    // Signatures wider than 900 px are scaled down, keeping the aspect ratio
    val scaled = if (cropped.width > 900) {
        // For example, 1800x600 becomes 900x300. For 2000x1, the height rounds to 0 and max lifts
        // it to 1.
        val targetHeight = max(1, ((cropped.height * 900).toFloat() / cropped.width).roundToInt())
        Bitmap.createScaledBitmap(cropped, 900, targetHeight, true)
    } else {
        cropped
    }
    withContext(Dispatchers.IO) {
        SignatureStore(this@cropSignature).saveSignature(scaled, null, fromCamera)
    }
}.getOrNull()
