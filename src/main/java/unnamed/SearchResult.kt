package unnamed

/** A search's matches with the query that found them (GuardedFlowCollector modes 2 and 3). */
class SearchResult(@JvmField val items: List<Any?>, @JvmField val query: String)
