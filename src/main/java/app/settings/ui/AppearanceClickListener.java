package app.settings.ui;

import android.view.View;

import com.lannobex.timer.app.settings.SettingsActivityAppearance;

/**
 * One listener class serves every appearance button; actionIndex picks the handler, so the index
 * given at construction must match the button it is attached to.
 */
public final class AppearanceClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final SettingsActivityAppearance activity;

    public AppearanceClickListener (SettingsActivityAppearance activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The mapping is not sequential. Indexes 8 to 15 call swatches 0 to 7, index 0 is the back
        // button, and 1 to 7 call swatches 9 to 15. For example, index 3 calls swatch 11.
        switch (actionIndex) {
            case 8:
                SettingsActivityAppearance.onThemeSwatch0Click(activity, view);
                break;
            case 9:
                SettingsActivityAppearance.onThemeSwatch1Click(activity, view);
                break;
            case 10:
                SettingsActivityAppearance.onThemeSwatch2Click(activity, view);
                break;
            case 11:
                SettingsActivityAppearance.onThemeSwatch3Click(activity, view);
                break;
            case 12:
                SettingsActivityAppearance.onThemeSwatch4Click(activity, view);
                break;
            case 13:
                SettingsActivityAppearance.onThemeSwatch5Click(activity, view);
                break;
            case 14:
                SettingsActivityAppearance.onThemeSwatch6Click(activity, view);
                break;
            case 15:
                SettingsActivityAppearance.onThemeSwatch7Click(activity, view);
                break;
            case 0:
                SettingsActivityAppearance.onBackButtonClick(activity, view);
                break;
            case 1:
                SettingsActivityAppearance.onThemeSwatch9Click(activity, view);
                break;
            case 2:
                SettingsActivityAppearance.onThemeSwatch10Click(activity, view);
                break;
            case 3:
                SettingsActivityAppearance.onThemeSwatch11Click(activity, view);
                break;
            case 4:
                SettingsActivityAppearance.onThemeSwatch12Click(activity, view);
                break;
            case 5:
                SettingsActivityAppearance.onThemeSwatch13Click(activity, view);
                break;
            case 6:
                SettingsActivityAppearance.onThemeSwatch14Click(activity, view);
                break;
            case 7:
                SettingsActivityAppearance.onThemeSwatch15Click(activity, view);
                break;
            // Any index not listed above, including 16 or a negative value, falls through to
            // swatch 8.
            default:
                SettingsActivityAppearance.onThemeSwatch8Click(activity, view);
                break;
        }
    }
}
