/*
 * Renders each pending page number to a bitmap under the document lock, then saves it on
 * Dispatchers.IO with ThumbnailSaver, returning the saved items in pending order. Rendering of the
 * next page overlaps the save of the previous one, but two saves never run at once. Progress is
 * reported before each save and once more at the end.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThumbnailRenderJob(
    private val pending: List<Int>,
    private val onProgress: (suspend (Int, Int) -> Unit)?,
    private val pageRenderer: PdfPageRenderer,
    private val nightModeEnabled: Boolean,
    private val context: Context,
    private val cacheKey: String,
) : suspend (CoroutineScope) -> List<DisplayableItem> {

    override suspend fun invoke(scope: CoroutineScope): List<DisplayableItem> {
        val results = arrayOfNulls<DisplayableItem>(pending.size)
        // Larger documents get smaller thumbnails
        val maxDim = when {
            // For example, 120 pending pages give a 1200 px limit.
            pending.size <= 50 -> 1600
            pending.size <= 300 -> 1200
            else -> 1000
        }
        var previousJob: Job? = null
        pending.forEachIndexed { index, pageNumber ->
            val bitmap: Bitmap = withContext(pageRenderer.pdfDocumentLock) {
                pageRenderer.renderPage(pageNumber, maxDim, Bitmap.Config.ARGB_8888, maxDim)
            } ?: error("Page ${pageNumber + 1} could not be rendered")
            // Only one rendered page is processed at a time
            previousJob?.join()
            // The index is reported before that page's save starts, so the first call is (0,
            // size).
            onProgress?.invoke(index, pending.size)
            previousJob = scope.launch(Dispatchers.IO) {
                results[index] = ThumbnailSaver.save(nightModeEnabled, context, bitmap, cacheKey, pageNumber)
            }
        }
        // Waits for the last save, which the loop never joins, so its result is in the array
        // before it is read.
        previousJob?.join()
        onProgress?.invoke(pending.size, pending.size)
        return results.filterNotNull()
    }
}
