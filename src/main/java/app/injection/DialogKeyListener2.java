/*
 * Hands key events on a remove dialog to the static key handler of CollectionActivity,
 * FragmentCollections or FragmentPresets, and returns that handler's answer. Under
 * DialogInterface.OnKeyListener, that answer tells Android whether the key was consumed. The
 * stored dialog, the target cast by type and the tapped item index come first, followed by the
 * unchanged event arguments.
 */
package app.injection;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.app.main.fragment.FragmentCollections;
import com.lannobex.timer.app.main.fragment.FragmentPresets;

/**
 * 0 CollectionActivity
 * 1 FragmentCollections
 * 2 FragmentPresets
 */
public final class DialogKeyListener2
        implements DialogInterface.OnKeyListener {

    public final Object target;
    public final AlertDialog dialog;
    public final int type;
    /**
     * Index of the list item the dialog was opened for; the constructor names it indexItemTapped.
     */
    public final int index;

    public DialogKeyListener2(
            AlertDialog alertDialog,
            Object target,
            int indexItemTapped,
            int type
    ) {
        this.type = type;
        this.dialog = alertDialog;
        this.target = target;
        this.index = indexItemTapped;
    }

    @Override
    public boolean onKey(
            DialogInterface dialogInterface,
            int keyCode,
            KeyEvent keyEvent
    ) {
        boolean to;
        switch (type) {
            case 0:
                to = CollectionActivity.onRemoveDialogKey(
                        dialog, (CollectionActivity) target,
                        index,
                        dialogInterface, keyCode, keyEvent
                );
                break;
            case 1:
                to = FragmentCollections.onRemoveDialogKey(
                        dialog, (FragmentCollections) target,
                        index,
                        dialogInterface, keyCode, keyEvent
                );
                break;
            // Type 2 and any unlisted value go to FragmentPresets.
            default:
                to = FragmentPresets.onRemoveDialogKey(
                        dialog, (FragmentPresets) target,
                        index,
                        dialogInterface, keyCode, keyEvent
                );
                break;
        }
        return to;
    }
}
