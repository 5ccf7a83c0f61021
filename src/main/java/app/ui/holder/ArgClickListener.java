/*
 * Routes a tap to one of seven static handlers, chosen by an integer type fixed at construction.
 * The int position and the two object slots are cast and passed to the chosen handler. Each caller
 * must pair a type with objects of the matching kinds, or the cast fails only when the view is
 * tapped. The three-argument constructor always builds type 0, the adapter's time-to-next tap.
 */
package app.ui.holder;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.app.adapter.PresetExpandableItemAdapter;
import com.lannobex.timer.app.main.fragment.FragmentCollections;
import com.lannobex.timer.app.main.fragment.FragmentPresets;
import com.lannobex.timer.app.preset.PresetEditActivity;
import com.lannobex.timer.app.preset.fragment.ExerciseFragment;
import com.lannobex.timer.utils.data.CollectionItem;
import com.lannobex.timer.utils.data.ExerciseItem;
import com.lannobex.timer.utils.data.PresetListItem;
import com.lannobex.timer.utils.data.PresetListItemExpandable;

public final class ArgClickListener implements View.OnClickListener {
    /**
     * Picks the handler in onClick: 0 to 5 match the switch cases, and any other value falls to
     * the ExerciseFragment delete handler.
     */
    public final int type;
    public final int value1;
    public final Object value2;
    public final Object value3;

    public ArgClickListener(PresetExpandableItemAdapter presetExpandableItemAdapter, int position, PresetListItemExpandable presetListItemExpandable) {
        this.type = 0;
        this.value2 = presetExpandableItemAdapter;
        this.value1 = position;
        this.value3 = presetListItemExpandable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.value1;
        Object value3 = this.value3;
        Object value2 = this.value2;
        switch (type) {
            case 0:
                // For type 0, value2 is the adapter and value3 is the tapped list item.
                PresetExpandableItemAdapter.onTimeToNextClicked((PresetExpandableItemAdapter) value2, position, (PresetListItemExpandable) value3, view);
                return;
            case 1:
                FragmentCollections.onRemoveCancelClick((FragmentCollections) value2, (AlertDialog) value3, position, view);
                return;
            case 2:
                FragmentCollections.onUndoDeleteClick((FragmentCollections) value2, (CollectionItem) value3, position, view);
                return;
            case 3:
                FragmentPresets.onRemoveDialogCancelClicked((FragmentPresets) value2, (AlertDialog) value3, position, view);
                return;
            case 4:
                FragmentPresets.onUndoRemoveClicked((FragmentPresets) value2, (PresetListItem) value3, position, view);
                return;
            case 5:
                PresetEditActivity.onRemoveUndoClick((PresetEditActivity) value2, (ExerciseItem) value3, position, view);
                return;
            // Every type above 5, and any negative type, ends up here.
            default:
                ExerciseFragment.handleDialogDeleteClick((ExerciseFragment) value2, (AlertDialog) value3, position, view);
                return;
        }
    }

    /**
     * Mind the argument order: first goes to value2 and second to value3, and position comes
     * before type.
     */
    public ArgClickListener(Object first, Object second, int position, int type) {
        this.type = type;
        this.value2 = first;
        this.value3 = second;
        this.value1 = position;
    }
}
