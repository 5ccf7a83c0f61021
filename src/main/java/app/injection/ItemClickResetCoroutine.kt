/*
 * Clears the activity's onItemClick flag 100 milliseconds after starting. It is wrapped in a
 * Function2 whose invoke starts the body directly with the given continuation.
 */
package app.injection

import com.lannobex.timer.app.collection.CollectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.ItemClickResetCoroutine(activity: CollectionActivity
) {
    // Suspends without blocking; if the scope is cancelled during the wait, the flag is left
    // unchanged.
    delay(100)
    activity.onItemClick = false
}

/** The coroutine CollectionActivity starts (BuildersKt.launch / runBlocking); its continuation argument is unused. */
class ItemClickResetCoroutine(private val activity: CollectionActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<*>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { ItemClickResetCoroutine(activity) }

    /**
     * Returns COROUTINE_SUSPENDED while the delay is still pending.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Any?>)
}
