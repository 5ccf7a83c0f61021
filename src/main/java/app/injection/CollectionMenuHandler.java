/*
 * One object serves as both the activity-result callback and the toolbar menu listener for
 * CollectionActivity, forwarding each event to a static handler there.
 */
package app.injection;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import androidx.activity.result.ActivityResultCallback;
import com.lannobex.timer.app.collection.CollectionActivity;

public final class CollectionMenuHandler
implements ActivityResultCallback,
Toolbar.OnMenuItemClickListener {

    public final CollectionActivity activity;

    public CollectionMenuHandler(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        // The result is cast to Boolean, so it must come from a contract that returns one.
        CollectionActivity.onPermissionResult(activity, ((Boolean) value).booleanValue());
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return CollectionActivity.onMenuItemClick(activity, item);
    }
}
