/*
 * Backs the running-timer screen. Repository flows for display settings, overtime, countdown,
 * progress, volume and set counts are exposed as LiveData. Separate MutableLiveData objects for
 * the timer state and the start, pause, reset and finished events are created empty, and this
 * class never sets them itself. Volume changes are written back through the repository on the IO
 * dispatcher, and analytics come from the Firebase repository.
 */
package com.lannobex.timer.app.timer.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import b4.StoreVolumeAction;

import com.lannobex.timer.firebase.FirebaseRepository;
import com.lannobex.timer.repository.DataStoreRepository;
import com.lannobex.timer.utils.PairMediatorLiveData;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.FlowLiveDataConversions;

public final class TimerViewModel extends ViewModel {

    public final LiveData nightMode;
    public final LiveData hapticFeedback;
    public final LiveData overtime;
    public final LiveData countdown;
    public final LiveData progress;
    public final LiveData volume;
    /**
     * Built from the sequence-set flow and the integer-set flow as its two sources.
     */
    public final PairMediatorLiveData setsAndIntegerSets;
    public final PairMediatorLiveData pairState;

    public int lastVolume;
    /**
     * These are created with no value, so observers get nothing until a value is set on them.
     */
    public final MutableLiveData timerState;
    public final MutableLiveData startEvent;
    public final MutableLiveData pauseEvent;
    public final MutableLiveData resetEvent;
    public final MutableLiveData finishedEvent;
    public final FirebaseRepository firebaseRepository;

    public final DataStoreRepository dataStoreRepository;

    public TimerViewModel(
            DataStoreRepository repository,
            FirebaseRepository firebaseRepository
    ) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        dataStoreRepository = repository;
        this.firebaseRepository = firebaseRepository;
        nightMode = FlowLiveDataConversions.asLiveData(repository.getNightModeFlow());
        hapticFeedback = FlowLiveDataConversions.asLiveData(repository.getHapticFeedbackFlow());
        overtime = FlowLiveDataConversions.asLiveData(repository.getOvertimeFlow());
        progress = FlowLiveDataConversions.asLiveData(repository.getProgressFlow());
        countdown = FlowLiveDataConversions.asLiveData(repository.getCountdownFlow());
        setsAndIntegerSets = new PairMediatorLiveData<>(
                FlowLiveDataConversions.asLiveData(repository.getSequenceSetsFlow()),
                FlowLiveDataConversions.asLiveData(repository.getIntegerSetsFlow())
        );
        // The last non-zero volume, which the mute button restores, starts at the volume bar's
        // maximum.
        lastVolume = 1000;
        // Volume is read back from the repository, so a value written by setVolume reaches
        // observers only after the store completes and the flow emits.
        volume = FlowLiveDataConversions.asLiveData(repository.getVolumeFlow());
        timerState = new MutableLiveData();
        pairState = new PairMediatorLiveData<>(
                new MutableLiveData(),
                new MutableLiveData()
        );
        finishedEvent = new MutableLiveData();
        startEvent = new MutableLiveData();
        resetEvent = new MutableLiveData();
        pauseEvent = new MutableLiveData();
    }

    /**
     * Returns whatever analytics instance the Firebase repository holds.
     */
    public final FirebaseAnalytics getAnalytics() {
        return firebaseRepository.getAnalytics();
    }

    /**
     * The bar position is passed unchanged to StoreVolumeAction, and lastVolume is not updated
     * here.
     */
    public final void setVolume(int progress) {
        // The store is launched on the ViewModel scope, so it is cancelled when the ViewModel
        // is cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new StoreVolumeAction(this, progress, null));

    }

}
