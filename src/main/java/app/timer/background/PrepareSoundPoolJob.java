/*
 * Builds a fresh SoundPool on TimerService and loads four sounds of the current timer item into
 * it: the count and final sounds for both work and rest. The audio usage depends on the service's
 * sequenceCount. The resulting sample IDs are stored on the service for the play jobs to use. A
 * SoundLoadListener that shares a counter with this job marks load progress as completions arrive.
 */
package app.timer.background;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import com.lannobex.timer.app.timer.TimerService;
import com.lannobex.timer.utils.data.TimerItem;
import utils.ViewUtils;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class PrepareSoundPoolJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerService $service;

    public PrepareSoundPoolJob(TimerService timerService, Continuation continuation) {
        super(2, continuation);
        this.$service = timerService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrepareSoundPoolJob(this.$service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrepareSoundPoolJob prepareSoundPoolJob = (PrepareSoundPoolJob) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        prepareSoundPoolJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TimerService timerService = this.$service;
        // Set before the pool exists or any sound has loaded; load completion is tracked
        // separately through the flags that SoundLoadListener sets.
        timerService.soundPoolReady = true;
        Log.d("TimerService", "prepareSoundPool()");
        // Start time for the elapsed-time log written by SoundLoadListener.
        long currentTimeMillis = System.currentTimeMillis();
        int i = timerService.sequenceCount;
        // mode 1 uses USAGE_ALARM (4), anything else USAGE_MEDIA (1)
        i = i != 0 && i == 1 ? 4 : 1;
        // Content type 4 is CONTENT_TYPE_SONIFICATION.
        AudioAttributes build = new AudioAttributes.Builder().setContentType(4).setUsage(i).build();
        // At most five sounds can play at once, and the new pool replaces whatever soundPool the
        // service held before.
        SoundPool build2 = new SoundPool.Builder().setMaxStreams(5).setAudioAttributes(build).build();
        timerService.soundPool = build2;
        // Shared with the listener, which increments it once per completed load.
        Ref.IntRef counter = new Ref.IntRef();
        SoundPool soundPool = timerService.soundPool;
        // Registered before the first load so that no completion callback is missed.
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(counter, timerService, currentTimeMillis));
        SoundPool soundPool2 = timerService.soundPool;
        ArrayList arrayList = timerService.itemList;
        // load returns at once with a sample ID, and playing that ID before its completion
        // callback may produce no sound. All four loads read itemList at currentIndex, which must
        // be a valid index or get throws IndexOutOfBoundsException.
        timerService.soundCountWorkId = soundPool2.load(timerService, ViewUtils.getSoundResource(((TimerItem) arrayList.get(timerService.currentIndex)).getSoundCountWork()), 1);
        SoundPool soundPool3 = timerService.soundPool;
        ArrayList arrayList2 = timerService.itemList;
        // Final sounds map through getFinalSoundResource, while count sounds map through
        // getSoundResource.
        timerService.soundFinalWorkId = soundPool3.load(timerService, ViewUtils.getFinalSoundResource(((TimerItem) arrayList2.get(timerService.currentIndex)).getSoundFinalWork()), 1);
        SoundPool soundPool4 = timerService.soundPool;
        ArrayList arrayList3 = timerService.itemList;
        timerService.soundCountRestId = soundPool4.load(timerService, ViewUtils.getSoundResource(((TimerItem) arrayList3.get(timerService.currentIndex)).getSoundCountRest()), 1);
        SoundPool soundPool5 = timerService.soundPool;
        ArrayList arrayList4 = timerService.itemList;
        timerService.soundFinalRestId = soundPool5.load(timerService, ViewUtils.getFinalSoundResource(((TimerItem) arrayList4.get(timerService.currentIndex)).getSoundFinalRest()), 1);
        return Unit.INSTANCE;
    }
}
