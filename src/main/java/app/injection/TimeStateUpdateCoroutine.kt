/*
 * Refreshes one of the activity's millisecond values between two animateVisibility calls on a
 * view, with a 300 ms pause before the refresh. It is started through a Function2 wrapper that
 * runs the body directly with the given continuation.
 */
package app.injection

import android.view.View
import app.ui.animateVisibility
import com.lannobex.timer.app.collection.CollectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.TimeStateUpdateCoroutine(view: View, activity: CollectionActivity
) {
    // Visibility 4 is applied first and 0 only after the update, so the refresh happens between
    // the two animations.
    view.animateVisibility(4)
    delay(300)
    // timeState 0, 1 and 2 each select one update method; any other value skips the update but
    // still runs the second animation.
    when (activity.timeState) {
        0 -> activity.updateMillisecondsWork()
        1 -> activity.updateMillisecondsRest()
        2 -> activity.updateMillisecondsTotal()
        else -> {}
    }
    view.animateVisibility(0)
}

/** The coroutine CollectionActivity starts (BuildersKt.launch / runBlocking); its continuation argument is unused. */
class TimeStateUpdateCoroutine(private val view: View, private val activity: CollectionActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<*>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { TimeStateUpdateCoroutine(view, activity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Any?>)
}
