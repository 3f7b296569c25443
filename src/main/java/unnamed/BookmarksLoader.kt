/*
 * Bookmark loading for the bookmarks tab: loadBookmarks maps the repository's progress flow
 * through BookmarkStatusUpdate and collects it with a continuation bound to the fragment, and
 * reloadBookmarks ties that collection to the tab's view lifecycle.
 */
package unnamed

import arr.pdfreader.documentreader.view.fragments.doksy.BookmarksTabFragment
import kotlinx.coroutines.flow.map

internal suspend fun loadBookmarks(
    tabFragment: BookmarksTabFragment,
    bookmarks: List<Any>,
    registerCallback: Boolean,
) {
    val repository = tabFragment.getViewModel().repository
    // collect suspends until the flow ends or the coroutine is cancelled, so loadBookmarks returns
    // only then.
    repository.observeProgress(RepositoryQuery(1, repository))
        .map(BookmarkStatusUpdate(bookmarks, registerCallback, null, 0))
        .collect(DocumentTaskContinuation(tabFragment, null,3))
}

internal suspend fun reloadBookmarks(
    tabFragment: BookmarksTabFragment,
    bookmarks: List<Any>,
    registerCallback: Boolean,
) {
    val scanRepository = tabFragment.viewLifecycleOwner
    // The load runs while the view is at least started, and again on each restart.
    LifecycleSteps.runWhileActive(scanRepository) {
        (loadBookmarks(tabFragment, bookmarks, registerCallback))
    }
}
