package unnamed

import androidx.lifecycle.whenStarted
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.view.fragments.doksy.RecentTabFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest

internal class RecentTabLoadCoroutine(
    private val fragment: RecentTabFragment,
    private val docs: List<DocModel>,
    private val includeHidden: Boolean,
) {

        suspend fun loadRecent() {
            val repository = fragment.viewModel.repository
            val flow = repository.observe { repository.recentDocs() }
                .mapLatest { list -> recentFileList(list, docs, includeHidden) }
            flow.collectLatest { fragment.showRecent(it) }
        }

        suspend fun loadAll() {
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            // Collection runs only while the view lifecycle is at least STARTED, and is paused
            // otherwise.
            lifecycle.whenStarted {
                loadRecent()
            }
        }
    }
