package app.timer.background

import android.os.VibrationEffect
import androidx.lifecycle.lifecycleScope
import com.lannobex.timer.app.timer.TimerService
import app.ui.ActivityHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Repeats the final alert [repeatCount] times: vibrates, plays the
 * final sound and waits between repetitions. Afterwards it may
 * release audio focus and schedule the delayed sound.
 */
internal class TimerAlertLoop(
    private val repeatCount: Int,
    private val service: TimerService,
    private val refreshDisplay: Boolean,
    private val soundEnabled: Boolean,
    private val notifyOnFinish: Boolean,
    private val resetAfterRun: Boolean,
) {
    /**
     * A repeatCount of zero or less skips the loop, but the audio focus release and the delayed
     * sound still run.
     */
    suspend operator fun invoke() {

        // Loop through the repeatCount
        for (i in 0 until repeatCount) {
            // Vibrate device
            if (service.timerState.value !is PausedState && service.vibrationEnabled) {
                // Any exception from getting the vibrator or vibrating is swallowed, so the sound
                // still plays.
                try {
                    ActivityHelper.getVibrator(service).vibrate(
                        VibrationEffect.createOneShot(
                            400,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } catch (_: Exception) {
                }
            }

            // Play final sound
            if (refreshDisplay) {
                service.playFinalSound(
                    volume = service.volume,
                    type = soundEnabled
                )
            }

            // The wait is skipped after the last repetition, so three repeats wait only twice.
            if (i + 1 < repeatCount) {
                delay(service.transitionDelayMillis)
            }
        }

        // Release audio focus after a short delay
        if (notifyOnFinish && service.audioFocusHeld && service.audioDuckingEnabled) {
            // Launched in the service's lifecycle scope, so this call returns at once and the
            // release runs about 400 ms later.
            service.lifecycleScope.launch {
                delay(400)
                service.releaseAudioFocus()
            }
        }

        if (resetAfterRun) {
            // Runs after every repetition has finished, not in between.
            service.playSoundDelayed(3000)
        }
    }
}
