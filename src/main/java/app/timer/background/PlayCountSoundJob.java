/*
 * Plays one of the two count sounds already loaded into TimerService's SoundPool, at a volume the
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

/** Coroutine body that plays the loaded count sound once. */
public final class PlayCountSoundJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerService $service;
    // true plays the work count sound, false the rest count sound
    public final boolean $countSound;
    /**
     * Used for both the left and right channels; SoundPool expects a value from 0.0 to 1.0.
     */
    public final float $volume;

    public PlayCountSoundJob(TimerService timerService, boolean z, float f, Continuation continuation) {
        super(2, continuation);
        this.$service = timerService;
        this.$countSound = z;
        this.$volume = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same service, sound choice and volume.
        return new PlayCountSoundJob(this.$service, this.$countSound, this.$volume, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly and returns Unit, so this step never suspends.
        PlayCountSoundJob playCountSoundJob = (PlayCountSoundJob) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playCountSoundJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            TimerService timerService = this.$service;
            SoundPool soundPool = timerService.soundPool;
            // Priority 1, loop 0 means it plays once, and a rate of 1.0 is normal speed.
            soundPool.play(this.$countSound ? timerService.soundCountWorkId : timerService.soundCountRestId, this.$volume, this.$volume, 1, 0, 1.0f);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
