/*
 * Applies the stored light or dark theme, then shows the main screen. Tapping the presets card
 * opens the preset list screen.
 */
package com.lannobex.timer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.lannobex.timer.custom.CustomCardView
import com.lannobex.timer.custom.CustomTextView

class MainActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "MainActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no saved darkMode flag the value defaults to false, so a fresh install gets the
        // light theme.
        val sharedPrefsSettings = getSharedPreferences("SETTINGS_ACTIVITY", Context.MODE_PRIVATE)
        val switchState = sharedPrefsSettings.getBoolean("darkMode", false)

        val sharedPreferences = getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE)
        // When no id has been stored under these keys, the theme ids fall back to the app's
        // AppThemeLight and AppThemeDark styles.
        val lightTheme = sharedPreferences.getInt("light_theme_id", R.style.AppThemeLight)
        val darkTheme = sharedPreferences.getInt("dark_theme_id", R.style.AppThemeDark)

        // setTheme has to run before setContentView. Otherwise the layout is inflated with the
        // manifest theme and the stored choice has no effect on these views.
        setTheme(if (switchState) darkTheme else lightTheme)

        setContentView(R.layout.activity_main)
        Log.d(TAG, "MainActivity launched.")

        // PLACE-HOLDER: add onClickListener for the account textview
        findViewById<CustomTextView>(R.id.activity_main_text_view_account).setOnClickListener {  }
        // PLACE-HOLDER: add onClickListener for the settings textview
        findViewById<CustomTextView>(R.id.activity_main_text_view_settings).setOnClickListener {  }

        // Starts the PresetMainActivity
        findViewById<CustomCardView>(R.id.activity_main_card_view_presets).setOnClickListener {
            val intent = Intent(this, PresetMainActivity::class.java)
            startActivity(intent)
        }

        // PLACE-HOLDER: add onClickListener for the timer card view
        findViewById<CustomCardView>(R.id.activity_main_card_view_timer).setOnClickListener {  }
    }
}
