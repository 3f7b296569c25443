package unnamed

import arr.pdfreader.documentreader.data.model.DocModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The lazy initialisers of NightModeRepository's two derived document flows (stateHolder kind 0,
 * eventHolder kind 1). Both read the repository's in-memory list; the screens that collect them
 * (RecentlyAddedLoader) apply their own type and sort selection.
 */
class StateInitializer(
    @JvmField val kind: Int,
    @JvmField val repository: NightModeRepository,
) : () -> StateFlow<List<DocModel>> {
    override fun invoke(): StateFlow<List<DocModel>> = repository._allItems.asStateFlow()
}
