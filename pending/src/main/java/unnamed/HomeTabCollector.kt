package unnamed

import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment

internal suspend fun observeSelection(tabFragment: HomeTabFragment) {
    tabFragment.getViewModel().repository.selection.collect(TabSubscriber(tabFragment, null))
}

internal suspend fun observeSelectionOnDispatcher(tabFragment: HomeTabFragment) {
    val scanRepository = tabFragment.getScanRepository()
    scanRepository.prepare()
    scanRepository.dispatcher.withDispatcher {
        (observeSelection(tabFragment))
    }
}

internal suspend fun collectTabs(fragment: HomeTabFragment) {
    fragment.getViewModel().tabsFlow.collect { tabs ->
        if (!tabs.none()) fragment.syncWithViewPager(tabs.size - 1, tabs)
    }
}

internal suspend fun collectTabsOnDispatcher(fragment: HomeTabFragment) {
    val scanRepository = fragment.getScanRepository()
    scanRepository.prepare()
    // Same as the selection observer: prepare the repository, then collect on its dispatcher.
    scanRepository.dispatcher.withDispatcher {
        (collectTabs(fragment))
    }
}
