/*
 * Plays one of the two final sounds already loaded into TimerService's SoundPool, at a volume the
 * caller gives, as a coroutine step that finishes without suspending. The sample IDs it reads are
 * the ones PrepareSoundPoolJob stored on the service.
 */
package app.timer.background;

import android.media.SoundPool;

import com.lannobex.timer.app.timer.TimerService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that plays the loaded final sound once. */
public final class PlayFinalSoundJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerService $service;
    // true plays the work final sound, false the rest final sound
    public final boolean $finalSound;
    /**
     * Applied to both channels; SoundPool expects a value from 0.0 to 1.0.
     */
    public final float $volume;

    public PlayFinalSoundJob(TimerService timerService, boolean z, float f, Continuation continuation) {
        super(2, continuation);
        this.$service = timerService;
        this.$finalSound = z;
        this.$volume = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch builds a new instance holding the same service, choice and volume.
        return new PlayFinalSoundJob(this.$service, this.$finalSound, this.$volume, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Calls invokeSuspend straight away and returns Unit, so nothing is deferred.
        PlayFinalSoundJob playFinalSoundJob = (PlayFinalSoundJob) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playFinalSoundJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            TimerService timerService = this.$service;
            SoundPool soundPool = timerService.soundPool;
            // Priority 1, no loop (0) and normal playback rate 1.0, so the sound plays a single
            // time.
            soundPool.play(this.$finalSound ? timerService.soundFinalWorkId : timerService.soundFinalRestId, this.$volume, this.$volume, 1, 0, 1.0f);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
