/*
 * Fills the scan editor's filter list with previews for one page. It loads the page bitmap,
 * shrinks it once on Dispatchers.Default, then applies each FilterType in turn. Each result is
 * stored in the adapter and its row refreshed, stopping when the editor leaves filters mode.
 */
package unnamed

import android.graphics.Bitmap
import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanFilterPreviewCoroutine(
    private val activity: ScanEditActivity,
    private val page: ScanPage,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val adapter = activity.filtersAdapter

        // With no source bitmap, the coroutine ends without touching the adapter.
        val source = activity.loadSourceBitmap(page)
            ?: return Unit

        // One shrunken preview is shared by every filter.
        val bitmap = withContext(Dispatchers.Default) { ScanBitmaps.previewOf(source) }

        val filters = FilterType.values()
        for (currentFilter in filters) {

            val result = withContext(Dispatchers.Default) {
                ScanBitmaps.applyFilter(bitmap, currentFilter, page)
            }

            // Stop once the user has left the filters mode.
            if (activity.mode != ScanEditMode.FILTERS) {
                return Unit
            }
            @Suppress("UNCHECKED_CAST")
            (adapter.items as HashMap<Any?, Any?>)[currentFilter] = result
            // The filter's ordinal is used as the adapter position, so the adapter rows must
            // follow FilterType declaration order.
            adapter.notifyItemChanged(currentFilter.ordinal)
        }

        return Unit
    }
}
