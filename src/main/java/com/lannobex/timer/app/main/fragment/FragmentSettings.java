/*
 * Wires the settings screen: onCreateView subscribes twelve MainViewModel LiveData values to
 * FragmentSettingsObserver and gives each of 25 views a SettingsClickListener keyed by its array
 * index. The public static methods are the bodies those listener classes and the dialog listeners
 * call; each takes the fragment first and reads its public fields as the current values. Toggle
 * rows store the inverse of the cached field, switches store their own checked state, and each
 * radio dialog keeps its pending choice in a Ref shared by its show, change and apply handlers, so
 * only the apply handlers write anything. Screens and outside apps are opened through the private
 * helpers navigate and startActivity.
 */
package com.lannobex.timer.app.main.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.databinding.DialogBinding;
import com.lannobex.timer.databinding.DialogMessageBinding;
import com.lannobex.timer.databinding.FragmentSettingsBinding;
import com.lannobex.timer.databinding.RadioDialogBinding;

import java.util.concurrent.TimeUnit;

import app.ui.ActivityHelper;
import app.ui.listeners.CreationExtrasProvider;
import app.ui.listeners.FragmentLambda;
import app.ui.listeners.FragmentSettingsObserver;
import app.ui.listeners.NumberPickerDialogShowListener;
import app.ui.listeners.RadioCheckedChangeListener;
import app.ui.listeners.SettingsClickListener;
import app.ui.listeners.SettingsClickListener2;
import app.ui.listeners.SettingsDialogClickListener;
import app.ui.listeners.SettingsDialogClickListener2;
import app.ui.listeners.SettingsDialogShowListener;
import app.ui.listeners.SettingsOptionClickListener;
import dialogs.ViewUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import observers.LiveDataObserverWrapper;

/**
 * The settings tab: each row shows a stored setting (through MainViewModel's LiveData and
 * FragmentSettingsObserver) and stores the change through MainViewModel into DataStore; the
 * other rows open the screens, dialogs and apps named on them.
 */
@Keep
public final class FragmentSettings extends Fragment {

    private static final String TAG = "FragmentSettings";
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private FragmentSettingsBinding _binding;
    /**
     * A Lazy: the view model is looked up on the first getViewModel call, not when the fragment is
     * constructed.
     */
    private final Lazy viewModelDelegate;

    /**
     * Cached current values read by the handlers; they hold false or 0 until set.
     */
    public boolean hapticFeedback;
    public boolean vibration;
    public boolean countdown;
    /**
     * Countdown length in milliseconds, used to preset the minute and second pickers.
     */
    public long countdownMilliseconds;
    public boolean overtime;
    public boolean progress;
    public int purpose;
    /**
     * 0 light, 1 dark, anything else follows the system, matching the dark-mode dialog.
     */
    public int nightMode;
    public boolean sequenceSets;
    public boolean sequenceTime;

    public FragmentSettings() {
        // Gives ViewModelLazy the MainViewModel class and three producers; building the delegate
        // does not create the view model.
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new FragmentLambda(this, 1), new FragmentLambda(this, 2), new CreationExtrasProvider(this, 14));
    }

    public final FragmentSettingsBinding getBinding() {
        FragmentSettingsBinding binding = _binding;
        // Throws NullPointerException when used before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModelDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false);
        Log.d(TAG, "onCreateView()");

        // LiveData: each value goes to FragmentSettingsObserver under its action code.
        MainViewModel viewModel = getViewModel();
        viewModel.getHapticFeedback().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(30, new FragmentSettingsObserver(this, 0)));
        viewModel.getCountdown().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(30, new FragmentSettingsObserver(this, 1)));
        viewModel.getCountdownMilliseconds().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(30, new FragmentSettingsObserver(this, 2)));
        viewModel.getPremiumLiveData().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(30, new FragmentSettingsObserver(this, 3)));
        viewModel.getOvertime().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(30, new FragmentSettingsObserver(this, 4)));
        viewModel.getProgress().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(30, new FragmentSettingsObserver(this, 5)));
        viewModel.getPurpose().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(30, new FragmentSettingsObserver(this, 6)));
        viewModel.getAuthStateLiveData().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(30, new FragmentSettingsObserver(this, 7)));
        viewModel.getSequenceSets().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(30, new FragmentSettingsObserver(this, 8)));
        viewModel.getSequenceTime().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(30, new FragmentSettingsObserver(this, 9)));
        viewModel.getNightMode().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(30, new FragmentSettingsObserver(this, 10)));
        viewModel.getVibration().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(30, new FragmentSettingsObserver(this, 11)));

        // Rows, switches and icons, each with its SettingsClickListener index.
        FragmentSettingsBinding b = getBinding();
        // The position in this array is the listener's action code, 0 to 24; inserting or
        // reordering a view changes what every later view does.
        View[] views = {b.darkModeLayout, b.overtimeLayout, b.overtimeSwitch, b.progressLayout, b.progressSwitch,
                b.appearanceLayout, b.appearanceIcon, b.soundLayout, b.purposeLayout, b.sequenceSetsLayout,
                b.sequenceTimeLayout, b.darkModeIcon, b.shareLayout, b.rateLayout, b.aboutLayout, b.helpLayout,
                b.supportLayout, b.vibrationLayout, b.vibrationSwitch, b.hapticFeedbackLayout, b.hapticFeedbackSwitch,
                b.countdownLayout, b.countdownSwitch, b.countdownDurationIcon, b.countdownDurationLayout};
        for (int i = 0; i < views.length; i++) {
            // Codes 25 to 29 are used by the radio buttons of the dark-mode and purpose dialogs,
            // so they do not clash with these.
            views[i].setOnClickListener(new SettingsClickListener(this, i));
        }
        return b.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume shows the bottom navigation again.
        getViewModel().updateBottomNavigationVisibility(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so the binding never outlives the views it holds.
        _binding = null;
    }

    /** Signed in: the account screen; signed out: the login screen. */
    public final void accountOnClick(View view) {
        if (hapticFeedback) ActivityHelper.performHapticFeedback(view.getContext());
        // The destination depends only on whether getUser returns a user.
        navigate(this, getViewModel().getUser() != null ? R.id.fragmentAccount : R.id.fragmentAuthenticateLogin);
    }

    // Static Methods.
    private static void haptic(FragmentSettings fragment, View view) {
        if (fragment.hapticFeedback) ActivityHelper.performHapticFeedback(view.getContext());
    }

    private static void navigate(FragmentSettings fragment, int id) {
        FragmentActivity activity = fragment.getActivity();
        // With no activity attached, nothing happens.
        if (activity != null) ViewUtils.findNavController(activity).navigate(id, null, null);
    }

    private static void startActivity(FragmentSettings fragment, Intent intent) {
        // Any exception while starting, such as no app able to handle the intent, becomes a short
        // toast instead of a crash.
        try {
            fragment.startActivity(intent);
        } catch (Exception exception) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.errorToastNoApp), Toast.LENGTH_SHORT).show();
        }
    }

    public static void vibrationRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        // A row tap stores the inverse of the cached field, not the switch's state.
        fragment.getViewModel().storeVibration(!fragment.vibration);
    }

    public static void vibrationSwitchClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        // By the time the switch's click fires it has already toggled, so isChecked is the new
        // value to store.
        fragment.getViewModel().storeVibration(fragment.getBinding().vibrationSwitch.isChecked());
    }

    public static void hapticFeedbackRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        // Same pattern as vibration: the row inverts the cached value and the switch stores its
        // own state.
        fragment.getViewModel().storeHapticFeedback(!fragment.hapticFeedback);
    }

    public static void hapticFeedbackSwitchClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        fragment.getViewModel().storeHapticFeedback(fragment.getBinding().hapticFeedbackSwitch.isChecked());
    }

    public static void countdownRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        // Same row and switch pattern as vibration.
        fragment.getViewModel().storeCountdown(!fragment.countdown);
    }

    public static void countdownSwitchClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        fragment.getViewModel().storeCountdown(fragment.getBinding().countdownSwitch.isChecked());
    }

    public static void overtimeRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        // Same row and switch pattern as vibration.
        fragment.getViewModel().storeOvertime(!fragment.overtime);
    }

    public static void overtimeSwitchClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        fragment.getViewModel().storeOvertime(fragment.getBinding().overtimeSwitch.isChecked());
    }

    public static void progressRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        // Same row and switch pattern as vibration.
        fragment.getViewModel().storeProgress(!fragment.progress);
    }

    public static void progressSwitchClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        fragment.getViewModel().storeProgress(fragment.getBinding().progressSwitch.isChecked());
    }

    /** The app-wide appearance screen (no extras). */
    public static void appearanceRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        // The activity is named by a string, so a missing class fails only at run time and ends in
        // the helper's toast.
        startActivity(fragment, new Intent().setClassName(fragment.requireContext(), "com.lannobex.timer.app.settings.SettingsActivityAppearance"));
    }

    public static void appearanceSwitchClick(FragmentSettings fragment, View view) {
        // The icon opens the same screen as the row.
        appearanceRowClick(fragment, view);
    }

    /** The app-wide sound screen (no extras). */
    public static void soundRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        startActivity(fragment, new Intent().setClassName(fragment.requireContext(), "com.lannobex.timer.app.settings.SettingsActivitySound"));
    }

    public static void shareRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        // A plain-text send intent carrying the share text.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.settingsShareText));
        // Wrapped in a chooser so the user picks the target app each time.
        startActivity(fragment, Intent.createChooser(intent, fragment.getString(R.string.settingsShare)));
    }

    public static void rateRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        // A store link built from this app's own package name; with no store app installed, the
        // helper shows the toast.
        startActivity(fragment, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + fragment.requireContext().getPackageName())));
    }

    public static void helpRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        // Opens a fixed web page; with no app that can open it, the helper shows the toast.
        startActivity(fragment, new Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/help")));
    }

    public static void aboutRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        navigate(fragment, R.id.fragmentSettingsAbout);
    }

    /** The support dialog: write an email, or cancel. */
    public static void supportRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        Context context = fragment.requireContext();
        DialogMessageBinding binding = DialogMessageBinding.inflate(fragment.getLayoutInflater());
        AlertDialog dialog = ViewUtils.createDialog(context, binding);
        ViewUtils.setupDialog(context, dialog, binding, fragment.getString(R.string.settingsSupport),
                fragment.getString(R.string.settingsSupportMessage), null, true, null, View.GONE,
                fragment.getString(R.string.buttonEmail), (View v) -> {
                    dialog.dismiss();
                    startActivity(fragment, new Intent(Intent.ACTION_SENDTO,
                            Uri.parse("mailto:" + fragment.getString(R.string.settingsSupportEmail))));
                },
                fragment.getString(R.string.buttonCancel), (View v) -> dialog.dismiss(),
                (DialogInterface d, int keyCode, KeyEvent event) -> supportKeyDismiss(dialog, d, keyCode, event), null);
    }

    public static boolean supportKeyDismiss(AlertDialog dialog, DialogInterface d, int keyCode, KeyEvent event) {
        // Returning false leaves the key event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) dialog.dismiss();
        return false;
    }

    // Dark mode: a radio dialog (0 light, 1 dark, 2 system).
    public static void darkModeRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        RadioDialogBinding binding = RadioDialogBinding.inflate(fragment.getLayoutInflater());
        AlertDialog dialog = ViewUtils.createDialog(fragment.requireContext(), binding);
        // A mutable box shared by the show, radio-change and OK listeners; a new box per dialog,
        // so a cancelled choice does not carry over to the next opening.
        Ref.IntRef selection = new Ref.IntRef();
        selection.element = fragment.nightMode;
        dialog.setOnShowListener(new SettingsDialogShowListener(binding, fragment, selection, dialog, 0));
        // Back dismisses without storing.
        dialog.setOnKeyListener((DialogInterface d, int keyCode, KeyEvent event) -> darkModeKeyDismiss(dialog, d, keyCode, event));
        dialog.show();
    }

    public static void darkModeSwitchClick(FragmentSettings fragment, View view) {
        darkModeRowClick(fragment, view);
    }

    public static void darkModeShowListeners(RadioDialogBinding binding, FragmentSettings fragment, Ref.IntRef selection,
                                             AlertDialog dialog, DialogInterface dialogInterface) {
        // All three options are shown and given their texts when the dialog appears.
        binding.title.setText(fragment.getString(R.string.settingsDarkMode));
        binding.radioButtonOne.setText(fragment.getString(R.string.settingsDarkModeLight));
        binding.radioButtonTwo.setText(fragment.getString(R.string.settingsDarkModeDark));
        binding.radioButtonThree.setText(fragment.getString(R.string.settingsDarkModeSystem));
        binding.radioButtonThree.setVisibility(View.VISIBLE);
        (selection.element == 0 ? binding.radioButtonOne : selection.element == 1 ? binding.radioButtonTwo : binding.radioButtonThree).setChecked(true);
        // Codes 25 to 27 follow the 25 row codes; these listeners only give haptic feedback, and
        // the choice itself comes from the change listener.
        binding.radioButtonOne.setOnClickListener(new SettingsClickListener(fragment, 25));
        binding.radioButtonTwo.setOnClickListener(new SettingsClickListener(fragment, 26));
        binding.radioButtonThree.setOnClickListener(new SettingsClickListener(fragment, 27));
        // Every change of the checked button rewrites the shared selection.
        binding.radioGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(binding, selection, 0));
        // Only OK stores; Cancel just closes.
        binding.buttonOk.setOnClickListener(new SettingsDialogClickListener(fragment, selection, dialog, 0));
        binding.buttonCancel.setOnClickListener(new SettingsOptionClickListener(fragment, dialog, 0));
    }

    public static void darkModeRadioChanged(RadioDialogBinding binding, Ref.IntRef selection, RadioGroup group, int checkedId) {
        // Any id other than the first two buttons maps to 2.
        selection.element = checkedId == binding.radioButtonOne.getId() ? 0 : checkedId == binding.radioButtonTwo.getId() ? 1 : 2;
    }

    public static void darkModeHapticClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
    }

    public static void darkModeDarkClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
    }

    public static void darkModeSystemClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
    }

    /** Stores the night mode and applies it. */
    public static void darkModeApplyClick(FragmentSettings fragment, Ref.IntRef selection, AlertDialog dialog, View view) {
        haptic(fragment, view);
        // The value is stored first and then applied: 0 gives MODE_NIGHT_NO, 1 MODE_NIGHT_YES, and
        // 2 or any other value MODE_NIGHT_FOLLOW_SYSTEM.
        fragment.getViewModel().storeNightMode(selection.element);
        dialog.dismiss();
        AppCompatDelegate.setDefaultNightMode(selection.element == 0 ? AppCompatDelegate.MODE_NIGHT_NO
                : selection.element == 1 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    public static void darkModeDismissClick(FragmentSettings fragment, AlertDialog dialog, View view) {
        haptic(fragment, view);
        // Dismissing drops the pending selection; nothing is stored.
        dialog.dismiss();
    }

    public static boolean darkModeKeyDismiss(AlertDialog dialog, DialogInterface d, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) dialog.dismiss();
        return false;
    }

    // Purpose: a radio dialog (0 training, 1 running).
    public static void purposeRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        RadioDialogBinding binding = RadioDialogBinding.inflate(fragment.getLayoutInflater());
        AlertDialog dialog = ViewUtils.createDialog(fragment.requireContext(), binding);
        Ref.IntRef selection = new Ref.IntRef();
        // The dialog starts from the cached purpose.
        selection.element = fragment.purpose;
        dialog.setOnShowListener(new SettingsDialogShowListener(binding, fragment, selection, dialog, 1));
        dialog.setOnKeyListener((DialogInterface d, int keyCode, KeyEvent event) -> purposeKeyDismiss(dialog, d, keyCode, event));
        dialog.show();
    }

    public static void purposeShowListeners(RadioDialogBinding binding, FragmentSettings fragment, Ref.IntRef selection,
                                            AlertDialog dialog, DialogInterface dialogInterface) {
        binding.title.setText(fragment.getString(R.string.settingsPurpose));
        binding.radioButtonOne.setText(fragment.getString(R.string.settingsPurposeDescriptionTraining));
        binding.radioButtonTwo.setText(fragment.getString(R.string.settingsPurposeDescriptionRunning));
        // Purpose has two options, so the third button is hidden.
        binding.radioButtonThree.setVisibility(View.GONE);
        (selection.element == 1 ? binding.radioButtonTwo : binding.radioButtonOne).setChecked(true);
        // Codes 28 and 29 only give haptic feedback.
        binding.radioButtonOne.setOnClickListener(new SettingsClickListener(fragment, 28));
        binding.radioButtonTwo.setOnClickListener(new SettingsClickListener(fragment, 29));
        binding.radioGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(binding, selection, 1));
        binding.buttonOk.setOnClickListener(new SettingsDialogClickListener(fragment, selection, dialog, 1));
        binding.buttonCancel.setOnClickListener(new SettingsOptionClickListener(fragment, dialog, 1));
    }

    public static void purposeRadioChanged(RadioDialogBinding binding, Ref.IntRef selection, RadioGroup group, int checkedId) {
        // Any id other than the second button maps to 0.
        selection.element = checkedId == binding.radioButtonTwo.getId() ? 1 : 0;
    }

    public static void purposeRowHapticClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
    }

    public static void purposeHapticClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
    }

    public static void purposeApplyClick(FragmentSettings fragment, Ref.IntRef selection, AlertDialog dialog, View view) {
        haptic(fragment, view);
        // Stored only from OK; the value comes from the shared selection.
        fragment.getViewModel().storePurpose(selection.element);
        dialog.dismiss();
    }

    public static void purposeDismissClick(FragmentSettings fragment, AlertDialog dialog, View view) {
        haptic(fragment, view);
        dialog.dismiss();
    }

    public static boolean purposeKeyDismiss(AlertDialog dialog, DialogInterface d, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) dialog.dismiss();
        return false;
    }

    // Sequence of sets (flag true) or time (flag false): a radio dialog, counting up or down (true).
    public static void sequenceSetsRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        // true picks the sets variant; the preselection is the cached direction.
        showSequenceDialog(fragment, true, fragment.sequenceSets);
    }

    public static void sequenceTimeRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        // false picks the time variant.
        showSequenceDialog(fragment, false, fragment.sequenceTime);
    }

    private static void showSequenceDialog(FragmentSettings fragment, boolean sets, boolean down) {
        RadioDialogBinding binding = RadioDialogBinding.inflate(fragment.getLayoutInflater());
        AlertDialog dialog = ViewUtils.createDialog(fragment.requireContext(), binding);
        // true means counting down, the second button; a new box per dialog.
        Ref.BooleanRef selection = new Ref.BooleanRef();
        selection.element = down;
        // The sets flag travels with the listener so the show handler knows which title to use and
        // the apply handler which value to store.
        dialog.setOnShowListener(new NumberPickerDialogShowListener(binding, fragment, sets, selection, dialog, 0));
        dialog.setOnKeyListener((DialogInterface d, int keyCode, KeyEvent event) -> sequenceKeyDismiss(dialog, d, keyCode, event));
        dialog.show();
    }

    public static void sequenceShowListeners(RadioDialogBinding binding, FragmentSettings fragment, boolean sets,
                                             Ref.BooleanRef selection, AlertDialog dialog, DialogInterface dialogInterface) {
        binding.title.setText(fragment.getString(sets ? R.string.settingsSequenceSets : R.string.settingsSequenceTime));
        binding.radioButtonOne.setText(fragment.getString(R.string.settingsSequenceUp));
        binding.radioButtonTwo.setText(fragment.getString(R.string.settingsSequenceDown));
        binding.radioButtonThree.setVisibility(View.GONE);
        (selection.element ? binding.radioButtonTwo : binding.radioButtonOne).setChecked(true);
        // These two codes only give haptic feedback.
        binding.radioButtonOne.setOnClickListener(new SettingsClickListener2(fragment, 0));
        binding.radioButtonTwo.setOnClickListener(new SettingsClickListener2(fragment, 1));
        binding.radioGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(binding, selection, 4));
        // OK carries the sets flag to sequenceApplyClick.
        binding.buttonOk.setOnClickListener(new SettingsDialogClickListener2(fragment, sets, selection, dialog, 0));
        binding.buttonCancel.setOnClickListener(new SettingsOptionClickListener(fragment, dialog, 2));
    }

    public static void sequenceRadioChanged(RadioDialogBinding binding, Ref.BooleanRef selection, RadioGroup group, int checkedId) {
        // true only when the second button, counting down, is checked.
        selection.element = checkedId == binding.radioButtonTwo.getId();
    }

    public static void sequenceSetsHapticClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
    }

    public static void sequenceRowHapticClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
    }

    public static void sequenceApplyClick(FragmentSettings fragment, boolean sets, Ref.BooleanRef selection, AlertDialog dialog, View view) {
        haptic(fragment, view);
        // The flag chooses which of the two stored values changes; the other is untouched.
        if (sets) fragment.getViewModel().storeSequenceSets(selection.element);
        else fragment.getViewModel().storeSequenceTime(selection.element);
        dialog.dismiss();
    }

    public static void sequenceDismissClick(FragmentSettings fragment, AlertDialog dialog, View view) {
        haptic(fragment, view);
        dialog.dismiss();
    }

    public static boolean sequenceKeyDismiss(AlertDialog dialog, DialogInterface d, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) dialog.dismiss();
        return false;
    }

    // Countdown length: a minute/second number-picker dialog.
    public static void countdownDurationRowClick(FragmentSettings fragment, View view) {
        haptic(fragment, view);
        DialogBinding binding = DialogBinding.inflate(fragment.getLayoutInflater());
        AlertDialog dialog = ViewUtils.createDialog(fragment.requireContext(), binding);
        // Both pickers run 0 to 59 and are preset from the cached length: 90,000 ms shows 1 minute
        // and 30 seconds.
        binding.minutePicker.setMinValue(0);
        binding.minutePicker.setMaxValue(59);
        binding.minutePicker.setValue((int) TimeUnit.MILLISECONDS.toMinutes(fragment.countdownMilliseconds));
        binding.secondPicker.setMinValue(0);
        binding.secondPicker.setMaxValue(59);
        // The remainder mod 60 leaves only the seconds within the current minute.
        binding.secondPicker.setValue((int) (TimeUnit.MILLISECONDS.toSeconds(fragment.countdownMilliseconds) % 60));
        // OK calls countdownDurationApplyClick directly.
        binding.buttonPositive.setOnClickListener((View v) -> countdownDurationApplyClick(fragment, binding, dialog, v));
        binding.buttonNegative.setOnClickListener(new SettingsOptionClickListener(fragment, dialog, 3));
        dialog.show();
    }

    public static void countdownDurationSwitchClick(FragmentSettings fragment, View view) {
        // The icon opens the same dialog as the row.
        countdownDurationRowClick(fragment, view);
    }

    public static void countdownDurationApplyClick(FragmentSettings fragment, DialogBinding binding, AlertDialog dialog, View view) {
        haptic(fragment, view);
        // Minutes and seconds are added in milliseconds: 2 and 5 give 120,000 + 5,000 = 125,000.
        long milliseconds = TimeUnit.MINUTES.toMillis(binding.minutePicker.getValue()) + TimeUnit.SECONDS.toMillis(binding.secondPicker.getValue());
        // A 0:00 choice is not stored, yet the dialog still closes.
        if (milliseconds > 0) fragment.getViewModel().storeCountdownMilliseconds(milliseconds);
        dialog.dismiss();
    }

    public static void countdownDismissClick(FragmentSettings fragment, AlertDialog dialog, View view) {
        haptic(fragment, view);
        // Cancel closes without storing.
        dialog.dismiss();
    }
}
