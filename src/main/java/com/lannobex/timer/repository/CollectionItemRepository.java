/*
 * Keeps CollectionItem records through the BaseRepository list and finds them by id. updateItem
 * and getMilliseconds both walk getAllItems in order, count the position of the first matching id,
 * and then use that index with getItem. updateItem builds a replacement that keeps each field
 * whose argument is null, and puts it in place with swapItem.
 */
package com.lannobex.timer.repository;

import android.util.Log;

import androidx.annotation.Keep;

import com.lannobex.timer.utils.data.CollectionItem;
import com.lannobex.timer.utils.data.PresetItemCollection;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CollectionItemRepository extends BaseRepository<CollectionItem> {

    /**
     * Every nullable argument means "leave as is": for example, passing only name and milliseconds
     * changes those two fields and copies the rest from the stored item.
     */
    public final void updateItem(String id, String name, Integer color, Long milliseconds, Integer soundCountWork, Integer soundCountRest, Integer soundFinalWork, Integer soundFinalRest, Boolean collectionColor, Boolean collectionSound, List<PresetItemCollection> presetItemList) {
        Intrinsics.checkNotNullParameter(id, "id");
        List<CollectionItem> items = this.getAllItems();
        int itemIndex = 0;
        Iterator<CollectionItem> iterator = items.iterator();

        while(true) {
            if (iterator.hasNext()) {
                // Ids are compared with areEqual, which treats two nulls as equal, and if ids
                // repeat, the first match wins.
                if (!Intrinsics.areEqual(iterator.next().getId(), id)) {
                    ++itemIndex;
                    continue;
                }
                break;
            }
            // When no id matches, the index is left at -1, and that value is then passed on to
            // getItem.
            itemIndex = -1;
            break;
        }

        CollectionItem item = this.getItem(itemIndex);
        CollectionItem newItem = new CollectionItem(id, name == null ? item.getName() : name, color != null ? (int)color : item.getColor(), milliseconds != null ? (long)milliseconds : item.getMilliseconds(), soundCountWork != null ? (int)soundCountWork : item.getSoundCountWork(), soundCountRest != null ? (int)soundCountRest : item.getSoundCountRest(), soundFinalWork != null ? (int)soundFinalWork : item.getSoundFinalWork(), soundFinalRest != null ? (int)soundFinalRest : item.getSoundFinalRest(), collectionColor != null ? (boolean)collectionColor : item.getCollectionColor(), collectionSound != null ? (boolean)collectionSound : item.getCollectionSound(), presetItemList == null ? item.getPresetItemList() : presetItemList);
        // swapItem gets the old item, its replacement and the index found above.
        this.swapItem(item, newItem, itemIndex);
    }

    /**
     * Every field is required here. The new item is passed to addItem, and this method does not
     * look for an existing item with the same id.
     */
    public final void generateNewItem(String id, String name, int color, long milliseconds, int soundCountWork, int soundCountRest, int soundFinalWork, int soundFinalRest, boolean collectionColor, boolean collectionSound, List<PresetItemCollection> presetItemList) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(presetItemList, "presetItemList");
        Log.d(TAG, "generateNewItem()");

        addItem(new CollectionItem(
                id,
                name,
                color,
                milliseconds,
                soundCountWork,
                soundCountRest,
                soundFinalWork,
                soundFinalRest,
                collectionColor,
                collectionSound,
                presetItemList
        ));
    }

    public final long getMilliseconds(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Iterator<CollectionItem> iterator = getAllItems().iterator();
        int itemIndex = 0;

        // Same search as in updateItem: a loop of continue steps that ends with either the
        // matching index or -1.
        while(true) {
            if (iterator.hasNext()) {
                CollectionItem it = iterator.next();
                if (!Intrinsics.areEqual(it.getId(), id)) {
                    ++itemIndex;
                    continue;
                }
            } else {
                itemIndex = -1;
            }

            return this.getItem(itemIndex).getMilliseconds();
        }
    }

    private static final String TAG = "CollectionItemRepository";
    public static CollectionItemRepository instance;
    public static final CollectionItemRepositoryCompanion Companion = new CollectionItemRepositoryCompanion();
}
