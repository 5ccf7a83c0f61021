/*
 * Tab listener for the sound settings screen. The index fixed at construction picks which pager
 * and tab layout pair it drives: 0 drives the count pair, and any other value drives the final
 * pair. On selection it moves the matching pager to the tab's position and resets the tooltip of
 * every tab in that layout. Unselection only checks its argument, and reselection does nothing.
 */
package app.settings.ui;

import android.view.KeyEvent;

import com.lannobex.timer.app.settings.SettingsActivitySound;

import com.lannobex.timer.databinding.SettingsSoundBinding;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;

public final class SoundTabListener implements TabLayout.OnTabSelectedListener {
    public final int actionIndex;
    /**
     * Typed as KeyEvent.Callback but cast to SettingsActivitySound on every selection, so it must
     * hold that activity.
     */
    public final KeyEvent.Callback activity;

    public SoundTabListener (KeyEvent.Callback activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (actionIndex) {
            default: {
                Intrinsics.checkNotNullParameter(tab, "tab");
                SettingsActivitySound sound = (SettingsActivitySound) activity;
                SettingsSoundBinding binding = sound.binding;
                // The binding is read fresh before each use. If it is not yet set, this throws the
                // uninitialized property error instead of a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The true argument makes the pager scroll smoothly to the selected tab's
                // position.
                binding.settingsSoundFinalViewPager.setCurrentItem(tab.getPosition(), true);
                SettingsSoundBinding tabsBinding = sound.binding;
                if (tabsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int count = tabsBinding.settingsSoundFinalTabLayout.getTabCount();
                // Every tab's tooltip is reset, not only the selected one's, so the tooltips stay
                // consistent after the selection changes.
                for (int i = 0; i < count; i++) {
                    SettingsSoundBinding itemBinding = sound.binding;
                    if (itemBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sound.setTooltipText(itemBinding.settingsSoundFinalTabLayout.getTabAt(i));
                }
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(tab, "tab");
                SettingsActivitySound sound = (SettingsActivitySound) activity;
                SettingsSoundBinding binding = sound.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same steps as the default branch, applied to the count pager and the count tab
                // layout.
                binding.settingsSoundCountViewPager.setCurrentItem(tab.getPosition(), true);
                SettingsSoundBinding tabsBinding = sound.binding;
                if (tabsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int counter = tabsBinding.settingsSoundCountTabLayout.getTabCount();
                for (int i = 0; i < counter; i++) {
                    SettingsSoundBinding itemBinding = sound.binding;
                    if (itemBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sound.setTooltipText(itemBinding.settingsSoundCountTabLayout.getTabAt(i));
                }
                break;
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (actionIndex) {
            default:
                Intrinsics.checkNotNullParameter(tab, "tab");
                break;
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                break;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
