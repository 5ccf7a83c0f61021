/*
 * Backs the sound settings for a preset or collection. It keeps two sets of four sound choices:
 * the working values the screen edits and the stored values it loaded. updatePresetItem and
 * updateCollectionItem compare the two sets, and they write locally and launch an upload only when
 * something differs. Device-wide sound preferences come from the data-store repository as LiveData
 * or one-shot suspend reads, and are written back in viewModelScope on the IO dispatcher.
 * playSound posts a sound id for an observer to play, and callers set both sets of values before
 * an update.
 */
package com.lannobex.timer.app.settings.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannobex.timer.firebase.FirebaseRepository;
import com.lannobex.timer.repository.CollectionItemRepository;
import com.lannobex.timer.repository.DataStoreRepository;
import com.lannobex.timer.repository.PresetItemRepository;
import com.lannobex.timer.utils.data.CollectionItem;
import com.lannobex.timer.utils.data.PresetItem;

import kotlin.coroutines.Continuation;

import settings.SettingsSoundCompanion;
import settings.SoundStoreCollectionsBlock;
import settings.StoreAudioDuckingBlock;
import settings.StorePresetItemBlock;
import settings.StoreSoundCountAmountRestBlock;
import settings.StoreSoundCountAmountWorkBlock;
import settings.StoreSoundCountRestBlock;
import settings.StoreSoundCountWorkBlock;
import settings.StoreSoundFinalRepetitionCompletedBlock;
import settings.StoreSoundFinalRepetitionFinishedBlock;
import settings.StoreSoundFinalRestBlock;
import settings.StoreSoundFinalWorkBlock;
import settings.StoreSoundMediaOutputBlock;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.FlowLiveDataConversions;

@Keep
public final class SettingsSoundViewModel
extends ViewModel {
    /**
     * This raw MutableLiveData carries sound ids from playSound and is exposed read-only through
     * getSoundActionLiveData.
     */
    private final MutableLiveData mutableSoundAction;
    public final DataStoreRepository repository;
    public final FirebaseRepository firebaseRepository;
    public final PresetItemRepository presetItemRepository;
    public final CollectionItemRepository collectionItemRepository;
    private final LiveData<Boolean> hapticFeedback;
    private final LiveData<Boolean> audioDucking;
    private final LiveData<Integer> soundMediaOutput;
    private final LiveData<Integer> soundCountAmountWork;
    private final LiveData<Integer> soundCountAmountRest;
    private final LiveData<Integer> soundFinalRepetitionCompleted;
    private final LiveData<Integer> soundFinalRepetitionFinished;
    /**
     * These are the working sound choices the screen edits, each compared with its stored
     * counterpart below.
     */
    private int soundCountWork;
    private int soundCountRest;
    private int soundFinalWork;
    private int soundFinalRest;
    /**
     * These are the baseline values for change detection. They change only through their setters;
     * neither update method refreshes them after a write.
     */
    private int storedSoundCountWork;
    private int storedSoundCountRest;
    private int storedSoundFinalWork;
    private int storedSoundFinalRest;
    /**
     * This is the collection sound flag as loaded, and updateCollectionItem compares the new flag
     * against it.
     */
    private boolean storedCollectionSound;
    private static final String TAG = "SettingsViewModel";
    public static final SettingsSoundCompanion Companion = new SettingsSoundCompanion();

    public SettingsSoundViewModel(DataStoreRepository repository, FirebaseRepository firebaseRepository, PresetItemRepository presetItemRepository, CollectionItemRepository collectionItemRepository) {
        this.repository = repository;
        this.firebaseRepository = firebaseRepository;
        this.presetItemRepository = presetItemRepository;
        this.collectionItemRepository = collectionItemRepository;
        this.mutableSoundAction = new MutableLiveData();
        this.hapticFeedback = FlowLiveDataConversions.asLiveData(repository.getHapticFeedbackFlow());
        // Each preference flow is collected only while its LiveData has active observers.
        this.audioDucking = FlowLiveDataConversions.asLiveData(repository.getAudioDuckingFlow());
        this.soundMediaOutput = FlowLiveDataConversions.asLiveData(repository.getSoundMediaOutputFlow());
        this.soundCountAmountWork = FlowLiveDataConversions.asLiveData(repository.getSoundCountAmountWorkFlow());
        this.soundCountAmountRest = FlowLiveDataConversions.asLiveData(repository.getSoundCountAmountRestFlow());
        this.soundFinalRepetitionCompleted = FlowLiveDataConversions.asLiveData(repository.getSoundFinalRepetitionCompletedFlow());
        this.soundFinalRepetitionFinished = FlowLiveDataConversions.asLiveData(repository.getSoundFinalRepetitionFinishedFlow());
    }

    private final boolean soundSettingChanged() {
        // The result is true when any of the four working values differs from its stored one, such
        // as a work count of 3 against a stored 2. collectionSound is not part of this check.
        return this.soundCountWork != this.storedSoundCountWork || this.soundCountRest != this.storedSoundCountRest || this.soundFinalWork != this.storedSoundFinalWork || this.soundFinalRest != this.storedSoundFinalRest;
    }

    private final void storeCollectionsToFirestore() {
        // The job is launched in GlobalScope with no Job kept, so the upload continues after the
        // ViewModel is cleared and the caller does not wait for it.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SoundStoreCollectionsBlock(this, null));
    }

    private final void storePresetItemToFirestore(String id) {
        // The id is passed to the block, unlike the collection upload, which takes no id.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorePresetItemBlock(this, id, null));
    }

    public final LiveData<Boolean> getAudioDucking() {
        return this.audioDucking;
    }

    public final CollectionItem getCollectionItem(String id) {
        int index = -1;
        int position = 0;
        // The scan is linear, the first match wins, and its position goes to getItem.
        for (CollectionItem collectionItem : this.collectionItemRepository.getAllItems()) {
            if (Intrinsics.areEqual(collectionItem.getId(), id)) {
                index = position;
                break;
            }
            ++position;
        }
        return this.collectionItemRepository.getItem(index);
    }

    public final LiveData<Boolean> getHapticFeedback() {
        return this.hapticFeedback;
    }

    public final PresetItem getPresetItem(String id) {
        int index = -1;
        int position = 0;
        // This scan finds the position of the first preset with this id, in the repository's list
        // order.
        for (PresetItem presetItem : this.presetItemRepository.getAllItems()) {
            if (Intrinsics.areEqual(presetItem.getId(), id)) {
                index = position;
                break;
            }
            ++position;
        }
        return this.presetItemRepository.getItem(index);
    }

    public final int getSoundCountRest() {
        // This returns the in-memory working value; the overload that takes a Continuation reads
        // the persisted value instead.
        return this.soundCountRest;
    }

    public final Object getSoundCountRest(Continuation<Integer> continuation) {
        // This is a suspend read of the data store's first value, independent of the working and
        // stored fields.
        return FlowKt.first(this.repository.getSoundCountRestFlow(), continuation);
    }

    public final LiveData<Integer> getSoundCountAmountRest() {
        return this.soundCountAmountRest;
    }

    public final LiveData<Integer> getSoundCountAmountWork() {
        return this.soundCountAmountWork;
    }

    public final int getSoundCountWork() {
        return this.soundCountWork;
    }

    public final Object getSoundCountWork(Continuation<Integer> continuation) {
        return FlowKt.first(this.repository.getSoundCountWorkFlow(), continuation);
    }

    public final int getSoundFinalRest() {
        return this.soundFinalRest;
    }

    public final Object getSoundFinalRest(Continuation<Integer> continuation) {
        return FlowKt.first(this.repository.getSoundFinalRestFlow(), continuation);
    }

    public final LiveData<Integer> getSoundFinalRepetitionCompleted() {
        return this.soundFinalRepetitionCompleted;
    }

    public final LiveData<Integer> getSoundFinalRepetitionFinished() {
        return this.soundFinalRepetitionFinished;
    }

    public final int getSoundFinalWork() {
        return this.soundFinalWork;
    }

    public final Object getSoundFinalWork(Continuation<Integer> continuation) {
        return FlowKt.first(this.repository.getSoundFinalWorkFlow(), continuation);
    }

    public final LiveData<Integer> getSoundMediaOutput() {
        return this.soundMediaOutput;
    }

    public final boolean getStoredCollectionSound() {
        return this.storedCollectionSound;
    }

    public final int getStoredSoundCountRest() {
        return this.storedSoundCountRest;
    }

    public final int getStoredSoundCountWork() {
        return this.storedSoundCountWork;
    }

    public final int getStoredSoundFinalRest() {
        return this.storedSoundFinalRest;
    }

    public final int getStoredSoundFinalWork() {
        return this.storedSoundFinalWork;
    }

    public final Object getThemeValue(Continuation<Integer> continuation) {
        return FlowKt.first(this.repository.getThemeValueFlow(), continuation);
    }

    public final Object getPurpose(Continuation continuation) {
        // The Continuation is raw, so the result is whatever type the purpose flow emits.
        return FlowKt.first(this.repository.getPurposeFlow(), continuation);
    }

    public final LiveData<Integer> getSoundActionLiveData() {
        // As with any LiveData, an observer that subscribes gets the last posted sound id at once.
        return this.mutableSoundAction;
    }

    public final void playSound(int sound) {
        // postValue allows calls off the main thread; if several ids are posted before dispatch,
        // only the last reaches observers.
        this.mutableSoundAction.postValue(sound);
    }

    public final void setSoundCountRest(int soundCountRest) {
        // The setters change only memory, and nothing is written until an update method runs.
        this.soundCountRest = soundCountRest;
    }

    public final void setSoundCountWork(int soundCountWork) {
        this.soundCountWork = soundCountWork;
    }

    public final void setSoundFinalRest(int soundFinalRest) {
        this.soundFinalRest = soundFinalRest;
    }

    public final void setSoundFinalWork(int soundFinalWork) {
        this.soundFinalWork = soundFinalWork;
    }

    public final void setStoredCollectionSound(boolean storedCollectionSound) {
        this.storedCollectionSound = storedCollectionSound;
    }

    public final void setStoredSoundCountRest(int storedSoundCountRest) {
        this.storedSoundCountRest = storedSoundCountRest;
    }

    public final void setStoredSoundCountWork(int storedSoundCountWork) {
        this.storedSoundCountWork = storedSoundCountWork;
    }

    public final void setStoredSoundFinalRest(int storedSoundFinalRest) {
        this.storedSoundFinalRest = storedSoundFinalRest;
    }

    public final void setStoredSoundFinalWork(int storedSoundFinalWork) {
        this.storedSoundFinalWork = storedSoundFinalWork;
    }

    public final void storeAudioDucking(boolean enabled) {
        // Each preference write is its own viewModelScope job on IO, cancelled if the ViewModel is
        // cleared first. Because each call launches a separate job, rapid calls may complete in
        // any order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StoreAudioDuckingBlock(this, enabled, null));
    }

    public final void storeSoundCountAmountRest(int amount) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StoreSoundCountAmountRestBlock(this, amount, null));
    }

    public final void storeSoundCountAmountWork(int amount) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StoreSoundCountAmountWorkBlock(this, amount, null));
    }

    public final void storeSoundCountRest(int sound) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StoreSoundCountRestBlock(this, sound, null));
    }

    public final void storeSoundCountWork(int sound) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StoreSoundCountWorkBlock(this, sound, null));
    }

    public final void storeSoundFinalRepetitionCompleted(int value) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StoreSoundFinalRepetitionCompletedBlock(this, value, null));
    }

    public final void storeSoundFinalRepetitionFinished(int value) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StoreSoundFinalRepetitionFinishedBlock(this, value, null));
    }

    public final void storeSoundFinalRest(int sound) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StoreSoundFinalRestBlock(this, sound, null));
    }

    public final void storeSoundFinalWork(int sound) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StoreSoundFinalWorkBlock(this, sound, null));
    }

    public final void storeSoundMediaOutput(int output) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StoreSoundMediaOutputBlock(this, output, null));
    }

    public final void updateCollectionItem(String id, boolean collectionSound) {
        // A write happens when any sound value changed or the collection flag differs from the
        // stored one. If all four values are unchanged and the flag is true against a stored true,
        // nothing is written or uploaded.
        if (this.soundSettingChanged() || collectionSound != this.storedCollectionSound) {
            // Only the four working sound values and collectionSound are supplied; name, color,
            // duration, the other flag and the preset list are passed as null.
            this.collectionItemRepository.updateItem(id, null, null, null, this.soundCountWork, this.soundCountRest, this.soundFinalWork, this.soundFinalRest, null, collectionSound, null);
            this.storeCollectionsToFirestore();
        }
    }

    public final void updatePresetItem(String id) {
        // Only the four sound values decide this write; collectionSound plays no part for presets.
        if (this.soundSettingChanged()) {
            // The four working values are written, and the last argument is passed as null.
            this.presetItemRepository.updateItem(id, this.soundCountWork, this.soundCountRest, this.soundFinalWork, this.soundFinalRest, null);
            // The upload starts after the local write has returned.
            this.storePresetItemToFirestore(id);
        }
    }
}
