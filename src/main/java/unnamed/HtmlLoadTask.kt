package unnamed

import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Loads a book into the HTML viewer: kind 0 through the pager bridge, kind 1 as TIFF pages. */
class HtmlLoadTask(
    private val activity: HtmlViewerActivity,
    private val file: File,
    private val unused: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loader = BookPageLoader(activity, file)
        if (kind == 0) loader.openBook() else loader.loadPages()
    }
}
