/*
 * Loads a document thumbnail. On success it caches the bitmap and applies it to the image view on
 * the main thread. On failure it marks the key so that later loads can skip it.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import arr.pdfreader.documentreader.data.model.DocModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PdfThumbnails as ThumbnailLoader

class ThumbnailLoadCoroutine(
    private val context: Context,
    private val model: DocModel,
    private val cacheKey: String,
    private val width: Int,
    private val height: Int,
    private val request: ThumbnailRequest,
    private val imageView: ImageView,
    private val callback: ResultProvider2
) {
    /**
     * The scope argument is not used.
     */
    suspend fun run(scope: CoroutineScope) {
        val bitmap = ThumbnailLoader.fetchThumbnail(context, model, cacheKey, width, height)
        if (bitmap != null) {
            // The bitmap cache is keyed by request.key, while the fetch and the unsupported set
            // use cacheKey.
            ThumbnailLoader.bitmapCache.put(request.key, bitmap)
            withContext(Dispatchers.Main) {
                applyThumbnail(imageView, request, callback, bitmap)
            }
        } else {
            // remembered so the same key is not rendered again
            ThumbnailLoader.unsupportedPaths.add(cacheKey)
        }
    }
}
