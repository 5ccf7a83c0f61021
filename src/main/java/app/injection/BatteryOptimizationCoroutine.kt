package app.injection

import com.lannobex.timer.app.collection.CollectionActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.BatteryOptimizationCoroutine(activity: CollectionActivity
) = activity.viewModel.ignoringBatteryOptimization()
