package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The page grid's render step (kind 0), run on the renderer's own dispatcher: renders page index
 * at the renderer's default width and keeps it in the renderer's bitmap cache, so the next bind of
 * that cell takes the cached bitmap. A page that cannot be rendered gives null.
 */
class RenderPageBlock(
    private val renderer: PdfPageRenderer,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        val bitmap = renderer.renderPage(index, null, Bitmap.Config.ARGB_8888, GRID_MAX_WIDTH) ?: return null
        renderer.bitmapCache.put(index, bitmap)
        return bitmap
    }

    companion object {
        /** Grid cells are small; this caps the default (twice the page width) render size. */
        const val GRID_MAX_WIDTH = 1200
    }
}
