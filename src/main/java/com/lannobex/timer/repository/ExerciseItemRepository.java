/*
 * Creates exercise items with freshly generated ids and replaces a stored item, found by id, with
 * a copy whose fields come from the non-null arguments and otherwise from the old item.
 */
package com.lannobex.timer.repository;

import androidx.annotation.Keep;

import app.ui.ActivityHelper;

import com.lannobex.timer.utils.data.ExerciseItem;
import com.lannobex.timer.utils.data.ExerciseListItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ExerciseItemRepository extends BaseRepository<ExerciseItem> {
    public static final ExerciseItemRepositoryCompanion Companion = new ExerciseItemRepositoryCompanion();
    public static ExerciseItemRepository instance;

    public final ExerciseItem generateNewItem(boolean z, boolean z2, int i, String str, long j, boolean z3, List<ExerciseListItem> list) {
        // The id comes from ActivityHelper.generateId(0); every other field is taken from the
        // arguments as given.
        return new ExerciseItem(ActivityHelper.generateId(0), z, z2, i, str, j, z3, list);
    }

    public final void updateItem(String str, boolean z, Boolean bool, Integer num, String str2, Long l, Boolean bool2, List<ExerciseListItem> list) {
        // Position of the item with the given id, or -1 if there is none
        Iterator it = getAllItems().iterator();
        // The scan runs from the front, so when ids repeat the first match wins.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(((ExerciseItem) it.next()).getId(), str)) {
                break;
            } else {
                i++;
            }
        }
        ExerciseItem item = getItem(i);
        // The id and the second argument are always applied; each nullable argument that is null
        // keeps the old item's value.
        ExerciseItem exerciseItem = new ExerciseItem(str, z, bool != null ? bool.booleanValue() : item.getForTime(), num != null ? num.intValue() : item.getRepetitions(), str2 == null ? item.getNameRest() : str2, l != null ? l.longValue() : item.getMillisecondsRest(), bool2 != null ? bool2.booleanValue() : item.getRestBetweenExercises(), list == null ? item.getExerciseList() : list);
        swapItemWithoutNotification(item, exerciseItem, i);
    }
}
