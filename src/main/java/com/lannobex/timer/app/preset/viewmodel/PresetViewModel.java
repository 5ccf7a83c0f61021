/*
 * Backs the preset screens by reading and editing presets and preset-list entries held in local
 * repositories. It totals work and rest time over the exercise repository, and exposes preferences
 * from the data-store repository as LiveData or as one-shot suspend reads. An edit to a
 * preset-list entry is written locally first and then pushed by a coroutine launched in
 * GlobalScope, so clearing the ViewModel does not cancel that upload. Preference writes run in
 * viewModelScope on the IO dispatcher. Lookups by id scan a repository list in order and then
 * fetch the match by position.
 */
package com.lannobex.timer.app.preset.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.di.AppStore;

import com.lannobex.timer.firebase.FirebaseRepository;
import com.lannobex.timer.repository.DataStoreRepository;
import com.lannobex.timer.repository.ExerciseItemRepository;
import com.lannobex.timer.repository.PresetItemRepository;
import com.lannobex.timer.repository.PresetListItemRepository;
import com.lannobex.timer.utils.data.ExerciseItem;
import com.lannobex.timer.utils.data.ExerciseListItem;
import com.lannobex.timer.utils.data.PresetItem;
import com.lannobex.timer.utils.data.PresetListItem;

import java.util.List;

import kotlin.coroutines.Continuation;

import preset.GetPresetItemBlock;
import preset.StoreIgnoringBatteryBlock;
import preset.StorePresetListBlock;

import kotlin.coroutines.EmptyCoroutineContext;

import com.google.firebase.auth.FirebaseUser;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.FlowLiveDataConversions;

@Keep
public final class PresetViewModel
extends ViewModel {
    public final DataStoreRepository repository;
    public final FirebaseRepository firebaseRepository;
    private final PresetItemRepository presetItemRepository;
    private final ExerciseItemRepository exerciseItemRepository;
    public final PresetListItemRepository presetListItemRepository;
    private final LiveData<Boolean> recreateLiveData;
    private final LiveData<Boolean> hapticFeedback;

    public PresetViewModel(AppStore appRepository, DataStoreRepository repository, FirebaseRepository firebaseRepository, PresetItemRepository presetItemRepository, ExerciseItemRepository exerciseItemRepository, PresetListItemRepository presetListItemRepository) {
        this.repository = repository;
        this.firebaseRepository = firebaseRepository;
        this.presetItemRepository = presetItemRepository;
        this.exerciseItemRepository = exerciseItemRepository;
        this.presetListItemRepository = presetListItemRepository;
        this.recreateLiveData = appRepository.flowAlias;
        // asLiveData collects the haptic flow only while the LiveData has active observers, and
        // keeps the last value for observers that attach later.
        this.hapticFeedback = FlowLiveDataConversions.asLiveData(repository.getHapticFeedbackFlow());
    }

    private final void storePresetListToFirestore() {
        // The launch is fire-and-forget: GlobalScope with an empty context runs the block on
        // Dispatchers.Default, no Job is kept, and the caller returns before the block runs.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorePresetListBlock(this, null));
    }

    public final void addPresetItem(PresetItem presetItem) {
        this.presetItemRepository.addItem(presetItem);
    }

    public final List<ExerciseItem> getExerciseItemList(String id) {
        // This asks the repository for the preset by id directly, rather than scanning positions
        // as getPresetItem does.
        return this.presetItemRepository.getPresetItem(id).getExerciseItemList();
    }

    public final LiveData<Boolean> getHapticFeedback() {
        return this.hapticFeedback;
    }

    public final long getMilliseconds(String id) {
        return this.presetListItemRepository.getMilliseconds(id);
    }

    public final long getMillisecondsRest() {
        // Rest time is summed over every item the exercise repository returns, not over a single
        // preset.
        long total = 0L;
        for (ExerciseItem exerciseItem : this.exerciseItemRepository.getAllItems()) {
            // with rest between exercises, the item's rest is counted once per exercise of its list
            long itemMilliseconds = !exerciseItem.getWork() ? exerciseItem.getMillisecondsRest() : (exerciseItem.getRestBetweenExercises() ? exerciseItem.getRepetitions() * exerciseItem.getExerciseList().stream().mapToLong(exerciseListItem -> exerciseItem.getMillisecondsRest()).sum() : exerciseItem.getMillisecondsRest() * (long)exerciseItem.getRepetitions());
            // For a work item with 3 repetitions, 4 exercises and 10000 ms rest, rest between
            // exercises adds 3 × 4 × 10000 = 120000. Without rest between exercises it adds 10000
            // × 3 = 30000, and a non-work item adds its 10000 once.
            total += itemMilliseconds;
        }
        return total;
    }

    public final long getMillisecondsWork() {
        long total = 0L;
        for (ExerciseItem exerciseItem : this.exerciseItemRepository.getAllItems()) {
            // A non-work item adds nothing, and a work item adds its repetitions times the summed
            // durations of its exercises; 2 repetitions of 30000 and 45000 ms give 150000. The sum
            // is a long, so the product is computed in long.
            long itemMilliseconds = !exerciseItem.getWork() ? 0L : (long)exerciseItem.getRepetitions() * exerciseItem.getExerciseList().stream().mapToLong(ExerciseListItem::getMilliseconds).sum();
            total += itemMilliseconds;
        }
        return total;
    }

    public final PresetItem getPresetItem(String id) {
        int index = -1;
        int position = 0;
        // The scan is linear and the first matching id wins; areEqual treats two nulls as equal,
        // so a null id matches an item whose id is null.
        for (PresetItem presetItem : this.presetItemRepository.getAllItems()) {
            if (Intrinsics.areEqual(presetItem.getId(), id)) {
                index = position;
                break;
            }
            ++position;
        }
        // When no id matched, null is returned instead of asking the repository for position -1.
        return index != -1 ? this.presetItemRepository.getItem(index) : null;
    }

    public final LiveData getPresetItemFromFirestore(String id) {
        // The liveData builder starts the block on the IO dispatcher once the result is observed.
        // It cancels the block if no observer remains for DEFAULT_TIMEOUT, which is five seconds.
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), CoroutineLiveDataKt.DEFAULT_TIMEOUT, new GetPresetItemBlock(this, id, null));
    }

    public final PresetListItem getPresetListItem(String id) {
        int index = -1;
        int position = 0;
        for (PresetListItem presetListItem : this.presetListItemRepository.getAllItems()) {
            if (Intrinsics.areEqual(presetListItem.getId(), id)) {
                index = position;
                break;
            }
            ++position;
        }
        return this.presetListItemRepository.getItem(index);
    }

    public final LiveData<Boolean> getRecreateLiveData() {
        return this.recreateLiveData;
    }

    public final FirebaseUser getUser() {
        return this.firebaseRepository.getUser();
    }

    public final Object ignoringBatteryOptimization(Continuation<Boolean> continuation) {
        // This is a suspend function seen from Java. first() returns the first value the flow
        // emits and stops collecting; the result may be the suspension marker, and a flow that
        // completes empty throws NoSuchElementException.
        return FlowKt.first(this.repository.getIgnoringBatteryOptimizationFlow(), continuation);
    }

    public final void insertNewList(List<ExerciseItem> list) {
        this.exerciseItemRepository.insertNewList(list);
    }

    public final void storeIgnoringBatteryOptimizationsPreferences(boolean ignoring) {
        // viewModelScope cancels this write if the ViewModel is cleared before the write finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StoreIgnoringBatteryBlock(this, ignoring, null));
    }

    public final void updateItem(String id, String name, Integer color, Long milliseconds) {
        this.presetListItemRepository.updateItem(id, name, color, milliseconds);
        // The local update runs first, so the launched upload starts only after the repository
        // holds the new name, color and duration.
        this.storePresetListToFirestore();
    }
}
