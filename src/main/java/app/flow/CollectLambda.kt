/*
 * Collects source into a CollectorHandle that wraps item with a new AdCallbackTracker created on
 * each call.
 */
package app.flow

import app.collect.CollectorHandle
import app.tracking.AdCallbackTracker

internal class CollectLambda(
    val source: TimerStateReady,
) {

    var item: FlowCollector<Any?>? = null

    // Collecting the source does not return normally.
    suspend fun invokeSuspend(): Unit {
        val collector = item
        val tracker = AdCallbackTracker()
        val handle = CollectorHandle(tracker, collector)
        source.collect(handle)
    }
}
