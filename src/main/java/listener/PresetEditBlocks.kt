package listener

import android.view.View
import com.lannobex.timer.app.preset.PresetEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** The companion of PresetEditActivity (no members). */
class PresetEditCompanion

/**
 * A tap on PresetEditActivity's time: the time is hidden, and after 300 ms it shows the next of
 * total, work and rest time.
 */
class EmptyState(private val view: View, private val activity: PresetEditActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view is hidden before the wait, so the text is never seen changing.
        view.visibility = View.INVISIBLE
        delay(300)
        // timeState 0 shows the work time, 1 the rest time and 2 the total. Any other value leaves
        // the text as it was, and the view is still shown again.
        when (activity.timeState) {
            0 -> activity.updateMillisecondsWork()
            1 -> activity.updateMillisecondsRest()
            2 -> activity.updateMillisecondsTotal()
            else -> {}
        }
        view.visibility = View.VISIBLE
    }
}
