/*
 * Backs the screen that edits one timer preset: the preset's work and rest items live in the
 * exercise item repository, and this class edits them and computes total, work and rest durations
 * from them. Each mutating call sets itemChanged. updatePreset later checks that flag and, if it
 * is set, writes the duration and items to the preset repositories, recomputes the durations of
 * collections that contain the preset, and launches Firestore uploads. Night mode and haptic
 * feedback come from data store flows as LiveData, while two MutableLiveData fields carry fragment
 * visibility and the index of the last saved item. getItemListForAdapter turns an item into
 * editable rows, and saveExerciseItem turns the edited rows back into an item.
 */
package com.lannobex.timer.app.preset.viewmodel;

import kotlinx.coroutines.GlobalScope;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannobex.timer.R;
import com.lannobex.timer.firebase.FirebaseRepository;
import com.lannobex.timer.repository.CollectionItemRepository;
import com.lannobex.timer.repository.DataStoreRepository;
import com.lannobex.timer.repository.ExerciseItemRepository;
import com.lannobex.timer.repository.PrefsCallback;
import com.lannobex.timer.repository.PresetItemRepository;
import com.lannobex.timer.repository.PresetListItemRepository;
import com.lannobex.timer.utils.data.CollectionItem;
import com.lannobex.timer.utils.data.ExerciseItem;
import com.lannobex.timer.utils.data.ExerciseListAdapterItem;
import com.lannobex.timer.utils.data.ExerciseListItem;
import com.lannobex.timer.utils.data.PresetItemCollection;

import kotlin.text.StringsKt;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.FlowLiveDataConversions;

import presetedit.PresetEditViewModelCompanion;
import presetedit.StoreCollectionsCoroutine;
import presetedit.StorePresetItemCoroutine;
import presetedit.StorePresetListCoroutine;

import kotlin.jvm.internal.Intrinsics;

import state.AppFlags;


import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@Keep
public final class PresetEditViewModel extends ViewModel {

    private static final String TAG = "PresetEditViewModel";

    public static final PresetEditViewModelCompanion Companion = new PresetEditViewModelCompanion();
    private final DataStoreRepository repository;
    private final ExerciseItemRepository exerciseItemRepository;
    public final FirebaseRepository firebaseRepository;
    public final PresetItemRepository presetItemRepository;
    public final PresetListItemRepository presetListItemRepository;
    private final CollectionItemRepository collectionItemRepository;
    /**
     * Built in the constructor from the data store flow, so observers receive each value that flow
     * emits while they are active.
     */
    private final LiveData nightMode;
    private final LiveData hapticFeedback;
    /**
     * Written with postValue, so postFragmentVisible may be called from any thread.
     */
    private final MutableLiveData mutableFragmentVisible;
    /**
     * Holds the index of the item last saved by saveExerciseItem, or -1 when its id was not found,
     * so observers can refresh that row.
     */
    private final MutableLiveData mutableDataSetChanged;
    private boolean itemClicked;
    /**
     * Set by updateCollection when some collection contains the edited preset; updatePreset
     * uploads collections only when it is set, then clears it.
     */
    private boolean collectionItemChanged;
    /**
     * Set by every call that changes the exercise items. It gates all persistence in updatePreset
     * and is cleared there.
     */
    private boolean itemChanged;

    public PresetEditViewModel(DataStoreRepository repository, FirebaseRepository firebaseRepository, PresetItemRepository presetItemRepository, ExerciseItemRepository exerciseItemRepository, PresetListItemRepository presetListItemRepository, CollectionItemRepository collectionItemRepository) {
        super();
        this.repository = repository;
        this.firebaseRepository = firebaseRepository;
        this.presetItemRepository = presetItemRepository;
        this.exerciseItemRepository = exerciseItemRepository;
        this.presetListItemRepository = presetListItemRepository;
        this.collectionItemRepository = collectionItemRepository;
        this.nightMode = FlowLiveDataConversions.asLiveData(this.repository.getNightModeFlow());
        this.hapticFeedback = FlowLiveDataConversions.asLiveData(this.repository.getHapticFeedbackFlow());
        this.mutableFragmentVisible = new MutableLiveData();
        this.mutableDataSetChanged = new MutableLiveData();
    }

    /**
     * Each entry adds (its pause plus the preset's stored duration) times its repetitions, and
     * then the trailing pause of the last entry is taken off once. Example: A with 60000 ms
     * preset, 10000 ms pause and 2 repetitions gives 140000; B with 30000, 5000 and 1 gives 35000;
     * the result is 175000 - 5000 = 170000.
     */
    private long calculateMilliseconds(List<PresetItemCollection> itemList) {
        // The empty check is needed because the final subtraction reads the last element.
        if (itemList.isEmpty()) {
            return 0L;
        }
        long milliseconds = 0L;
        for (PresetItemCollection item : itemList) {
            long presetMilliseconds = this.presetListItemRepository.getMilliseconds(item.getId());
            milliseconds += (item.getMillisecondsNext() + presetMilliseconds) * item.getRepetitions();
        }

        // no pause follows the last preset
        return milliseconds - itemList.get(CollectionsKt.getLastIndex(itemList)).getMillisecondsNext();
    }

    public final List<CollectionItem> getAllCollectionItems() {
        return this.collectionItemRepository.getAllItems();
    }

    /**
     * Keeps only items whose work flag matches isWork and returns the rest time of the last one in
     * list order. It returns null when no item of that kind exists, which lets generateNewItem
     * fall back to its default.
     */
    private Long getLastMillisecondsRest(boolean isWork) {
        List<ExerciseItem> exerciseItemList = this.exerciseItemRepository.getAllItems();
        List<Long> restList = new ArrayList<>();
        for (ExerciseItem it : exerciseItemList) {
            if (isWork && it.getWork() || !isWork && !it.getWork()) {
                restList.add(it.getMillisecondsRest());
            }
        }

        return restList.isEmpty() ? null : (Long) CollectionsKt.last(restList);
    }

    /**
     * Same filter as getLastMillisecondsRest, but returns the rest name; null means no item of the
     * requested kind exists.
     */
    private String getNameRest(boolean isWork) {
        List<ExerciseItem> exerciseItemList = this.exerciseItemRepository.getAllItems();
        List<String> restList = new ArrayList<>();
        for (ExerciseItem it : exerciseItemList) {
            if (isWork && it.getWork() || !isWork && !it.getWork()) {
                restList.add(it.getNameRest());
            }
        }

        return restList.isEmpty() ? null : (String) CollectionsKt.last(restList);
    }

    /**
     * Launched on GlobalScope with the default start, so the upload is not cancelled when this
     * ViewModel is cleared. The coroutine receives this instance and reads its state when it runs.
     */
    private void storeCollectionsToFirestore() {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoreCollectionsCoroutine(this, null));
    }

    private void storePresetItemToFirestore(String id) {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorePresetItemCoroutine(this, id, null));
    }

    private void storePresetListToFirestore() {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorePresetListCoroutine(this, null));
    }

    /**
     * For every collection that lists the preset, the collection's total duration is recomputed
     * with calculateMilliseconds and written back with all other fields unchanged. This runs after
     * presetItemRepository has been updated.
     */
    private void updateCollection(String presetId) {
        for (CollectionItem it : this.collectionItemRepository.getAllItems()) {
            for (PresetItemCollection presetItem : it.getPresetItemList()) {
                if (Intrinsics.areEqual(presetItem.getId(), presetId)) {
                    this.collectionItemChanged = true;
                    this.collectionItemRepository.updateItem(it.getId(), it.getName(), it.getColor(), this.calculateMilliseconds(it.getPresetItemList()), it.getSoundCountWork(), it.getSoundCountRest(), it.getSoundFinalWork(), it.getSoundFinalRest(), it.getCollectionColor(), it.getCollectionSound(), it.getPresetItemList());
                    // Leaves the inner loop once a match is found, so a collection that holds the
                    // preset several times is updated only once.
                    break;
                }
            }
        }
    }

    public final void addItem(ExerciseItem item) {
        this.exerciseItemRepository.addItem(item);
        this.itemChanged = true;
    }

    public final void addOnItemAdditionListener(PrefsCallback listener) {
        this.exerciseItemRepository.addOnItemAdditionListener(listener);
    }

    /**
     * Gives the total preset length: for a work item, each exercise adds its time, plus the rest
     * if restBetweenExercises is set, and that sum is multiplied by the item's repetitions.
     * Without rest between exercises, the rest is added once per repetition. A rest item adds its
     * rest once. Example: exercises of 20000 and 40000 ms, 10000 ms rest, 3 repetitions gives
     * 240000 with rest between exercises and (10000 + 60000) * 3 = 210000 without it. This total
     * equals getMillisecondsWork plus getMillisecondsRest.
     */
    public final long calculateMillisecondsExerciseItems() {
        long sum = 0L;
        for (ExerciseItem item : this.exerciseItemRepository.getAllItems()) {
            long itemMilliseconds;
            if (item.getWork()) {
                long exerciseMilliseconds = 0L;
                for (ExerciseListItem it : item.getExerciseList()) {
                    exerciseMilliseconds += it.getMilliseconds();
                    if (item.getRestBetweenExercises()) {
                        exerciseMilliseconds += item.getMillisecondsRest();
                    }
                }

                itemMilliseconds = item.getRestBetweenExercises() ? exerciseMilliseconds * item.getRepetitions() : (item.getMillisecondsRest() + exerciseMilliseconds) * item.getRepetitions();
            } else {
                itemMilliseconds = item.getMillisecondsRest();
            }
            sum += itemMilliseconds;
        }

        return sum;
    }

    public final void copyItem(ExerciseItem item, int index) {
        // The copy gets a new id from the repository, while all other fields and the exercise list
        // reference are taken from the source item.
        ExerciseItem it = this.exerciseItemRepository.generateNewItem(item.getWork(), item.getForTime(), item.getRepetitions(), item.getNameRest(), item.getMillisecondsRest(), item.getRestBetweenExercises(), item.getExerciseList());
        this.exerciseItemRepository.insertItem(it, index);
        this.itemChanged = true;
    }

    /**
     * Defaults for a new item: the rest name and rest time of the last existing item of the same
     * kind, or else the string resource and 30000 ms. It is always created with forTime true, 1
     * repetition and no rest between exercises.
     */
    public final ExerciseItem generateNewItem(Context context, boolean isWork, List<ExerciseListItem> exerciseList) {
        String nameRest = this.getNameRest(isWork);
        if (nameRest == null) {
            nameRest = context.getString(R.string.textViewPurposeRest);
        }

        Long lastMillisecondsRest = this.getLastMillisecondsRest(isWork);
        long millisecondsRest = lastMillisecondsRest != null ? lastMillisecondsRest : 30000L;
        return this.exerciseItemRepository.generateNewItem(isWork, true, 1, nameRest, millisecondsRest, false, exerciseList);
    }

    public final List<ExerciseItem> getAllItems() {
        return this.exerciseItemRepository.getAllItems();
    }

    public final LiveData getDataSetChanged() {
        return this.mutableDataSetChanged;
    }

    public final LiveData getFragmentVisible() {
        return this.mutableFragmentVisible;
    }

    public final LiveData<Boolean> getHapticFeedback() {
        return this.hapticFeedback;
    }

    public final ExerciseItem getItem(int index) {
        return this.exerciseItemRepository.getItem(index);
    }

    public final boolean getItemClicked() {
        return this.itemClicked;
    }

    /**
     * Linear search for the item with this id; index becomes -1 when no item matches, and item is
     * then null.
     */
    public final ArrayList<ExerciseListAdapterItem> getItemListForAdapter(String id, boolean isWork) {
        Iterator<ExerciseItem> iterator = this.exerciseItemRepository.getAllItems().iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next().getId(), id)) {
                break;
            }
            index++;
        }

        ExerciseItem item = index != -1 ? this.exerciseItemRepository.getItem(index) : null;
        ArrayList<ExerciseListAdapterItem> exerciseListAdapterItemList = new ArrayList<>();
        ExerciseListAdapterItem lastAdapterItem;
        // Work mode gives one row per exercise, or one blank row when the item has no exercises,
        // followed by an "add" row whose first flag is true.
        if (isWork) {
            List exerciseList = item != null ? item.getExerciseList() : null;
            if (exerciseList == null) {
                exerciseList = CollectionsKt.emptyList();
            }

            // For the blank row, the duration is prefilled from an existing work item that has
            // exercises. If none exists it stays 0.
            if (exerciseList.isEmpty()) {
                long milliseconds = 0L;
                List<ExerciseItem> allItems = this.exerciseItemRepository.getAllItems();
                // worksItemList is filled in reversed order, so its last element is the first work
                // item with exercises in original list order, and the prefill uses that item's
                // last exercise.
                List<ExerciseItem> reversedItems = CollectionsKt.asReversed(allItems);
                if (!reversedItems.isEmpty()) {
                    List<ExerciseItem> worksItemList = new ArrayList<>();
                    Iterator reversedIterator = reversedItems.iterator();
                    while (reversedIterator.hasNext()) {
                        ExerciseItem it = (ExerciseItem) reversedIterator.next();
                        if (it.getWork() && !it.getExerciseList().isEmpty()) {
                            worksItemList.add(it);
                        }
                    }

                    if (!worksItemList.isEmpty()) {
                        milliseconds = ((ExerciseListItem) CollectionsKt.last(((ExerciseItem) CollectionsKt.last(worksItemList)).getExerciseList())).getMilliseconds();
                    }
                }

                exerciseListAdapterItemList.add(new ExerciseListAdapterItem(false, "", milliseconds, 0, null, 0));
            } else {
                for (ExerciseListItem it : (List<ExerciseListItem>) exerciseList) {
                    exerciseListAdapterItemList.add(new ExerciseListAdapterItem(false, it.getName(), it.getMilliseconds(), it.getRepetitions(), null, it.getImageId()));
                }
            }

            // no "add" entry once the list holds 8 exercises
            if (exerciseList.size() >= 8) {
                return exerciseListAdapterItemList;
            }
            lastAdapterItem = new ExerciseListAdapterItem(true, "", 0L, 0, null, 0);
        } else {
            // Rest mode gives a single row with the item's rest name and time.
            // restBetweenExercises stays null for rest items, so a null value there marks a plain
            // rest item.
            Boolean restBetweenExercises = null;
            if (item != null && item.getWork()) {
                restBetweenExercises = item.getRestBetweenExercises();
            }

            String nameRest = item != null ? item.getNameRest() : null;
            if (nameRest == null) {
                nameRest = "";
            }

            lastAdapterItem = new ExerciseListAdapterItem(false, nameRest, item != null ? item.getMillisecondsRest() : 0L, 0, restBetweenExercises, 0);
        }

        exerciseListAdapterItemList.add(lastAdapterItem);
        return exerciseListAdapterItemList;
    }

    /**
     * Rest time only: with rest between exercises, a work item counts its rest once per exercise
     * per repetition, and otherwise once per repetition. A rest item counts its rest once.
     * Example: 3 exercises, 10000 ms rest, 2 repetitions gives 60000 or 20000.
     */
    public final long getMillisecondsRest() {
        long sum = 0L;
        for (ExerciseItem item : this.exerciseItemRepository.getAllItems()) {
            long itemMilliseconds;
            if (item.getWork()) {
                if (item.getRestBetweenExercises()) {
                    long restMilliseconds = 0L;
                    for (ExerciseListItem exercise : item.getExerciseList()) {
                        restMilliseconds += item.getMillisecondsRest();
                    }

                    itemMilliseconds = restMilliseconds * item.getRepetitions();
                } else {
                    itemMilliseconds = item.getMillisecondsRest() * item.getRepetitions();
                }
            } else {
                itemMilliseconds = item.getMillisecondsRest();
            }
            sum += itemMilliseconds;
        }

        return sum;
    }

    /**
     * Work time only: the sum of the exercise times times the item's repetitions. Rest items add
     * nothing, and the repetitions of each exercise are not used.
     */
    public final long getMillisecondsWork() {
        long sum = 0L;
        for (ExerciseItem item : this.exerciseItemRepository.getAllItems()) {
            long itemMilliseconds;
            if (item.getWork()) {
                long workMilliseconds = 0L;
                for (ExerciseListItem exercise : item.getExerciseList()) {
                    workMilliseconds += exercise.getMilliseconds();
                }

                itemMilliseconds = workMilliseconds * item.getRepetitions();
            } else {
                itemMilliseconds = 0L;
            }
            sum += itemMilliseconds;
        }

        return sum;
    }

    public final LiveData getNightMode() {
        return this.nightMode;
    }

    public final int getSize() {
        return this.exerciseItemRepository.getSize();
    }

    public final void insertItem(ExerciseItem item, int index) {
        this.exerciseItemRepository.insertItem(item, index);
        this.itemChanged = true;
    }

    public final void postFragmentVisible(boolean visible) {
        this.mutableFragmentVisible.postValue(visible);
    }

    public final void removeItem(ExerciseItem item) {
        this.exerciseItemRepository.removeItem(item);
        this.itemChanged = true;
    }

    public final void removeOnItemAdditionListener(PrefsCallback listener) {
        this.exerciseItemRepository.removeOnItemAdditionListener(listener);
    }

    /**
     * Applies the rows from getItemListForAdapter back to the stored item found by id. The item is
     * either replaced in place with swapItem or removed when nothing valid is left. Fields that
     * the rows do not cover are copied from the old item.
     */
    public final void saveExerciseItem(String id, boolean isWork, List<ExerciseListAdapterItem> itemList) {
        this.itemChanged = true;
        Iterator<ExerciseItem> iterator = this.exerciseItemRepository.getAllItems().iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next().getId(), id)) {
                break;
            }
            index++;
        }

        ExerciseItem oldItem = this.exerciseItemRepository.getItem(index);
        ExerciseItem item;
        if (isWork) {
            ArrayList<ExerciseListItem> exerciseList = new ArrayList<>();
            for (ExerciseListAdapterItem it : itemList) {
                String name = it.getName();
                // Exercise names are cut to 25 characters before the emptiness check.
                if (name.length() > 25) {
                    name = StringsKt.take(name, 25);
                }
                // Skips the "add" row, rows without a name and rows with zero or negative
                // duration. If every row is skipped, the whole work item is removed.
                if (!it.getAdd() && name.length() > 0 && it.getMilliseconds() > 0L) {
                    exerciseList.add(new ExerciseListItem(name, it.getMilliseconds(), it.getRepetitions(), it.getImageId()));
                }
            }

            if (exerciseList.isEmpty()) {
                this.exerciseItemRepository.removeItem(oldItem);
            } else {
                item = new ExerciseItem(oldItem.getId(), oldItem.getWork(), oldItem.getForTime(), oldItem.getRepetitions(), oldItem.getNameRest(), oldItem.getMillisecondsRest(), oldItem.getRestBetweenExercises(), exerciseList);
                this.exerciseItemRepository.swapItem(oldItem, item, index);
            }
        } else {
            // Rest mode reads only the first row, which is the single row built in rest mode.
            String name = itemList.get(0).getName();
            if (name.length() > 15) {
                name = StringsKt.take(name, 15);
            }
            long milliseconds = itemList.get(0).getMilliseconds();
            // A work item is always kept here because this row edits only its rest. A rest item
            // whose time was set to 0 is removed.
            if (oldItem.getWork() || milliseconds != 0L) {
                Boolean restBetweenExercises = itemList.get(0).getRestBetweenExercises();
                // An empty name keeps the previous rest name, and a null flag becomes false.
                item = new ExerciseItem(oldItem.getId(), oldItem.getWork(), oldItem.getForTime(), oldItem.getRepetitions(), name.length() == 0 ? oldItem.getNameRest() : name, milliseconds, restBetweenExercises != null ? restBetweenExercises : false, oldItem.getExerciseList());
                this.exerciseItemRepository.swapItem(oldItem, item, index);
            } else {
                this.exerciseItemRepository.removeItem(oldItem);
            }
        }

        // setValue must run on the main thread. The index is posted even when the item was
        // removed.
        this.mutableDataSetChanged.setValue(index);
    }

    /**
     * Uses the same row filter as saveExerciseItem but without name truncation, and appends a new
     * work item with generateNewItem defaults only when at least one valid exercise remains.
     * itemChanged is set even when nothing is added.
     */
    public final void saveNewExerciseItemWork(Context context, List<ExerciseListAdapterItem> itemList) {
        this.itemChanged = true;
        ArrayList<ExerciseListItem> exerciseList = new ArrayList<>();
        for (ExerciseListAdapterItem it : itemList) {
            if (!it.getAdd() && it.getName().length() > 0 && it.getMilliseconds() > 0L) {
                exerciseList.add(new ExerciseListItem(it.getName(), it.getMilliseconds(), it.getRepetitions(), it.getImageId()));
            }
        }

        if (!exerciseList.isEmpty()) {
            ExerciseItem newItem = generateNewItem(context, true, exerciseList);
            this.addItem(newItem);
        }

    }

    public final void setItemClicked(boolean itemClicked) {
        this.itemClicked = itemClicked;
    }

    public final void updateItem(String id, boolean isWork, Boolean forTime, Integer repetitions, String nameRest, Long millisecondsRest, Boolean restBetweenExercises, List<ExerciseListItem> exerciseListItemList) {
        this.exerciseItemRepository.updateItem(id, isWork, forTime, repetitions, nameRest, millisecondsRest, restBetweenExercises, exerciseListItemList);
        this.itemChanged = true;
    }

    /**
     * Does nothing unless an edit happened since the last save. The order matters: the preset list
     * and the preset items are written first, then collection durations are recomputed from the
     * new preset duration, and only then are the uploads launched.
     */
    public final void updatePreset(String id, Long milliseconds) {
        if (this.itemChanged) {
            this.presetListItemRepository.updateItem(id, null, null, milliseconds);
            List<ExerciseItem> exerciseItemList = this.exerciseItemRepository.getAllItems();
            ArrayList<ExerciseItem> savedItemList = new ArrayList<>();
            // work items without exercises are not saved
            for (ExerciseItem it : exerciseItemList) {
                // Rest items are always kept.
                if (!it.getWork() || !it.getExerciseList().isEmpty()) {
                    savedItemList.add(it);
                }
            }

            this.presetItemRepository.updateItem(id, null, null, null, null, savedItemList);
            this.updateCollection(id);
            this.storePresetItemToFirestore(id);
            this.storePresetListToFirestore();
            // Collections are uploaded only if updateCollection found one containing this preset.
            if (this.collectionItemChanged) {
                this.storeCollectionsToFirestore();
                this.collectionItemChanged = false;
            }

            this.itemChanged = false;
            // Resets the shared run state in AppFlags, so after a preset edit no timer, preset or
            // collection run is treated as active or resumable. resumeIndex -1 and progress 0 mark
            // that no run is stored.
            AppFlags.timerRun = false;
            AppFlags.presetRun = false;
            AppFlags.collectionRun = false;
            AppFlags.resumeRequested = false;
            AppFlags.serviceLaunched = false;
            AppFlags.newTimer = false;
            AppFlags.resumeIndex = -1;
            AppFlags.progress = 0;
        }

    }
}
