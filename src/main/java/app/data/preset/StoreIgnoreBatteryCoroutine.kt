package app.data.preset

import com.lannobex.timer.app.collection.viewmodel.CollectionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the battery optimisation flag through the repository and leaves the Firestore repository
 * untouched.
 */
internal suspend fun CoroutineScope.StoreIgnoreBatteryCoroutine(viewModel: CollectionViewModel, isIgnoringBatteryOptimization: Boolean
) {
    viewModel.repository.storeIgnoringBatteryOptimizationsPreferences(isIgnoringBatteryOptimization)
}
