/*
 * Manages PresetListItem records by string id on top of BaseRepository. Each record holds a name,
 * a color, a millisecond count and a Firebase Timestamp. updateItem and getMilliseconds find the
 * first item in getAllItems with a matching id. updateItem swaps in a copy with the given fields
 * changed, and generateNewItem appends a record through addItem.
 */
package com.lannobex.timer.repository;

import android.util.Log;

import androidx.annotation.Keep;

import com.google.firebase.Timestamp;
import com.lannobex.timer.utils.data.PresetListItem;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PresetListItemRepository extends BaseRepository<PresetListItem> {
    private static final String TAG = "PresetListItemRepository";

    public static PresetListItemRepository instance;
    public static final PresetListItemRepositoryCompanion Companion = new PresetListItemRepositoryCompanion();


    /**
     * A null name, color or milliseconds keeps the old value, while the timestamp is always
     * replaced with Timestamp.now(). For example, updateItem(id, null, null, 60000L) keeps the
     * name and color and stores 60000.
     */
    public final void updateItem(String id, String name, Integer color, Long milliseconds) {
        Intrinsics.checkNotNullParameter(id, "id");
        int index = 0;
        boolean found = false;
        for(PresetListItem item : getAllItems()) {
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
        PresetListItem oldItem = getItem(index);

        swapItem(oldItem, new PresetListItem(
                id,
                name == null ? oldItem.getName() : name,
                color != null ? color.intValue() : oldItem.getColor(),
                milliseconds != null ? milliseconds.longValue() : oldItem.getMilliseconds(),
                Timestamp.now()
        ), index);
    }

    /**
     * Reads the milliseconds of the first item with this id; when no item matches, getItem
     * receives -1.
     */
    public final long getMilliseconds(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        int position = 0;
        boolean found = false;
        for(PresetListItem item : getAllItems()) {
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

        return getItem(position).getMilliseconds();
    }

    public final void generateNewItem(String id, String name, int color, long milliseconds) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Log.d(TAG, "generateNewItem()");

        // Stamps the new item with the current time, as updateItem does on every change.
        PresetListItem newItem = new PresetListItem(id, name, color, milliseconds, Timestamp.now());
        addItem(newItem);
    }

}
