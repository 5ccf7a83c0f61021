package com.lannobex.timer.app.timer.viewmodel;

import ab.ColorFilters;

import ad.k0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k_2;
import androidx.lifecycle.s0_2;

import b4.StartTimerAction;

import com.lannobex.timer.firebase.FirebaseRepository;
import com.lannobex.timer.repository.DataStoreRepository;
import com.lannobex.timer.utils.PairMediatorLiveData;
import com.google.firebase.analytics.FirebaseAnalytics;

import qd.ViewUtils;

import xb.b_2;

public final class TimerViewModel extends ViewModel {

    public final k_2 nightMode;
    public final k_2 hapticFeedback;
    public final k_2 overtime;
    public final k_2 countdown;
    public final k_2 progress;
    public final k_2 volume;
    /**
     * Combines the sequence sets and integer sets flows into one observable pair, so observers see
     * an update when either changes.
     */
    public final PairMediatorLiveData setsAndIntegerSets;
    public final PairMediatorLiveData pairState;

    public int updateIntervalMs;
    public final s0_2 timerState;
    public final s0_2 startEvent;
    public final s0_2 pauseEvent;
    public final s0_2 resetEvent;
    public final s0_2 finishedEvent;
    public final FirebaseRepository firebaseRepository;

    public final DataStoreRepository dataStoreRepository;

    public TimerViewModel(
            DataStoreRepository repository,
            FirebaseRepository firebaseRepository
    ) {
        super();
        b_2.L(repository, "repository");
        dataStoreRepository = repository;
        this.firebaseRepository = firebaseRepository;
        nightMode = ViewUtils.d(repository.getNightModeFlow());
        hapticFeedback = ViewUtils.d(repository.getHapticFeedbackFlow());
        overtime = ViewUtils.d(repository.getOvertimeFlow());
        progress = ViewUtils.d(repository.getProgressFlow());
        countdown = ViewUtils.d(repository.getCountdownFlow());
        setsAndIntegerSets = new PairMediatorLiveData<>(
                ViewUtils.d(repository.getSequenceSetsFlow()),
                ViewUtils.d(repository.getIntegerSetsFlow())
        );
        // The default update interval is one second; it is a mutable public field, so outside code
        // may change it.
        updateIntervalMs = 1000;
        volume = ViewUtils.d(repository.getVolumeFlow());
        timerState = new s0_2();
        // The pair starts from two fresh holders that have no initial value.
        pairState = new PairMediatorLiveData<>(
                new s0_2(),
                new s0_2()
        );
        // These four holders are created empty and carry the finish, start, reset and pause
        // signals.
        finishedEvent = new s0_2();
        startEvent = new s0_2();
        resetEvent = new s0_2();
        pauseEvent = new s0_2();
    }

    public final FirebaseAnalytics getAnalytics() {
        return firebaseRepository.getAnalytics();
    }

    public final void startTimer(int sets) {
        // The start work is launched on the ViewModel scope, so it is cancelled when the ViewModel
        // is cleared.
        b_2.C0(
                ColorFilters.G(this),
                k0_2.b,
                null,
                new StartTimerAction(this, sets, null),
                2
        );

    }

}
