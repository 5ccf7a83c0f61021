package app.timer.background

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

/**
 * The timer's audio focus: a transient request that lets other audio duck under the timer's
 * sounds, and its release.
 */
class AudioFocusHelper(private val context: Context) {
    /**
     * Both are lazy, so nothing is looked up until focus is first requested.
     */
    private val audioManager by lazy { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    /**
     * Abandoning focus must be given the same request object, so one instance is kept for both
     * calls.
     */
    private val request by lazy {
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
    }

    /**
     * Returns one of AudioManager's AUDIOFOCUS_REQUEST_ result codes.
     */
    fun requestFocus(): Int = audioManager.requestAudioFocus(request)

    fun releaseFocus(): Int = audioManager.abandonAudioFocusRequest(request)
}
