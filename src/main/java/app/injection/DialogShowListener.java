/*
 * Runs a screen's setup once a dialog built from a DialogNameBinding has been shown, handing over
 * the binding, the owner, the dialog and the shown interface. The selector picks the collection
 * screen, the collections fragment, the presets fragment or the preset screen, and the owner is
 * cast to match without a check.
 */
package app.injection;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.app.main.fragment.FragmentCollections;
import com.lannobex.timer.app.main.fragment.FragmentPresets;
import com.lannobex.timer.app.preset.PresetActivity;

import com.lannobex.timer.databinding.DialogNameBinding;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int id;

    public final DialogNameBinding presenter;

    public final Object owner;

    public final AlertDialog dialog;

    public DialogShowListener(DialogNameBinding presenter, Object owner, AlertDialog dialog, int id) {
        this.id = id;

        this.presenter = presenter;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface inter) {
        // AlertDialog's buttons exist only after the dialog is shown, which is why setup that
        // touches them has to wait for this callback.
        switch (id) {
            case 0:
                CollectionActivity.setupNameDialogButtons(presenter, (CollectionActivity) owner, dialog, inter);
                break;
            case 1:
                FragmentCollections.bindDialogButtons(presenter, (FragmentCollections) owner, dialog, inter);
                break;
            case 2:
                FragmentPresets.onAddDialogShown(presenter, (FragmentPresets) owner, dialog, inter);
                break;
            default:
                PresetActivity.onRenameDialogShow(presenter, (PresetActivity) owner, dialog, inter);
                break;
        }
    }
}
