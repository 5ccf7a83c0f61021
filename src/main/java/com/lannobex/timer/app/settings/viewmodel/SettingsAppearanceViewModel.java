/*
 * Backs the appearance settings by reading and writing the theme value through the data-store
 * repository and keeping a theme value in memory for the screen. It signals a recreate through the
 * app store and edits preset-list and collection entries. Each edit updates the local repository
 * and then launches a GlobalScope upload that outlives the ViewModel, while theme writes run in
 * viewModelScope on the IO dispatcher.
 */
package com.lannobex.timer.app.settings.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.di.AppStore;

import com.lannobex.timer.firebase.FirebaseRepository;
import com.lannobex.timer.repository.CollectionItemRepository;
import com.lannobex.timer.repository.DataStoreRepository;
import com.lannobex.timer.repository.PresetListItemRepository;
import com.lannobex.timer.utils.data.CollectionItem;
import com.lannobex.timer.utils.data.PresetItemCollection;
import com.lannobex.timer.utils.data.PresetListItem;

import java.util.List;

import kotlin.coroutines.Continuation;

import settings.ClickListener;
import settings.StoreCollectionsBlock;
import settings.StorePresetListBlock;
import settings.StoreThemeValueBlock;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.FlowLiveDataConversions;

@Keep
public final class SettingsAppearanceViewModel
extends ViewModel {
    private final AppStore appRepository;
    public final DataStoreRepository repository;
    public final FirebaseRepository firebaseRepository;
    public final PresetListItemRepository presetListItemRepository;
    public final CollectionItemRepository collectionItemRepository;
    private final LiveData<Boolean> hapticFeedback;
    /**
     * This value lives only in memory: it is set and read through its accessors and never written
     * to the data store here. It survives configuration changes along with the ViewModel.
     */
    private int storedThemeValue;
    private static final String TAG = "SettingsAppearanceViewModel";
    public static final ClickListener Companion = new ClickListener();

    public SettingsAppearanceViewModel(DataStoreRepository repository, AppStore appRepository, FirebaseRepository firebaseRepository, PresetListItemRepository presetListItemRepository, CollectionItemRepository collectionItemRepository) {
        this.repository = repository;
        this.appRepository = appRepository;
        this.firebaseRepository = firebaseRepository;
        this.presetListItemRepository = presetListItemRepository;
        this.collectionItemRepository = collectionItemRepository;
        this.hapticFeedback = FlowLiveDataConversions.asLiveData(repository.getHapticFeedbackFlow());
    }

    private final void storeCollectionsToFirestore() {
        // This is the same fire-and-forget launch as the preset-list upload; the two jobs are
        // independent and may finish in either order.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoreCollectionsBlock(this, null));
    }

    private final void storePresetListToFirestore() {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorePresetListBlock(this, null));
    }

    public final CollectionItem getCollectionItem(String id) {
        int index = -1;
        int position = 0;
        // On duplicate ids the first match wins, and its position is then passed to getItem.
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

    public final int getStoredThemeValue() {
        return this.storedThemeValue;
    }

    public final Object getThemeValue(Continuation<Integer> continuation) {
        // Only the first value the theme flow emits is read. storedThemeValue, by contrast, holds
        // whatever the screen last set.
        return FlowKt.first(this.repository.getThemeValueFlow(), continuation);
    }

    public final void postRecreateLiveEvent() {
        // postValue may be called from any thread; observers receive the value on the main thread,
        // and several posts before that dispatch leave only the last.
        this.appRepository.flow.postValue(Boolean.TRUE);
    }

    public final void setStoredThemeValue(int storedThemeValue) {
        this.storedThemeValue = storedThemeValue;
    }

    public final void storeThemeValue(int themeValue) {
        // The write runs in viewModelScope, so a write still pending when the ViewModel is cleared
        // is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StoreThemeValueBlock(this, themeValue, null));
    }

    public final void updateCollectionItem(String id, String name, Integer color, Long milliseconds, Integer soundCountWork, Integer soundCountRest, Integer soundFinalWork, Integer soundFinalRest, Boolean flag, Boolean collectionSound, List<PresetItemCollection> presets) {
        // All eleven values are forwarded as given, and the collection upload is launched only
        // after the local update returns.
        this.collectionItemRepository.updateItem(id, name, color, milliseconds, soundCountWork, soundCountRest, soundFinalWork, soundFinalRest, flag, collectionSound, presets);
        this.storeCollectionsToFirestore();
    }

    public final void updatePresetItem(String id, String name, Integer color, Long milliseconds) {
        this.presetListItemRepository.updateItem(id, name, color, milliseconds);
        // Only the preset-list entry is updated here, not the full preset item, and then the whole
        // preset list is uploaded.
        this.storePresetListToFirestore();
    }
}
