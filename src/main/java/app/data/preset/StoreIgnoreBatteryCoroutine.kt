/*
 * Persists whether battery optimizations are ignored by handing the given flag to the view model's
 * repository when invoked as a suspend block.
 */
package app.data.preset

import com.lannobex.timer.app.collection.viewmodel.CollectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StoreIgnoreBatteryCoroutine(private val viewModel: CollectionViewModel, private val isIgnoringBatteryOptimization: Boolean, continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    viewModel.repository.storeIgnoringBatteryOptimizationsPreferences(isIgnoringBatteryOptimization)
} }
