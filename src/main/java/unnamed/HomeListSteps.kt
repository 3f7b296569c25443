package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment
import kotlin.coroutines.Continuation

/**
 * The steps of HomeTabLoadCoroutine and RecentlyAddedLoader (each takes an unused completion slot,
 * as the release build's lambdas did).
 */

/**
 * Recently added: the documents of the screen's type (5 = every type), newest first, as the list's
 * rows (the adapter takes rows, as DocumentListLoader's filtering kind builds them).
 */
class TypeSelection(@JvmField val docType: Byte, completion: Continuation<Any?>?) :
    suspend (List<DocModel>) -> List<DocumentItem> {
    override suspend fun invoke(documents: List<DocModel>): List<DocumentItem> =
        documents.filter { docType.toInt() == 5 || it.docType == docType }
            .sortedByDescending(DocModel::dateModified)
            .map { DocumentItem(it, null, 6) }
}

/**
 * Home: the documents in the saved sort order (category), split by the type tabs (items; 5 = every
 * type) into one list of rows per tab. position, showAll and query do not change the rows.
 */
class FilterDocumentsLambda(
    @JvmField val category: Any?, @JvmField val items: List<Any?>, @JvmField val position: Int,
    @JvmField val showAll: Boolean, @JvmField val query: String, completion: Continuation<Any?>?
) : suspend (List<DocModel>) -> List<List<DocumentItem>> {
    override suspend fun invoke(documents: List<DocModel>): List<List<DocumentItem>> {
        @Suppress("UNCHECKED_CAST")
        val sorted = (if (category is SortOrder) DocumentFilters.sortDocuments(documents, category) else documents) as List<DocModel>
        return items.map { tab ->
            val type = (tab as? DocTypeCategory)?.docType?.toInt() ?: 5
            sorted.filter { type == 5 || it.docType.toInt() == type }
                .map { DocumentItem(it, DocChangeType.MODIFIED, null as String?) }
        }
    }
}

/** Kind 4: the rows, the refresh flag and the visible flag, re-emitted when any of them changes. */
class HomeListCombiner(@JvmField val kind: Int, completion: Continuation<Any?>?) :
    suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = values.toList()
}

/** Hands the combined home list's rows to the fragment's tab pager (null after onDestroyView). */
class CollectHomeListLambda(
    @JvmField val position: Int, @JvmField val fragment: HomeTabFragment, @JvmField val showAll: Boolean,
    completion: Continuation<Any?>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(combined: Any?) {
        val rows = (combined as List<*>)[0] as List<*>
        fragment.contentController?.setTabData(rows, emptyList<Any>(), false, false)
    }
}

/** HomeTabCollector2: the documents with the recently-added seen times, re-emitted when either changes. */
class DocUpdateCombiner(@JvmField val kind: Int, completion: Continuation<Any?>?) :
    suspend (List<DocModel>, Map<Byte, Long>) -> Pair2 {
    override suspend fun invoke(documents: List<DocModel>, seenTimes: Map<Byte, Long>): Pair2 = Pair2(documents, seenTimes)
}

/** Kind 13: the documents as rows per type tab (items), in list order. */
class TabRowsBlock(@JvmField val items: List<Any?>, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    suspend (List<DocModel>) -> List<List<DocumentItem>> {
    override suspend fun invoke(documents: List<DocModel>): List<List<DocumentItem>> =
        FilterDocumentsLambda(null, items, 0, false, "", null).invoke(documents)
}

/**
 * Kind 1: hands the recently-added count per tab to the fragment's tab pager (null after
 * onDestroyView), whose pages show it.
 */
class FragmentCollector(@JvmField val fragment: HomeTabFragment, @JvmField val kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<List<Int>> {
    override suspend fun emit(value: List<Int>) {
        val controller = fragment.contentController ?: return
        controller.recentlyAddedCounts = value
        for (page in controller.pagePool) {
            if ((page as FilterPageViewHolder).active) page.refresh()
        }
    }
}
