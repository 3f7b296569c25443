package unnamed

/**
 * The privacy-sandbox topics manager (androidx's TopicsManager): answers the ad topics for a
 * request. TopicsProvider is the platform-backed one.
 */
abstract class TopicsManagerBase {
    abstract suspend fun getTopics(request: TopicsRequest): Any?
}
