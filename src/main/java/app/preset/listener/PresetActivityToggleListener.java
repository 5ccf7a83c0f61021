/*
 * Serves PresetActivity both as an activity result callback and as a toolbar menu listener. Each
 * event is forwarded to a static handler of the activity.
 */
package app.preset.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lannobex.timer.app.preset.PresetActivity;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result and menu item callback for [PresetActivity].
 */
public final class PresetActivityToggleListener implements ActivityResultCallback, Toolbar.OnMenuItemClickListener {
    public final PresetActivity activity;

    public PresetActivityToggleListener(PresetActivity presetActivity) {
        this.activity = presetActivity;
    }

    @Override
    public final void onActivityResult(Object value) {
        // The result is unboxed as a Boolean, so the launcher registered with this callback must
        // deliver Booleans; a null result throws on unboxing.
        boolean booleanValue = ((Boolean) value).booleanValue();
        PresetActivity.onWakeLockPermissionResult(activity, booleanValue);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The handler's return value tells the toolbar whether the item click was consumed.
        return PresetActivity.onToolbarMenuItemClick(activity, item);
    }
}
