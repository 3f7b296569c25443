/*
 * Collects the home tab's selection and tab flows, each with a variant that runs the collection
 * through LifecycleSteps.runWhileActive on the view lifecycle.
 */
package unnamed

import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment

internal suspend fun observeSelection(tabFragment: HomeTabFragment) {
    tabFragment.getViewModel().repository.selectionFlow.collect(TabSubscriber(tabFragment, null))
}

internal suspend fun observeSelectionOnDispatcher(tabFragment: HomeTabFragment) {
    val scanRepository = tabFragment.viewLifecycleOwner
    LifecycleSteps.runWhileActive(scanRepository) {
        (observeSelection(tabFragment))
    }
}

internal suspend fun collectTabs(fragment: HomeTabFragment) {
    // Empty tab lists are skipped; otherwise the last index is passed, so three tabs sync to index
    // 2.
    fragment.getViewModel().tabsFlow.collect { tabs ->
        if (!tabs.none()) fragment.syncWithViewPager(tabs.size - 1, tabs)
    }
}

internal suspend fun collectTabsOnDispatcher(fragment: HomeTabFragment) {
    val scanRepository = fragment.viewLifecycleOwner
    LifecycleSteps.runWhileActive(scanRepository) {
        (collectTabs(fragment))
    }
}
