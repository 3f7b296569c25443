package unnamed

import android.graphics.Bitmap
import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanFilterPreviewCoroutine(
    private val activity: ScanEditActivity,
    private val page: ScanPage
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val adapter = activity.filtersAdapter

        // Without a source bitmap, no previews are produced.
        val source = activity.loadSourceBitmap(page)
            ?: return Unit

        // All filters are applied to this one preview bitmap, off the main thread.
        val bitmap = withContext(Dispatchers.Default, PreviewBitmapLambda(source, null, 0)) as Bitmap

        val filters = FilterType.values()
        for (currentFilter in filters) {

            val result = withContext(
                Dispatchers.Default,
                ApplyFilterLambda(bitmap, currentFilter, page, null, 0)
            ) as Bitmap

            // Stop once the user has left the filters mode.
            if (activity.mode != ModeState.FILTERS) {
                return Unit
            }
            // Results arrive in FilterType order, and each adapter item is refreshed by the
            // filter's ordinal.
            adapter.host[currentFilter] = result
            adapter.notifyItemChanged(currentFilter.ordinal)
        }

        return Unit
    }
}
