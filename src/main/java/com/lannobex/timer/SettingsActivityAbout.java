/*
 * Shows the about screen, themed like the settings screen from the shared dark-mode flag and
 * stored theme ids, with a toolbar title and the app's version name. Closing it through finish()
 * plays a slide-out-to-right transition that reverses the one used to open it.
 */
package com.lannobex.timer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class SettingsActivityAbout extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = getSharedPreferences("SETTINGS_ACTIVITY", MODE_PRIVATE);
        boolean darkMode = sharedPreferences.getBoolean("darkMode",false);
        SharedPreferences sharedPreferencesTheme = getSharedPreferences("THEME_PREFERENCES", MODE_PRIVATE);
        // The theme is chosen before setContentView, as in SettingsActivity, and reads the same
        // preference files and keys, so both screens always agree on light or dark.
        setTheme(darkMode ? sharedPreferencesTheme.getInt("dark_theme_id", R.style.AppThemeDark) :
                sharedPreferencesTheme.getInt("light_theme_id", R.style.AppThemeLight));
        setContentView(R.layout.activity_settings_about);
        // Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbar.setTitle(getString(R.string.headline_about));
        setSupportActionBar(toolbar);
        toolbarTitle.setText(toolbar.getTitle());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(v -> {
            v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            finish();
        });
        TextView versionName = findViewById(R.id.activity_settings_about_version);
        // The version label is built from the version-name string resource, the same one included
        // in the report mail.
        versionName.setText("Version " + getString(R.string.app_version_name));
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding finish() puts the reverse slide on every exit that goes through finish(), not
        // only the toolbar's back arrow.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
