/*
 * A coroutine body for RecentlyAddedActivity that feeds its list. In mode 0 it selects from the
 * repository's eventHolder flow by the current sort mode and collects the result into the
 * activity. Any other mode hands a mode-0 copy of itself to LifecycleSteps.runWhileActive.
 */
package unnamed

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

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                val repository = activity.preferences.repository
                // Reading eventHolder.value builds the lazy StateInitializer holder on first use,
                // then reuses it.
                val documents = repository.eventHolder.value
                val selected = FlowSteps.select(
                    SourceFlow(documents, repository, 4),
                    TypeSelection(currentSortMode, null)
                )
                FlowSteps.collect(selected, DocumentTaskContinuation(activity, null, 29))
            }

            else -> {
                LifecycleSteps.runWhileActive(activity, RecentlyAddedLoader(activity, currentSortMode, 0))
            }
        }
    }
}
