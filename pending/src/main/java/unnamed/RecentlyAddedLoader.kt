package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import arr.pdfreader.documentreader.data.model.DocModel
import arr.pdfreader.documentreader.view.activities.RecentlyAddedActivity
import kotlinx.coroutines.CoroutineScope

class RecentlyAddedLoader(
    private val activity: RecentlyAddedActivity,
    private val currentSortMode: Byte,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    /** The form RecentlyAddedActivity launches (its completion slot is unused). */
    constructor(activity: RecentlyAddedActivity, currentSortMode: Byte, completion: Any?, mode: Byte) :
        this(activity, currentSortMode, mode)

    /**
     * Only mode 0 does the work: it follows the repository's document list, keeps the documents of
     * the screen's type (5 = every type), newest first, and hands each list to the screen
     * (DocumentTaskContinuation kind 29 shows it or the empty state). Any other mode runs a mode-0
     * copy while the screen is at least STARTED.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                val repository = activity.preferences.repository
                @Suppress("UNCHECKED_CAST")
                val show = DocumentTaskContinuation(activity, null, 29) as suspend (Any?) -> Any?
                repository.eventHolder.value.collect { documents ->
                    val selected = documents
                        .filter { currentSortMode.toInt() == 5 || it.docType == currentSortMode }
                        .sortedByDescending(DocModel::dateModified)
                    show(selected)
                }
            }

            else -> {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    RecentlyAddedLoader(activity, currentSortMode, 0).invoke(this)
                }
            }
        }
    }
}
