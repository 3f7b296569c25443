package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.view.fragments.doksy.RecentTabFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest

/**
 * The Recent tab's content: the documents opened before (recentAt > 0), newest first, split by the
 * tab's type tabs (docs, 5 = every type). Mode 1 (the form RecentTabFragment launches) runs it while
 * the tab's view is at least STARTED; mode 0 is the collection itself.
 */
internal class RecentTabLoadCoroutine(
    private val fragment: RecentTabFragment,
    private val docs: List<*>,
    private val includeHidden: Boolean,
) : suspend (CoroutineScope) -> Unit {

    private var mode: Byte = 0

    constructor(fragment: RecentTabFragment, docs: List<*>, includeHidden: Boolean, completion: Any?, mode: Byte) :
        this(fragment, docs, includeHidden) {
        this.mode = mode
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode.toInt() == 0) loadRecent() else loadAll()
    }

        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        suspend fun loadRecent() {
            val repository = fragment.getViewModel().repository
            val flow = repository._allItems
                .mapLatest { list -> recentFileList(list, docs, includeHidden) }
            flow.collectLatest { fragment.showRecent(it) }
        }

        suspend fun loadAll() {
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            // Collection runs only while the view lifecycle is at least STARTED, and is paused
            // otherwise.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadRecent()
            }
        }
    }

/**
 * One list of rows per type tab: the opened documents of that type (every type for the "All" tab),
 * newest opening first. includeHidden is the caller's non-premium flag; the rows do not depend on it.
 */
private fun recentFileList(all: List<DocModel>, tabs: List<*>, includeHidden: Boolean): List<List<DocumentItem>> {
    val opened = all.filter { it.recentAt > 0 }.sortedByDescending(DocModel::recentAt)
    return tabs.map { tab ->
        val type = (tab as? DocTypeCategory)?.docType?.toInt() ?: 5
        opened.filter { type == 5 || it.docType.toInt() == type }
            .map { DocumentItem(it, DocChangeType.MODIFIED, null as String?) }
    }
}
