/*
 * Backs the timer configuration screen. Settings and timer values from DataStoreRepository are
 * exposed as LiveData, and the minute, second and set inputs the user types are held as strings.
 * Each store method parses its strings and converts them to the stored unit. It then launches a
 * repository write on the IO dispatcher in the ViewModel scope and updates the held strings at
 * once, without waiting for that write. Last, it clears the shared AppFlags timer state, so a
 * timer started under the old configuration no longer counts as running or resumable.
 */
package com.lannobex.timer.app.timer.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import b4.ClickListener;
import b4.StoreRestAction;
import b4.StoreSetsAction;
import b4.StoreWorkAction;

import com.lannobex.timer.repository.DataStoreRepository;

import kotlin.coroutines.Continuation;

import state.AppFlags;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.FlowLiveDataConversions;

@Keep
public final class TimerConfiguratorViewModel extends ViewModel {

    public static final ClickListener Companion = new ClickListener();
    private static final String TAG = "TimerConfiguratorViewModel";
    /**
     * Each of these LiveData values wraps a repository flow, and asLiveData collects that flow
     * only while the LiveData has active observers.
     */
    private final LiveData nightMode;
    private final LiveData hapticFeedback;
    private final LiveData purpose;
    private final LiveData integerSets;
    private final LiveData millisecondsWork;
    private final LiveData millisecondsRest;

    public final DataStoreRepository repository;
    /**
     * These hold the text-field contents for as long as the ViewModel lives. Minutes and seconds
     * start as the two-digit "00" and sets as "0".
     */
    private String inputMinuteWork;
    private String inputMinuteRest;
    private String inputSecondWork;
    private String inputSecondRest;
    private String inputSets;

    public TimerConfiguratorViewModel(DataStoreRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        nightMode = FlowLiveDataConversions.asLiveData(repository.getNightModeFlow());
        hapticFeedback = FlowLiveDataConversions.asLiveData(repository.getHapticFeedbackFlow());
        purpose = FlowLiveDataConversions.asLiveData(repository.getPurposeFlow());
        integerSets = FlowLiveDataConversions.asLiveData(repository.getIntegerSetsFlow());
        millisecondsWork = FlowLiveDataConversions.asLiveData(repository.getMillisecondsWorkFlow());
        millisecondsRest = FlowLiveDataConversions.asLiveData(repository.getMillisecondsRestFlow());
        inputMinuteWork = "00";
        inputMinuteRest = "00";
        inputSecondWork = "00";
        inputSecondRest = "00";
        inputSets = "0";
    }

    public final LiveData getNightMode() {
        return nightMode;
    }
    public final LiveData getHapticFeedback() {
        return hapticFeedback;
    }
    public final LiveData getPurpose() {
        return purpose;
    }
    public final LiveData getIntegerSets() {
        return integerSets;
    }
    public final LiveData getMillisecondsWork() {
        return millisecondsWork;
    }
    public final LiveData getMillisecondsRest() {
        return millisecondsRest;
    }

    public final String getInputMinuteWork() {
        return inputMinuteWork;
    }

    /**
     * The setters only replace the held string; nothing is stored until one of the store methods
     * runs.
     */
    public final void setInputMinuteWork(String inputMinuteWork) {
        Intrinsics.checkNotNullParameter(inputMinuteWork, "<set-?>");
        this.inputMinuteWork = inputMinuteWork;
    }

    public final String getInputMinuteRest() {
        return inputMinuteRest;
    }

    public final void setInputMinuteRest(String inputMinuteRest) {
        Intrinsics.checkNotNullParameter(inputMinuteRest, "<set-?>");
        this.inputMinuteRest = inputMinuteRest;
    }

    public final String getInputSecondWork() {
        return inputSecondWork;
    }

    public final void setInputSecondWork(String inputSecondWork) {
        Intrinsics.checkNotNullParameter(inputSecondWork, "<set-?>");
        this.inputSecondWork = inputSecondWork;
    }

    public final String getInputSecondRest() {
        return inputSecondRest;
    }

    public final void setInputSecondRest(String inputSecondRest) {
        Intrinsics.checkNotNullParameter(inputSecondRest, "<set-?>");
        this.inputSecondRest = inputSecondRest;
    }

    public final String getInputSets() {
        return inputSets;
    }

    public final void setInputSets(String inputSets) {
        Intrinsics.checkNotNullParameter(inputSets, "<set-?>");
        this.inputSets = inputSets;
    }

    /**
     * Suspends until the theme flow emits and returns its first value, so the caller must run this
     * from a coroutine.
     */
    public final Object getThemeValue(Continuation continuation) {
        return FlowKt.first(repository.getThemeValueFlow(), continuation);
    }

    public final void storeTimerInputWork(String newInputMinuteWork, String newInputSecondWork) {
        Intrinsics.checkNotNullParameter(newInputMinuteWork, "newInputMinuteWork");
        Intrinsics.checkNotNullParameter(newInputSecondWork, "newInputSecondWork");
        // Both parts are converted to milliseconds and summed: for example, "02" and "30" give
        // 2*60*1000 + 30*1000 = 150000. Empty or non-numeric text makes parseLong throw
        // NumberFormatException here, before the launch, so nothing is stored and the held strings
        // keep their old values.
        long newInputWorkSum = (Long.parseLong(newInputMinuteWork) * 60 * 1000) + (Long.parseLong(newInputSecondWork) * 1000);

        // The write runs asynchronously on Dispatchers.IO and is cancelled if the ViewModel is
        // cleared first; this method returns before the write finishes.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new StoreWorkAction(this, newInputWorkSum, null));

        // The held strings are updated right after the launch, so the getters already report the
        // new input while the write may still be pending.
        this.inputMinuteWork = newInputMinuteWork;
        this.inputSecondWork = newInputSecondWork;
        // Reset the shared timer state after the configuration changed
        AppFlags.timerRun = false;
        AppFlags.presetRun = false;
        AppFlags.collectionRun = false;
        AppFlags.serviceLaunched = false;
        AppFlags.resumeRequested = false;
        AppFlags.newTimer = false;
        AppFlags.resumeIndex = -1;
        AppFlags.progress = 0;
    }

    public final void storeTimerInputRest(String newInputMinuteRest, String newInputSecondRest) {
        Intrinsics.checkNotNullParameter(newInputMinuteRest, "newInputMinuteRest");
        Intrinsics.checkNotNullParameter(newInputSecondRest, "newInputSecondRest");
        // Same conversion as for the work time: "01" and "15" give 60000 + 15000 = 75000 ms.
        long newInputRestSum = (Long.parseLong(newInputMinuteRest) * 60 * 1000) + (Long.parseLong(newInputSecondRest) * 1000);

        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new StoreRestAction(this, newInputRestSum, null));

        this.inputMinuteRest = newInputMinuteRest;
        this.inputSecondRest = newInputSecondRest;
        // Reset the shared timer state after the configuration changed
        AppFlags.timerRun = false;
        AppFlags.presetRun = false;
        AppFlags.collectionRun = false;
        AppFlags.serviceLaunched = false;
        AppFlags.resumeRequested = false;
        AppFlags.newTimer = false;
        AppFlags.resumeIndex = -1;
        AppFlags.progress = 0;
    }

    public final void storeTimerInputSets(String newInputSets) {
        Intrinsics.checkNotNullParameter(newInputSets, "newInputSets");
        // The set count is stored as a plain integer, so "8" becomes 8. Non-numeric text throws
        // NumberFormatException before anything is launched or changed.
        int newInputSetsInt = Integer.parseInt(newInputSets);

        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new StoreSetsAction(this, newInputSetsInt, null));

        // As with the time inputs, the string is updated and the shared flags are cleared without
        // waiting for the launched write.
        this.inputSets = newInputSets;
        // Reset the shared timer state after the configuration changed
        AppFlags.timerRun = false;
        AppFlags.presetRun = false;
        AppFlags.collectionRun = false;
        AppFlags.serviceLaunched = false;
        AppFlags.resumeRequested = false;
        AppFlags.newTimer = false;
        AppFlags.resumeIndex = -1;
        AppFlags.progress = 0;
    }
}
