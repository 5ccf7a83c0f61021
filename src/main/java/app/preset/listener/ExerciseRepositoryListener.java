/*
 * Receives ExerciseItems through a PrefsCallback and adds each one that is new to
 * PresetEditActivity's adapter at the given position, then scrolls the list there. onStart does
 * nothing. For work items, the activity's total milliseconds are recomputed from the view model
 * and redrawn.
 */
package app.preset.listener;

import com.lannobex.timer.app.preset.PresetEditActivity;
import com.lannobex.timer.repository.PrefsCallback;
import com.lannobex.timer.utils.data.ExerciseItem;

import com.lannobex.timer.databinding.PresetEditBinding;
import com.lannobex.timer.app.adapter.ExerciseItemAdapter;

/**
 * [PrefsCallback] for [PresetEditActivity].
 * Inserts a received item unless the adapter's data set already holds it,
 * scrolls to it and refreshes the total time for work items.
 */
public final class ExerciseRepositoryListener implements PrefsCallback {
    public final PresetEditActivity activity;

    public ExerciseRepositoryListener(PresetEditActivity presetEditActivity) {
        this.activity = presetEditActivity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResult(int position, Object obj) {
        ExerciseItem exerciseItem = (ExerciseItem) obj;
        PresetEditActivity activity = this.activity;
        ExerciseItemAdapter dataSetAdapter = activity.adapter;
        // Membership is tested with the data set's contains. An item equal to one already listed
        // is skipped without any insert, scroll or time update, so a repeated result changes
        // nothing.
        if (!dataSetAdapter.getDataSet().contains(exerciseItem)) {
            ExerciseItemAdapter dataSetAdapter2 = activity.adapter;
            dataSetAdapter2.insertItem(position, exerciseItem);
            PresetEditBinding presetEditBinding = activity.binding;
            presetEditBinding.recyclerView.scrollToPosition(position);
            // Only work items trigger the recount; other items are inserted without touching the
            // displayed total.
            if (exerciseItem.getWork()) {
                activity.milliseconds = activity.getViewModel().calculateMillisecondsExerciseItems();
                activity.updateMilliseconds();
            }
        }
    }
}
