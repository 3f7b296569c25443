/*
 * Feeds per-tab counts to a HomeTabFragment. Kind 1 comes from the three- and four-argument
 * constructors, and the four-argument one ignores completion. It passes the fragment's view
 * lifecycle to LifecycleSteps.runWhileActive, together with a new kind-0 instance holding the same
 * repository, list and fragment. Kind 0 combines a SourceFlow, seenTimesFlow and a
 * DocUpdateCombiner, maps each result through DocumentTaskContinuation over the list, and collects
 * into a FragmentCollector.
 */
package unnamed

import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment
import kotlinx.coroutines.CoroutineScope

class HomeTabCollector2 private constructor(
    private val kind: Byte,
    private val fragment: HomeTabFragment,
    private val fa: NightModeRepository,
    private val list: List<Any?>,
) : suspend (CoroutineScope) -> Unit {

    constructor(fa: NightModeRepository, list: List<Any?>, fragment: HomeTabFragment) : this(0, fragment, fa, list)

    constructor(fragment: HomeTabFragment, fa: NightModeRepository, list: List<Any?>) : this(1, fragment, fa, list)

    /** The form HomeTabFragment.refreshData launches (its completion slot is unused). */
    constructor(fragment: HomeTabFragment, fa: NightModeRepository, list: List<Any?>, completion: Any?) : this(1, fragment, fa, list)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // The state value is read once while the flow is built, so later changes to
                // stateHolder don't change this SourceFlow's key.
                val key = fa.stateHolder.value
                val fetcherFlow = SourceFlow(key, fa, 4)
                val reactiveFlow = fa.seenTimesFlow
                val onUpdate = DocUpdateCombiner(3, null)
                // Each tab's count of documents added since its type was last seen.
                @Suppress("UNCHECKED_CAST")
                val docFlow = FlowSteps.select(
                    kotlinx.coroutines.flow.combine(fetcherFlow, reactiveFlow, onUpdate),
                    DocumentTaskContinuation(list, null, 13.toByte()) as suspend (Pair2) -> List<Int>
                )
                docFlow.collect(FragmentCollector(fragment, 1))
            }
            else -> {
                // Collect within the fragment's view lifecycle
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                LifecycleSteps.runWhileActive(lifecycle, HomeTabCollector2(fa, list, fragment))
            }
        }
    }
}
