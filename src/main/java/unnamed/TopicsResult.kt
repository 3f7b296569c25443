package unnamed

/** The topics answered for a request (androidx's GetTopicsResponse), in the platform's order. */
data class TopicsResult(val topics: List<TopicEntry>)
