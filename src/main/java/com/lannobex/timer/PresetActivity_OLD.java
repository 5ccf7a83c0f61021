/*
 * Shows a single preset. After applying the theme picked from preferences, it reads the
 * preset_name extra from its launching intent and shows it in the name view. The two open handlers
 * have empty bodies, and a static field keeps the latest instance created.
 */
package com.lannobex.timer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PresetActivity_OLD extends AppCompatActivity
{

  private static PresetActivity_OLD instance;
  Vibrator vibrator;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    SharedPreferences settingsPreferences = getSharedPreferences("SETTINGS_ACTIVITY", MODE_PRIVATE);
    boolean darkMode = settingsPreferences.getBoolean("darkMode", false);
    SharedPreferences prefs = getSharedPreferences("THEME_PREFERENCES", MODE_PRIVATE);
    int themeId = darkMode ? prefs.getInt("dark_theme_id", R.style.AppThemeDark) : prefs.getInt("light_theme_id", R.style.AppThemeLight);
    // Must precede setContentView so the layout inflates with the chosen theme.
    setTheme(themeId);
    setContentView(R.layout.activity_preset_item);

    instance = this;

    vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

    Intent intent = getIntent();
    // The adapter's tap handler puts the tapped row's name under this key.
    String presetName = intent.getStringExtra("preset_name");
    TextView textViewName = findViewById(R.id.activity_preset_item_text_view_name);
    textViewName.setText(presetName);

  }

  public void openActivityCategory(View v)
  {

  }

  public void openActivityPresets(View v)
  {

  }

  public static PresetActivity_OLD getInstance() {
    return instance;
  }

}
