/*
 * Counts SoundPool load completions for the pool that PrepareSoundPoolJob builds and raises one
 * TimerService flag per completion, logging the elapsed time since preparation began.
 */
package app.timer.background;

import android.media.SoundPool;
import android.util.Log;

import com.lannobex.timer.app.timer.TimerService;
import kotlin.jvm.internal.Ref;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final Ref.IntRef $loadCounter;
    public final TimerService $service;
    public final long $startTime;

    public SoundLoadListener(Ref.IntRef counter, TimerService timerService, long j) {
        this.$loadCounter = counter;
        this.$service = timerService;
        this.$startTime = j;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int i, int i2) {
        Ref.IntRef counter = this.$loadCounter;
        // The counter is shared across all loads of one pool, so it reaches 4 once the four loads
        // have reported back.
        int i3 = counter.element + 1;
        counter.element = i3;
        TimerService timerService = this.$service;
        if (i3 == 1) {
            timerService.countSoundEnabled = true;
        } else if (i3 == 2) {
            timerService.finalSoundEnabled = true;
        } else if (i3 == 3) {
            timerService.countSoundLoaded = true;
        } else if (i3 == 4) {
            timerService.finalSoundLoaded = true;
        }
        Log.d("TimerService", "SoundPool Loaded " + i3 + " # ExecutionTime: " + (System.currentTimeMillis() - this.$startTime));
    }
}
