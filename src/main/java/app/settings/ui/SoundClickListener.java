/*
 * Routes clicks on the sound settings screen to the activity's static handlers. The index fixed at
 * construction picks the handler: 0 to 6 map to named handlers, and any other value goes to the
 * radio dialog option handler.
 */
package app.settings.ui;

import android.view.View;

import com.lannobex.timer.app.settings.SettingsActivitySound;

public final class SoundClickListener implements View.OnClickListener {
    /**
     * Several buttons share this class. Only the index tells their handlers apart.
     */
    public final int actionIndex;
    public final SettingsActivitySound activity;

    public SoundClickListener (SettingsActivitySound activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 5:
                SettingsActivitySound.onRadioDialogHapticClickAlt(activity, view);
                break;
            case 6:
                SettingsActivitySound.onMediaOutputOptionClick(activity, view);
                break;
            case 4:
                SettingsActivitySound.onMediaOutputHapticClick(activity, view);
                break;
            case 0:
                SettingsActivitySound.onSoundTabHapticClick(activity, view);
                break;
            case 1:
                SettingsActivitySound.onSoundTabClick(activity, view);
                break;
            case 2:
                SettingsActivitySound.onToolbarNavigationClick(activity, view);
                break;
            case 3:
                SettingsActivitySound.onRadioDialogHapticClick(activity, view);
                break;
            // Also reached by any unlisted index, so a wrong index silently acts as a radio option
            // click.
            default:
                SettingsActivitySound.onRadioDialogOptionClick(activity, view);
                break;
        }
    }
}
