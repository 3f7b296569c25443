/*
 * Returns a page's bitmap for the page grid. It serves the bitmap from the renderer's cache when
 * present and otherwise renders it while holding the renderer's document lock. It returns null
 * when no renderer exists.
 */
package unnamed

import android.graphics.Bitmap
import arr.pdfreader.documentreader.view.activities.tools.PageGridActivity
import kotlinx.coroutines.withContext

class PageThumbnailLoader(
    private val activity: PageGridActivity
) {
    suspend fun load(index: Int): Bitmap? {
        val renderer = activity.pageRenderer ?: return null

        // Check cache
        val cached = renderer.bitmapCache.get(index)
        if (cached != null) {
            return cached
        }

        return withContext(renderer.pdfDocumentLock, RenderPageBlock(renderer, index, null, 0))
    }

    companion object {
        suspend fun loadFromAdapter(adapter: PageGridAdapter, index: Int): Bitmap? {
            return adapter.bitmapLoader.load(index)
        }
    }
}
