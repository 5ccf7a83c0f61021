/*
 * Adds presets to an existing collection and saves the result. Chosen positions in the preset list
 * become new entries, each with 1 repetition and a 60000 ms gap, through
 * transformToPresetItemList. The caller can use checkIfItemAlreadyExists to find ids that are
 * already in the collection. updatePresetItemList then appends the new entries, recomputes the
 * total duration and writes the collection back. It then starts a Firestore upload in the
 * background and clears the shared AppFlags timer state. Night mode and haptic settings are
 * exposed as LiveData built from DataStore flows, and the preset list can be loaded from Firestore
 * as LiveData.
 */
package com.lannobex.timer.app.collection.viewmodel;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lannobex.timer.firebase.FirebaseRepository;
import com.lannobex.timer.repository.CollectionItemRepository;
import com.lannobex.timer.repository.DataStoreRepository;
import com.lannobex.timer.repository.PresetListItemRepository;
import com.lannobex.timer.utils.data.CollectionItem;
import com.lannobex.timer.utils.data.PresetItemCollection;
import com.lannobex.timer.utils.data.PresetListItem;

import androidx.lifecycle.CoroutineLiveDataKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.data.preset.CollectionAddCompanion;
import app.data.preset.CollectionsFirestoreStorer;
import app.data.preset.PresetListLoadCoroutine;

import state.AppFlags;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.FlowLiveDataConversions;

@Keep
public final class CollectionAddViewModel extends ViewModel {
    
    // Constants
    private static final String TAG = "CollectionAddViewModel";

    public static final CollectionAddCompanion Companion = new CollectionAddCompanion();
    
    /**
     * Source of the night mode and haptic feedback flows that the constructor turns into LiveData.
     */
    private final DataStoreRepository repository;
    
    private final PresetListItemRepository presetListItemRepository;
    
    /**
     * Public, like collectionItemRepository; the Firestore coroutine objects are constructed with
     * this view model as their argument.
     */
    public final FirebaseRepository firebaseRepository;
    
    // Livedata
    
    private final LiveData nightMode;
    
    private final LiveData hapticFeedback;
    
    public final CollectionItemRepository collectionItemRepository;
    
    /**
     * Total duration of a collection: each entry adds (preset duration + millisecondsNext) ×
     * repetitions, then the last entry's gap is taken off once. Example: A lasts 30000 ms with 2
     * repetitions and a 10000 gap, and B lasts 20000 with 1 repetition and a 5000 gap. That gives
     * 80000 + 25000 − 5000 = 100000.
     */
    private final long calculateMilliseconds(final List<PresetItemCollection> presetItemCollectionList) {
        // The empty case must return early, because getLastIndex of an empty list is −1 and
        // get(−1) would throw.
        if (presetItemCollectionList.isEmpty()) {
            return 0L;
        } else {
            long milliseconds = 0;
            for (PresetItemCollection presetItemCollection : presetItemCollectionList) {
                long collectionItemMillisecondsWork = this.presetListItemRepository.getMilliseconds(presetItemCollection.getId());
                milliseconds += (collectionItemMillisecondsWork + presetItemCollection.getMillisecondsNext()) * ((long)presetItemCollection.getRepetitions());
            }
            // Only one trailing gap is removed, even when the last entry repeats, so gaps between
            // its own repetitions stay counted.
            milliseconds -= presetItemCollectionList.get(CollectionsKt.getLastIndex(presetItemCollectionList)).getMillisecondsNext();
            return milliseconds;
        }
    }
    
    /**
     * Returns the ids from the added list that are already in the existing list, in added order.
     * Example: existing [a, b] and added [b, c, b] give [b, b]. An empty result means nothing
     * overlaps. The check uses List.contains, so it costs about existing × added comparisons.
     */
    public final List<String> checkIfItemAlreadyExists(final List<PresetItemCollection> existingPresetItemList, final List<PresetItemCollection> addedPresetItemList) {
        Intrinsics.checkNotNullParameter(existingPresetItemList, "existingPresetItemList");
        Intrinsics.checkNotNullParameter(addedPresetItemList, "addedPresetItemList");
        final List<String> list = new ArrayList<>();
        final List<String> existingKeysList = new ArrayList<>();
        final List<String> addedKeysList = new ArrayList<>();
        for (final PresetItemCollection item : existingPresetItemList) {
            existingKeysList.add(item.getId());
        }
        for (final PresetItemCollection item2 : addedPresetItemList) {
            addedKeysList.add(item2.getId());
        }
        for (final String s : addedKeysList) {
            if (existingKeysList.contains(s)) {
                list.add(s);
            }
        }
        return list;
    }
    
    /**
     * Existing entries come first, then added ones. Duplicates are kept, so callers that want no
     * repeats must filter them with checkIfItemAlreadyExists first.
     */
    private final List<PresetItemCollection> combinePresetItemLists(final List<PresetItemCollection> existingPresetItemCollectionList, final List<PresetItemCollection> addedPresetItemCollectionList) {
        final ArrayList<PresetItemCollection> tempPresetItemCollectionList = new ArrayList<PresetItemCollection>();
        for (final PresetItemCollection item : existingPresetItemCollectionList) {
            tempPresetItemCollectionList.add(item);
        }
        for (final PresetItemCollection item2 : addedPresetItemCollectionList) {
            tempPresetItemCollectionList.add(item2);
        }
        return tempPresetItemCollectionList;
    }
    
    /**
     * Linear search over getAllItems for the first matching id, then the item is fetched again by
     * that index with getItem. This depends on getItem using the same order as getAllItems. An
     * unknown id gives null.
     */
    private final CollectionItem getCollectionItem(final String id) {
        final List<CollectionItem> allCollectionItems = this.collectionItemRepository.getAllItems();
        int index = 0;
        int foundIndex = -1;
        final Iterator<CollectionItem> iterator = allCollectionItems.iterator();
        while (true) {
            if (iterator.hasNext()) {
                final CollectionItem it = iterator.next();
                if (Intrinsics.areEqual(it.getId(), id)) {
                    foundIndex = index;
                    break;
                }
                ++index;
            } else {
                foundIndex = -1;
                break;
            }
        }
        index = foundIndex;
        return (index != -1) ? this.collectionItemRepository.getItem(index) : null;
    }
    
    public final LiveData getHapticFeedback() {
        return this.hapticFeedback;
    }
    
    public final LiveData getNightMode() {
        return this.nightMode;
    }
    
    public final List<PresetListItem> getPresetItemList() {
        return this.presetListItemRepository.getAllItems();
    }
    
    /**
     * An unknown id makes checkNotNull throw instead of returning null, so the id must belong to a
     * stored collection.
     */
    public final List<PresetItemCollection> getPresetItemListCollection(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        final CollectionItem collectionItem = this.getCollectionItem(id);
        Intrinsics.checkNotNull(collectionItem);
        final List<PresetItemCollection> presetItemCollectionList = collectionItem.getPresetItemList();
        return presetItemCollectionList;
    }
    
    /**
     * Each call builds a new LiveData whose loader runs on the IO dispatcher once it is observed.
     * With DEFAULT_TIMEOUT the loader is cancelled only after the LiveData has stayed inactive
     * that long.
     */
    public final LiveData getPresetListFromFirestore() {
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), CoroutineLiveDataKt.DEFAULT_TIMEOUT, new PresetListLoadCoroutine(this, null));
    }
    
    public final void insertNewPresetList(final List<PresetListItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.presetListItemRepository.insertNewList(list);
    }
    
    /**
     * Positions index into presetListItemRepository. Every new entry gets 1 repetition and a 60000
     * ms gap before the next preset, and the result keeps the order of positionList.
     */
    public final List<PresetItemCollection> transformToPresetItemList(final List<Integer> positionList) {
        Intrinsics.checkNotNullParameter(positionList, "positionList");
        final ArrayList<PresetItemCollection> newList = new ArrayList<PresetItemCollection>();
        for (final int position : positionList) {
            final PresetItemCollection itemCollection = new PresetItemCollection(this.presetListItemRepository.getItem(position).getId(), 1, 60000L);
            newList.add(itemCollection);
        }
        return newList;
    }
    
    /**
     * Steps run in this order: merge, recompute the duration, write the merged list and duration
     * (null for every other field), start the upload, reset the flags. The upload is launched but
     * not awaited, so this returns before Firestore is written.
     */
    public final void updatePresetItemList(final String id, final List<PresetItemCollection> existingPresetItemList, final List<PresetItemCollection> addedPresetItemList) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(existingPresetItemList, "existingPresetItemList");
        Intrinsics.checkNotNullParameter(addedPresetItemList, "addedPresetItemList");
        final List<PresetItemCollection> tempPresetItemCollectionList = this.combinePresetItemLists(existingPresetItemList, addedPresetItemList);
        final long newMilliseconds = this.calculateMilliseconds(tempPresetItemCollectionList);
        this.collectionItemRepository.updateItem(id, null, null, newMilliseconds, null, null, null, null, null, null, tempPresetItemCollectionList);
        this.storeCollectionsToFirestore();
        // Clears the shared run and resume state: every run flag is set to false, resumeIndex to
        // −1 and progress to 0. This keeps any timer or resume from pointing into the collection
        // as it was before the change.
        AppFlags.timerRun = false;
        AppFlags.presetRun = false;
        AppFlags.collectionRun = false;
        AppFlags.resumeRequested = false;
        AppFlags.serviceLaunched = false;
        AppFlags.newTimer = false;
        AppFlags.resumeIndex = -1;
        AppFlags.progress = 0;
    }
    
    /**
     * Launched in GlobalScope, so the upload is not cancelled when this view model is cleared.
     * EmptyCoroutineContext supplies no dispatcher, so it runs on Dispatchers.Default.
     */
    private final void storeCollectionsToFirestore() {
        final CollectionsFirestoreStorer coroutine = new CollectionsFirestoreStorer(this, null);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }
    
    public CollectionAddViewModel(final DataStoreRepository repository, final FirebaseRepository firebaseRepository, final PresetListItemRepository presetListItemRepository, final CollectionItemRepository collectionItemRepository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(firebaseRepository, "firebaseRepository");
        Intrinsics.checkNotNullParameter(presetListItemRepository, "presetListItemRepository");
        Intrinsics.checkNotNullParameter(collectionItemRepository, "collectionItemRepository");
        this.repository = repository;
        this.firebaseRepository = firebaseRepository;
        this.presetListItemRepository = presetListItemRepository;
        this.collectionItemRepository = collectionItemRepository;
        // asLiveData collects the DataStore flow only while the LiveData has active observers.
        this.nightMode = FlowLiveDataConversions.asLiveData(this.repository.getNightModeFlow());
        this.hapticFeedback = FlowLiveDataConversions.asLiveData(this.repository.getHapticFeedbackFlow());
    }
}
