/*
 * Routes a click on a CollectionActivity dialog button to either the remove-confirm or the
 * remove-cancel static handler. It passes the stored activity, item position and dialog along with
 * the clicked view. The constructor used picks the handler: argument order (activity, position,
 * dialog) sets type 0, and (activity, dialog, position) sets type 1.
 */
package app.injection;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.app.collection.CollectionActivity;

/**
 * 0 onConfirmRemoveClick
 * 1 onDialogOptionClick
 */
public final class CollectionDialogClickListener2
        implements View.OnClickListener {

    public final int type;
    public final CollectionActivity activity;
    public final AlertDialog dialog;
    public final int position;


    public CollectionDialogClickListener2(
            CollectionActivity activity,
            int position,
            AlertDialog alertDialog
    ) {
        this.type = 0;
        this.activity = activity;
        this.position = position;
        this.dialog = alertDialog;
    }

    public CollectionDialogClickListener2(
            CollectionActivity activity,
            AlertDialog alertDialog,
            int position
    ) {
        this.type = 1;
        this.activity = activity;
        this.dialog = alertDialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                CollectionActivity.onRemoveConfirmClick(activity, position, dialog, view);
                break;
            // Any type other than 0 reaches the cancel handler.
            default:
                CollectionActivity.onRemoveCancelClick(activity, position, dialog, view);
                break;
        }
    }
}
