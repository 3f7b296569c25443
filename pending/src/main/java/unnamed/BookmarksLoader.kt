package unnamed

import arr.pdfreader.documentreader.view.fragments.doksy.BookmarksTabFragment

internal suspend fun loadBookmarks(
    tabFragment: BookmarksTabFragment,
    bookmarks: List<Any>,
    registerCallback: Boolean,
) {
    val repository = tabFragment.getViewModel().repository
    // collect suspends until the repository flow completes.
    repository.flow(RepositoryQuery(1, repository))
        .onEach(BookmarkStatusUpdate(bookmarks, registerCallback, null, 0))
        .collect(DocumentTaskContinuation(tabFragment, null,3))
}

internal suspend fun reloadBookmarks(
    tabFragment: BookmarksTabFragment,
    bookmarks: List<Any>,
    registerCallback: Boolean,
) {
    val scanRepository = tabFragment.getScanRepository()
    // The repository is prepared before the load runs on its dispatcher.
    scanRepository.prepare()
    scanRepository.dispatcher.withDispatcher {
        (loadBookmarks(tabFragment, bookmarks, registerCallback))
    }
}
