/*
 * Assembles fixed sample workout data in code. Three builders each fill new ArrayLists of
 * ExerciseListItem and wrap every list in an ExerciseItem, which takes its id from its own
 * ActivityHelper.generateId(0) call. Each then returns a PresetItem under the caller's id. The
 * fourth builder makes a CollectionItem that refers to presets only by id, so it links to built
 * presets only when given the ids they were built with. No state is kept between calls.
 */
package com.lannobex.timer.utils.files;

import androidx.annotation.Keep;

import com.lannobex.timer.utils.data.CollectionItem;
import com.lannobex.timer.utils.data.ExerciseItem;
import com.lannobex.timer.utils.data.ExerciseListItem;
import com.lannobex.timer.utils.data.PresetItem;
import com.lannobex.timer.utils.data.PresetItemCollection;

import kotlin.collections.CollectionsKt;

import app.ui.ActivityHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SamplesKt {
    @Keep
    public static final PresetItem generateSamplePresetItem(String id) {
        // Fails with an exception on a null id before any list is built.
        Intrinsics.checkNotNullParameter(id, "id");

        // Every list is new per call, so presets returned by separate calls share no list.
        ArrayList<ExerciseListItem> exercises0 = new ArrayList<>();
        exercises0.add(new ExerciseListItem("1st Exercise", 40000L, 0, 0));
        exercises0.add(new ExerciseListItem("2nd Exercise", 40000L, 0, 0));

        ArrayList<ExerciseListItem> exercises1 = new ArrayList<>();
        exercises1.add(new ExerciseListItem("1st Exercise with Rest", 40000L, 0, 0));
        exercises1.add(new ExerciseListItem("2nd Exercise with Rest", 40000L, 0, 0));

        ArrayList<ExerciseListItem> exercises2 = new ArrayList<>();
        exercises2.add(new ExerciseListItem("Swipe left to delete", 30000L, 0, 0));
        exercises2.add(new ExerciseListItem("Swipe right for +1 rep", 30000L, 0, 0));

        ArrayList<ExerciseListItem> exercises3 = new ArrayList<>();
        exercises3.add(new ExerciseListItem("Hold to move", 30000L, 0, 0));

        ArrayList<ExerciseItem> exercises = new ArrayList<>();
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 2, "Rest", 20000L, false, exercises0));
        // Matches the entry above except that the boolean after the rest value is true, paired
        // with the "with Rest" names.
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 2, "Rest", 20000L, true, exercises1));
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 1, "Rest", 10000L, false, exercises2));
        // The last entry passes 0L as its rest value, the only zero among the four.
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 1, "Rest", 0L, false, exercises3));

        // The four ints after the id are 0 in every preset built here.
        return new PresetItem(id, 0, 0, 0, 0, exercises);
    }

    /**
     * Builds a seven-entry preset that alternates four two-exercise groups with three rest-only
     * entries. The groups pass 0L in their own rest slot, so the pauses come from the separate
     * 60000L entries. Every entry uses the int 3.
     */
    public static final PresetItem createLungeCorePreset(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        ArrayList<ExerciseListItem> exercises0 = new ArrayList<>();
        exercises0.add(new ExerciseListItem("Jumping Lunges", 30000L, 0, 0));
        exercises0.add(new ExerciseListItem("Air Squats", 30000L, 0, 0));

        ArrayList<ExerciseListItem> exercises1 = new ArrayList<>();
        exercises1.add(new ExerciseListItem("Forward Lunges", 30000L, 0, 0));
        exercises1.add(new ExerciseListItem("Reverse Lunges", 30000L, 0, 0));

        ArrayList<ExerciseListItem> exercises2 = new ArrayList<>();
        exercises2.add(new ExerciseListItem("Push Ups", 30000L, 0, 0));
        exercises2.add(new ExerciseListItem("Burpees", 30000L, 0, 0));

        ArrayList<ExerciseListItem> exercises3 = new ArrayList<>();
        exercises3.add(new ExerciseListItem("V Ups", 30000L, 0, 0));
        exercises3.add(new ExerciseListItem("Tuck Ups", 30000L, 0, 0));

        ArrayList<ExerciseItem> exercises = new ArrayList<>();
        // Unlike the other builders, the group entries here carry 0L as their rest value.
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 3, "Rest", 0L, false, exercises0));
        // A rest-only entry: the first flag is false and its list is empty, with 60000L as the
        // rest of 60 seconds.
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), false, true, 3, "Rest", 60000L, false, CollectionsKt.emptyList()));
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 3, "Rest", 0L, false, exercises1));
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), false, true, 3, "Rest", 60000L, false, CollectionsKt.emptyList()));
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 3, "Rest", 0L, false, exercises2));
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), false, true, 3, "Rest", 60000L, false, CollectionsKt.emptyList()));
        // No rest-only entry follows this group, so the list ends on exercises.
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 3, "Rest", 0L, false, exercises3));

        return new PresetItem(id, 0, 0, 0, 0, exercises);
    }

    /**
     * Builds a ten-entry preset where each entry wraps a one-item list, with rest 20000L and int 1
     * throughout. Item values total 10 × 40000L = 400000L, and rests total 10 × 20000L = 200000L.
     */
    public static final PresetItem createCardioPreset(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        ArrayList<ExerciseListItem> exercises0 = new ArrayList<>();
        ExerciseListItem item1 = new ExerciseListItem("Jumping Jacks", 40000L, 0, 0);
        exercises0.add(item1);

        ArrayList<ExerciseListItem> exercises1 = new ArrayList<>();
        ExerciseListItem item2 = new ExerciseListItem("High Knees", 40000L, 0, 0);
        exercises1.add(item2);

        ArrayList<ExerciseListItem> exercises2 = new ArrayList<>();
        ExerciseListItem item3 = new ExerciseListItem("Air Squats", 40000L, 0, 0);
        exercises2.add(item3);

        ArrayList<ExerciseListItem> exercises3 = new ArrayList<>();
        ExerciseListItem item4 = new ExerciseListItem("Forward Lunges", 40000L, 0, 0);
        exercises3.add(item4);

        ArrayList<ExerciseListItem> exercises4 = new ArrayList<>();
        ExerciseListItem item5 = new ExerciseListItem("Reverse Lunges", 40000L, 0, 0);
        exercises4.add(item5);

        ArrayList<ExerciseListItem> exercises5 = new ArrayList<>();
        ExerciseListItem item6 = new ExerciseListItem("Burpees", 40000L, 0, 0);
        exercises5.add(item6);

        ArrayList<ExerciseListItem> exercises6 = new ArrayList<>();
        ExerciseListItem item7 = new ExerciseListItem("Push Ups", 40000L, 0, 0);
        exercises6.add(item7);

        ArrayList<ExerciseListItem> exercises7 = new ArrayList<>();
        ExerciseListItem item8 = new ExerciseListItem("Flutter Kicks", 40000L, 0, 0);
        exercises7.add(item8);

        ArrayList<ExerciseListItem> exercises8 = new ArrayList<>();
        ExerciseListItem item9 = new ExerciseListItem("Bicycles", 40000L, 0, 0);
        exercises8.add(item9);

        ArrayList<ExerciseListItem> exercises9 = new ArrayList<>();
        ExerciseListItem item10 = new ExerciseListItem("Mountain Climbers", 40000L, 0, 0);
        exercises9.add(item10);

        ArrayList<ExerciseItem> exercises = new ArrayList<>();
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 1, "Rest", 20000L, false, exercises0));
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 1, "Rest", 20000L, false, exercises1));
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 1, "Rest", 20000L, false, exercises2));
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 1, "Rest", 20000L, false, exercises3));
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 1, "Rest", 20000L, false, exercises4));
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 1, "Rest", 20000L, false, exercises5));
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 1, "Rest", 20000L, false, exercises6));
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 1, "Rest", 20000L, false, exercises7));
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 1, "Rest", 20000L, false, exercises8));
        exercises.add(new ExerciseItem(ActivityHelper.generateId(0), true, true, 1, "Rest", 20000L, false, exercises9));

        return new PresetItem(id, 0, 0, 0, 0, exercises);
    }

    /**
     * Wraps the two given preset ids, in order, into PresetItemCollection entries built with 1 and
     * 0L. It then builds the collection under an id from generateId(2). The 8 and 1500000L
     * arguments are literals, not derived from the presets.
     */
    public static final CollectionItem createSampleCollection(String id0, String id1) {
        ArrayList<PresetItemCollection> presets = new ArrayList<>();
        // Passing the same id twice gives two entries for it, as nothing here compares the ids.
        PresetItemCollection preset1 = new PresetItemCollection(id0, 1, 0L);
        PresetItemCollection preset2 = new PresetItemCollection(id1, 1, 0L);
        presets.add(preset1);
        presets.add(preset2);

        // The name and every argument after it are constants, so calls differ only in the ids.
        return new CollectionItem(ActivityHelper.generateId(2), "Sample Collection", 8, 1500000L, 0, 0, 0, 0, false, false, presets);
    }
}
