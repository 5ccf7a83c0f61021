/*
 * Holds the same six repetition dialog values as ExerciseDialogClickListener. When the dialog is
 * shown, it passes them to PresetEditActivity.onRepetitionDialogShow together with the shown
 * DialogInterface.
 */
package app.preset.listener;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lannobex.timer.databinding.RepetitionDialogBinding;

import com.lannobex.timer.app.preset.PresetEditActivity;
import com.lannobex.timer.utils.data.ExerciseItem;

/**
 * Shared [DialogInterface.OnShowListener] for the repetition dialog in [PresetEditActivity].
 * Carries the same values as [ExerciseDialogClickListener].
 */
public final class ExerciseDialogShowListener implements DialogInterface.OnShowListener {
    public final RepetitionDialogBinding row;
    public final PresetEditActivity activity;
    public final ExerciseItem exerciseItem;
    public final int index;
    public final int count;
    public final AlertDialog dialog;

    /**
     * Takes its arguments in the same order as ExerciseDialogClickListener's constructor, so both
     * listeners accept an identical argument list.
     */
    public ExerciseDialogShowListener(int index, int count, AlertDialog alertDialog, PresetEditActivity presetEditActivity, RepetitionDialogBinding exerciseRowBinding, ExerciseItem item) {
        this.row = exerciseRowBinding;
        this.activity = presetEditActivity;
        this.exerciseItem = item;
        this.index = index;
        this.count = count;
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Here the binding leads the argument list, while the click handler receives the activity
        // first. The order must match each handler's own signature.
        PresetEditActivity.onRepetitionDialogShow(row, activity, exerciseItem, index, count, dialog, dialogInterface);
    }
}
