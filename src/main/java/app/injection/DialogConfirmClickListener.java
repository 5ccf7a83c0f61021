/*
 * Sends a dialog confirm click, together with an item and its position, to a static handler. Type
 * 0 goes to CollectionActivity, type 1 to FragmentCollections, and any other type to
 * FragmentPresets. The item's kind varies with the type: a DialogBinding for 0, a CollectionItem
 * for 1 and a PresetListItem otherwise. Target and item must therefore match the type given to the
 * constructor.
 */
package app.injection;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.app.main.fragment.FragmentCollections;
import com.lannobex.timer.app.main.fragment.FragmentPresets;
import com.lannobex.timer.utils.data.CollectionItem;
import com.lannobex.timer.utils.data.PresetListItem;

import com.lannobex.timer.databinding.DialogBinding;

/**
 * 0 CollectionActivity
 * 1 FragmentCollections
 * 2 FragmentPresets
 */
public final class DialogConfirmClickListener
        implements View.OnClickListener {

    public final Object target;
    public final Object item;
    /**
     * Passed through unchanged; this class never reads or checks the position itself.
     */
    public final int position;
    public final AlertDialog dialog;
    public final int type;

    public DialogConfirmClickListener(
            Object target,
            Object item,
            int position,
            AlertDialog dialog,
            int type
    ) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                CollectionActivity.onDurationConfirmClick(
                        (CollectionActivity) target,
                        (DialogBinding) item,
                        position,
                        dialog,
                        view
                );
                break;
            case 1:
                FragmentCollections.onDeleteConfirmClick(
                        (FragmentCollections) target,
                        (CollectionItem) item,
                        position,
                        dialog,
                        view
                );
                break;
            // Default covers type 2 and any other value.
            default:
                FragmentPresets.onConfirmRemoveClicked(
                        (FragmentPresets) target,
                        (PresetListItem) item,
                        position,
                        dialog,
                        view
                );
                break;
        }
    }
}
