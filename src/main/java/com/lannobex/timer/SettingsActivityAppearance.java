/*
 * Lets the user choose one of sixteen color schemes, each a pair of light and dark style ids plus
 * a notification background drawable. Before inflating the layout, onCreate reads the darkMode
 * flag and the stored style ids so the screen draws in the saved scheme. It then binds the sixteen
 * buttons and their check-mark images and gives each button a listener that calls onClickTheme. At
 * the end it marks the scheme whose colorAccent matches the current theme. onClickTheme saves the
 * choice and recreates the activities returned by TimerMainActivity.getInstance() and
 * SettingsActivity.getInstance(); finish recreates both again before this screen closes.
 */
package com.lannobex.timer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.lannobex.timer.custom.CustomButton;

/**
 * Screen for picking the accent color scheme; the stored choice takes effect in the two recreated
 * activities and in this one the next time it is opened.
 */
public class SettingsActivityAppearance extends AppCompatActivity {

    // Non-static variables
    CustomButton settings_appearance_button_red;
    CustomButton settings_appearance_button_pink;
    CustomButton settings_appearance_button_purple;
    CustomButton settings_appearance_button_deep_purple;
    CustomButton settings_appearance_button_indigo;
    CustomButton settings_appearance_button_blue;
    CustomButton settings_appearance_button_light_blue;
    CustomButton settings_appearance_button_cyan;
    CustomButton settings_appearance_button_teal;
    CustomButton settings_appearance_button_green;
    CustomButton settings_appearance_button_light_green;
    CustomButton settings_appearance_button_lime;
    CustomButton settings_appearance_button_yellow;
    CustomButton settings_appearance_button_amber;
    CustomButton settings_appearance_button_orange;
    CustomButton settings_appearance_button_deep_orange;

    /**
     * One check-mark image per color, each shown beside its button; updateVisibility hides all of
     * them before a click shows the chosen one.
     */
    ImageView settings_appearance_done_red;
    ImageView settings_appearance_done_pink;
    ImageView settings_appearance_done_purple;
    ImageView settings_appearance_done_deep_purple;
    ImageView settings_appearance_done_indigo;
    ImageView settings_appearance_done_blue;
    ImageView settings_appearance_done_light_blue;
    ImageView settings_appearance_done_cyan;
    ImageView settings_appearance_done_teal;
    ImageView settings_appearance_done_green;
    ImageView settings_appearance_done_light_green;
    ImageView settings_appearance_done_lime;
    ImageView settings_appearance_done_yellow;
    ImageView settings_appearance_done_amber;
    ImageView settings_appearance_done_orange;
    ImageView settings_appearance_done_deep_orange;

    /**
     * Set in onCreate before any listener is attached; onClickTheme calls it on every color click.
     */
    private Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The darkMode flag lives in a different preferences file from the theme ids and defaults
        // to false, so the light style is used until dark mode has been turned on.
        SharedPreferences SETTINGS_ACTIVITY = getSharedPreferences("SETTINGS_ACTIVITY", Context.MODE_PRIVATE);
        boolean darkMode = SETTINGS_ACTIVITY.getBoolean("darkMode", false);

        // Apply the saved light or dark theme
        SharedPreferences THEME_PREFERENCES = getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE);
        if (darkMode) {
            // setTheme must run before setContentView, or the inflated views would resolve their
            // attributes against the manifest theme; with no stored id the default dark or light
            // app style is used.
            setTheme(THEME_PREFERENCES.getInt("dark_theme_id", R.style.AppThemeDark));
        } else {
            setTheme(THEME_PREFERENCES.getInt("light_theme_id", R.style.AppThemeLight));
        }

        setContentView(R.layout.activity_settings_appearance);

        // The title is copied into a custom TextView inside the toolbar and the action bar's own
        // title is disabled, so the text is drawn once, in the custom view.
        Toolbar toolbar =  findViewById(R.id.toolbar);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar.setTitle(getString(R.string.headline_appearance));
        setSupportActionBar(toolbar);
        toolbar_title.setText(toolbar.getTitle());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The back arrow gives a keypress haptic even when system haptics are off, then calls the
        // overridden finish, which recreates the other screens and plays the slide-out animation.
        toolbar.setNavigationOnClickListener(clickedView -> {
            clickedView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            finish();
        });

        // Set local haptic feedback
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Cast buttons
        settings_appearance_button_red = findViewById(R.id.settings_appearance_button_red);
        // Each button and image is looked up by id; a null lookup would only show up later, when a
        // listener is attached or a visibility is changed.
        settings_appearance_button_pink = findViewById(R.id.settings_appearance_button_pink);
        settings_appearance_button_purple = findViewById(R.id.settings_appearance_button_purple);
        settings_appearance_button_deep_purple = findViewById(R.id.settings_appearance_button_deep_purple);
        settings_appearance_button_indigo = findViewById(R.id.settings_appearance_button_indigo);
        settings_appearance_button_blue = findViewById(R.id.settings_appearance_button_blue);
        settings_appearance_button_light_blue = findViewById(R.id.settings_appearance_button_light_blue);
        settings_appearance_button_cyan = findViewById(R.id.settings_appearance_button_cyan);
        settings_appearance_button_teal = findViewById(R.id.settings_appearance_button_teal);
        settings_appearance_button_green = findViewById(R.id.settings_appearance_button_green);
        settings_appearance_button_light_green = findViewById(R.id.settings_appearance_button_light_green);
        settings_appearance_button_lime = findViewById(R.id.settings_appearance_button_lime);
        settings_appearance_button_yellow = findViewById(R.id.settings_appearance_button_yellow);
        settings_appearance_button_amber = findViewById(R.id.settings_appearance_button_amber);
        settings_appearance_button_orange = findViewById(R.id.settings_appearance_button_orange);
        settings_appearance_button_deep_orange = findViewById(R.id.settings_appearance_button_deep_orange);

        // Cast ImageViews
        settings_appearance_done_red = findViewById(R.id.settings_appearance_done_red);
        settings_appearance_done_pink = findViewById(R.id.settings_appearance_done_pink);
        settings_appearance_done_purple = findViewById(R.id.settings_appearance_done_purple);
        settings_appearance_done_deep_purple = findViewById(R.id.settings_appearance_done_deep_purple);
        settings_appearance_done_indigo = findViewById(R.id.settings_appearance_done_indigo);
        settings_appearance_done_blue = findViewById(R.id.settings_appearance_done_blue);
        settings_appearance_done_light_blue = findViewById(R.id.settings_appearance_done_light_blue);
        settings_appearance_done_cyan = findViewById(R.id.settings_appearance_done_cyan);
        settings_appearance_done_teal = findViewById(R.id.settings_appearance_done_teal);
        settings_appearance_done_green = findViewById(R.id.settings_appearance_done_green);
        settings_appearance_done_light_green = findViewById(R.id.settings_appearance_done_light_green);
        settings_appearance_done_lime = findViewById(R.id.settings_appearance_done_lime);
        settings_appearance_done_yellow = findViewById(R.id.settings_appearance_done_yellow);
        settings_appearance_done_amber = findViewById(R.id.settings_appearance_done_amber);
        settings_appearance_done_orange = findViewById(R.id.settings_appearance_done_orange);
        settings_appearance_done_deep_orange = findViewById(R.id.settings_appearance_done_deep_orange);

        // Click listener
        settings_appearance_button_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClickTheme runs first because it hides every check mark; starting the
                // animation and showing this mark afterwards leaves exactly this one visible,
                // while the reverse order would hide it again.
                onClickTheme(R.style.RedThemeLight, R.style.RedThemeDark, R.drawable.button_notification_red);
                startAnimation(settings_appearance_done_red);
                settings_appearance_done_red.setVisibility(View.VISIBLE);
            }
        });
        // Every listener below follows the same pattern: the light style, the dark style and the
        // notification drawable of one color, then the animation and the visibility of that
        // color's mark.
        settings_appearance_button_pink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.PinkThemeLight, R.style.PinkThemeDark, R.drawable.button_notification_pink);
                startAnimation(settings_appearance_done_pink);
                settings_appearance_done_pink.setVisibility(View.VISIBLE);
            }
        });
        settings_appearance_button_purple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.PurpleThemeLight, R.style.PurpleThemeDark, R.drawable.button_notification_purple);
                startAnimation(settings_appearance_done_purple);
                settings_appearance_done_purple.setVisibility(View.VISIBLE);
            }
        });
        settings_appearance_button_deep_purple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.DeepPurpleThemeLight, R.style.DeepPurpleThemeDark, R.drawable.button_notification_deep_purple);
                startAnimation(settings_appearance_done_deep_purple);
                settings_appearance_done_deep_purple.setVisibility(View.VISIBLE);
            }
        });
        settings_appearance_button_indigo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.IndigoThemeLight, R.style.IndigoThemeDark, R.drawable.button_notification_indigo);
                startAnimation(settings_appearance_done_indigo);
                settings_appearance_done_indigo.setVisibility(View.VISIBLE);
            }
        });
        settings_appearance_button_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.BlueThemeLight, R.style.BlueThemeDark, R.drawable.button_notification_blue);
                startAnimation(settings_appearance_done_blue);
                settings_appearance_done_blue.setVisibility(View.VISIBLE);
            }
        });
        settings_appearance_button_light_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.LightBlueThemeLight, R.style.LightBlueThemeDark, R.drawable.button_notification_light_blue);
                startAnimation(settings_appearance_done_light_blue);
                settings_appearance_done_light_blue.setVisibility(View.VISIBLE);
            }
        });
        settings_appearance_button_cyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.CyanThemeLight, R.style.CyanThemeDark, R.drawable.button_notification_cyan);
                startAnimation(settings_appearance_done_cyan);
                settings_appearance_done_cyan.setVisibility(View.VISIBLE);
            }
        });
        settings_appearance_button_teal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.TealThemeLight, R.style.TealThemeDark, R.drawable.button_notification_teal);
                startAnimation(settings_appearance_done_teal);
                settings_appearance_done_teal.setVisibility(View.VISIBLE);
            }
        });
        settings_appearance_button_green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.GreenThemeLight, R.style.GreenThemeDark, R.drawable.button_notification_green);
                startAnimation(settings_appearance_done_green);
                settings_appearance_done_green.setVisibility(View.VISIBLE);
            }
        });
        settings_appearance_button_light_green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.LightGreenThemeLight, R.style.LightGreenThemeDark, R.drawable.button_notification_light_green);
                startAnimation(settings_appearance_done_light_green);
                settings_appearance_done_light_green.setVisibility(View.VISIBLE);
            }
        });
        settings_appearance_button_lime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.LimeThemeLight, R.style.LimeThemeDark, R.drawable.button_notification_lime);
                startAnimation(settings_appearance_done_lime);
                settings_appearance_done_lime.setVisibility(View.VISIBLE);
            }
        });
        settings_appearance_button_yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.YellowThemeLight, R.style.YellowThemeDark, R.drawable.button_notification_yellow);
                startAnimation(settings_appearance_done_yellow);
                settings_appearance_done_yellow.setVisibility(View.VISIBLE);
            }
        });
        settings_appearance_button_amber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.AmberThemeLight, R.style.AmberThemeDark, R.drawable.button_notification_amber);
                startAnimation(settings_appearance_done_amber);
                settings_appearance_done_amber.setVisibility(View.VISIBLE);
            }
        });
        settings_appearance_button_orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.OrangeThemeLight, R.style.OrangeThemeDark, R.drawable.button_notification_orange);
                startAnimation(settings_appearance_done_orange);
                settings_appearance_done_orange.setVisibility(View.VISIBLE);
            }
        });
        settings_appearance_button_deep_orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTheme(R.style.DeepOrangeThemeLight, R.style.DeepOrangeThemeDark, R.drawable.button_notification_deep_orange);
                startAnimation(settings_appearance_done_deep_orange);
                settings_appearance_done_deep_orange.setVisibility(View.VISIBLE);
            }
        });

        // Toggle visibilities
        int accentColor = getThemeAccentColor(this);
        // The current theme is identified by comparing its resolved colorAccent with each color's
        // gradient start attribute. For example, if the active style sets colorAccent to the same
        // value as red_gradient_start_color, only the red mark is shown and animated. The first
        // match wins, and if no value matches, no mark is shown.
        if (accentColor == getColorByAttributeId(this, R.attr.red_gradient_start_color)) {
            settings_appearance_done_red.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_red);
        } else if (accentColor == getColorByAttributeId(this, R.attr.pink_gradient_start_color)) {
            settings_appearance_done_pink.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_pink);
        } else if (accentColor == getColorByAttributeId(this, R.attr.purple_gradient_start_color)) {
            settings_appearance_done_purple.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_purple);
        } else if (accentColor == getColorByAttributeId(this, R.attr.deep_purple_gradient_start_color)) {
            settings_appearance_done_deep_purple.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_deep_purple);
        } else if (accentColor == getColorByAttributeId(this, R.attr.indigo_gradient_start_color)) {
            settings_appearance_done_indigo.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_indigo);
        } else if (accentColor == getColorByAttributeId(this, R.attr.blue_gradient_start_color)) {
            settings_appearance_done_blue.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_blue);
        } else if (accentColor == getColorByAttributeId(this, R.attr.light_blue_gradient_start_color)) {
            settings_appearance_done_light_blue.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_light_blue);
        } else if (accentColor == getColorByAttributeId(this, R.attr.cyan_gradient_start_color)) {
            settings_appearance_done_cyan.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_cyan);
        } else if (accentColor == getColorByAttributeId(this, R.attr.teal_gradient_start_color)) {
            settings_appearance_done_teal.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_teal);
        } else if (accentColor == getColorByAttributeId(this, R.attr.green_gradient_start_color)) {
            settings_appearance_done_green.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_green);
        } else if (accentColor == getColorByAttributeId(this, R.attr.light_green_gradient_start_color)) {
            settings_appearance_done_light_green.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_light_green);
        } else if (accentColor == getColorByAttributeId(this, R.attr.lime_gradient_start_color)) {
            settings_appearance_done_lime.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_lime);
        } else if (accentColor == getColorByAttributeId(this, R.attr.yellow_gradient_start_color)) {
            settings_appearance_done_yellow.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_yellow);
        } else if (accentColor == getColorByAttributeId(this, R.attr.amber_gradient_start_color)) {
            settings_appearance_done_amber.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_amber);
        } else if (accentColor == getColorByAttributeId(this, R.attr.orange_gradient_start_color)) {
            settings_appearance_done_orange.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_orange);
        } else if (accentColor == getColorByAttributeId(this, R.attr.deep_orange_gradient_start_color)) {
            settings_appearance_done_deep_orange.setVisibility(View.VISIBLE);
            startAnimation(settings_appearance_done_deep_orange);
        }

    }

    // Changes theme and notification background color
    private void onClickTheme(int light_theme, int dark_theme, int drawable) {
        // A one-millisecond pulse serves as tap feedback.
        vibrator.vibrate(1);
        // Clears the previous selection; the calling listener then shows the new mark.
        updateVisibility();
        SharedPreferences THEME_PREFERENCES = getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =  THEME_PREFERENCES.edit();
        // These two keys are read back by onCreate when choosing between the light and dark style,
        // so both are always written together to keep the pair consistent.
        editor.putInt("light_theme_id", light_theme);
        editor.putInt("dark_theme_id", dark_theme);
        // The notification drawable id is stored with the styles so notifications can use the
        // matching background; nothing in this class reads it.
        editor.putInt("notification_drawable_id", drawable);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the recreations that follow already see the new ids.
        editor.apply();
        // Recreating these activities makes them reread the stored style ids. This activity is not
        // recreated, so its own colors stay as they were and only its check marks move.
        TimerMainActivity.getInstance().recreate();
        SettingsActivity.getInstance().recreate();
    }

    // Hides all check mark imageViews
    private void updateVisibility() {
        settings_appearance_done_red.setVisibility(View.INVISIBLE);
        settings_appearance_done_pink.setVisibility(View.INVISIBLE);
        settings_appearance_done_purple.setVisibility(View.INVISIBLE);
        settings_appearance_done_deep_purple.setVisibility(View.INVISIBLE);
        settings_appearance_done_indigo.setVisibility(View.INVISIBLE);
        settings_appearance_done_blue.setVisibility(View.INVISIBLE);
        settings_appearance_done_light_blue.setVisibility(View.INVISIBLE);
        settings_appearance_done_cyan.setVisibility(View.INVISIBLE);
        settings_appearance_done_teal.setVisibility(View.INVISIBLE);
        settings_appearance_done_green.setVisibility(View.INVISIBLE);
        settings_appearance_done_light_green.setVisibility(View.INVISIBLE);
        settings_appearance_done_lime.setVisibility(View.INVISIBLE);
        settings_appearance_done_yellow.setVisibility(View.INVISIBLE);
        settings_appearance_done_amber.setVisibility(View.INVISIBLE);
        settings_appearance_done_orange.setVisibility(View.INVISIBLE);
        settings_appearance_done_deep_orange.setVisibility(View.INVISIBLE);
    }

    // Calls the start functions depending on imageView source
    private void startAnimation(ImageView view) {
        // The check mark may be either the support-library compat animated vector or the framework
        // one, depending on how the image was inflated, so both types are tried. Any other
        // drawable is shown without animation.
        Drawable drawable = view.getDrawable();
        if (drawable instanceof AnimatedVectorDrawableCompat) {
            ((AnimatedVectorDrawableCompat) drawable).start();
        } else if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).start();
        }
    }

    @Override
    public void finish() {
        // The other screens are recreated again on the way out, so their themes match the stored
        // choice even if no color was clicked.
        SettingsActivity.getInstance().recreate();
        TimerMainActivity.getInstance().recreate();
        super.finish();
        // The slide-in and slide-out transition is set right after finishing so it replaces the
        // default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Gets color by attribute id
     * @param attrIdForColor attribute id
     * @return color by attribute id
     */
    public int getColorByAttributeId(Context context, int attrIdForColor) {
        // Passing true to resolveAttribute follows attribute and resource references until it
        // reaches the final value. For a color attribute, data then holds the packed ARGB int that
        // is compared with the accent color in onCreate.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attrIdForColor, typedValue, true);
        @ColorInt int color = typedValue.data;
        return color;
    }

    /**
     * Get theme's accent color from the colorAccent attribute
     * @return theme's accent color
     */
    private static int getThemeAccentColor(final Context context) {
        int colorAttr;
        // colorAccent is looked up by name in the app's own package at runtime, so it finds the
        // attribute compiled into the app's resources rather than the framework's
        // android:colorAccent.
        colorAttr = context.getResources().getIdentifier("colorAccent", "attr", context.getPackageName());

        TypedValue outValue = new TypedValue();
        // The attribute is resolved against the activity's current theme, which onCreate set from
        // the stored style id, so the result reflects the saved color scheme.
        context.getTheme().resolveAttribute(colorAttr, outValue, true);
        return outValue.data;
    }

}
