/*
 * Routes a click on a dialog button to one of seven static CollectionActivity handlers. Each
 * handler receives the activity and the dialog stored at construction as well as the clicked view.
 * The selector picks the handler, and every value from 6 up reaches the name-cancel one.
 */
package app.injection;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.app.collection.CollectionActivity;

public final class CollectionDialogClickListener implements View.OnClickListener {
    public final int id;

    public final AlertDialog dialog;

    public final CollectionActivity activity;

    public CollectionDialogClickListener(CollectionActivity activity, AlertDialog dialog, int id) {
        this.id = id;

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Selectors 0 to 5 map one-to-one. Nothing checks the range, so an out-of-range value runs
        // the name-cancel handler.
        switch (id) {
            case 0:
                CollectionActivity.onPermissionDismissClick(activity, dialog, v);
                break;
            case 1:
                CollectionActivity.onBatterySettingsClick(activity, dialog, v);
                break;
            case 2:
                CollectionActivity.onBatteryCancelClick(activity, dialog, v);
                break;
            case 3:
                CollectionActivity.onDurationCancelClick(activity, dialog, v);
                break;
            case 4:
                CollectionActivity.onResumeClick(activity, dialog, v);
                break;
            case 5:
                CollectionActivity.onStartNewClick(activity, dialog, v);
                break;
            default:
                CollectionActivity.onNameCancelClick(activity, dialog, v);
                break;
        }
    }
}
