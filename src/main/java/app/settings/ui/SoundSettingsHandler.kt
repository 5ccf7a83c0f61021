/*
 * Routes a changed sound setting into the matching SettingsActivitySound field and refreshes its
 * views, picking the target by a fixed index. invoke casts the incoming value to Boolean for
 * indexes 5 and 6 and to Int for every other index, so a caller must pass the matching type or the
 * cast throws. onToggle and onValueChanged then branch again on that same index.
 */
package app.settings.ui

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat

import com.lannobex.timer.R
import com.lannobex.timer.app.settings.SettingsActivitySound

/**
 * Each instance keeps one index for its lifetime: 5 is haptic feedback, 6 is audio ducking, 0 to 3
 * are repeat counts, 4 is a sample preview, and any other value is the media output.
 */
class SoundSettingsCallback(val activity: SettingsActivitySound, val index: Int) : ((Any?) -> Unit) {

    @Suppress("KotlinConstantConditions")
    override fun invoke(p1: Any?) {
        return when (index) {
            5, 6 -> onToggle(p1 as Boolean)
            else -> onValueChanged(p1 as Int)
        }
    }

    private fun onToggle(boolean: Boolean) {
        when (index) {
            5 -> activity.hapticFeedback = boolean
            else -> {
                Log.d("SettingsActivitySound", "audioDucking $boolean")
                activity.audioDucking = boolean
                activity.binding.settingsAudioDuckingSwitch.isChecked = boolean
                activity.binding.settingsAudioDuckingImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        if (boolean) R.drawable.ic_audio_ducking
                        else R.drawable.ic_audio_ducking_off
                    )
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onValueChanged(integer: Int) {
        when (index) {
            0 -> {
                activity.soundCountAmountWork = integer
                activity.binding.settingSoundCountAmountWorkAmount.text = integer.toString()
                // The plural hint is used for every count except 1, so 0 and 2 both read
                // hintTimesPlural.
                activity.binding.settingSoundCountAmountWorkAmountHint.text = activity.getString(if (integer != 1) R.string.hintTimesPlural else R.string.hintTimesSingular)
                // A count of 0 shows the disabled icon, and any nonzero count shows the enabled
                // one.
                activity.binding.settingSoundCountAmountWorkImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        if (integer != 0) R.drawable.ic_sounds_enabled
                        else R.drawable.ic_sounds_disabled

                    )
                )
            }
            1 -> {
                activity.soundCountAmountRest = integer
                activity.binding.settingSoundCountAmountRestAmount.text = integer.toString()
                activity.binding.settingSoundCountAmountRestAmountHint.text = activity.getString(if (integer != 1) R.string.hintTimesPlural else R.string.hintTimesSingular)
                activity.binding.settingSoundCountAmountRestImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        if (integer != 0) R.drawable.ic_sounds_enabled
                        else R.drawable.ic_sounds_disabled
                    )
                )
            }
            2 -> {
                activity.soundFinalRepetitionCompleted = integer
                activity.binding.settingsSoundFinalRepetitionCompletedAmount.text = integer.toString()
                activity.binding.settingsSoundFinalRepetitionCompletedAmountHint.text = activity.getString(if (integer != 1) R.string.hintTimesPlural else R.string.hintTimesSingular)
            }

            3 -> {
                activity.soundFinalRepetitionFinished = integer
                activity.binding.settingsSoundFinalRepetitionFinishedAmount.text = integer.toString()
                activity.binding.settingsSoundFinalRepetitionFinishedAmountHint.text = activity.getString(if (integer != 1) R.string.hintTimesPlural else R.string.hintTimesSingular)
            }
            4 -> {
                // Pauses all active streams before a preview so that the new sample does not
                // overlap an earlier one.
                activity.soundPool.autoPause()
                val audioManager = activity.getSystemService(
                    Context.AUDIO_SERVICE
                ) as AudioManager
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                // A silent music stream only raises a toast, and the sample still loads.
                if (volume == 0){
                    Toast.makeText(activity, activity.getString(R.string.toastDeviceSilent), Toast.LENGTH_SHORT).show()
                }
                // Here the value is a sound resource id, not a count. The sample id returned by
                // load goes to SoundLoadListener, which replaces any listener set before on the
                // pool.
                val sample = activity.soundPool.load(activity, integer, 1)
                activity.soundPool.setOnLoadCompleteListener(SoundLoadListener(activity, sample))

            }
            else -> {
                // Any index outside 0 to 6 lands here.
                activity.soundMediaOutput = integer
                activity.setSoundMediaOutputImage(integer)
            }
        }
    }
}
