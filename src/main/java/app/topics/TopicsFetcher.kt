/*
 * Wraps the Android Topics API call in a suspend function. The request's SDK name goes into a
 * GetTopicsRequest, the coroutine suspends until TopicsManager reports back through an outcome
 * receiver, and each returned topic becomes a TopicInfo inside a TopicsResult.
 */
package app.topics

import ab.ColorFilters
import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine
import rb.FetcherBase

abstract class TopicsFetcher(val topicsManager: TopicsManager):FetcherBase() {

    override suspend fun getTopics(request: TopicsRequest): TopicsResult {
        val coroutineReceiver = buildRequest(request)
        // The executor lambda runs each callback directly on the thread that delivers it.
        suspendCancellableCoroutine<GetTopicsResponse> { cancellableContinuation ->
            topicsManager.getTopics(coroutineReceiver,
                    { it.run() },
                    ColorFilters.asOutcomeReceiver(cancellableContinuation)
            )
        }.topics.map {
            TopicInfo(it.taxonomyVersion,it.modelVersion,it.topicId)
        }.let {
            return TopicsResult(topics =it)
        }
    }

    /**
     * Only the SDK name is set here. The method is open, so subclasses can change how the request
     * is built.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest = GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()

}
