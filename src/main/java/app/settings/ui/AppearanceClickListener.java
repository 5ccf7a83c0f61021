/*
 * One click listener class serves many buttons of the appearance settings screen. The index fixed
 * at construction picks which static handler of the activity receives the click, and the handler
 * gets the activity and the clicked view. Index 0 goes to navigation, 1 to 15 go to named colour
 * handlers, and any other value goes to the teal handler.
 */
package app.settings.ui;

import android.view.View;

import com.lannobex.timer.app.settings.SettingsActivityAppearance;

public final class AppearanceClickListener implements View.OnClickListener {
    /**
     * Values 0 to 15 map to named handlers. Any other value falls through to the teal handler, so
     * a button given an unlisted index silently acts as teal.
     */
    public final int actionIndex;
    public final SettingsActivityAppearance activity;

    public AppearanceClickListener (SettingsActivityAppearance activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 8:
                SettingsActivityAppearance.onRedClicked(activity, view);
                break;
            case 9:
                SettingsActivityAppearance.onPinkClicked(activity, view);
                break;
            case 10:
                SettingsActivityAppearance.onPurpleClicked(activity, view);
                break;
            case 11:
                SettingsActivityAppearance.onDeepPurpleClicked(activity, view);
                break;
            case 12:
                SettingsActivityAppearance.onIndigoClicked(activity, view);
                break;
            case 13:
                SettingsActivityAppearance.onBlueClicked(activity, view);
                break;
            case 14:
                SettingsActivityAppearance.onLightBlueClicked(activity, view);
                break;
            case 15:
                SettingsActivityAppearance.onCyanClicked(activity, view);
                break;
            case 0:
                SettingsActivityAppearance.onNavigationClicked(activity, view);
                break;
            case 1:
                SettingsActivityAppearance.onGreenClicked(activity, view);
                break;
            case 2:
                SettingsActivityAppearance.onLightGreenClicked(activity, view);
                break;
            case 3:
                SettingsActivityAppearance.onLimeClicked(activity, view);
                break;
            case 4:
                SettingsActivityAppearance.onYellowClicked(activity, view);
                break;
            case 5:
                SettingsActivityAppearance.onAmberClicked(activity, view);
                break;
            case 6:
                SettingsActivityAppearance.onOrangeClicked(activity, view);
                break;
            case 7:
                SettingsActivityAppearance.onDeepOrangeClicked(activity, view);
                break;
            // Also reached by negative or out-of-range indexes, not only by the one index reserved
            // for teal.
            default:
                SettingsActivityAppearance.onTealClicked(activity, view);
                break;
        }
    }
}
