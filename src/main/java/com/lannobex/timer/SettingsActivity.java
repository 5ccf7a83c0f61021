/*
 * Shows a settings screen whose rows toggle five boolean flags kept in the private
 * "SETTINGS_ACTIVITY" preferences file, and whose other rows open sub-screens or hand off to other
 * apps through intents. onCreate reads the stored flags (dark mode defaults to false, the other
 * four to true), applies a theme picked from "THEME_PREFERENCES" by the dark-mode flag, and then
 * sets each switch and icon to match its flag. Each toggle handler flips its in-memory field,
 * updates the switch and icon, and writes the new value with apply(). A static reference to the
 * latest created instance is kept and returned by getInstance().
 */
package com.lannobex.timer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

public class SettingsActivity extends AppCompatActivity {

    private Vibrator vibrator;
    private static SettingsActivity instance;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * In-memory copies of the stored flags; the handlers flip these and save them, so they must be
     * loaded in onCreate before any click arrives or a toggle would start from the default false.
     */
    private boolean darkMode, vibrationMode, countdownMode, countdownSound, audioDucking;

    ConstraintLayout settings_dark_mode,
            settings_vibration_mode,
            settings_countdown_mode,
            settings_countdown_sound,
            settings_audio_ducking;

    Switch settings_dark_mode_switch,
            settings_vibration_mode_switch,
            settings_countdown_mode_switch,
            settings_countdown_sound_switch,
            settings_audio_ducking_switch;

    ImageView settings_vibration_mode_image,
            settings_countdown_mode_image,
            settings_countdown_sound_image,
            settings_audio_ducking_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences("SETTINGS_ACTIVITY", MODE_PRIVATE);
        darkMode = sharedPreferences.getBoolean("darkMode",false);
        SharedPreferences sharedPreferencesTheme = getSharedPreferences("THEME_PREFERENCES", MODE_PRIVATE);
        // The theme must be set before setContentView so the inflated views use it; the style ids
        // come from a separate preferences file and fall back to the built-in light and dark
        // styles when nothing is stored there.
        setTheme(darkMode ? sharedPreferencesTheme.getInt("dark_theme_id", R.style.AppThemeDark) :
                sharedPreferencesTheme.getInt("light_theme_id", R.style.AppThemeLight));
        setContentView(R.layout.activity_settings);
        // Records this object for getInstance(); each later onCreate, including the one after
        // recreate(), overwrites it with the new object.
        instance = this;
        // Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbar.setTitle(getString(R.string.text_view_settings));
        setSupportActionBar(toolbar);
        // The title is copied into a custom TextView inside the toolbar, and the action bar's own
        // title is hidden just below so the text is not drawn twice.
        toolbarTitle.setText(toolbar.getTitle());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(v -> {
            v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            finish();
        });
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrationMode = sharedPreferences.getBoolean("vibrationMode", true);
        countdownMode = sharedPreferences.getBoolean("countdownMode", true);
        countdownSound = sharedPreferences.getBoolean("countdownSound", true);
        audioDucking = sharedPreferences.getBoolean("audioDucking", true);
        // dark mode
        settings_dark_mode = findViewById(R.id.settings_dark_mode);
        settings_dark_mode_switch = findViewById(R.id.settings_dark_mode_switch);
        settings_dark_mode_switch.setChecked(darkMode);
        // vibration mode
        settings_vibration_mode = findViewById(R.id.settings_vibration_mode);
        settings_vibration_mode_switch = findViewById(R.id.settings_vibration_mode_switch);
        settings_vibration_mode_image = findViewById(R.id.settings_vibration_mode_image);
        settings_vibration_mode_switch.setChecked(vibrationMode);
        // Only the off state swaps the icon at startup; in the on state the view keeps the image
        // it already has.
        if (!vibrationMode) {
            settings_vibration_mode_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.settings_ic_vibration_mode_off));
        }
        // countdown mode
        settings_countdown_mode = findViewById(R.id.settings_countdown_mode);
        settings_countdown_mode_switch = findViewById(R.id.settings_countdown_mode_switch);
        settings_countdown_mode_image = findViewById(R.id.settings_countdown_mode_image);
        settings_countdown_mode_switch.setChecked(countdownMode);
        if (!countdownMode) {
            settings_countdown_mode_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.settings_ic_countdown_mode_off));
        }
        // countdown sound
        settings_countdown_sound = findViewById(R.id.settings_countdown_sound);
        settings_countdown_sound_switch = findViewById(R.id.settings_countdown_sound_switch);
        settings_countdown_sound_image = findViewById(R.id.settings_countdown_sound_image);
        settings_countdown_sound_switch.setChecked(countdownSound);
        if (!countdownSound) {
            settings_countdown_sound_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.settings_ic_countdown_sound_off));
        }
        // audio ducking
        settings_audio_ducking = findViewById(R.id.settings_audio_ducking);
        settings_audio_ducking_switch = findViewById(R.id.settings_audio_ducking_switch);
        settings_audio_ducking_image = findViewById(R.id.settings_audio_ducking_image);
        settings_audio_ducking_switch.setChecked(audioDucking);
        if (!audioDucking) {
            settings_audio_ducking_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.settings_ic_audio_ducking_off));
        }
    }

    /**
     * Flips dark mode, saves it, then recreates this screen and the main timer screen so both run
     * onCreate again and pick the other theme. apply() updates the in-memory preferences at once,
     * so the recreated onCreate already reads the new value even if the disk write has not
     * finished.
     */
    public void darkModeOnClick(View view) {
        // A one-millisecond vibration serves as click feedback; every handler in this class starts
        // with the same call.
        vibrator.vibrate(1);
        darkMode = !darkMode;
        settings_dark_mode_switch.setChecked(darkMode);
        editor = sharedPreferences.edit();
        editor.putBoolean("darkMode", darkMode);
        editor.apply();
        recreate();
        TimerMainActivity.getInstance().recreate();
    }

    /**
     * Toggles vibration mode in a fixed order: flip the field, show it on the switch, choose the
     * on or off icon from the new value, then persist it. The other three toggle handlers below
     * follow the same steps with their own key and drawables.
     */
    public void vibrationModeOnClick(View view) {
        vibrator.vibrate(1);
        vibrationMode = !vibrationMode;
        settings_vibration_mode_switch.setChecked(vibrationMode);
        if (vibrationMode) {
            settings_vibration_mode_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.settings_ic_vibration_mode));
        } else {
            settings_vibration_mode_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.settings_ic_vibration_mode_off));
        }
        // A fresh editor is taken for each change and kept in the shared field; apply() saves in
        // the background without blocking the UI thread.
        editor = sharedPreferences.edit();
        editor.putBoolean("vibrationMode", vibrationMode);
        editor.apply();
    }

    /**
     * Same steps as vibrationModeOnClick, stored under the "countdownMode" key.
     */
    public void countdownModeOnClick(View view) {
        vibrator.vibrate(1);
        countdownMode = !countdownMode;
        settings_countdown_mode_switch.setChecked(countdownMode);
        if (countdownMode) {
            settings_countdown_mode_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.settings_ic_countdown_mode));
        } else {
            settings_countdown_mode_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.settings_ic_countdown_mode_off));
        }
        editor = sharedPreferences.edit();
        editor.putBoolean("countdownMode", countdownMode);
        editor.apply();
    }

    /**
     * Same steps again, stored under the "countdownSound" key.
     */
    public void countdownSoundOnClick(View view) {
        vibrator.vibrate(1);
        countdownSound = !countdownSound;
        settings_countdown_sound_switch.setChecked(countdownSound);
        if (countdownSound) {
            settings_countdown_sound_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.settings_ic_countdown_sound));
        } else {
            settings_countdown_sound_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.settings_ic_countdown_sound_off));
        }
        editor = sharedPreferences.edit();
        editor.putBoolean("countdownSound", countdownSound);
        editor.apply();
    }

    /**
     * Stored under "audioDucking"; this screen only records the flag, and any effect on audio
     * comes from code that reads that preference.
     */
    public void audioDuckingOnClick(View view) {
        vibrator.vibrate(1);
        audioDucking = !audioDucking;
        settings_audio_ducking_switch.setChecked(audioDucking);
        if (audioDucking) {
            settings_audio_ducking_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.settings_ic_audio_ducking));
        } else {
            settings_audio_ducking_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.settings_ic_audio_ducking_off));
        }
        editor = sharedPreferences.edit();
        editor.putBoolean("audioDucking", audioDucking);
        editor.apply();
    }

    /**
     * Opens the appearance sub-screen; overridePendingTransition has to follow startActivity
     * directly to apply the slide-in-from-right to this start.
     */
    public void appearanceOnClick(View view) {
        vibrator.vibrate(1);
        Intent intent = new Intent(getApplicationContext(), SettingsActivityAppearance.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Builds a plain-text message of the share string followed by the app's store link, then shows
     * a chooser; any exception from starting it is caught and ignored, so the tap then does
     * nothing.
     */
    public void shareOnClick(View view) {
        vibrator.vibrate(1);
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String text = "\n" + getString(R.string.share_text) + "\n\n";
            text = text + "https://play.google.com/store/apps/details?id=com.lannobex.timer\n\n";
            i.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(i, getString(R.string.chooser_text)));
        } catch (Exception e) {
            // no app available to share with
        }
    }

    public void rateOnClick(View view) {
        vibrator.vibrate(1);
        // Tries the store app's market scheme first; the flags keep that screen out of this task's
        // history and open it as a separate document task.
        final Uri marketUri = Uri.parse("market://details?id=" + getPackageName());
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException exc) {
            // When no app handles the market scheme, the same listing is opened over the web so a
            // browser can show it.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Mirrors appearanceOnClick; SettingsActivityAbout plays the reverse slide when it finishes.
     */
    public void aboutOnClick(View view) {
        vibrator.vibrate(1);
        Intent intent = new Intent(getApplicationContext(), SettingsActivityAbout.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void reportOnClick(View view) {
        vibrator.vibrate(1);
        String emailSubject = getString(R.string.mail_subject);
        // The body starts with diagnostic lines: package name, device label from getDeviceName(),
        // version name and code from string resources, and SDK level, followed by the report
        // prompt text.
        String emailBody = "package:  " + getPackageName() + "\n";
        emailBody += "device:  " + getDeviceName() + "\n";
        emailBody += "app_version:  " + getString(R.string.app_version_name) + " (" + getString(R.string.app_version_code) + ")" + "\n";
        emailBody += "sdk_version:  " + Build.VERSION.SDK_INT + "\n\n";
        emailBody += "\n" + getString(R.string.mail_report_text);
        // Subject and body are percent-encoded with Uri.encode so spaces and newlines survive
        // inside the mailto query string.
        String uriText = "mailto:" + "feedback@mail.example" + "?cc=" + "" + "&subject=" + Uri.encode(emailSubject) + "&body=" + Uri.encode(emailBody);
        Uri uri = Uri.parse(uriText);
        // ACTION_SENDTO with a mailto URI limits the choice to mail apps instead of every app that
        // accepts text.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // As in shareOnClick, a device with no mail handler is silently ignored.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app available to send mail with
        }
    }

    /**
     * Opens an external web page in any app that handles browsable https links.
     */
    public void supportOnClick(View view) {
        vibrator.vibrate(1);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("https://www.paypal.com/paypalme/exampleuser"));
        startActivity(intent);
    }

    /**
     * Builds a readable device label. If the model already begins with the manufacturer (a
     * case-sensitive check), only the model is capitalized: manufacturer "maker" and model "maker
     * m2" give "Maker M2". Otherwise the manufacturer is capitalized and the model is appended
     * unchanged: "maker" and "M2" give "Maker M2".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases the first letter at the start and after any whitespace, leaving other characters
     * as they are; null or empty input is returned unchanged. Example: "ab 1c" gives "Ab 1C",
     * because the digit is not a letter and so does not use up the pending capital.
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                // continue skips the plain append below so the letter is not added twice.
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }
        return phrase.toString();
    }

    /**
     * Returns the most recently created instance, or null if onCreate has never run.
     */
    public static SettingsActivity getInstance() {
        return instance;
    }
}
