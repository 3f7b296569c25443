/*
 * Turns the platform TopicsManager callback into a suspend call. It builds a request, suspends
 * until OutcomeContinuationReceiver resumes the continuation, then copies each returned topic's
 * taxonomy version, model version and id into a TopicEntry list wrapped in TopicsResult.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsProvider(
    val topicsManager: TopicsManager
) : TopicsManagerBase() {
    override suspend fun getTopics(request: TopicsRequest): Any? {
        val topicsRequest = buildRequest(request)
        // Runnable::run runs the callback directly on whichever thread the platform calls the
        // executor from.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                topicsRequest,
                Runnable::run,
                OutcomeContinuationReceiver(continuation)
            )
        }

        val topics = ArrayList<TopicEntry>()
        for (topic in response.topics) {
            topics.add(TopicEntry(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
        }
        return TopicsResult(topics)
    }

    /**
     * Open so subclasses can change the request; this default sets only the ads SDK name.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest =
        GetTopicsRequest.Builder().setAdsSdkName("com.google.android.libraries.ads.mobile.sdk").build()
}
