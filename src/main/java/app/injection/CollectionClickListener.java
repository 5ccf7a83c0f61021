/*
 * Turns a click into one of five static CollectionActivity handlers picked by the selector: 0
 * navigation, 1 time layout, 2 name, 3 add, and every other value start.
 */
package app.injection;

import android.view.View;

import com.lannobex.timer.app.collection.CollectionActivity;

public final class CollectionClickListener implements View.OnClickListener {
    public final int id;

    public final CollectionActivity activity;

    public CollectionClickListener(CollectionActivity activity, int id) {
        this.id = id;

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The handlers are static, so the activity reference held here is their only link to the
        // screen.
        switch (id) {
            case 0:
                CollectionActivity.onNavigationClick(activity, v);
                break;
            case 1:
                CollectionActivity.onTimeLayoutClick(activity, v);
                break;
            case 2:
                CollectionActivity.onNameClick(activity, v);
                break;
            case 3:
                CollectionActivity.onAddClick(activity, v);
                break;
            default:
                CollectionActivity.onStartClick(activity, v);
                break;
        }
    }
}
