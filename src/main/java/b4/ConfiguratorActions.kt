package b4

import com.lannobex.timer.app.timer.viewmodel.TimerConfiguratorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The coroutine bodies that TimerConfiguratorViewModel launches to store the configured timer. The
// continuation argument of the callers is not needed.

/** The companion of TimerConfiguratorViewModel; it holds no state. */
class ClickListener

/** Stores the work time in milliseconds. */
class StoreWorkAction(private val viewModel: TimerConfiguratorViewModel, private val milliseconds: Long, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.storeMillisecondsWorkPreferences(milliseconds)
    }
}

/** Stores the rest time in milliseconds. */
class StoreRestAction(private val viewModel: TimerConfiguratorViewModel, private val milliseconds: Long, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.storeMillisecondsRestPreferences(milliseconds)
    }
}

/** Stores the number of sets. */
class StoreSetsAction(private val viewModel: TimerConfiguratorViewModel, private val sets: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.storeIntegerSetsPreferences(sets)
    }
}
