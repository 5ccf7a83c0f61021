/*
 * Passes focus changes on a dialog's input view to the static focus handler of CollectionActivity,
 * FragmentCollections, FragmentPresets or PresetActivity, chosen by type. No target instance is
 * held. Each handler receives only the dialog, the view and whether the view gained focus.
 */
package app.injection;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.app.main.fragment.FragmentCollections;
import com.lannobex.timer.app.main.fragment.FragmentPresets;
import com.lannobex.timer.app.preset.PresetActivity;

/**
 * 0 CollectionActivity
 * 1 FragmentCollections
 * 2 FragmentPresets
 * 3 PresetActivity
 */
public final class DialogFocusChangeListener
        implements View.OnFocusChangeListener {

    public final AlertDialog dialog;
    public final int type;

    public DialogFocusChangeListener(
            AlertDialog alertDialog,
            int i
    ) {
        this.type = i;
        this.dialog = alertDialog;
    }

    @Override
    public void onFocusChange(
            View view,
            boolean z
    ) {
        // 0 goes to CollectionActivity, 1 to FragmentCollections and 2 to FragmentPresets; 3 and
        // any other value go to PresetActivity.
        switch (type) {
            case 0:
                CollectionActivity.onNameFocusChanged(
                        dialog,
                        view,
                        z
                );
                break;
            case 1:
                FragmentCollections.onDialogFocusChange(
                        dialog,
                        view,
                        z
                );
                break;
            case 2:
                FragmentPresets.onInputFocusChanged(
                        dialog,
                        view,
                        z
                );
                break;
            default:
                PresetActivity.onRenameInputFocusChange(
                        dialog,
                        view,
                        z
                );
                break;
        }
    }
}
