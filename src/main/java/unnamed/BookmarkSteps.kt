package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

// The steps of the bookmarks tab's load (BookmarksLoader.kt), each taking the unused completion
// slot the release build's lambdas had.

/**
 * Kind 1: the bookmarked documents, most recently bookmarked first, paired with the repository's
 * loading flag (re-emitted when it changes).
 */
@Suppress("UNUSED_PARAMETER")
fun RepositoryQuery(kind: Int, repository: NightModeRepository): (List<DocModel>) -> Flow<Pair2> =
    { documents ->
        val bookmarked = documents.filter { it.isFavourite == 1 }.sortedByDescending(DocModel::favoriteAt)
        repository.loadingFlow.map { loading -> Pair2(loading, bookmarked) }
    }

/**
 * Splits the bookmarked documents by the type tabs into one list of rows per tab, keeping the
 * loading flag (DocumentTaskContinuation kind 3 shows both). The native ad for non-premium users
 * is the tab controller's own container, so showAds changes no rows.
 */
class BookmarkStatusUpdate(
    @JvmField val tabs: List<Any>,
    @JvmField val showAds: Boolean,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (Pair2) -> Pair2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(state: Pair2): Pair2 =
        Pair2(state.first, TabRowsBlock(tabs, null, 13).invoke(state.second as List<DocModel>))
}

/** Collects with a release-build suspend lambda (FlowSteps.collect) in the chained form. */
suspend fun Flow<*>.collect(action: BinaryOperation) = FlowSteps.collect(this, action)
