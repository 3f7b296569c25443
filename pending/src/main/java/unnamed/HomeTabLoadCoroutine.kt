package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The Home tab's content: every document, in the saved sort order, split by the type tabs
 * (items; 5 = every type), handed to the tab pager as one list of rows per tab. position is the
 * index of the "All" tab, showAll the non-premium flag and query the demo folder the fragment
 * names; the rows do not depend on them here.
 */
class HomeTabLoadCoroutine(
    private val repository: NightModeRepository,
    private val category: Any?, private val items: List<Any?>,
    private val position: Int, private val showAll: Boolean, private val query: String,
    private val fragment: HomeTabFragment
) : suspend (CoroutineScope) -> Any? {
    // 0 collects the home list, 1 runs that collection on the view lifecycle.
    private var switchState: Byte = 0

    /**
     * Instances created with the fragment first start in state 1. State 1 then hands a state-0
     * copy to the view lifecycle.
     */
    constructor(
        fragment: HomeTabFragment,
        repository: NightModeRepository,
        category: Any?,
        items: List<Any?>,
        position: Int,
        showAll: Boolean,
        query: String
    ) : this(repository, category, items, position, showAll, query, fragment) {
        switchState = 1
    }

    /** The form HomeTabFragment.loadDemoFile launches (its completion slot is unused). */
    constructor(
        fragment: HomeTabFragment,
        repository: NightModeRepository,
        category: Any?,
        items: List<Any?>,
        position: Int,
        showAll: Boolean,
        query: String,
        completion: Any?
    ) : this(fragment, repository, category, items, position, showAll, query)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (switchState.toInt()) {
            0 -> {
                repository._allItems.collect { documents ->
                    @Suppress("UNCHECKED_CAST")
                    val sorted = (if (category is SortOrder) DocumentFilters.sortDocuments(documents, category) else documents) as List<DocModel>
                    val rows = items.map { tab ->
                        val type = (tab as? DocTypeCategory)?.docType?.toInt() ?: 5
                        sorted.filter { type == 5 || it.docType.toInt() == type }
                            .map { DocumentItem(it, DocChangeType.MODIFIED, null as String?) }
                    }
                    fragment.contentController?.setTabData(rows, emptyList<Any>(), false, false)
                }
            }
            else -> {
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    HomeTabLoadCoroutine(repository, category, items, position, showAll, query, fragment).invoke(this)
                }
            }
        }
        return Unit
    }
}
