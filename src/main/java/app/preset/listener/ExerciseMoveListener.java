/*
 * Reacts to drag-and-drop in PresetEditActivity's exercise list by moving the dropped ExerciseItem
 * inside the activity's view model. Drag progress itself is ignored.
 */
package app.preset.listener;

import com.lannobex.timer.app.preset.PresetEditActivity;
import com.lannobex.timer.utils.data.ExerciseItem;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;

/**
 * [ItemMoveCallback] for [PresetEditActivity].
 * Stores a moved item's new position in the view model.
 */
public final class ExerciseMoveListener implements OnItemDragListener {
    public final PresetEditActivity activity;

    public ExerciseMoveListener(PresetEditActivity presetEditActivity) {
        this.activity = presetEditActivity;
    }

    @Override
    public final void onItemDragged(Object obj) {
        // Clicks need no handling here.
    }

    @Override
    public final void onItemDropped(int from, int to, Object obj) {
        ExerciseItem exerciseItem = (ExerciseItem) obj;
        // A drop at the item's own position leaves the view model untouched. Otherwise the item is
        // removed by value and then inserted at index to, which keeps it from being listed twice
        // during the move.
        if (from != to) {
            PresetEditActivity presetEditActivity = activity;
            presetEditActivity.getViewModel().removeItem(exerciseItem);
            presetEditActivity.getViewModel().insertItem(exerciseItem, to);
        }
    }
}
