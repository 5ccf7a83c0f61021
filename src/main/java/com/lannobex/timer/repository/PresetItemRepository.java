/*
 * Manages PresetItem records by string id on top of BaseRepository's list. getPresetItem and
 * updateItem find an item by a linear scan of getAllItems that stops at the first matching id.
 * updateItem rebuilds the item with only the given fields changed and hands the old and new items
 * to swapItem. generateNewItem appends a new item through addItem.
 */
package com.lannobex.timer.repository;

import android.util.Log;

import androidx.annotation.Keep;

import com.lannobex.timer.utils.data.ExerciseItem;
import com.lannobex.timer.utils.data.PresetItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PresetItemRepository extends BaseRepository<PresetItem> {
    private static final String TAG = "PresetItemRepository";

    public static PresetItemRepository instance;
    public static final PresetItemRepositoryCompanion Companion = new PresetItemRepositoryCompanion();


    /**
     * A null argument keeps the old item's value, and the old item is read only in those null
     * branches. For example, with old counts 3, 4, 1, 2, updateItem(id, 5, null, null, null, null)
     * yields 5, 4, 1, 2 and the old exercise list.
     */
    public final void updateItem(String id, Integer soundCountWork, Integer soundCountRest, Integer soundFinalWork, Integer soundFinalRest, List<ExerciseItem> exerciseItemList) {
        Intrinsics.checkNotNullParameter(id, "id");
        PresetItem oldItem = getPresetItem(id);
        // A second scan for the index passed to swapItem. It uses the same first-match rule as
        // getPresetItem, so both point at the same entry while the list is unchanged.
        int index = 0;
        boolean found = false;
        for(PresetItem item : getAllItems()) {
            if(Intrinsics.areEqual(item.getId(), id)) {
                found = true;
                break;
            }
            index++;
        }
        // an unknown id gives index -1
        if(!found) {
            index = -1;
        }

        swapItem(oldItem, new PresetItem(
                id,
                soundCountWork != null ? soundCountWork.intValue() : oldItem.getSoundCountWork(),
                soundCountRest != null ? soundCountRest.intValue() : oldItem.getSoundCountRest(),
                soundFinalWork != null ? soundFinalWork.intValue() : oldItem.getSoundFinalWork(),
                soundFinalRest != null ? soundFinalRest.intValue() : oldItem.getSoundFinalRest(),
                exerciseItemList == null ? oldItem.getExerciseItemList() : exerciseItemList
        ), index);
    }


    /**
     * Returns what getItem gives for the first position whose id matches, or for -1 when no item
     * matches.
     */
    public final PresetItem getPresetItem(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        int position = 0;
        boolean found = false;
        for(PresetItem item : getAllItems()) {
            if(Intrinsics.areEqual(item.getId(), id)) {
                found = true;
                break;
            }
            position++;
        }
        // an unknown id gives position -1
        if(!found) {
            position = -1;
        }

        return getItem(position);
    }

    /**
     * Appends with no check for an existing id. With duplicate ids, later lookups return the one
     * that comes first in getAllItems.
     */
    public final void generateNewItem(String id, int soundCountWork, int soundCountRest, int soundFinalWork, int soundFinalRest, List<ExerciseItem> exerciseItemList) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(exerciseItemList, "exerciseItemList");
        Log.d(TAG, "generateNewItem()");

        PresetItem newItem = new PresetItem(id, soundCountWork, soundCountRest, soundFinalWork, soundFinalRest, exerciseItemList);
        addItem(newItem);
    }

}
