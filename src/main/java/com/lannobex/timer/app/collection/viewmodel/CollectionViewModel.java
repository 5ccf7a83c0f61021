/*
 * Edits and measures a single stored collection, found by id. Reordering, removing and editing an
 * entry each copy the collection's preset list, change the copy, recompute the total duration and
 * save through updateCollectionItem. That call also resets the shared AppFlags timer state.
 * Separate totals for work and rest time come from walking each referenced preset's exercise
 * items. getPresetItemsToLoad lists the referenced presets that are not stored locally, for
 * fetching with getPresetItemListFromFirestore. getPresetListItemExpandableList joins list items
 * and presets into display rows. Haptic feedback, a recreate signal, the signed-in user and the
 * battery-optimization preference are also exposed.
 */
package com.lannobex.timer.app.collection.viewmodel;

import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.lannobex.timer.firebase.FirebaseRepository;
import com.lannobex.timer.repository.CollectionItemRepository;
import com.lannobex.timer.repository.DataStoreRepository;
import com.lannobex.timer.repository.PresetItemRepository;
import com.lannobex.timer.repository.PresetListItemRepository;
import com.lannobex.timer.utils.data.CollectionItem;
import com.lannobex.timer.utils.data.ExerciseItem;
import com.lannobex.timer.utils.data.ExerciseListItem;
import com.lannobex.timer.utils.data.PresetItem;
import com.lannobex.timer.utils.data.PresetItemCollection;
import com.lannobex.timer.utils.data.PresetListItem;
import com.lannobex.timer.utils.data.PresetListItemExpandable;


import androidx.lifecycle.CoroutineLiveDataKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.di.AppStore;

import app.data.preset.PresetItemListLoadCoroutine;
import app.data.preset.CollectionsFirestoreSaver;
import app.data.preset.StoreIgnoreBatteryCoroutine;

import kotlin.jvm.internal.Intrinsics;

import state.AppFlags;

import kotlinx.coroutines.flow.FlowKt;

import com.google.firebase.auth.FirebaseUser;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.FlowLiveDataConversions;

@Keep
public final class CollectionViewModel extends ViewModel {
    
    
    /**
     * DataStore access for the haptic feedback and battery-optimization flows.
     */
    public final DataStoreRepository repository;
    
    /**
     * Holds full PresetItem objects with exercise lists; used for the work and rest totals and to
     * find presets that still need loading.
     */
    private final PresetItemRepository presetItemRepository;
    
    /**
     * Holds preset list entries; supplies each preset's duration to calculateMilliseconds, plus
     * name and color for the display rows.
     */
    private final PresetListItemRepository presetListItemRepository;
    
    public final FirebaseRepository firebaseRepository;
    
    // Livedata
    
    private final LiveData hapticFeedback;
    
    public final CollectionItemRepository collectionItemRepository;
    
    // Livedata
    
    private final LiveData recreateLiveData;
    
    /**
     * As in the collection lookup, an unknown id gives null.
     */
    private final PresetItem getPresetItem(final String id) {
        // Finds the index of the first matching id, then fetches again with getItem(index),
        // relying on both calls using the same order.
        final List<PresetItem> allPresetItems = this.presetItemRepository.getAllItems();
        int index = 0;
        int foundIndex = -1;
        final Iterator<PresetItem> iterator = allPresetItems.iterator();
        while (true) {
            if (iterator.hasNext()) {
                final PresetItem it = iterator.next();
                if (Intrinsics.areEqual(it.getId(), id)) {
                    foundIndex = index;
                    break;
                }
                ++index;
            }
            else {
                foundIndex = -1;
                break;
            }
        }
        index = foundIndex;
        return (index != -1) ? this.presetItemRepository.getItem(index) : null;
    }
    
    /**
     * Same rule as CollectionAddViewModel: the sum of (preset duration + gap) × repetitions, minus
     * the last entry's gap once. Example: one entry of 45000 ms, 3 repetitions and a 15000 gap
     * gives 180000 − 15000 = 165000. An empty list gives 0 before the last-index lookup can fail.
     */
    private final long calculateMilliseconds(final List<PresetItemCollection> presetItemCollectionList) {
        if (presetItemCollectionList.isEmpty()) {
            return 0L;
        }
        long milliseconds = 0;
        for (PresetItemCollection presetItemCollection : presetItemCollectionList) {
            long collectionItemMillisecondsWork = presetListItemRepository.getMilliseconds(presetItemCollection.getId());
            milliseconds += (collectionItemMillisecondsWork + presetItemCollection.getMillisecondsNext()) * ((long)presetItemCollection.getRepetitions());
        }
        milliseconds -= presetItemCollectionList.get(CollectionsKt.getLastIndex(presetItemCollectionList)).getMillisecondsNext();
        return milliseconds;
    }
    
    public final void addPresetItem(final PresetItem presetItem) {
        Intrinsics.checkNotNullParameter(presetItem, "presetItem");
        this.presetItemRepository.addItem(presetItem);
    }
    
    /**
     * Moves an entry. Removal happens first, so indexElementTo counts positions after removal.
     * Example: [A, B, C] with from 0 and to 2 gives [B, A] after removal is [B, C], then [B, C,
     * A]. The inserted entry is rebuilt from item, so its repetitions and gap come from the row,
     * not from the removed element.
     */
    public final void changePositionPresetItemList(final String id, final int indexElementFrom, final int indexElementTo, final PresetListItemExpandable item) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(item, "item");
        final List<PresetItemCollection> newList = new ArrayList<PresetItemCollection>();
        final CollectionItem collectionItem = this.getCollectionItem(id);
        Intrinsics.checkNotNull(collectionItem);
        for (final PresetItemCollection presetItemCollection : collectionItem.getPresetItemList()) {
            newList.add(presetItemCollection);
        }
        newList.remove(indexElementFrom);
        newList.add(indexElementTo, new PresetItemCollection(item.getId(), item.getRepetitions(), item.getMillisecondsNext()));
        final long newMilliseconds = this.calculateMilliseconds(newList);
        this.updateCollectionItem(id, null, null, newMilliseconds, null, null, null, null, null, null, newList);
    }
    
    /**
     * Returns null for an unknown id; the editing methods below turn that into a thrown exception
     * with checkNotNull.
     */
    public final CollectionItem getCollectionItem(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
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
            }
            else {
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
    
    /**
     * Reads the stored total rather than recomputing it, so it reflects the last value written by
     * one of the editing methods.
     */
    public final long getMilliseconds(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.collectionItemRepository.getMilliseconds(id);
    }
    
    /**
     * Rest time of a collection. A work item with restBetweenExercises counts its millisecondsRest
     * once per exercise, times its repetitions. A work item without it counts rest × repetitions.
     * A non-work item counts its millisecondsRest once. Each entry adds (preset rest + gap) ×
     * repetitions, and the last entry's gap is removed once. Example: a work item with 3
     * exercises, rest 10000 and 2 repetitions gives 60000, and a non-work item of 30000 brings the
     * preset to 90000. With 2 repetitions and a 60000 gap as the last entry, the result is 300000
     * − 60000 = 240000.
     */
    public final long getMillisecondsRest(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        final List<PresetItemCollection> presetItemCollectionList = this.getPresetItemListCollection(id);
        long milliseconds = 0L;
        long collectionMillisecondsWork = 0L;
        long allMillisecondsWork = 0L;
        int index = 0;
        for (final PresetItemCollection collectionItem : presetItemCollectionList) {
            final int index2 = index++;
            final PresetItem presetItem = this.getPresetItem(collectionItem.getId());
            // A preset missing from presetItemRepository counts as having no exercises, so its
            // entry contributes only its gaps.
            final List<ExerciseItem> exerciseItemList = (presetItem != null) ? presetItem.getExerciseItemList() : new ArrayList<ExerciseItem>();
            collectionMillisecondsWork = 0L;
            for (final ExerciseItem exerciseItem : exerciseItemList) {
                if (exerciseItem.getWork()) {
                    if (exerciseItem.getRestBetweenExercises()) {
                        final List<ExerciseListItem> exerciseList = exerciseItem.getExerciseList();
                        allMillisecondsWork = 0L;
                        // Only the number of exercises matters here; each one adds the item's own
                        // millisecondsRest, not a value from the exercise.
                        for (final ExerciseListItem item : exerciseList) {
                            allMillisecondsWork += exerciseItem.getMillisecondsRest();
                        }
                        allMillisecondsWork *= exerciseItem.getRepetitions();
                    }
                    else {
                        allMillisecondsWork = exerciseItem.getMillisecondsRest();
                        allMillisecondsWork *= exerciseItem.getRepetitions();
                    }
                }
                else {
                    allMillisecondsWork = exerciseItem.getMillisecondsRest();
                }
                collectionMillisecondsWork += allMillisecondsWork;
            }
            milliseconds += (collectionMillisecondsWork + collectionItem.getMillisecondsNext()) * collectionItem.getRepetitions();
            // index2 is the position before the increment, so this matches only the final entry
            // and removes the gap after it.
            if (index2 == CollectionsKt.getLastIndex(presetItemCollectionList)) {
                milliseconds -= collectionItem.getMillisecondsNext();
            }
        }
        return milliseconds;
    }
    
    /**
     * Work time of a collection. For each work item, the milliseconds of its exercises are summed
     * and multiplied by the item's repetitions. Non-work items add 0, and gaps between entries are
     * not included. Example: exercises of 20000 and 40000 with 3 repetitions give 180000, and an
     * entry repeated twice gives 360000. A preset that is not loaded contributes 0.
     */
    public final long getMillisecondsWork(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        final List<PresetItemCollection> presetItemCollectionList = this.getPresetItemListCollection(id);
        long milliseconds = 0L;
        long collectionMillisecondsWork = 0L;
        long allMillisecondsWork = 0L;
        for (final PresetItemCollection collectionItem : presetItemCollectionList) {
            final PresetItem presetItem = this.getPresetItem(collectionItem.getId());
            final List<ExerciseItem> exerciseItemList = (presetItem != null) ? presetItem.getExerciseItemList() : new ArrayList<ExerciseItem>();
            allMillisecondsWork = 0L;
            for (final ExerciseItem exerciseItem : exerciseItemList) {
                if (exerciseItem.getWork()) {
                    final List<ExerciseListItem> exerciseList = exerciseItem.getExerciseList();
                    collectionMillisecondsWork = 0L;
                    for (final ExerciseListItem item : exerciseList) {
                        collectionMillisecondsWork += item.getMilliseconds();
                    }
                    collectionMillisecondsWork *= exerciseItem.getRepetitions();
                }
                else {
                    collectionMillisecondsWork = 0L;
                }
                allMillisecondsWork += collectionMillisecondsWork;
            }
            milliseconds += allMillisecondsWork * collectionItem.getRepetitions();
        }
        return milliseconds;
    }
    
    /**
     * Takes preset ids, such as those from getPresetItemsToLoad. It returns a new LiveData whose
     * loader runs on the IO dispatcher once observed.
     */
    public final LiveData getPresetItemListFromFirestore(final List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), CoroutineLiveDataKt.DEFAULT_TIMEOUT, new PresetItemListLoadCoroutine(this,list, null));
    }
    
    /**
     * Returns the ids of collection entries that match no PresetItem held locally, in collection
     * order. An id used by two entries appears twice. If no presets are stored, every entry's id
     * is returned.
     */
    public final List<String> getPresetItemsToLoad(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        final List<PresetItem> allPresetItems = this.presetItemRepository.getAllItems();
        final List<PresetItemCollection> presetItemCollectionList = this.getPresetItemListCollection(id);
        final Iterable collections = presetItemCollectionList;
        final Collection missingCollections = new ArrayList();
        for (final Object element : collections) {
            final PresetItemCollection it = (PresetItemCollection)element;
            final Iterable<PresetItem> presetItems = allPresetItems;
            boolean noneMatch = false;
            boolean missing;
            // Short cut for an empty collection of presets: every entry is missing, with no need
            // to iterate.
            if (presetItems instanceof Collection && ((Collection)presetItems).isEmpty()) {
                missing = true;
            }
            else {
                final Iterator<PresetItem> iterator = presetItems.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        final PresetItem item = iterator.next();
                        if (Intrinsics.areEqual(item.getId(), it.getId())) {
                            noneMatch = false;
                            break;
                        }
                        continue;
                    }
                    else {
                        noneMatch = true;
                        break;
                    }
                }
                missing = noneMatch;
            }
            if (missing) {
                missingCollections.add(element);
            }
        }
        final Iterable missingIterable = missingCollections;
        // The initial capacity is the number of missing entries; 10 is the default for an Iterable
        // that is not a Collection.
        final Collection ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(missingIterable, 10));
        for (final Object item2 : missingIterable) {
            final String it2 = ((PresetItemCollection)item2).getId();
            ids.add(it2);
        }
        return (List<String>)ids;
    }
    
    /**
     * Builds one display row per entry by joining, on id, the PresetListItem (name, color,
     * duration) and the PresetItem (exercise list). Entries lacking either one are left out. When
     * that happens, row positions no longer equal entry indexes in the stored list.
     */
    public final List<PresetListItemExpandable> getPresetListItemExpandableList(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        final List<PresetListItem> allPresetListItems = this.presetListItemRepository.getAllItems();
        final List<PresetItem> allPresetItems = this.presetItemRepository.getAllItems();
        final List<PresetItemCollection> presetItemCollectionList = this.getPresetItemListCollection(id);
        final ArrayList<PresetListItemExpandable> expandableList = new ArrayList<PresetListItemExpandable>();
        for (final PresetItemCollection item : presetItemCollectionList) {
            final Iterable presetListItems = (Iterable)allPresetListItems;
            Iterator<PresetListItem> iterator = presetListItems.iterator();
            PresetListItem listItem;
            findListItem: {
                while (iterator.hasNext()) {
                    final Object element = iterator.next();
                    final PresetListItem it = (PresetListItem)element;
                    if (Intrinsics.areEqual(it.getId(), item.getId())) {
                        listItem = (PresetListItem)element;
                        break findListItem;
                    }
                }
                listItem = null;
            }
            final PresetListItem listItem2 = listItem;
            final Iterable presetItems = (Iterable)allPresetItems;
            Iterator<PresetItem> iterator2 = presetItems.iterator();
            PresetItem presetItem;
            findPresetItem: {
                while (iterator2.hasNext()) {
                    final Object element2 = iterator2.next();
                    final PresetItem it2 = (PresetItem)element2;
                    if (Intrinsics.areEqual(it2.getId(), item.getId())) {
                        presetItem = (PresetItem)element2;
                        break findPresetItem;
                    }
                }
                presetItem = null;
            }
            final PresetItem presetItem2 = presetItem;
            final PresetListItemExpandable expandable = (listItem2 != null && presetItem2 != null) ? new PresetListItemExpandable(item.getId(), listItem2.getName(), listItem2.getColor(), listItem2.getMilliseconds(), item.getMillisecondsNext(), item.getRepetitions(), presetItem2.getExerciseItemList()) : null;
            if (expandable != null) {
                expandableList.add(expandable);
            }
        }
        return expandableList;
    }
    
    /**
     * Unlike getCollectionItem, there is no null result: an unknown id passes −1 to getItem.
     * Callers such as the rest and work totals therefore need an id that exists.
     */
    private final List<PresetItemCollection> getPresetItemListCollection(final String id) {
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
            }
            else {
                foundIndex = -1;
                break;
            }
        }
        index = foundIndex;
        final CollectionItem collectionItem = this.collectionItemRepository.getItem(index);
        final List<PresetItemCollection> presetItemCollectionList = collectionItem.getPresetItemList();
        return presetItemCollectionList;
    }
    
    /**
     * Taken directly from the store's flowAlias in the constructor.
     */
    public final LiveData getRecreateLiveData() {
        return this.recreateLiveData;
    }
    
    public final FirebaseUser getUser() {
        return this.firebaseRepository.getUser();
    }
    
    /**
     * A Kotlin suspend call that waits for the first value of the battery-optimization preference
     * flow. From Java, the return can be the suspension marker rather than a Boolean.
     */
    public final Object ignoringBatteryOptimization(final Continuation<Boolean> consumer) {
        return FlowKt.first(this.repository.getIgnoringBatteryOptimizationFlow(), consumer);
    }
    
    /**
     * The int argument selects List.remove(int), so this removes by position, not by value.
     * Removing the last entry makes the total 0.
     */
    public final void removeItemFromPresetItemList(final String id, final int indexPresetItemCollection) {
        Intrinsics.checkNotNullParameter(id, "id");
        final List<PresetItemCollection> newList = new ArrayList<PresetItemCollection>();
        final CollectionItem collectionItem = this.getCollectionItem(id);
        Intrinsics.checkNotNull(collectionItem);
        for (final PresetItemCollection item : collectionItem.getPresetItemList()) {
            newList.add(item);
        }
        newList.remove(indexPresetItemCollection);
        final long newMilliseconds = this.calculateMilliseconds(newList);
        this.updateCollectionItem(id, null, null, newMilliseconds, null, null, null, null, null, null, newList);
    }
    
    /**
     * Runs in GlobalScope on Dispatchers.Default, so the upload outlives this view model.
     */
    public final void storeCollectionsToFirestore() {
        final CollectionsFirestoreSaver coroutine = new CollectionsFirestoreSaver(this, null);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }
    
    /**
     * Unlike the Firestore upload, this write runs in viewModelScope on the IO dispatcher and is
     * cancelled when the view model is cleared.
     */
    public final void storeIgnoringBatteryOptimizationsPreferences(final boolean value) {
        final StoreIgnoreBatteryCoroutine coroutine = new StoreIgnoreBatteryCoroutine(this, value, null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, coroutine);
    }
    
    /**
     * All arguments are passed straight to the repository. Every editing method in this class
     * saves through here, so each change also resets the shared timer and resume flags: every run
     * flag is set to false, resumeIndex to −1 and progress to 0.
     */
    public final void updateCollectionItem(final String id, final String name, final Integer repetitions, final Long milliseconds, final Integer percentage, final Integer headlineSize, final Integer sizeCollectionInfo, final Integer message, final Boolean repetitionsVisible, final Boolean restVisible, final List<PresetItemCollection> presetItemList) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.collectionItemRepository.updateItem(id, name, repetitions, milliseconds, percentage, headlineSize, sizeCollectionInfo, message, repetitionsVisible, restVisible, presetItemList);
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
     * Replaces one entry in place. A null repetitions or millisecondsNext keeps the old value.
     * Example: an entry with 2 repetitions and a 30000 gap, updated with repetitions 4 and a null
     * gap, becomes 4 repetitions and a 30000 gap.
     */
    public final void updatePresetItemList(final String id, final int indexItemPresetItemList, final Integer repetitions, final Long millisecondsNext) {
        Intrinsics.checkNotNullParameter(id, "id");
        final List<PresetItemCollection> newList = new ArrayList<PresetItemCollection>();
        final CollectionItem collectionItem = this.getCollectionItem(id);
        Intrinsics.checkNotNull(collectionItem);
        for (final PresetItemCollection item : collectionItem.getPresetItemList()) {
            newList.add(item);
        }
        final PresetItemCollection oldPresetItemCollection = newList.get(indexItemPresetItemList);
        final PresetItemCollection updatedPresetItemCollection = new PresetItemCollection(oldPresetItemCollection.getId(), (repetitions != null) ? repetitions : oldPresetItemCollection.getRepetitions(), (millisecondsNext != null) ? millisecondsNext : oldPresetItemCollection.getMillisecondsNext());
        newList.remove(indexItemPresetItemList);
        newList.add(indexItemPresetItemList, updatedPresetItemCollection);
        final long newMilliseconds = this.calculateMilliseconds(newList);
        this.updateCollectionItem(id, null, null, newMilliseconds, null, null, null, null, null, null, newList);
    }
    
    /**
     * appRepository is used only to take its flowAlias as the recreate LiveData; haptic feedback
     * is collected from DataStore while observed.
     */
    public CollectionViewModel(final AppStore appRepository, final DataStoreRepository repository, final FirebaseRepository firebaseRepository, final PresetItemRepository presetItemRepository, final PresetListItemRepository presetListItemRepository, final CollectionItemRepository collectionItemRepository) {
        super();
        Intrinsics.checkNotNullParameter(appRepository, "appRepository");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(firebaseRepository, "firebaseRepository");
        Intrinsics.checkNotNullParameter(presetItemRepository, "presetItemRepository");
        Intrinsics.checkNotNullParameter(presetListItemRepository, "presetListItemRepository");
        Intrinsics.checkNotNullParameter(collectionItemRepository, "collectionItemRepository");
        this.repository = repository;
        this.firebaseRepository = firebaseRepository;
        this.presetItemRepository = presetItemRepository;
        this.presetListItemRepository = presetListItemRepository;
        this.collectionItemRepository = collectionItemRepository;
        this.recreateLiveData = appRepository.flowAlias;
        this.hapticFeedback = FlowLiveDataConversions.asLiveData(this.repository.getHapticFeedbackFlow());
    }
}
