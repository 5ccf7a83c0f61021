/*
 * Captures the six values of one repetition dialog at construction. On click, it hands them,
 * together with the clicked view, to PresetEditActivity.onRepetitionConfirmClick. All fields are
 * final, so every click on the same listener passes the same item, index, count, binding and
 * dialog.
 */
package app.preset.listener;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.databinding.RepetitionDialogBinding;

import com.lannobex.timer.app.preset.PresetEditActivity;
import com.lannobex.timer.utils.data.ExerciseItem;

/**
 * Shared [View.OnClickListener] for the confirm button of the repetition dialog in [PresetEditActivity].
 * Passes activity, exerciseItem, index, row, count and dialog to the handler.
 */
public final class ExerciseDialogClickListener implements View.OnClickListener {
    public final PresetEditActivity activity;
    public final ExerciseItem exerciseItem;
    public final int index;
    public final RepetitionDialogBinding row;
    public final int count;
    public final AlertDialog dialog;

    /**
     * The argument order differs from the field order: index and count come first, then dialog,
     * activity, binding and item.
     */
    public ExerciseDialogClickListener(int index, int count, AlertDialog alertDialog, PresetEditActivity presetEditActivity, RepetitionDialogBinding exerciseRowBinding, ExerciseItem item) {
        this.activity = presetEditActivity;
        this.exerciseItem = item;
        this.index = index;
        this.row = exerciseRowBinding;
        this.count = count;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        PresetEditActivity.onRepetitionConfirmClick(activity, exerciseItem, index, row, count, dialog, view);
    }
}
