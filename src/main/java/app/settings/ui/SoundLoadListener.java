/*
 * A load-complete callback that plays one sound as soon as the sound pool reports loading done.
 */
package app.settings.ui;

import android.media.SoundPool;

import com.lannobex.timer.app.settings.SettingsActivitySound;
import kotlin.jvm.internal.Intrinsics;

/**
 * Plays the given sound from the activity's sound pool once loading has completed.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SettingsActivitySound activity;
    public final int soundId;

    public SoundLoadListener (SettingsActivitySound activity, int soundId) {
        this.activity = activity;
        this.soundId = soundId;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // If the activity's soundPool is still null, this throws the uninitialized property error
        // instead of playing.
        if (activity.soundPool != null) {
            // Following SoundPool.play's arguments, this plays at full left and right volume,
            // priority 1, loop 0 (a single play) and normal rate 1.0.
            activity.soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("soundPool");
            throw null;
        }
    }
}
