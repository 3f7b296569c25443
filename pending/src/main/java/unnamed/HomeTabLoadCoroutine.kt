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

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (switchState.toInt()) {
            0 -> {
                // The current documents snapshot seeds the combined source flow.
                val value = repository.documentsFlow.value
                val sourceFlow = CombinedFlow(value, repository, 4)

                val filteredFlow = FlowBuilder2.mapFlow(
                    sourceFlow,
                    FilterDocumentsLambda(category, items, position, showAll, query, null)
                )
                val scanFlow = repository.scanFlow
                val visibleFlow = repository.visibleFlow
                val flows = arrayOf(filteredFlow, scanFlow, visibleFlow)
                // The filtered documents are merged with the scan and visible flows, so a change
                // in any of the three re-emits the home list.
                val combined = CombinedFlow(flows, HomeListCombiner(4, null), 2)

                s11.m(combined, CollectHomeListLambda(position, fragment, showAll, null))
            }
            else -> {
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                r11.J(
                    lifecycle,
                    HomeTabLoadCoroutine(repository, category, items, position, showAll, query, fragment)
                )
            }
        }
        return Unit
    }
}
