package app.flow

import kotlinx.coroutines.delay

internal class StartStopLambda(
    val config: TimerStateFinished,
) {

    lateinit var collector: FlowCollector<SubscriptionAction>
    var count = 0

    // With subscribers sharing starts; without them it stops after a delay and later resets the replay cache.
    suspend fun invokeSuspend(): Unit {
        if (count > 0) {
            collector.emit(SubscriptionAction.START)
            return
        }
        // Reached only when count is zero or less; waits the stop delay before any action is
        // emitted.
        delay(config.stopDelayMillis)
        // A zero or negative reset delay skips the plain STOP and goes straight to stop-and-reset.
        if (config.resetDelayMillis > 0L) {
            collector.emit(SubscriptionAction.STOP)
            delay(config.resetDelayMillis)
        }
        collector.emit(SubscriptionAction.STOP_AND_RESET_REPLAY_CACHE)
    }
}
