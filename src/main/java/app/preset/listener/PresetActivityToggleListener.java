package app.preset.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.g3_2;

import com.lannobex.timer.app.preset.PresetActivity;

/**
 * Result and menu item callback for [PresetActivity].
 */
public final class PresetActivityToggleListener implements d.c_2, g3_2 {
    public final PresetActivity activity;

    public PresetActivityToggleListener(PresetActivity presetActivity) {
        this.activity = presetActivity;
    }

    /**
     * Receives the permission request result; the value must be a non-null Boolean or unboxing
     * throws.
     */
    @Override
    public final void e(Object value) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        PresetActivity.onPermissionResult(activity, booleanValue);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return PresetActivity.onMenuItemSelected(activity, item);
    }
}
