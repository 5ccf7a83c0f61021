package utils

import android.view.View
import androidx.viewbinding.ViewBindings
import com.lannobex.timer.R

/**
 * The sound numbers of the settings (the eight sound buttons, 0 to 7) mapped to their raw
 * resources: one table for the count sounds, one for the final sounds.
 */
object ViewUtils {

    /**
     * The index is the sound number, so the order must match the eight buttons; getOrElse maps a
     * negative number or one above 7 to entry 0.
     */
    private val countSounds = intArrayOf(
        R.raw.sound_count_0, R.raw.sound_count_1, R.raw.sound_count_2, R.raw.sound_count_3,
        R.raw.sound_count_4, R.raw.sound_count_5, R.raw.sound_count_6, R.raw.sound_count_7
    )

    /**
     * Same numbering as countSounds; both tables must keep eight entries in the same order.
     */
    private val finalSounds = intArrayOf(
        R.raw.sound_final_0, R.raw.sound_final_1, R.raw.sound_final_2, R.raw.sound_final_3,
        R.raw.sound_final_4, R.raw.sound_final_5, R.raw.sound_final_6, R.raw.sound_final_7
    )

    /** The count sound of a number; an unknown number gets sound 0. */
    @JvmStatic
    fun getSoundResource(sound: Int): Int = countSounds.getOrElse(sound) { countSounds[0] }

    /** The final sound of a number; an unknown number gets sound 0. */
    @JvmStatic
    fun getFinalSoundResource(sound: Int): Int = finalSounds.getOrElse(sound) { finalSounds[0] }

    /** A view of a layout by id (SelectionSoundFragment's binding lookups), null when it is missing. */
    @JvmStatic
    fun findViewById(root: View, id: Int): View? = ViewBindings.findChildViewById<View>(root, id)
}
