/*
 * Dispatches clicks in PresetActivity to one of five static handlers by a fixed action index,
 * passing the activity and the clicked view. Indices 0 to 3 select navigation, the time layout,
 * the hold-to-edit toast and the edit button. Index 4, and any value not listed, reaches the start
 * button handler.
 */
package app.preset.listener;

import android.view.View;

import com.lannobex.timer.app.preset.PresetActivity;

/**
 * Shared [View.OnClickListener] for button clicks in [PresetActivity].
 * The action index selects the handler; [PresetActivityClickListener] covers the dialog variant.
 */
public final class PresetActivityButtonListener implements View.OnClickListener {
    public final int action;
    public final PresetActivity activity;

    /**
     * The index is fixed at construction, so each instance always routes to the same handler.
     */
    public PresetActivityButtonListener(PresetActivity presetActivity, int action) {
        this.action = action;
        this.activity = presetActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PresetActivity activity = this.activity;
        switch (action) {
            case 0:
                PresetActivity.onNavigationClick(activity, view);
                return;
            case 1:
                PresetActivity.onTimeLayoutClick(activity, view);
                return;
            case 2:
                PresetActivity.showHoldEditToast(activity, view);
                return;
            case 3:
                PresetActivity.onEditButtonClick(activity, view);
                return;
            default:
                PresetActivity.onStartButtonClick(activity, view);
                return;
        }
    }
}
