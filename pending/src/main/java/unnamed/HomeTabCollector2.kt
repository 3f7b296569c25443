package unnamed

import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment
import kotlinx.coroutines.CoroutineScope

class HomeTabCollector2 private constructor(
    private val kind: Byte,
    private val fragment: HomeTabFragment,
    private val fa: DocRepository,
    private val list: List<Any?>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Argument order picks the kind: this order collects the flow, the other order starts the
     * lifecycle-bound launch.
     */
    constructor(fa: DocRepository, list: List<Any?>, fragment: HomeTabFragment) : this(0, fragment, fa, list)

    constructor(fragment: HomeTabFragment, fa: DocRepository, list: List<Any?>) : this(1, fragment, fa, list)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // Reads the state once, so later state changes do not replace this key.
                val key = fa.state.value as ListState
                val fetcherFlow = StateDocFlow(key, fa, 4)
                val reactiveFlow = fa.updates
                val onUpdate = CombineBlock(3, null)
                val docFlow = w7.Q(
                    CombinedDocFlow(fetcherFlow, reactiveFlow, onUpdate, 0),
                    SuspendBlock(list, null, 13)
                )
                docFlow.collect(FragmentCollector(fragment, 1))
            }
            else -> {
                // Collect within the fragment's view lifecycle
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                // Passes a kind 0 instance, so the collection itself happens in the other branch.
                r11.J(lifecycle, HomeTabCollector2(fa, list, fragment))
            }
        }
    }
}
