/*
 * Dispatches clicks in PresetEditActivity to one of seven static handlers by a fixed action index,
 * passing the activity and the clicked view. Indices 0 to 5 cover toolbar navigation, the FAB
 * toggle, adding an exercise item from its item or its FAB, and adding a rest item from its item
 * or its button. Index 6, and any value not listed, reaches onStartClick.
 */
package app.preset.listener;

import android.view.View;

import com.lannobex.timer.app.preset.PresetEditActivity;

/**
 * Shared [View.OnClickListener] for button clicks in [PresetEditActivity].
 * The action index selects the handler.
 */
public final class PresetEditButtonListener implements View.OnClickListener {
    public final int action;
    public final PresetEditActivity activity;

    /**
     * The index is fixed at construction, so one instance always triggers the same action.
     */
    public PresetEditButtonListener(PresetEditActivity presetEditActivity, int action) {
        this.action = action;
        this.activity = presetEditActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PresetEditActivity activity = this.activity;
        switch (action) {
            case 0:
                PresetEditActivity.onToolbarNavigationClick(activity, view);
                return;
            case 1:
                PresetEditActivity.onFabToggleClick(activity, view);
                return;
            case 2:
                PresetEditActivity.onAddExerciseItemClick(activity, view);
                return;
            case 3:
                PresetEditActivity.onAddExerciseFabClick(activity, view);
                return;
            case 4:
                PresetEditActivity.onAddRestItemClick(activity, view);
                return;
            case 5:
                PresetEditActivity.onAddRestItemButtonClick(activity, view);
                return;
            default:
                PresetEditActivity.onStartClick(activity, view);
                return;
        }
    }
}
