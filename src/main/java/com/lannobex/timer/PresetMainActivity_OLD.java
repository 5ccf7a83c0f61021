/*
 * Lists presets in a RecyclerView with drag-to-reorder and swipe-to-remove. It applies the
 * preferred theme, builds three fixed sample rows, and links the adapter and an ItemTouchHelper to
 * each other. A swipe in the adapter calls back through this activity's static instance to show
 * the remove dialog. The dialog's buttons return here as listener calls, where confirming tells
 * the adapter to remove the swiped row. The floating button opens the add screen.
 */
package com.lannobex.timer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PresetMainActivity_OLD extends AppCompatActivity implements PresetRemoveDialog_OLD.RemovePresetDialogListener {

  private static PresetMainActivity_OLD instance;
  private ArrayList<String[]> presets;
  private RecyclerView recyclerView;
  private PresetRecyclerViewAdapter_OLD adapter;
  Vibrator vibrator;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SharedPreferences settingsPreferences = getSharedPreferences("SETTINGS_ACTIVITY", MODE_PRIVATE);
    boolean darkMode = settingsPreferences.getBoolean("darkMode", false);
    SharedPreferences prefs = getSharedPreferences("THEME_PREFERENCES", MODE_PRIVATE);
    int themeId = darkMode ? prefs.getInt("dark_theme_id", R.style.AppThemeDark) : prefs.getInt("light_theme_id", R.style.AppThemeLight);
    setTheme(themeId);
    setContentView(R.layout.activity_preset_main);

    instance = this;
    Toolbar toolbar = findViewById(R.id.toolbar);
    TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
    toolbar.setTitle(getString(R.string.text_view_presets));
    setSupportActionBar(toolbar);
    toolbarTitle.setText(toolbar.getTitle());

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

    initializePresets();
  }

  private void initializePresets() {
    presets = new ArrayList<>();
    // Masking drops the alpha byte so %06X gives six hex digits; for example, 0xFF3F51B5 becomes
    // 0x3F51B5 and formats as "#3F51B5", which the adapter passes to Color.parseColor.
    int colorAccentValue = getThemeAccentColor(this);
    int colorAccentInt = colorAccentValue & 0x00FFFFFF;
    // Each row is {name, time, edited text, color}, and the adapter reads exactly these four
    // indexes.
    presets.add(new String[]{"First", "1", "Edited: 11.11.1111", String.format("#%06X", (colorAccentInt))});
    presets.add(new String[]{"Second", "2", "Edited: 22.22.2222", String.format("#%06X", (colorAccentInt))});
    presets.add(new String[]{"Third", "3", "Edited: 33.33.3333", String.format("#%06X", (colorAccentInt))});
    initializeRecyclerView();
  }

  private void initializeRecyclerView() {
    recyclerView = findViewById(R.id.activity_preset_main_recycler_view);
    adapter = new PresetRecyclerViewAdapter_OLD(this, presets);
    ItemTouchHelper.Callback presetTouchHelper = new PresetTouchHelper_OLD(adapter, recyclerView);
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(presetTouchHelper);
    // The adapter needs the helper so a long press can call startDrag, so it is handed over here
    // before the helper is attached.
    adapter.setTouchHelper(itemTouchHelper);
    itemTouchHelper.attachToRecyclerView(recyclerView);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
  }

  public void fabOnClick(View view) {
    vibrator.vibrate(1);
    Intent intent = new Intent(this, PresetActivityAdd_OLD.class);
    startActivity(intent);
  }

  /**
   * Called by the adapter on a swipe after it has recorded the swiped position, which the dialog
   * reads while building its message.
   */
  public void openRemoveDialog() {
    PresetRemoveDialog_OLD presetRemoveDialog = new PresetRemoveDialog_OLD();
    presetRemoveDialog.show(getSupportFragmentManager(), "removePresetDialog");
  }

  @Override
  public void onPositiveButtonClicked() {
    vibrator.vibrate(1);
    // Removes the row recorded by the last swipe and offers an undo.
    adapter.removePreset();
  }

  @Override
  public void onNegativeButtonClicked() {
    // Cancelling only gives haptic feedback and leaves the list as it is.
    vibrator.vibrate(1);
  }

  public PresetRecyclerViewAdapter_OLD getAdapter() {
    return adapter;
  }

  public static PresetMainActivity_OLD getInstance() {
    return instance;
  }

  /**
   * Resolves the colorAccent attribute by name within the app's package against the current theme,
   * following references, and returns the raw resolved data as the color value.
   */
  private static int getThemeAccentColor(final Context context) {
    final int colorAttr = context.getResources().getIdentifier("colorAccent", "attr", context.getPackageName());
    TypedValue outValue = new TypedValue();
    context.getTheme().resolveAttribute(colorAttr, outValue, true);
    return outValue.data;
  }
}
