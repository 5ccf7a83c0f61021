/*
 * Screen for entering a preset name. It applies the light or dark theme chosen in preferences and
 * caps the text field at 50 characters while typing. On confirm it validates the trimmed input,
 * shows it in a toast and closes, so the input is only displayed and not kept. The text watcher
 * and validatePreset share the input layout's error state, each setting or clearing it. A static
 * field keeps the most recently created instance.
 */
package com.lannobex.timer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PresetActivityAdd_OLD extends AppCompatActivity {

  private static PresetActivityAdd_OLD instance;

  Vibrator vibrator;
  private TextInputLayout textInputPreset;
  private TextInputEditText textInputEditTextPreset;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The darkMode flag from SETTINGS_ACTIVITY picks which theme id is read from
    // THEME_PREFERENCES, with AppThemeDark or AppThemeLight as the default. setTheme runs before
    // setContentView so the inflated views use that theme.
    SharedPreferences settingsPreferences = getSharedPreferences("SETTINGS_ACTIVITY", MODE_PRIVATE);
    boolean darkMode = settingsPreferences.getBoolean("darkMode", false);
    SharedPreferences prefs = getSharedPreferences("THEME_PREFERENCES", MODE_PRIVATE);
    int themeId = darkMode ? prefs.getInt("dark_theme_id", R.style.AppThemeDark) : prefs.getInt("light_theme_id", R.style.AppThemeLight);
    setTheme(themeId);
    setContentView(R.layout.activity_preset_add);

    // Overwritten on every onCreate, so getInstance returns the latest instance rather than a
    // visible one.
    instance = this;
    Toolbar toolbar = findViewById(R.id.toolbar);
    TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
    toolbar.setTitle(getString(R.string.text_view_presets));
    setSupportActionBar(toolbar);
    // The title is set on the toolbar and then copied into the custom title view, and the built-in
    // action bar title is hidden below so it is not shown as well.
    toolbarTitle.setText(toolbar.getTitle());

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

    textInputPreset = findViewById(R.id.activity_preset_add_text_input_layout_preset);
    textInputEditTextPreset = findViewById(R.id.activity_preset_add_text_input_edit_text_preset);

    textInputEditTextPreset.addTextChangedListener(
      new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          String presetInput = textInputPreset.getEditText().getText().toString();
          // Typing a 51st character removes the last character of the buffer, leaving 50. The
          // delete re-enters this watcher synchronously, so a paste that runs past the limit is
          // trimmed one character per nested call until 50 remain.
          if (presetInput.length() > 50) {
            textInputEditTextPreset.getText().delete(textInputEditTextPreset.getText().length()-1, textInputEditTextPreset.getText().length());
            // The nested call with 50 characters has already cleared the error, so this check
            // finds none and sets it again, which keeps the message visible after trimming.
            if (textInputPreset.getError() == null) {
              textInputPreset.setError(getString(R.string.input_limit_reached));
            }
          } else if (textInputPreset.getError() != null) {
            textInputPreset.setError(null);
          }
        }
      }
    );
  }

  /**
   * Works on trimmed text, so whitespace-only input counts as empty. Over 50 characters sets the
   * limit error and falls through to the final return false; only a non-empty value within the
   * limit clears the error and returns true.
   */
  private boolean validatePreset() {
    String presetInput = textInputPreset.getEditText().getText().toString().trim();
    if (presetInput.isEmpty()) {
      textInputPreset.setError(getString(R.string.field_not_empty));
      return false;
    } else if (presetInput.length() > 50) {
      textInputPreset.setError(getString(R.string.input_limit_reached));
    } else {
      textInputPreset.setError(null);
      return true;
    }
    return false;
  }

  public void confirmInput(View v) {
    // Vibrates for 1 millisecond as touch feedback before validation, so it happens even when
    // validation rejects the input.
    vibrator.vibrate(1);
    if (!validatePreset()) {
      return;
    }
    if (textInputPreset.getEditText() != null) {
      Toast.makeText(PresetActivityAdd_OLD.this, textInputPreset.getEditText().getText().toString().trim(), Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  /**
   * Returns null until onCreate has run once.
   */
  public static PresetActivityAdd_OLD getInstance() {
    return instance;
  }
}
