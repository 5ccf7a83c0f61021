/*
 * Runs a settings screen for timer sounds in one of three modes chosen from intent extras: the
 * general sound settings, the sounds of one preset, or the sounds of one collection. onCreate
 * picks a theme, binds and checks the layout's views by hand, loads the purpose and the stored
 * settings, builds two tabbed pagers of sound-selection pages, and registers observers on a lazily
 * obtained SettingsSoundViewModel. Click handlers open number-picker and radio dialogs whose OK
 * buttons write through the view model's store methods. The preset and collection modes write
 * their item back in onPause instead. The shared hapticFeedback flag gates the haptic pulses in
 * the click handlers.
 */
package com.lannobex.timer.app.settings;

import app.sound.selection.SelectionSoundFragment;

import theme.ThemeMapper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.lannobex.timer.R;
import com.lannobex.timer.app.settings.viewmodel.SettingsSoundViewModel;
import com.lannobex.timer.utils.custom.CustomConstraintLayout;
import com.lannobex.timer.utils.data.CollectionItem;
import com.lannobex.timer.utils.data.PresetItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;

import com.lannobex.timer.databinding.SettingsSoundBinding;
import com.lannobex.timer.databinding.NumberDialogBinding;
import com.lannobex.timer.databinding.RadioDialogBinding;

import kotlin.Lazy;

import com.google.android.material.tabs.TabLayoutMediator;

import adapter.FragmentPageAdapter;

import analytics.AnalyticsLogger;

import androidx.core.graphics.Insets;

import app.ui.ActivityHelper;

import java.util.ArrayList;

import state.GlobalState;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowInsetsCompat;

import app.injection.DefaultViewModelFactoryProvider;
import app.injection.CreationExtrasProvider;

import kotlin.jvm.internal.Reflection;

import observers.LiveDataObserverWrapper;

import app.settings.ui.SoundActivityBase;
import app.settings.ui.SoundActivityCompanion;
import app.settings.ui.SoundSettingsLoader;
import app.settings.ui.ThemeIndexLoader;
import app.settings.ui.PurposeLoader;
import app.settings.ui.SoundTabListener;
import app.settings.ui.SoundSettingsCallback;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

@Keep
public final class SettingsActivitySound extends SoundActivityBase {
    /**
     * Simple class name, computed once when the class is loaded and kept for use as a log tag.
     */
    private static final String TAG = SettingsActivitySound.class.getSimpleName();
    /**
     * One static SoundActivityCompanion instance, created when the class is loaded and shared
     * through this public field.
     */
    public static final SoundActivityCompanion Companion = new SoundActivityCompanion();

    /**
     * Public and false by default, and no code in this class assigns it. The handlers that give
     * feedback test it before each pulse, so while it stays false the clicks, tabs and dialogs on
     * this screen run silently.
     */
    public boolean hapticFeedback;
    /**
     * Set from the "fromPresetActivity" extra in onCreate. It picks the preset theme, the preset
     * headline, the hidden sections and the preset write-back in onPause. Where both mode flags
     * are true, every branch that tests them checks this one first, so preset mode wins.
     */
    private boolean fromPresetActivity;
    /**
     * Set from the "fromCollectionActivity" extra in onCreate. It takes effect only where
     * fromPresetActivity is false, because the onCreate data loading, the headline choice and
     * onPause all test the preset flag before this one.
     */
    private boolean fromCollectionActivity;
    /**
     * Loaded in onCreate through PurposeLoader before initializeSoundSelection runs, since the tab
     * titles are chosen from it once. Zero gives the work/rest tab titles and any other value
     * gives run/walk, while only the value 1 relabels the amount headlines and descriptions.
     */
    private int purpose;
    /**
     * Created at the end of onCreate with room for five simultaneous streams. It is public, so
     * code holding this activity can reach the same pool instance.
     */
    public SoundPool soundPool;
    /**
     * Used in collection mode. It starts from the collection item in onCreate, is flipped by
     * collectionSoundOnClick, and is passed to updateCollectionItem in onPause, which is when the
     * change is persisted.
     */
    private boolean collectionSound;
    /**
     * Null until onCreate builds it from the checked views. Nearly every method below dereferences
     * it, so none of them may run before onCreate has assigned it.
     */
    public SettingsSoundBinding binding;

    /**
     * Lazy holder for the view model. Building it in the constructor creates nothing; the model is
     * produced on the first getValue call, and later calls return that same instance.
     */
    private final Lazy viewModel$delegate;

    /**
     * Resolves the lazy delegate on every call, so repeated calls are cheap after the first. The
     * first call needs the activity's store and factory, so callers here use it from onCreate
     * onward: onCreate itself, onPause, the click handlers, and updateViewModelSound, which
     * onCreate calls.
     */
    public final SettingsSoundViewModel getViewModel() {
        return (SettingsSoundViewModel) viewModel$delegate.getValue();
    }

    /**
     * True by default. audioDuckingOnClick flips it and stores the new value through the view
     * model in the same step.
     */
    public boolean audioDucking;
    /**
     * Selected output, where 0 maps to the first radio button and 1 to the second in the media
     * output dialog and to the two icons in setSoundMediaOutputImage. It defaults to 0 and is
     * replaced directly when that dialog is confirmed.
     */
    public int soundMediaOutput;
    /**
     * Work or run count shown preselected in the number picker, which offers 0 to 30. It defaults
     * to 3, and the picker's OK button stores through the view model without writing this field.
     */
    public int soundCountAmountWork;
    /**
     * Rest or walk counterpart of soundCountAmountWork, with the same default of 3 and the same 0
     * to 30 picker range.
     */
    public int soundCountAmountRest;

    /**
     * Repetition choice for the "completed" radio dialog, expected to be 1, 2 or 3 so that one of
     * the three buttons starts checked. It defaults to 1.
     */
    public int soundFinalRepetitionCompleted;
    /**
     * Repetition choice for the "finished" radio dialog, with the same 1 to 3 scheme. It defaults
     * to 2, so a fresh activity preselects the second button.
     */
    public int soundFinalRepetitionFinished;

    /**
     * Sets the defaults the dialogs show before any stored value arrives. Example: a new instance
     * has counts 3 and 3, completed 1, finished 2, ducking on, media output 0 and haptics off.
     */
    public SettingsActivitySound() {
        // ViewModelLazy takes the view model class, then producers for the store, the factory and
        // the creation extras, in that order. Each producer is bound to this activity, and none of
        // them is invoked until getViewModel first asks for the value.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsSoundViewModel.class), new DefaultViewModelFactoryProvider(this, 13), new DefaultViewModelFactoryProvider(this, 12), new CreationExtrasProvider(this, 6));
        this.audioDucking = true;
        this.soundCountAmountWork = 3;
        this.soundCountAmountRest = 3;
        this.soundFinalRepetitionCompleted = 1;
        this.soundFinalRepetitionFinished = 2;
    }

    /**
     * Builds the two tabbed pagers, one for count sounds and one for final sounds, each with two
     * SelectionSoundFragment pages. For each pager it sets the adapter, attaches a
     * TabLayoutMediator that titles the tabs, clears the tooltip of each tab and adds a
     * SoundTabListener. It needs binding and purpose to be set already, which is why onCreate
     * calls it after both.
     */
    private final void initializeSoundSelection() {
        String[] tabTitles;

        // Example: with purpose 0 the tabs read from textViewPurposeWork and textViewPurposeRest.
        // Any other value, such as 1, uses textViewPurposeRun and textViewPurposeWalk.
        if (this.purpose == 0) {
            tabTitles = new String[]{getString(R.string.textViewPurposeWork), getString(R.string.textViewPurposeRest)};
        } else {
            tabTitles = new String[]{getString(R.string.textViewPurposeRun), getString(R.string.textViewPurposeWalk)};
        }

        SettingsSoundBinding binding = this.binding;
        // Two pages to match the two tab titles, because the mediator callbacks index tabTitles by
        // page position. Adding a page without adding a title would make that lookup run past the
        // array.
        Fragment[] soundCountPages = new Fragment[2];
        // Both count pages receive the same haptic and mode flags. The fourth argument is true for
        // the first page and false for the second, and the fifth is true for both count pages and
        // false for both final pages.
        soundCountPages[0] = SelectionSoundFragment.newPage(this.hapticFeedback, this.fromPresetActivity, this.fromCollectionActivity, true, true);
        soundCountPages[1] = SelectionSoundFragment.newPage(this.hapticFeedback, this.fromPresetActivity, this.fromCollectionActivity, false, true);
        // Wraps the page array in an ArrayList, the form the adapter constructor takes.
        ArrayList soundCountList = CollectionsKt.arrayListOf(soundCountPages);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // The adapter is given the activity's fragment manager and lifecycle, so the pages are
        // hosted by this activity rather than by a parent fragment.
        FragmentPageAdapter soundCountAdapter = new FragmentPageAdapter(soundCountList, supportFragmentManager, lifecycle);

        // The adapter must be in place before attach below, because TabLayoutMediator.attach
        // throws when its ViewPager2 has no adapter yet.
        binding.settingsSoundCountViewPager.setAdapter(soundCountAdapter);
        SettingsSoundBinding binding2 = this.binding;
        // attach creates one tab per adapter page and calls configureSoundTab for each, passing
        // the page position used to pick the title.
        new TabLayoutMediator(binding2.settingsSoundCountTabLayout, binding2.settingsSoundCountViewPager, (tab, position) -> configureSoundTab(tabTitles, this, tab, position)).attach();

        SettingsSoundBinding binding3 = this.binding;
        // The tabs exist only after attach has populated the layout, so this count and loop must
        // follow the mediator line.
        int tabCount = binding3.settingsSoundCountTabLayout.getTabCount();
        for (int i10 = 0; i10 < tabCount; i10++) {
            SettingsSoundBinding binding4 = this.binding;
            TabLayout.Tab tab = binding4.settingsSoundCountTabLayout.getTabAt(i10);
            // getTabAt can return null, and setTooltipText ignores a null tab.
            setTooltipText(tab);
        }

        SettingsSoundBinding binding5 = this.binding;
        // Listener tagged 0 for the count tab layout; the final tab layout below gets a listener
        // tagged 1.
        binding5.settingsSoundCountTabLayout.addOnTabSelectedListener(new SoundTabListener(this, 0));

        SettingsSoundBinding binding6 = this.binding;
        // Same two-page layout as the count pager, and also sized to match the two titles.
        Fragment[] soundFinalPages = new Fragment[2];
        // Differs from the count pages only in the fifth argument, false here, with the fourth
        // again true for the first page and false for the second.
        soundFinalPages[0] = SelectionSoundFragment.newPage(this.hapticFeedback, this.fromPresetActivity, this.fromCollectionActivity, true, false);
        soundFinalPages[1] = SelectionSoundFragment.newPage(this.hapticFeedback, this.fromPresetActivity, this.fromCollectionActivity, false, false);
        ArrayList soundFinalList = CollectionsKt.arrayListOf(soundFinalPages);
        FragmentManager supportFragmentManager1 = getSupportFragmentManager();
        Lifecycle lifecycle1 = getLifecycle();
        FragmentPageAdapter soundFinalAdapter = new FragmentPageAdapter(soundFinalList, supportFragmentManager1, lifecycle1);

        // As with the count pager, the adapter is set before this pager's mediator is attached.
        binding6.settingsSoundFinalViewPager.setAdapter(soundFinalAdapter);
        SettingsSoundBinding binding7 = this.binding;
        // Reuses tabTitles, so both pagers show the same two titles chosen from purpose. Their
        // tabs are configured by configureSoundTabWithClick instead.
        new TabLayoutMediator(binding7.settingsSoundFinalTabLayout, binding7.settingsSoundFinalViewPager, (tab, position) -> configureSoundTabWithClick(tabTitles, this, tab, position)).attach();

        SettingsSoundBinding binding8 = this.binding;
        // Runs after attach for the same reason as the count loop: the tabs are created by the
        // mediator.
        int tabCount1 = binding8.settingsSoundFinalTabLayout.getTabCount();
        for (int i11 = 0; i11 < tabCount1; i11++) {
            SettingsSoundBinding binding9 = this.binding;
            TabLayout.Tab tab1 = binding9.settingsSoundFinalTabLayout.getTabAt(i11);
            setTooltipText(tab1);
        }
        SettingsSoundBinding soundBinding = this.binding;
        // Tag 1 separates this listener from the count layout's listener, which was created with
        // 0.
        soundBinding.settingsSoundFinalTabLayout.addOnTabSelectedListener(new SoundTabListener(this, 1));
    }

    /**
     * Tab setup used by the count mediator. It looks up the title by position, sets a content
     * description only when the tab has none and the title is not empty, sets the text, relayouts
     * the tab view and installs a haptic click listener. Example: purpose 0 and position 1 give
     * the rest title for both text and description.
     */
    private static final void configureSoundTab(String[] $tabTitles,
                                                SettingsActivitySound this$0,
                                                TabLayout.Tab tab,
                                                int position) {
        String title = $tabTitles[position];
        // Keeps an existing content description. It only fills in the title when the tab has none,
        // and skips an empty title so the description is not set to empty text.
        if (TextUtils.isEmpty(tab.getContentDescription()) && !TextUtils.isEmpty(title)) {
            tab.view.setContentDescription(title);
        }
        // The text is set even when the description was left unchanged, so the visible label
        // always follows tabTitles.
        tab.setText(title);
        TabLayout.TabView tabView;
        // Asks the tab view to measure again after the text change. The view is null-checked
        // before this call.
        if ((tabView = tab.view) != null) {
            tabView.requestLayout();
        }
        // The listener only adds a haptic pulse and does not select a tab itself.
        View.OnClickListener listener = v -> onSoundTabHapticClick(this$0, v);
        tab.view.setOnClickListener(listener);
    }

    /**
     * Pulse for a count tab click, given only while hapticFeedback is set. The view goes to
     * AnalyticsLogger.performHaptic together with the fixed label string.
     */
    private static final void onSoundTabHapticClick(SettingsActivitySound this$0,
                                                    View view) {
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
    }

    /**
     * Tab setup used by the final-sound mediator. Its steps match configureSoundTab: the title by
     * position, a description only when none exists and the title is not empty, then text,
     * relayout and a click listener.
     */
    private static final void configureSoundTabWithClick(String[] $tabTitles,
                                                         SettingsActivitySound this$0,
                                                         TabLayout.Tab tab,
                                                         int position) {
        // Same title lookup by position as in configureSoundTab, so this pager also needs exactly
        // as many pages as tabTitles has entries.
        String title = $tabTitles[position];
        // The same rule as in the count tabs: an existing description stays, and an empty title is
        // not used.
        if (TextUtils.isEmpty(tab.getContentDescription()) && !TextUtils.isEmpty(title)) {
            tab.view.setContentDescription(title);
        }
        tab.setText(title);
        TabLayout.TabView tabView;
        // Relayout after the new text, null-checked as in configureSoundTab.
        if ((tabView = tab.view) != null) {
            tabView.requestLayout();
        }
        // Installs onSoundTabClick, whose body matches onSoundTabHapticClick.
        View.OnClickListener listener = v -> onSoundTabClick(this$0, v);
        tab.view.setOnClickListener(listener);
    }

    /**
     * Pulse for a final tab click under the same hapticFeedback check, with the same view and
     * label string as the count tab handler.
     */
    private static final void onSoundTabClick(SettingsActivitySound this$0,
                                              View view) {
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
    }

    /**
     * Insets listener for the toolbar layout. It reads the insets of type 1 and uses them as the
     * view's whole padding on all four sides. Returning CONSUMED stops those insets from being
     * passed to the view's children.
     */
    private static final WindowInsetsCompat applyStartWindowInsets(View view,
                                                                   WindowInsetsCompat windowInsets) {
        // Example: insets of left 0, top 24, right 0, bottom 0 give padding 0, 24, 0, 0. Any
        // padding the layout had before is replaced, not added to.
        Insets insets = windowInsets.getInsets(1);
        int i10 = insets.left;
        int i11 = insets.top;
        int i12 = insets.right;
        int i13 = insets.bottom;
        // Runs again on every new insets dispatch, so the padding follows changes such as a
        // rotation.
        view.setPadding(i10, i11, i12, i13);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Insets listener for the main settings layout. It works like applyStartWindowInsets but reads
     * the insets of type 2, and it also consumes them.
     */
    private static final WindowInsetsCompat applyEndWindowInsets(View view,
                                                                 WindowInsetsCompat windowInsets) {
        // Example: insets of 0, 0, 0, 48 give only a bottom padding of 48. The padding from the
        // layout file is overwritten.
        Insets insets = windowInsets.getInsets(2);
        int i10 = insets.left;
        int i11 = insets.top;
        int i12 = insets.right;
        int i13 = insets.bottom;
        view.setPadding(i10, i11, i12, i13);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Toolbar back or up action: an optional pulse, then finish().
     */
    private static final void onToolbarNavigationClick(SettingsActivitySound this$0, View view) {
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        // Goes through the overridden finish, so closing from the toolbar uses the same slide
        // transition as the other exits.
        this$0.finish();
    }

    /**
     * Opens a picker dialog for the work count (true) or the rest count (false). It offers 0 to
     * 30, starts at the current field value and gives a pulse on each change. Nothing is stored
     * until OK; Cancel, the back key or an outside tap close it without a change.
     */
    private final void openNumberPickerDialog(boolean isWorkSound) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
        NumberDialogBinding dlgBinding = NumberDialogBinding.inflate(getLayoutInflater());
        builder.setView(dlgBinding.root);
        // Cancelable, so leaving the dialog by the back key or an outside tap skips the store call
        // in onNumberPickerConfirmed.
        builder.setCancelable(true);
        NumberPicker numberPicker = dlgBinding.numberPicker;
        // Allowed values are 0 through 30 inclusive.
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(30);
        // Example: with isWorkSound true the picker opens at soundCountAmountWork, which is 3 by
        // default. With false it opens at soundCountAmountRest.
        int i10 = 0;
        if (isWorkSound) {
            i10 = this.soundCountAmountWork;
        }
        int i11 = this.soundCountAmountRest;
        numberPicker.setValue(!isWorkSound ? i11 : i10);
        // Set after the range and value, so scrolling stops at 0 and 30 instead of rolling over
        // from 30 to 0.
        numberPicker.setWrapSelectorWheel(false);
        // This listener only gives haptic feedback. The chosen number is read once, when OK is
        // pressed.
        numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onNumberPickerValueChanged(this, dlgBinding, picker, oldVal, newVal));
        // The dialog instance is created here so that the show, OK, Cancel and key handlers can
        // all dismiss this same object.
        AlertDialog dialog = builder.create();

        // The OK and Cancel handlers are attached through onNumberPickerShow when the dialog is
        // shown, and each needs the binding, this activity, the mode flag and the dialog.
        dialog.setOnShowListener(dialogInterface -> onNumberPickerShow(dlgBinding, this, isWorkSound, dialog, dialogInterface));
        // Key events go to onNumberPickerKeyDown, which closes the dialog for key code 4 without
        // storing anything.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> onNumberPickerKeyDown(dialog, dialogInterface, keyCode, keyEvent));
        dialog.show();
    }

    /**
     * Value-change hook: it ignores both the old and the new value and only pulses, using the
     * picker's own context.
     */
    public static final void onNumberPickerValueChanged(SettingsActivitySound this$0,
                                                         NumberDialogBinding $dialogBinding,
                                                         NumberPicker numberPicker,
                                                         int i10,
                                                         int i11) {
        if (this$0.hapticFeedback) {
            Context context = $dialogBinding.numberPicker.getContext();
            ActivityHelper.performHapticFeedback(context);
        }
    }

    /**
     * Wires the dialog's custom OK and Cancel buttons when it is shown. OK stores the picker
     * value, and Cancel only closes the dialog.
     */
    private static final void onNumberPickerShow(NumberDialogBinding $dialogBinding, SettingsActivitySound this$0, boolean isWorkSound, AlertDialog dialog, DialogInterface dialogInterface) {
        View.OnClickListener okListener = v -> onNumberPickerConfirmed(this$0, $dialogBinding, isWorkSound, dialog, v);
        $dialogBinding.buttonOk.setOnClickListener(okListener);
        View.OnClickListener cancelListener = v -> onNumberPickerDismissClick(this$0, dialog, v);
        $dialogBinding.buttonCancel.setOnClickListener(cancelListener);
    }

    /**
     * OK handler for the count picker. It reads the picker value at click time and stores it with
     * the work or rest method. Example: picker at 5 with isWorkSound false calls
     * storeSoundCountAmountRest(5) and then closes the dialog.
     */
    public static final void onNumberPickerConfirmed(SettingsActivitySound this$0, NumberDialogBinding $dialogBinding, boolean isWorkSound, AlertDialog dialog, View view) {
        if (this$0.hapticFeedback) {
            ActivityHelper.performHapticFeedback(this$0);
        }
        // Read here rather than tracked on each change, so the stored number is whatever the
        // picker shows when OK is pressed.
        int value = $dialogBinding.numberPicker.getValue();
        SettingsSoundViewModel viewModel = this$0.getViewModel();
        // Only the view model is updated. The soundCountAmount fields used to preselect the picker
        // are not written by this method.
        if (isWorkSound) {
            viewModel.storeSoundCountAmountWork(value);
        } else {
            viewModel.storeSoundCountAmountRest(value);
        }
        // Dismissed after the store call, so the value is already handed over when the dialog
        // closes.
        dialog.dismiss();
    }

    /**
     * Cancel handler: an optional pulse, then close without reading the picker.
     */
    private static final void onNumberPickerDismissClick(SettingsActivitySound this$0, AlertDialog dialog, View view) {
        if (this$0.hapticFeedback) {
            ActivityHelper.performHapticFeedback(this$0);
        }
        dialog.dismiss();
    }

    /**
     * Key handler shared by the picker dialog. For key code 4 it closes the dialog, and for any
     * key it returns false, so the event is not consumed and the dialog's own key handling still
     * runs. It does not look at the event's action, so it acts on each event with that code.
     */
    public static final boolean onNumberPickerKeyDown(AlertDialog dialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == 4) {
            dialog.dismiss();
        }
        return false;
    }

    /**
     * Opens a three-option dialog for the completed (true) or finished (false) repetition count.
     * The choice is kept in an IntRef until OK hands it to the matching store method, and Cancel
     * or the back key discard it.
     */
    private final void openRadioButtonDialog(boolean isCompletedSound) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
        RadioDialogBinding dlgBinding = RadioDialogBinding.inflate(getLayoutInflater());
        builder.setView(dlgBinding.root);
        builder.setCancelable(true);
        // The IntRef is a mutable holder that the check-change and OK handlers both read and
        // write. It stands in for a local int, which the handlers could not change.
        IntRef value = new IntRef();
        // Example: opening for completed copies soundFinalRepetitionCompleted, 1 by default, and
        // opening for finished copies soundFinalRepetitionFinished, 2 by default.
        value.element = isCompletedSound ? this.soundFinalRepetitionCompleted : this.soundFinalRepetitionFinished;
        // The dialog layout is shared with the media output dialog, so the title and the three
        // button labels are set here for this use.
        String str = getString(R.string.dialogTitleChooseValue);
        TextView textView = dlgBinding.title;
        textView.setText(str);
        String str2 = getString(R.string.textViewOnce);
        RadioButton radioButton = dlgBinding.radioButtonOne;
        radioButton.setText(str2);
        String str3 = getString(R.string.textViewTwice);
        RadioButton radioButton2 = dlgBinding.radioButtonTwo;
        radioButton2.setText(str3);
        String str4 = getString(R.string.textViewTrice);
        RadioButton radioButton3 = dlgBinding.radioButtonThree;
        radioButton3.setText(str4);
        // Preselects the button matching the value: 1 checks the first, 2 the second and 3 the
        // third. Any other value checks none, and OK would then store the unchanged value from the
        // holder.
        int i10 = value.element;
        if (i10 != 1) {
            if (i10 != 2) {
                if (i10 == 3) {
                    radioButton3.setChecked(true);
                }
            } else {
                radioButton2.setChecked(true);
            }
        } else {
            radioButton.setChecked(true);
        }
        // Keeps the holder in step with the checked button, so OK stores the latest selection.
        RadioGroup.OnCheckedChangeListener checkedListener = (group, checkedId) -> onRadioDialogCheckChanged(dlgBinding, value, group, checkedId);
        dlgBinding.radioGroup.setOnCheckedChangeListener(checkedListener);
        // The three button click listeners only pulse; the selected value comes from the group's
        // check-change listener.
        radioButton.setOnClickListener(v -> onRadioDialogHapticClick(this, v));
        radioButton2.setOnClickListener(v -> onRadioDialogOptionClick(this, v));
        radioButton3.setOnClickListener(v -> onRadioDialogHapticClickAlt(this, v));
        AlertDialog dialog = builder.create();
        // OK and Cancel are wired when the dialog is shown, and the OK handler is given the same
        // holder that the check listener updates.
        dialog.setOnShowListener(dialogInterface -> onRadioDialogShow(dlgBinding, this, isCompletedSound, value, dialog, dialogInterface));
        // Back handling goes to onDialogKey, which dismisses on key code 4 without storing.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> onDialogKey(dialog, dialogInterface, keyCode, keyEvent));
        dialog.show();
    }

    /**
     * Maps the checked button id to a repetition count of 1, 2 or 3. An id that matches none of
     * the three buttons leaves the previous value in the holder.
     */
    public static final void onRadioDialogCheckChanged(RadioDialogBinding $dialogBinding,
                                                        IntRef $value,
                                                        RadioGroup group,
                                                        int checkedId) {
        // Compared against the ids taken from this dialog's own binding, so the mapping follows
        // the buttons and not fixed resource numbers.
        if (checkedId == $dialogBinding.radioButtonOne.getId()) {
            $value.element = 1;
        } else if (checkedId == $dialogBinding.radioButtonTwo.getId()) {
            $value.element = 2;
        } else if (checkedId == $dialogBinding.radioButtonThree.getId()) {
            $value.element = 3;
        }
    }

    /**
     * Pulse for the first radio button, given only while hapticFeedback is set.
     */
    private static final void onRadioDialogHapticClick(SettingsActivitySound this$0, View view) {
        if (this$0.hapticFeedback) {
            ActivityHelper.performHapticFeedback(this$0);
        }
    }

    /**
     * Pulse for the second radio button, given under the same check.
     */
    private static final void onRadioDialogOptionClick(SettingsActivitySound this$0, View view) {
        if (this$0.hapticFeedback) {
            ActivityHelper.performHapticFeedback(this$0);
        }
    }

    /**
     * Pulse for the third radio button, given under the same check.
     */
    private static final void onRadioDialogHapticClickAlt(SettingsActivitySound this$0, View view) {
        if (this$0.hapticFeedback) {
            ActivityHelper.performHapticFeedback(this$0);
        }
    }

    /**
     * Show hook for the repetition dialog. It connects OK to onRadioDialogConfirmed with the mode
     * flag and the shared holder, and Cancel to onRadioDialogCancelClick.
     */
    public static final void onRadioDialogShow(RadioDialogBinding $dialogBinding,
                                                SettingsActivitySound this$0,
                                                boolean isCompletedSound,
                                                IntRef $value,
                                                AlertDialog dialog,
                                                DialogInterface dialogInterface) {
        View.OnClickListener okListener =
                v -> onRadioDialogConfirmed(this$0,
                        isCompletedSound,
                        $value,
                        dialog,
                        v);
        $dialogBinding.buttonOk.setOnClickListener(okListener);
        View.OnClickListener cancelListener = v -> onRadioDialogCancelClick(this$0, dialog, v);
        $dialogBinding.buttonCancel.setOnClickListener(cancelListener);
    }

    /**
     * Stores the holder's value through the completed or finished method and then closes the
     * dialog. Example: choosing the third button while opened for finished calls
     * storeSoundFinalRepetitionFinished(3).
     */
    public static final void onRadioDialogConfirmed(SettingsActivitySound this$0, boolean isCompletedSound, IntRef $value, AlertDialog dialog, View view) {
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        // Only the view model receives the value here; the soundFinalRepetition fields are not
        // written by this method.
        SettingsSoundViewModel viewModel = this$0.getViewModel();
        if (isCompletedSound) {
            viewModel.storeSoundFinalRepetitionCompleted($value.element);
        } else {
            viewModel.storeSoundFinalRepetitionFinished($value.element);
        }
        dialog.dismiss();
    }

    /**
     * Cancel for the repetition dialog: an optional pulse, then close, leaving the stored value
     * untouched.
     */
    private static final void onRadioDialogCancelClick(SettingsActivitySound this$0, AlertDialog dialog, View view) {
        if (this$0.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        dialog.dismiss();
    }

    /**
     * Key handler for the repetition dialog, built like onNumberPickerKeyDown. It dismisses on key
     * code 4, returns false so the event still passes on, and does not check the action.
     */
    public static final boolean onDialogKey(AlertDialog dialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == 4) {
            dialog.dismiss();
        }
        return false;
    }

    /**
     * Maps the media output dialog's check to 0 for the first button and 1 for the second. The
     * third button is hidden in that dialog and has no case, so its id leaves the holder
     * unchanged.
     */
    public static final void onMediaOutputCheckChanged(RadioDialogBinding $dialogBinding, IntRef $selectedSoundMediaOutput, RadioGroup group, int checkedId) {
        if (checkedId == $dialogBinding.radioButtonOne.getId()) {
            $selectedSoundMediaOutput.element = 0;
        } else if (checkedId == $dialogBinding.radioButtonTwo.getId()) {
            $selectedSoundMediaOutput.element = 1;
        }
    }

    /**
     * Pulse for the first media output button, given only while hapticFeedback is set.
     */
    private static final void onMediaOutputOptionClick(SettingsActivitySound this$0, View view) {
        if (this$0.hapticFeedback) {
            ActivityHelper.performHapticFeedback(this$0);
        }
    }

    /**
     * Pulse for the second media output button, given under the same check.
     */
    private static final void onMediaOutputHapticClick(SettingsActivitySound this$0, View view) {
        if (this$0.hapticFeedback) {
            ActivityHelper.performHapticFeedback(this$0);
        }
    }

    /**
     * Show hook for the media output dialog. It connects OK to onMediaOutputDialogConfirmed with
     * the shared holder, and Cancel to onMediaOutputCancelClick.
     */
    private static final void onMediaOutputDialogShow(RadioDialogBinding $dialogBinding,
                                                      SettingsActivitySound this$0,
                                                      IntRef $selectedSoundMediaOutput,
                                                      AlertDialog dialog,
                                                      DialogInterface dialogInterface) {
        View.OnClickListener okListener =
                v -> onMediaOutputDialogConfirmed(this$0,
                        $selectedSoundMediaOutput,
                        dialog,
                        v);
        $dialogBinding.buttonOk.setOnClickListener(okListener);
        View.OnClickListener cancelListener = v -> onMediaOutputCancelClick(this$0, dialog, v);
        $dialogBinding.buttonCancel.setOnClickListener(cancelListener);
    }

    /**
     * Applies the media output choice in three places: the field, the view model and the icon.
     * Unlike the count and repetition dialogs, it updates the field directly, so the next opening
     * of the dialog preselects the new choice.
     */
    public static final void onMediaOutputDialogConfirmed(SettingsActivitySound this$0, IntRef $selectedSoundMediaOutput, AlertDialog dialog, View view) {
        if (this$0.hapticFeedback) {
            ActivityHelper.performHapticFeedback(this$0);
        }
        // Written before the store call, so the field and the stored value carry the same number.
        this$0.soundMediaOutput = $selectedSoundMediaOutput.element;
        this$0.getViewModel().storeSoundMediaOutput($selectedSoundMediaOutput.element);
        // Refreshes the icon right away. Example: confirming 1 shows ic_countdown.
        this$0.setSoundMediaOutputImage($selectedSoundMediaOutput.element);
        dialog.dismiss();
    }

    /**
     * Cancel for the media output dialog: an optional pulse and a close, with the field, the
     * stored value and the icon unchanged.
     */
    private static final void onMediaOutputCancelClick(SettingsActivitySound this$0, AlertDialog dialog, View view) {
        if (this$0.hapticFeedback) {
            ActivityHelper.performHapticFeedback(this$0);
        }
        dialog.dismiss();
    }

    /**
     * Key handler for the media output dialog: key code 4 dismisses, false is returned so the
     * event continues, and the action is not checked.
     */
    public static final boolean onListDialogKey(AlertDialog dialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == 4) {
            dialog.dismiss();
        }
        return false;
    }

    /**
     * Swaps the media output icon for the selected index. 0 shows ic_sounds_enabled and 1 shows
     * ic_countdown. Any other value returns early and leaves the current image in place.
     */
    public final void setSoundMediaOutputImage(int selectedItem) {
        SettingsSoundBinding binding;
        int resource;
        switch (selectedItem) {
            case 0:
                binding = this.binding;
                resource = R.drawable.ic_sounds_enabled;
                break;
            case 1:
                binding = this.binding;
                resource = R.drawable.ic_countdown;
                break;
            default:
                return;
        }
        // Resolves the drawable with the activity's context, so the theme set in onCreate applies
        // to it.
        Drawable vector = ContextCompat.getDrawable(this, resource);
        binding.settingsSoundMediaOutputImage.setImageDrawable(vector);
    }

    /**
     * Removes the tooltip from a tab's view by setting null. A null tab, which getTabAt can
     * return, is skipped.
     */
    public final void setTooltipText(TabLayout.Tab tab) {
        if (tab != null) {
            TooltipCompat.setTooltipText(tab.view, null);
        }
    }

    /**
     * Loads one item's four sound selections into the view model, writing each value to both its
     * current setter and its stored setter. Example: called with 2, 4, 1, 3, both the current and
     * stored count-work values become 2, and so on for the other three.
     */
    public final void updateViewModelSound(int soundCountWork, int soundCountRest, int soundFinalWork, int soundFinalRest) {
        // The current values are set first and the stored copies after, so the two sets hold the
        // same numbers when the method returns.
        getViewModel().setSoundCountWork(soundCountWork);
        getViewModel().setSoundCountRest(soundCountRest);
        getViewModel().setSoundFinalWork(soundFinalWork);
        getViewModel().setSoundFinalRest(soundFinalRest);
        getViewModel().setStoredSoundCountWork(soundCountWork);
        getViewModel().setStoredSoundCountRest(soundCountRest);
        getViewModel().setStoredSoundFinalWork(soundFinalWork);
        getViewModel().setStoredSoundFinalRest(soundFinalRest);
    }

    /**
     * Toggles audio ducking and stores the new state at once. Example: true becomes false, and
     * storeAudioDucking(false) is called. The switch itself is not touched here.
     */
    public final void audioDuckingOnClick(View view) {
        if (this.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        // The old value is read first so the flip and the stored value are derived from the same
        // starting state.
        boolean audioDucking = this.audioDucking;
        this.audioDucking = !audioDucking;
        getViewModel().storeAudioDucking(this.audioDucking);
    }

    /**
     * Toggles the collection sound flag and sets the switch to match. The change is only held in
     * memory until onPause passes it to updateCollectionItem.
     */
    public final void collectionSoundOnClick(View view) {
        if (this.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        boolean collectionSound = this.collectionSound;
        this.collectionSound = !collectionSound;
        SettingsSoundBinding binding = this.binding;
        // !collectionSound uses the old value, which equals the field's new value. Example: false
        // before the click gives true in both the field and the switch.
        binding.settingsSoundCollectionSwitch.setChecked(!collectionSound);
    }

    /**
     * Every exit through finish gets the slide animation pair, including the toolbar navigation
     * button.
     */
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the given left and right slide animations apply to this
        // closing transition.
        ActivityHelper.overrideTransition(this, false, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Sets up the screen in a fixed order: mode flags, theme, view binding, window insets,
     * headline, toolbar, purpose, haptic observer, then mode-specific data, the sound pool and the
     * sound-action observer. If any required view is missing from the layout, it throws instead of
     * returning.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base setup runs first, before the intent is read or the theme is chosen.
        super.onCreate(savedInstanceState);

        // Both extras default to false, so a plain launch opens the general settings mode.
        this.fromPresetActivity = getIntent().getBooleanExtra("fromPresetActivity", false);
        this.fromCollectionActivity = getIntent().getBooleanExtra("fromCollectionActivity", false);
        int themeId;
        // In the general mode the theme comes from the cached GlobalState.themeResId, or from the
        // stored index when the cache is null. In preset or collection mode it comes from
        // GlobalState.presetTheme.
        if (!this.fromPresetActivity && !fromCollectionActivity) {
            Integer cachedTheme = GlobalState.themeResId;
            if (cachedTheme != null) {
                themeId = cachedTheme;
            } else {
                // Starts at -1 and keeps that value when loading fails. ThemeMapper then receives
                // -1.
                int themeIndex = -1;
                try {
                    // runBlocking holds the main thread until ThemeIndexLoader finishes. Any
                    // exception it throws is caught and leaves the index at -1.
                    themeIndex = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ThemeIndexLoader(this, null))).intValue();
                } catch (Exception e) {
                    // keep the default index when the stored theme cannot be read
                }
                // Converts the index into a style resource id for setTheme.
                themeId = ThemeMapper.toThemeResId(themeIndex);
            }
        } else {
            themeId = GlobalState.presetTheme;
        }
        // Applied before the layout is inflated, so the inflated views resolve their attributes
        // against this theme.
        setTheme(themeId);
        // Inflated with no parent and not attached; the root is later cast to ConstraintLayout for
        // the binding and passed to setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_settings_sound, null, false);
        // i always holds the id of the view being checked. When a lookup returns null the chain
        // falls through to the throw at the end, and i then names the missing view.
        int i = R.id.settingSoundCountAmountRestAmount;
        // Each lookup searches the inflated tree. Several of the views found are only checked for
        // presence and are not passed into the binding constructor.
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountRestAmount);
        if (textView != null) {
            i = R.id.settingSoundCountAmountRestAmountHint;
            TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountRestAmountHint);
            if (textView2 != null) {
                i = R.id.settingSoundCountAmountRestDescription;
                TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountRestDescription);
                if (textView3 != null) {
                    i = R.id.settingSoundCountAmountRestGuidelineVerticalLeft;
                    Guideline guideline = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountRestGuidelineVerticalLeft);
                    if (guideline != null) {
                        i = R.id.settingSoundCountAmountRestGuidelineVerticalRight;
                        Guideline guideline2 = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountRestGuidelineVerticalRight);
                        if (guideline2 != null) {
                            i = R.id.settingSoundCountAmountRestHeadline;
                            TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountRestHeadline);
                            if (textView4 != null) {
                                i = R.id.settingSoundCountAmountRestImage;
                                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountRestImage);
                                if (imageView != null) {
                                    i = R.id.settingSoundCountAmountRestLayout;
                                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountRestLayout);
                                    if (constraintLayout != null) {
                                        i = R.id.settingSoundCountAmountRestLayoutAmount;
                                        CustomConstraintLayout customConstraintLayout = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountRestLayoutAmount);
                                        if (customConstraintLayout != null) {
                                            i = R.id.settingSoundCountAmountWorkAmount;
                                            TextView textView5 = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountWorkAmount);
                                            if (textView5 != null) {
                                                i = R.id.settingSoundCountAmountWorkAmountHint;
                                                TextView textView6 = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountWorkAmountHint);
                                                if (textView6 != null) {
                                                    i = R.id.settingSoundCountAmountWorkDescription;
                                                    TextView textView7 = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountWorkDescription);
                                                    if (textView7 != null) {
                                                        i = R.id.settingSoundCountAmountWorkGuidelineVerticalLeft;
                                                        Guideline guideline3 = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountWorkGuidelineVerticalLeft);
                                                        if (guideline3 != null) {
                                                            i = R.id.settingSoundCountAmountWorkGuidelineVerticalRight;
                                                            Guideline guideline4 = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountWorkGuidelineVerticalRight);
                                                            if (guideline4 != null) {
                                                                i = R.id.settingSoundCountAmountWorkHeadline;
                                                                TextView textView8 = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountWorkHeadline);
                                                                if (textView8 != null) {
                                                                    i = R.id.settingSoundCountAmountWorkImage;
                                                                    ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountWorkImage);
                                                                    if (imageView2 != null) {
                                                                        i = R.id.settingSoundCountAmountWorkLayout;
                                                                        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountWorkLayout);
                                                                        if (constraintLayout2 != null) {
                                                                            i = R.id.settingSoundCountAmountWorkLayoutAmount;
                                                                            CustomConstraintLayout customConstraintLayout2 = ViewBindings.findChildViewById(inflate, R.id.settingSoundCountAmountWorkLayoutAmount);
                                                                            if (customConstraintLayout2 != null) {
                                                                                i = R.id.settingsAudioDuckingDescription;
                                                                                TextView textView9 = ViewBindings.findChildViewById(inflate, R.id.settingsAudioDuckingDescription);
                                                                                if (textView9 != null) {
                                                                                    i = R.id.settingsAudioDuckingGuidelineVerticalLeft;
                                                                                    Guideline guideline5 = ViewBindings.findChildViewById(inflate, R.id.settingsAudioDuckingGuidelineVerticalLeft);
                                                                                    if (guideline5 != null) {
                                                                                        i = R.id.settingsAudioDuckingGuidelineVerticalRight;
                                                                                        Guideline guideline6 = ViewBindings.findChildViewById(inflate, R.id.settingsAudioDuckingGuidelineVerticalRight);
                                                                                        if (guideline6 != null) {
                                                                                            i = R.id.settingsAudioDuckingHeadline;
                                                                                            TextView textView10 = ViewBindings.findChildViewById(inflate, R.id.settingsAudioDuckingHeadline);
                                                                                            if (textView10 != null) {
                                                                                                i = R.id.settingsAudioDuckingImage;
                                                                                                ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.settingsAudioDuckingImage);
                                                                                                if (imageView3 != null) {
                                                                                                    i = R.id.settingsAudioDuckingLayout;
                                                                                                    ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(inflate, R.id.settingsAudioDuckingLayout);
                                                                                                    if (constraintLayout3 != null) {
                                                                                                        i = R.id.settingsAudioDuckingSwitch;
                                                                                                        Switch switchView = ViewBindings.findChildViewById(inflate, R.id.settingsAudioDuckingSwitch);
                                                                                                        if (switchView != null) {
                                                                                                            i = R.id.settingsSoundCollectionDescription;
                                                                                                            TextView textView11 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundCollectionDescription);
                                                                                                            if (textView11 != null) {
                                                                                                                i = R.id.settingsSoundCollectionGuidelineVerticalLeft;
                                                                                                                Guideline guideline7 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundCollectionGuidelineVerticalLeft);
                                                                                                                if (guideline7 != null) {
                                                                                                                    i = R.id.settingsSoundCollectionGuidelineVerticalRight;
                                                                                                                    Guideline guideline8 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundCollectionGuidelineVerticalRight);
                                                                                                                    if (guideline8 != null) {
                                                                                                                        i = R.id.settingsSoundCollectionHeadline;
                                                                                                                        TextView textView12 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundCollectionHeadline);
                                                                                                                        if (textView12 != null) {
                                                                                                                            i = R.id.settingsSoundCollectionImage;
                                                                                                                            ImageView imageView4 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundCollectionImage);
                                                                                                                            if (imageView4 != null) {
                                                                                                                                i = R.id.settingsSoundCollectionLayout;
                                                                                                                                ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundCollectionLayout);
                                                                                                                                if (constraintLayout4 != null) {
                                                                                                                                    i = R.id.settingsSoundCollectionSwitch;
                                                                                                                                    Switch switchView2 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundCollectionSwitch);
                                                                                                                                    if (switchView2 != null) {
                                                                                                                                        i = R.id.settingsSoundCountGuidelineVerticalLeft;
                                                                                                                                        Guideline guideline9 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundCountGuidelineVerticalLeft);
                                                                                                                                        if (guideline9 != null) {
                                                                                                                                            i = R.id.settingsSoundCountHeadline;
                                                                                                                                            TextView textView13 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundCountHeadline);
                                                                                                                                            if (textView13 != null) {
                                                                                                                                                i = R.id.settingsSoundCountTabLayout;
                                                                                                                                                // The tab layouts and pagers found here are the ones
                                                                                                                                                // initializeSoundSelection later fills through the
                                                                                                                                                // binding.
                                                                                                                                                TabLayout tabLayout = ViewBindings.findChildViewById(inflate, R.id.settingsSoundCountTabLayout);
                                                                                                                                                if (tabLayout != null) {
                                                                                                                                                    i = R.id.settingsSoundCountViewPager;
                                                                                                                                                    ViewPager2 viewPager2 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundCountViewPager);
                                                                                                                                                    if (viewPager2 != null) {
                                                                                                                                                        i = R.id.settingsSoundFinalGuidelineVerticalLeft;
                                                                                                                                                        Guideline guideline10 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalGuidelineVerticalLeft);
                                                                                                                                                        if (guideline10 != null) {
                                                                                                                                                            i = R.id.settingsSoundFinalHeadline;
                                                                                                                                                            TextView textView14 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalHeadline);
                                                                                                                                                            if (textView14 != null) {
                                                                                                                                                                i = R.id.settingsSoundFinalRepetitionCompletedAmount;
                                                                                                                                                                TextView textView15 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionCompletedAmount);
                                                                                                                                                                if (textView15 != null) {
                                                                                                                                                                    i = R.id.settingsSoundFinalRepetitionCompletedAmountHint;
                                                                                                                                                                    TextView textView16 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionCompletedAmountHint);
                                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                                        i = R.id.settingsSoundFinalRepetitionCompletedDescription;
                                                                                                                                                                        TextView textView17 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionCompletedDescription);
                                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                                            i = R.id.settingsSoundFinalRepetitionCompletedGuidelineVerticalLeft;
                                                                                                                                                                            Guideline guideline11 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionCompletedGuidelineVerticalLeft);
                                                                                                                                                                            if (guideline11 != null) {
                                                                                                                                                                                i = R.id.settingsSoundFinalRepetitionCompletedGuidelineVerticalRight;
                                                                                                                                                                                Guideline guideline12 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionCompletedGuidelineVerticalRight);
                                                                                                                                                                                if (guideline12 != null) {
                                                                                                                                                                                    i = R.id.settingsSoundFinalRepetitionCompletedHeadline;
                                                                                                                                                                                    TextView textView18 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionCompletedHeadline);
                                                                                                                                                                                    if (textView18 != null) {
                                                                                                                                                                                        i = R.id.settingsSoundFinalRepetitionCompletedImage;
                                                                                                                                                                                        ImageView imageView5 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionCompletedImage);
                                                                                                                                                                                        if (imageView5 != null) {
                                                                                                                                                                                            i = R.id.settingsSoundFinalRepetitionCompletedLayout;
                                                                                                                                                                                            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionCompletedLayout);
                                                                                                                                                                                            if (constraintLayout5 != null) {
                                                                                                                                                                                                i = R.id.settingsSoundFinalRepetitionCompletedLayoutAmount;
                                                                                                                                                                                                CustomConstraintLayout customConstraintLayout3 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionCompletedLayoutAmount);
                                                                                                                                                                                                if (customConstraintLayout3 != null) {
                                                                                                                                                                                                    i = R.id.settingsSoundFinalRepetitionFinishedAmount;
                                                                                                                                                                                                    TextView textView19 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionFinishedAmount);
                                                                                                                                                                                                    if (textView19 != null) {
                                                                                                                                                                                                        i = R.id.settingsSoundFinalRepetitionFinishedAmountHint;
                                                                                                                                                                                                        TextView textView20 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionFinishedAmountHint);
                                                                                                                                                                                                        if (textView20 != null) {
                                                                                                                                                                                                            i = R.id.settingsSoundFinalRepetitionFinishedDescription;
                                                                                                                                                                                                            TextView textView21 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionFinishedDescription);
                                                                                                                                                                                                            if (textView21 != null) {
                                                                                                                                                                                                                i = R.id.settingsSoundFinalRepetitionFinishedGuidelineVerticalLeft;
                                                                                                                                                                                                                Guideline guideline13 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionFinishedGuidelineVerticalLeft);
                                                                                                                                                                                                                if (guideline13 != null) {
                                                                                                                                                                                                                    i = R.id.settingsSoundFinalRepetitionFinishedGuidelineVerticalRight;
                                                                                                                                                                                                                    Guideline guideline14 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionFinishedGuidelineVerticalRight);
                                                                                                                                                                                                                    if (guideline14 != null) {
                                                                                                                                                                                                                        i = R.id.settingsSoundFinalRepetitionFinishedHeadline;
                                                                                                                                                                                                                        TextView textView22 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionFinishedHeadline);
                                                                                                                                                                                                                        if (textView22 != null) {
                                                                                                                                                                                                                            i = R.id.settingsSoundFinalRepetitionFinishedImage;
                                                                                                                                                                                                                            ImageView imageView6 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionFinishedImage);
                                                                                                                                                                                                                            if (imageView6 != null) {
                                                                                                                                                                                                                                i = R.id.settingsSoundFinalRepetitionFinishedLayout;
                                                                                                                                                                                                                                ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionFinishedLayout);
                                                                                                                                                                                                                                if (constraintLayout6 != null) {
                                                                                                                                                                                                                                    i = R.id.settingsSoundFinalRepetitionFinishedLayoutAmount;
                                                                                                                                                                                                                                    CustomConstraintLayout customConstraintLayout4 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalRepetitionFinishedLayoutAmount);
                                                                                                                                                                                                                                    if (customConstraintLayout4 != null) {
                                                                                                                                                                                                                                        i = R.id.settingsSoundFinalTabLayout;
                                                                                                                                                                                                                                        TabLayout tabLayout2 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalTabLayout);
                                                                                                                                                                                                                                        if (tabLayout2 != null) {
                                                                                                                                                                                                                                            i = R.id.settingsSoundFinalViewPager;
                                                                                                                                                                                                                                            ViewPager2 viewPager22 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundFinalViewPager);
                                                                                                                                                                                                                                            if (viewPager22 != null) {
                                                                                                                                                                                                                                                i = R.id.settingsSoundLayout;
                                                                                                                                                                                                                                                LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.settingsSoundLayout);
                                                                                                                                                                                                                                                if (linearLayout != null) {
                                                                                                                                                                                                                                                    i = R.id.settingsSoundMediaOutputDescription;
                                                                                                                                                                                                                                                    TextView textView23 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundMediaOutputDescription);
                                                                                                                                                                                                                                                    if (textView23 != null) {
                                                                                                                                                                                                                                                        i = R.id.settingsSoundMediaOutputGuidelineVerticalLeft;
                                                                                                                                                                                                                                                        Guideline guideline15 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundMediaOutputGuidelineVerticalLeft);
                                                                                                                                                                                                                                                        if (guideline15 != null) {
                                                                                                                                                                                                                                                            i = R.id.settingsSoundMediaOutputGuidelineVerticalRight;
                                                                                                                                                                                                                                                            Guideline guideline16 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundMediaOutputGuidelineVerticalRight);
                                                                                                                                                                                                                                                            if (guideline16 != null) {
                                                                                                                                                                                                                                                                i = R.id.settingsSoundMediaOutputHeadline;
                                                                                                                                                                                                                                                                TextView textView24 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundMediaOutputHeadline);
                                                                                                                                                                                                                                                                if (textView24 != null) {
                                                                                                                                                                                                                                                                    i = R.id.settingsSoundMediaOutputImage;
                                                                                                                                                                                                                                                                    ImageView imageView7 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundMediaOutputImage);
                                                                                                                                                                                                                                                                    if (imageView7 != null) {
                                                                                                                                                                                                                                                                        i = R.id.settingsSoundMediaOutputLayout;
                                                                                                                                                                                                                                                                        ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundMediaOutputLayout);
                                                                                                                                                                                                                                                                        if (constraintLayout7 != null) {
                                                                                                                                                                                                                                                                            i = R.id.settingsSoundToolbar;
                                                                                                                                                                                                                                                                            Toolbar toolbar = ViewBindings.findChildViewById(inflate, R.id.settingsSoundToolbar);
                                                                                                                                                                                                                                                                            if (toolbar != null) {
                                                                                                                                                                                                                                                                                i = R.id.settingsSoundToolbarLayout;
                                                                                                                                                                                                                                                                                AppBarLayout appBarLayout = ViewBindings.findChildViewById(inflate, R.id.settingsSoundToolbarLayout);
                                                                                                                                                                                                                                                                                if (appBarLayout != null) {
                                                                                                                                                                                                                                                                                    i = R.id.settingsSoundToolbarTitle;
                                                                                                                                                                                                                                                                                    TextView textView25 = ViewBindings.findChildViewById(inflate, R.id.settingsSoundToolbarTitle);
                                                                                                                                                                                                                                                                                    if (textView25 != null) {
                                                                                                                                                                                                                                                                                        // The argument order must match
                                                                                                                                                                                                                                                                                        // SettingsSoundBinding's constructor. The binding is
                                                                                                                                                                                                                                                                                        // assigned before setContentView and before
                                                                                                                                                                                                                                                                                        // everything below, which reads this.binding.
                                                                                                                                                                                                                                                                                        this.binding = new SettingsSoundBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4, imageView, constraintLayout, textView5, textView6, textView7, textView8, imageView2, constraintLayout2, imageView3, constraintLayout3, switchView, constraintLayout4, switchView2, tabLayout, viewPager2, textView15, textView16, constraintLayout5, textView19, textView20, constraintLayout6, tabLayout2, viewPager22, linearLayout, imageView7, constraintLayout7, toolbar, appBarLayout, textView25);
                                                                                                                                                                                                                                                                                        setContentView(inflate);
                                                                                                                                                                                                                                                                                        // Lets content draw behind the system bars; the two
                                                                                                                                                                                                                                                                                        // insets listeners below then pad the toolbar layout
                                                                                                                                                                                                                                                                                        // and the main layout.
                                                                                                                                                                                                                                                                                        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                                                                                                                                                                                                                                                                                        // The navigation bar is made see-through, so the
                                                                                                                                                                                                                                                                                        // padded main layout shows beneath it.
                                                                                                                                                                                                                                                                                        getWindow().setNavigationBarColor(Color.TRANSPARENT);

                                                                                                                                                                                                                                                                                        SettingsSoundBinding binding2 = this.binding;
                                                                                                                                                                                                                                                                                        // The toolbar layout takes the type 1 insets as its
                                                                                                                                                                                                                                                                                        // padding.
                                                                                                                                                                                                                                                                                        ViewCompat.setOnApplyWindowInsetsListener(binding2.settingsSoundToolbarLayout, (v, insets) -> applyStartWindowInsets(v, insets));

                                                                                                                                                                                                                                                                                        SettingsSoundBinding binding3 = this.binding;
                                                                                                                                                                                                                                                                                        // The main settings layout takes the type 2 insets
                                                                                                                                                                                                                                                                                        // as its padding.
                                                                                                                                                                                                                                                                                        ViewCompat.setOnApplyWindowInsetsListener(binding3.settingsSoundLayout, (v, insets) -> applyEndWindowInsets(v, insets));

                                                                                                                                                                                                                                                                                        SettingsSoundBinding binding5 = this.binding;
                                                                                                                                                                                                                                                                                        // Preset mode wins over collection mode, which wins
                                                                                                                                                                                                                                                                                        // over the general headline. Example: both flags
                                                                                                                                                                                                                                                                                        // false gives settingsSoundHeadline.
                                                                                                                                                                                                                                                                                        int headlineRes = this.fromPresetActivity ? R.string.settingsSoundPresetHeadline :
                                                                                                                                                                                                                                                                                                this.fromCollectionActivity ? R.string.settingsSoundCollectionHeadline : R.string.settingsSoundHeadline;
                                                                                                                                                                                                                                                                                        String headline = getString(headlineRes);
                                                                                                                                                                                                                                                                                        TextView textView26 = binding5.settingsSoundToolbarTitle;
                                                                                                                                                                                                                                                                                        textView26.setText(headline);

                                                                                                                                                                                                                                                                                        SettingsSoundBinding binding7 = this.binding;
                                                                                                                                                                                                                                                                                        // The navigation icon closes the screen through
                                                                                                                                                                                                                                                                                        // onToolbarNavigationClick, with a pulse first when
                                                                                                                                                                                                                                                                                        // haptics are on.
                                                                                                                                                                                                                                                                                        View.OnClickListener clickListener = v -> onToolbarNavigationClick(this, v);
                                                                                                                                                                                                                                                                                        binding7.settingsSoundToolbar.setNavigationOnClickListener(clickListener);

                                                                                                                                                                                                                                                                                        try {
                                                                                                                                                                                                                                                                                        // Blocks the main thread until PurposeLoader
                                                                                                                                                                                                                                                                                        // returns. An interrupt is rethrown as
                                                                                                                                                                                                                                                                                        // IllegalStateException, and other exceptions
                                                                                                                                                                                                                                                                                        // propagate, unlike the theme load, which catches
                                                                                                                                                                                                                                                                                        // them.
                                                                                                                                                                                                                                                                                        this.purpose = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PurposeLoader(this, null))).intValue();
                                                                                                                                                                                                                                                                                        } catch (InterruptedException e) {
                                                                                                                                                                                                                                                                                            throw new IllegalStateException(e);
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // Only purpose 1 replaces the four amount texts with
                                                                                                                                                                                                                                                                                        // the run and walk strings. Other values keep the
                                                                                                                                                                                                                                                                                        // work and rest texts from the layout.
                                                                                                                                                                                                                                                                                        if (purpose == 1) {
                                                                                                                                                                                                                                                                                            SettingsSoundBinding binding9 = this.binding;
                                                                                                                                                                                                                                                                                            TextView workHeadlineView = binding9.settingSoundCountAmountWorkHeadline;
                                                                                                                                                                                                                                                                                            String runHeadline = getString(R.string.settingsSoundCountAmountRunHeadline);
                                                                                                                                                                                                                                                                                            workHeadlineView.setText(runHeadline);
                                                                                                                                                                                                                                                                                            SettingsSoundBinding binding11 = this.binding;
                                                                                                                                                                                                                                                                                            TextView restHeadlineView = binding11.settingSoundCountAmountRestHeadline;
                                                                                                                                                                                                                                                                                            String walkHeadline = getString(R.string.settingsSoundCountAmountWalkHeadline);
                                                                                                                                                                                                                                                                                            restHeadlineView.setText(walkHeadline);
                                                                                                                                                                                                                                                                                            SettingsSoundBinding binding12 = this.binding;
                                                                                                                                                                                                                                                                                            TextView workDescriptionView = binding12.settingSoundCountAmountWorkDescription;
                                                                                                                                                                                                                                                                                            String runDescription = getString(R.string.settingsSoundCountAmountRunDescription);
                                                                                                                                                                                                                                                                                            workDescriptionView.setText(runDescription);
                                                                                                                                                                                                                                                                                            SettingsSoundBinding binding13 = this.binding;
                                                                                                                                                                                                                                                                                            TextView restDescriptionView = binding13.settingSoundCountAmountRestDescription;
                                                                                                                                                                                                                                                                                            String walkDescription = getString(R.string.settingsSoundCountAmountWalkDescription);
                                                                                                                                                                                                                                                                                            restDescriptionView.setText(walkDescription);
                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                        // The haptic feedback observer is registered in
                                                                                                                                                                                                                                                                                        // every mode, before the mode branch below.
                                                                                                                                                                                                                                                                                        SoundSettingsCallback hapticCallback = new SoundSettingsCallback(this, 5);
                                                                                                                                                                                                                                                                                        getViewModel().getHapticFeedback().observe(this, new LiveDataObserverWrapper(26, hapticCallback));

                                                                                                                                                                                                                                                                                        // Preset and collection modes hide the general
                                                                                                                                                                                                                                                                                        // settings sections and load one item's sounds
                                                                                                                                                                                                                                                                                        // instead of the stored general settings.
                                                                                                                                                                                                                                                                                        if (this.fromPresetActivity || fromCollectionActivity) {

                                                                                                                                                                                                                                                                                            SettingsSoundBinding binding14 = this.binding;
                                                                                                                                                                                                                                                                                            // Hides ducking, both count amounts, both
                                                                                                                                                                                                                                                                                            // repetitions and media output, since these editors
                                                                                                                                                                                                                                                                                            // write general settings and not the item.
                                                                                                                                                                                                                                                                                            binding14.settingsAudioDuckingLayout.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                                            SettingsSoundBinding binding15 = this.binding;
                                                                                                                                                                                                                                                                                            binding15.settingSoundCountAmountWorkLayout.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                                            SettingsSoundBinding binding16 = this.binding;
                                                                                                                                                                                                                                                                                            binding16.settingSoundCountAmountRestLayout.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                                            SettingsSoundBinding binding17 = this.binding;
                                                                                                                                                                                                                                                                                            binding17.settingsSoundFinalRepetitionCompletedLayout.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                                            SettingsSoundBinding binding18 = this.binding;
                                                                                                                                                                                                                                                                                            binding18.settingsSoundFinalRepetitionFinishedLayout.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                                            SettingsSoundBinding binding19 = this.binding;
                                                                                                                                                                                                                                                                                            binding19.settingsSoundMediaOutputLayout.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                                            // Placeholders that one of the two inner branches
                                                                                                                                                                                                                                                                                            // overwrites. One of them always runs, because this
                                                                                                                                                                                                                                                                                            // block is entered only when a mode flag is set.
                                                                                                                                                                                                                                                                                            int soundCountWork = 0;
                                                                                                                                                                                                                                                                                            int soundCountRest = 0;
                                                                                                                                                                                                                                                                                            int soundFinalWork = 0;
                                                                                                                                                                                                                                                                                            int soundFinalRest = 0;
                                                                                                                                                                                                                                                                                            if (this.fromPresetActivity) {
                                                                                                                                                                                                                                                                                                SettingsSoundViewModel viewModel = getViewModel();
                                                                                                                                                                                                                                                                                                // The "itemId" extra is required in preset mode;
                                                                                                                                                                                                                                                                                                // checkNotNull throws when it is absent, before the
                                                                                                                                                                                                                                                                                                // view model lookup.
                                                                                                                                                                                                                                                                                                String it = getIntent().getStringExtra("itemId");
                                                                                                                                                                                                                                                                                                Intrinsics.checkNotNull(it);
                                                                                                                                                                                                                                                                                                PresetItem presetItem = viewModel.getPresetItem(it);
                                                                                                                                                                                                                                                                                                soundCountWork = presetItem.getSoundCountWork();
                                                                                                                                                                                                                                                                                                soundCountRest = presetItem.getSoundCountRest();
                                                                                                                                                                                                                                                                                                soundFinalWork = presetItem.getSoundFinalWork();
                                                                                                                                                                                                                                                                                                soundFinalRest = presetItem.getSoundFinalRest();
                                                                                                                                                                                                                                                                                                // The item's values reach the view model before
                                                                                                                                                                                                                                                                                                // initializeSoundSelection creates the pages.
                                                                                                                                                                                                                                                                                                updateViewModelSound(soundCountWork, soundCountRest, soundFinalWork, soundFinalRest);
                                                                                                                                                                                                                                                                                                initializeSoundSelection();
                                                                                                                                                                                                                                                                                            } else if (fromCollectionActivity) {
                                                                                                                                                                                                                                                                                                SettingsSoundViewModel viewModel = getViewModel();
                                                                                                                                                                                                                                                                                                String it = getIntent().getStringExtra("itemId");
                                                                                                                                                                                                                                                                                                // The "itemId" extra is required here too; a missing
                                                                                                                                                                                                                                                                                                // id fails at checkNotNull.
                                                                                                                                                                                                                                                                                                Intrinsics.checkNotNull(it);
                                                                                                                                                                                                                                                                                                CollectionItem collectionItem = viewModel.getCollectionItem(it);
                                                                                                                                                                                                                                                                                                SettingsSoundBinding binding20 = this.binding;
                                                                                                                                                                                                                                                                                                // The collection switch section is made visible only
                                                                                                                                                                                                                                                                                                // in collection mode.
                                                                                                                                                                                                                                                                                                binding20.settingsSoundCollectionLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                                                                                                this.collectionSound = collectionItem.getCollectionSound();
                                                                                                                                                                                                                                                                                                // Stores the initial flag in the view model, while
                                                                                                                                                                                                                                                                                                // the field keeps the working copy that onPause
                                                                                                                                                                                                                                                                                                // writes back.
                                                                                                                                                                                                                                                                                                getViewModel().setStoredCollectionSound(this.collectionSound);
                                                                                                                                                                                                                                                                                                SettingsSoundBinding binding21 = this.binding;
                                                                                                                                                                                                                                                                                                // The switch starts at the item's stored value;
                                                                                                                                                                                                                                                                                                // later flips go through collectionSoundOnClick.
                                                                                                                                                                                                                                                                                                binding21.settingsSoundCollectionSwitch.setChecked(this.collectionSound);
                                                                                                                                                                                                                                                                                                soundCountWork = collectionItem.getSoundCountWork();
                                                                                                                                                                                                                                                                                                soundCountRest = collectionItem.getSoundCountRest();
                                                                                                                                                                                                                                                                                                soundFinalWork = collectionItem.getSoundFinalWork();
                                                                                                                                                                                                                                                                                                soundFinalRest = collectionItem.getSoundFinalRest();
                                                                                                                                                                                                                                                                                                updateViewModelSound(soundCountWork, soundCountRest, soundFinalWork, soundFinalRest);
                                                                                                                                                                                                                                                                                                initializeSoundSelection();
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                            try {
                                                                                                                                                                                                                                                                                            // Blocks until SoundSettingsLoader finishes. An
                                                                                                                                                                                                                                                                                            // interrupt becomes IllegalStateException, as with
                                                                                                                                                                                                                                                                                            // the purpose load.
                                                                                                                                                                                                                                                                                            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SoundSettingsLoader(this, null));
                                                                                                                                                                                                                                                                                            } catch (InterruptedException e) {
                                                                                                                                                                                                                                                                                                throw new IllegalStateException(e);
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                            // The pages are built after the stored settings have
                                                                                                                                                                                                                                                                                            // loaded.
                                                                                                                                                                                                                                                                                            initializeSoundSelection();

                                                                                                                                                                                                                                                                                            // The observers for ducking, media output, both
                                                                                                                                                                                                                                                                                            // counts and both repetitions are registered only in
                                                                                                                                                                                                                                                                                            // the general mode, where their sections stay
                                                                                                                                                                                                                                                                                            // visible.
                                                                                                                                                                                                                                                                                            SoundSettingsCallback audioDuckingCallback = new SoundSettingsCallback(this, 6);
                                                                                                                                                                                                                                                                                            getViewModel().getAudioDucking().observe(this, new LiveDataObserverWrapper(26, audioDuckingCallback));

                                                                                                                                                                                                                                                                                            SoundSettingsCallback mediaOutputCallback = new SoundSettingsCallback(this, 7);
                                                                                                                                                                                                                                                                                            getViewModel().getSoundMediaOutput().observe(this, new LiveDataObserverWrapper(26, mediaOutputCallback));

                                                                                                                                                                                                                                                                                            SoundSettingsCallback countWorkCallback = new SoundSettingsCallback(this, 0);
                                                                                                                                                                                                                                                                                            getViewModel().getSoundCountAmountWork().observe(this, new LiveDataObserverWrapper(26, countWorkCallback));

                                                                                                                                                                                                                                                                                            SoundSettingsCallback countRestCallback = new SoundSettingsCallback(this, 1);
                                                                                                                                                                                                                                                                                            getViewModel().getSoundCountAmountRest().observe(this, new LiveDataObserverWrapper(26, countRestCallback));

                                                                                                                                                                                                                                                                                            SoundSettingsCallback finalCompletedCallback = new SoundSettingsCallback(this, 2);
                                                                                                                                                                                                                                                                                            getViewModel().getSoundFinalRepetitionCompleted().observe(this, new LiveDataObserverWrapper(26, finalCompletedCallback));

                                                                                                                                                                                                                                                                                            SoundSettingsCallback finalFinishedCallback = new SoundSettingsCallback(this, 3);
                                                                                                                                                                                                                                                                                            getViewModel().getSoundFinalRepetitionFinished().observe(this, new LiveDataObserverWrapper(26, finalFinishedCallback));
                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                        // Attributes for the pool: sonification content
                                                                                                                                                                                                                                                                                        // played with media usage.
                                                                                                                                                                                                                                                                                        AudioAttributes     attributes = new AudioAttributes.Builder()
                                                                                                                                                                                                                                                                                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                                                                                                                                                                                                                                                                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                                                                                                                                                                                                                                                                                .build();

                                                                                                                                                                                                                                                                                        // The pool mixes at most five streams at once, using
                                                                                                                                                                                                                                                                                        // the attributes above.
                                                                                                                                                                                                                                                                                        SoundPool           pool       = new SoundPool.Builder()
                                                                                                                                                                                                                                                                                                .setMaxStreams(5)
                                                                                                                                                                                                                                                                                                .setAudioAttributes(attributes)
                                                                                                                                                                                                                                                                                                .build();

                                                                                                                                                                                                                                                                                        // The pool is assigned before the sound-action
                                                                                                                                                                                                                                                                                        // observer is registered below.
                                                                                                                                                                                                                                                                                        this.soundPool = pool;

                                                                                                                                                                                                                                                                                        SoundSettingsCallback soundActionCallback = new SoundSettingsCallback(this, 4);
                                                                                                                                                                                                                                                                                        // The sound-action observer is registered in every
                                                                                                                                                                                                                                                                                        // mode, after the pool field is set.
                                                                                                                                                                                                                                                                                        getViewModel().getSoundActionLiveData().observe(this, new LiveDataObserverWrapper(26, soundActionCallback));

                                                                                                                                                                                                                                                                                        // A successful setup returns here and skips the
                                                                                                                                                                                                                                                                                        // missing-view throw below.
                                                                                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the chain above returned null. The message ends with the
        // resource name of id i, the first view found missing.
        String missingId = "Missing required view with ID: ";
        String missingIdViewName = inflate.getResources().getResourceName(i);
        String message = missingId + missingIdViewName;
        NullPointerException nullPointerException = new NullPointerException(message);
        throw nullPointerException;
    }

    /**
     * Writes the edited item back when the screen pauses. Preset mode calls updatePresetItem, and
     * collection mode calls updateCollectionItem with the current collectionSound flag. The
     * general mode does nothing here, because its dialogs and toggles store as they go.
     */
    @Override
    public void onPause() {
        // The base pause runs before the write-back.
        super.onPause();
        if (this.fromPresetActivity) {
            SettingsSoundViewModel viewModel = getViewModel();
            String stringExtra = getIntent().getStringExtra("itemId");
            // The "itemId" extra must still be present, or checkNotNull throws during the pause.
            Intrinsics.checkNotNull(stringExtra);
            viewModel.updatePresetItem(stringExtra);
        } else if (fromCollectionActivity) {
            SettingsSoundViewModel viewModel2 = getViewModel();
            String stringExtra3 = getIntent().getStringExtra("itemId");
            Intrinsics.checkNotNull(stringExtra3);
            // The in-memory flag is passed here, which is how collectionSoundOnClick's changes are
            // persisted.
            viewModel2.updateCollectionItem(stringExtra3, this.collectionSound);
        }
    }

    /**
     * Rest count click: an optional pulse, then the picker opened for the rest value.
     */
    public final void soundCountAmountRestOnClick(View view) {
        if (this.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        openNumberPickerDialog(false);
    }

    /**
     * Work count click: an optional pulse, then the picker opened for the work value.
     */
    public final void soundCountAmountWorkOnClick(View view) {
        if (this.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        openNumberPickerDialog(true);
    }

    /**
     * Completed repetition click: an optional pulse, then the radio dialog opened for the
     * completed value.
     */
    public final void soundFinalRepetitionCompletedOnClick(View view) {
        if (this.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        openRadioButtonDialog(true);
    }

    /**
     * Finished repetition click: an optional pulse, then the radio dialog opened for the finished
     * value.
     */
    public final void soundFinalRepetitionFinishedOnClick(View view) {
        if (this.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        openRadioButtonDialog(false);
    }

    /**
     * Opens the media output dialog on the shared radio layout with two options. The choice is
     * kept in an IntRef until OK applies it to the field, the view model and the icon.
     */
    public final void soundMediaOutputOnClick(View view) {
        if (this.hapticFeedback) {
            AnalyticsLogger.performHaptic(view, "getContext(...)");
        }
        IntRef selectedSoundMediaOutput = new IntRef();
        // Example: with the default 0 the holder starts at 0 and the first button is preselected.
        selectedSoundMediaOutput.element = this.soundMediaOutput;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
        RadioDialogBinding dlgBinding = RadioDialogBinding.inflate(getLayoutInflater());
        builder.setView(dlgBinding.root);
        builder.setCancelable(true);
        String str = getString(R.string.settingsSoundMediaOutputDialogTitle);
        TextView textView = dlgBinding.title;
        textView.setText(str);
        String str2 = getString(R.string.textViewMedia);
        RadioButton radioButton = dlgBinding.radioButtonOne;
        radioButton.setText(str2);
        String str3 = getString(R.string.textViewAlarm);
        RadioButton radioButton2 = dlgBinding.radioButtonTwo;
        radioButton2.setText(str3);
        RadioButton radioButton3 = dlgBinding.radioButtonThree;
        // The third button is hidden, so only the first two can be checked, and the check listener
        // maps just those two.
        radioButton3.setVisibility(View.GONE);
        // 0 checks the first button and 1 the second. Any other value checks neither, and OK would
        // then keep that value.
        int i10 = selectedSoundMediaOutput.element;
        if (i10 != 0) {
            if (i10 == 1) {
                radioButton2.setChecked(true);
            }
        } else {
            radioButton.setChecked(true);
        }
        // Keeps the holder at 0 or 1 as the user changes the selection.
        RadioGroup.OnCheckedChangeListener radioListener = (group, checkedId) -> onMediaOutputCheckChanged(dlgBinding, selectedSoundMediaOutput, group, checkedId);
        dlgBinding.radioGroup.setOnCheckedChangeListener(radioListener);
        // These two click listeners only pulse; the selection comes from the check-change
        // listener.
        radioButton.setOnClickListener(v -> onMediaOutputOptionClick(this, v));
        radioButton2.setOnClickListener(v -> onMediaOutputHapticClick(this, v));
        AlertDialog dialog = builder.create();
        // OK and Cancel are wired when the dialog is shown, and they share the same holder.
        dialog.setOnShowListener(dialogInterface -> onMediaOutputDialogShow(dlgBinding, this, selectedSoundMediaOutput, dialog, dialogInterface));
        // Back handling goes to onListDialogKey, which dismisses on key code 4 without applying
        // the choice.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> onListDialogKey(dialog, dialogInterface, keyCode, keyEvent));
        dialog.show();
    }
}
