/*
 * Names the tabs that a TabLayoutMediator creates by reading the options array at each tab's
 * position.
 */
package app.settings.ui;

import com.lannobex.timer.app.settings.SettingsActivitySound;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Carries the options array, activity and index; it declares only the tab configuration callback.
 */
public final class SoundOptionsProvider implements TabLayoutMediator.TabConfigurationStrategy {
  public final int index;
  public final String[] options;
  public final SettingsActivitySound activity;

  public SoundOptionsProvider(String[] options, SettingsActivitySound activity, int index) {
    this.index = index;
    this.options = options;
    this.activity = activity;
  }

  @Override
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    // Throws ArrayIndexOutOfBoundsException for a position at or beyond options.length, so the tab
    // count must not exceed the array length.
    tab.setText(options[position]);
  }
}
