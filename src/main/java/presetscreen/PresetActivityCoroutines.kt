package presetscreen

import android.view.View
import com.lannobex.timer.app.preset.PresetActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * The coroutine bodies PresetActivity starts with BuildersKt.launch / runBlocking (as
 * CollectionActivity's in app.injection). Each is the block `suspend CoroutineScope.() -> T`;
 * the continuation argument of the constructors is the unused completion of the compiled form.
 */

/** The screen's companion (it only holds the class's constants). */
class PresetActivityCompanion

/** Whether the user has already been asked about battery optimisation (the stored answer). */
class PermissionCheckCoroutine(private val activity: PresetActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * The stored answer is the coroutine's result.
     */
    private val body: suspend CoroutineScope.() -> Boolean = { activity.viewModel.ignoringBatteryOptimization() }

    /**
     * startCoroutineUninterceptedOrReturn runs the body on the calling thread up to its first
     * suspension. It returns COROUTINE_SUSPENDED there, or the result if the body never suspends.
     * The cast only widens the completion's type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Any?>)
}

/** A tap on the time: it fades out, switches to the next figure (total, work, rest) and fades in. */
class PresetEditCoroutine(private val view: View, private val activity: PresetActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * The 300 ms wait matches the fade-out, so the figure changes while the view is hidden; the
     * animations themselves are not awaited.
     */
    private val body: suspend CoroutineScope.() -> Unit = {
        view.animate().alpha(0f).setDuration(300L).start()
        delay(300)
        when (activity.timeState) {
            // 0 switches to work, 1 to rest, 2 to total. Any other timeState keeps the figure and
            // just fades back in.
            0 -> activity.updateMillisecondsWork()
            1 -> activity.updateMillisecondsRest()
            2 -> activity.updateMillisecondsTotal()
            else -> {}
        }
        view.animate().alpha(1f).setDuration(300L).start()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Any?>)
}

/** After the running timer service was stopped: a moment later the timer is opened again. */
class StopServiceCoroutine(private val activity: PresetActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * Opening waits 100 ms after the stop. index then runs 0 to 10 and wraps, so 10 becomes 0.
     */
    private val body: suspend CoroutineScope.() -> Unit = {
        delay(100)
        activity.openTimerActivity()
        if (activity.index < 10) activity.index += 1 else activity.index = 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Any?>)
}
