/*
 * Dispatches clicks on PresetActivity's dialog buttons to one of six static handlers by a fixed
 * action index. Each handler receives the activity, the dialog captured at construction and the
 * clicked view. Indices 0 to 4 map to resume, start new, permission dismiss, battery optimization
 * settings and battery optimization dismiss. Index 5, and any other value, reaches rename cancel.
 */
package app.preset.listener;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.app.preset.PresetActivity;

/**
 * Shared [View.OnClickListener] for dialog buttons in [PresetActivity].
 * The action index selects the handler; each handler gets the dialog.
 */
public final class PresetActivityClickListener implements View.OnClickListener {
    public final int action;
    public final PresetActivity activity;
    /**
     * Fixed at construction, so each instance acts only on the dialog it was built with.
     */
    public final AlertDialog dialog;

    public PresetActivityClickListener(PresetActivity presetActivity, AlertDialog alertDialog, int action) {
        this.action = action;
        this.activity = presetActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AlertDialog dialog = this.dialog;
        PresetActivity activity = this.activity;
        switch (action) {
            case 0:
                PresetActivity.onResumeClick(activity, dialog, view);
                return;
            case 1:
                PresetActivity.onStartNewClick(activity, dialog, view);
                return;
            case 2:
                PresetActivity.onPermissionDismissClick(activity, dialog, view);
                return;
            case 3:
                PresetActivity.onBatteryOptimizationSettingsClick(activity, dialog, view);
                return;
            case 4:
                PresetActivity.onBatteryOptimizationDismissClick(activity, dialog, view);
                return;
            default:
                PresetActivity.onRenameCancelClick(activity, dialog, view);
                return;
        }
    }
}
