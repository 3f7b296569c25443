package unnamed

import android.view.View
import android.widget.ImageView
import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads a page of the scan editor's strip (kind 4) with its filter and shows it, unless the item
 * was meanwhile bound to another page (the frame's tag no longer equals [pageKey]). Launched from
 * Java, hence the unused completion.
 */
class PreviewLoadTask(
    private val activity: ScanEditActivity,
    private val page: ScanPage,
    private val binding: LayoutBinding,
    private val pageKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = activity.loadFilteredBitmap(page, page.filter)
        if (binding.first.tag != pageKey || activity.isFinishing) return
        (binding.fourth as View).visibility = View.GONE
        if (bitmap != null) {
            (binding.third as ImageView).setImageBitmap(bitmap)
            binding.fifth.visibility = View.VISIBLE
        }
    }
}
