/*
 * Runs the view model's ignoringBatteryOptimization call as a coroutine body. It is wrapped in a
 * Function2 so a caller can start it with its own continuation.
 */
package app.injection

import com.lannobex.timer.app.collection.CollectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun CoroutineScope.BatteryOptimizationCoroutine(activity: CollectionActivity
) = activity.viewModel.ignoringBatteryOptimization()

/** The coroutine CollectionActivity starts (BuildersKt.launch / runBlocking); its continuation argument is unused. */
class BatteryOptimizationCoroutine(private val activity: CollectionActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<*>, Any?> {
    private val body: suspend CoroutineScope.() -> Any? = { BatteryOptimizationCoroutine(activity) }

    // startCoroutineUninterceptedOrReturn runs the body on the current thread without dispatcher
    // interception. It returns either the body's result or COROUTINE_SUSPENDED, and in the second
    // case completion receives the result later.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Any?>)
}
