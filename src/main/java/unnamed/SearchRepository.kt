package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The holder of the query being searched, whose stale empty results GuardedFlowCollector mode 3
 * drops; nothing in the tree implements it yet.
 */
interface SearchRepository {
    val currentQuery: StateFlow<String>
}
