/*
 * Opens the timer activity after a 100 ms delay and then advances the activity's index. It is
 * wrapped in a Function2 whose invoke starts the body directly.
 */
package app.injection

import com.lannobex.timer.app.collection.CollectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.TimerIndexCoroutine(activity: CollectionActivity
) {
    delay(100)
    activity.openTimerActivity()
    // Index cycles through 0 to 10: 9 becomes 10, 10 becomes 0, and any value above 10 also resets
    // to 0.
    if (activity.index < 10) activity.index += 1 else activity.index = 0
}

/** The coroutine CollectionActivity starts (BuildersKt.launch / runBlocking); its continuation argument is unused. */
class TimerIndexCoroutine(private val activity: CollectionActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<*>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { TimerIndexCoroutine(activity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Any?>)
}
