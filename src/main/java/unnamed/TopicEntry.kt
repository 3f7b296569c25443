package unnamed

/** One ad topic the platform returned (androidx's Topic): taxonomy and model versions and the topic id. */
data class TopicEntry(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)
