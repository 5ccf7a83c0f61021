package app.injection

import com.lannobex.timer.app.collection.CollectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After 100 ms item clicks are accepted again.
 */
internal suspend fun CoroutineScope.ItemClickResetCoroutine(activity: CollectionActivity
) {
    delay(100)
    activity.onItemClick = false
}
