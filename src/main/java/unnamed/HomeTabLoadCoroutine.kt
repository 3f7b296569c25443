/*
 * Supplies the body that loads a home tab's document list. The secondary constructors set state 1,
 * which re-runs a state-0 copy while the fragment's view lifecycle is active. State 0 filters the
 * repository's source flow by category, items, position, showAll and query. It then combines the
 * result with the refresh and visible flows and collects the combined list into
 * CollectHomeListLambda.
 */
package unnamed

import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment
import kotlinx.coroutines.CoroutineScope

class HomeTabLoadCoroutine(
    private val repository: NightModeRepository,
    private val category: Any?, private val items: List<Any?>,
    private val position: Int, private val showAll: Boolean, private val query: String,
    private val fragment: HomeTabFragment
) : suspend (CoroutineScope) -> Any? {
    // 0 collects the combined home list, 1 runs that collection on the view lifecycle.
    private var switchState: Byte = 0

    constructor(
        fragment: HomeTabFragment,
        repository: NightModeRepository,
        category: Any?,
        items: List<Any?>,
        position: Int,
        showAll: Boolean,
        query: String
    ) : this(repository, category, items, position, showAll, query, fragment) {
        // Launches from the fragment start in state 1, so collection is tied to the view lifecycle
        // and not to the fragment.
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
                // The current state value seeds the source flow.
                val value = repository.stateHolder.value
                val sourceFlow = SourceFlow(value, repository, 4)

                val filteredFlow = FlowSteps.select(
                    sourceFlow,
                    FilterDocumentsLambda(category, items, position, showAll, query, null)
                )
                val scanFlow = repository.refreshFlow
                val visibleFlow = repository.visibleFlow
                val flows = arrayOf(filteredFlow, scanFlow, visibleFlow)
                // The combined flow emits again whenever any of the three inputs changes.
                val combined = FlowSteps.combine(flows, HomeListCombiner(4, null))

                FlowSteps.collect(combined, CollectHomeListLambda(position, fragment, showAll, null))
            }
            else -> {
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                LifecycleSteps.runWhileActive(
                    lifecycle,
                    HomeTabLoadCoroutine(repository, category, items, position, showAll, query, fragment)
                )
            }
        }
        return Unit
    }
}
