/*
 * Lets the user type a number of sets on an on-screen numeric keypad and passes the value to
 * TimerConfiguratorViewModel when the fragment pauses. onCreateView looks up every child view,
 * builds the binding, picks the standard or small keypad from the KEYBOARD_SIZE_STANDARD argument,
 * shows only that keypad's views and attaches listeners to its buttons and text view. The public
 * static forwarders route taps to the lambdas, which call setInput, buttonBack or textViewOnClick.
 * Those handlers edit the chosen display through textViewSets, keep the layoutSetStart and
 * inputChanged flags and refresh the singular or plural hint. onPause parses the display, caps it
 * at 999 and stores it through the view model.
 */
package com.lannobex.timer.app.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import app.ui.listeners.FragmentLambda;
import androidx.lifecycle.ViewModelLazy;

import com.lannobex.timer.R;
import com.lannobex.timer.app.timer.viewmodel.TimerConfiguratorViewModel;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomImageButton;
import com.lannobex.timer.utils.custom.CustomTextView;

import com.lannobex.timer.databinding.FragmentConfiguratorSetsBinding;

import kotlin.Lazy;

import app.ui.ActivityHelper;

import app.ui.listeners.ConfiguratorSetsClickListener;
import callbacks.ConfiguratorSetsCompanion;
import app.ui.listeners.ConfiguratorSetsValueHandler;
import app.ui.listeners.CreationExtrasProvider;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import observers.LiveDataObserverWrapper;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;


/**
 * Keypad screen for the sets value; the binding exists only between onCreateView and onDestroy,
 * and textViewSets must be assigned in onCreateView before any key handler runs, because every
 * handler throws when it is unset.
 */
@Keep
public final class FragmentConfiguratorSets extends Fragment {

    /**
     * Shared companion instance created once with the class; nothing in this class reads it.
     */
    public static final ConfiguratorSetsCompanion Companion = new ConfiguratorSetsCompanion();
    /**
     * Argument key read in onCreateView; true or a missing key selects the standard keypad, false
     * selects the small one.
     */
    public static final String KEYBOARD_SIZE_STANDARD = "keyboard_size_standard";
    /**
     * Log tag used by onCreateView and onDestroy.
     */
    private static final String TAG = "FragmentConfiguratorSets";
    /**
     * Starts true, so a fragment without arguments uses the standard views; onCreateView
     * overwrites it only when arguments are present.
     */
    private boolean keyboardSizeStandard = true;
    /**
     * Becomes true on any digit press and on a backspace that changes the display; onPause stores
     * the value only while this is true, and nothing here resets it.
     */
    private boolean inputChanged;

    /**
     * Nullable backing field for the binding, filled at the end of the view lookups in
     * onCreateView and cleared in onDestroy; read through getBinding.
     */
    private FragmentConfiguratorSetsBinding _binding;
    /**
     * Lazy holder for the shared TimerConfiguratorViewModel; the model is resolved on the first
     * getViewModel call, not when the fragment is constructed.
     */
    private final Lazy viewModel$delegate;
    /**
     * Entry mode flag: while true, the next non-zero digit replaces the whole display instead of
     * being appended; it starts true, is set again by tapping the display and is cleared once a
     * key changes the text.
     */
    private boolean layoutSetStart;

    /**
     * Points at whichever display (standard or small) onCreateView picked, so the key handlers and
     * onPause work without checking the keyboard size again.
     */
    public CustomTextView textViewSets;
    /**
     * Checked at the start of each tap handler; when true, ActivityHelper.performHapticFeedback is
     * called with the tapped view's context before the input is handled.
     */
    public boolean hapticFeedback;

    /**
     * Only wires up the lazy view model here; views and listeners are created later in
     * onCreateView.
     */
    public FragmentConfiguratorSets() {
        // ViewModelLazy needs a Kotlin class reference for the model type it will create or fetch.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TimerConfiguratorViewModel.class);

        // The store, extras and factory producers each receive this fragment and an integer
        // argument, and ViewModelLazy calls them only when the model is first requested.
        FragmentLambda storeProducer = new FragmentLambda(this, 15);

        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(this, 7);

        FragmentLambda factoryProducer = new FragmentLambda(this, 16);

        // The argument order is class, store producer, factory producer, extras producer, so the
        // factory lambda goes third even though it was built last.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The first digit typed after the screen opens replaces whatever value is shown.
        this.layoutSetStart = true;
    }

    /**
     * Backspace handler for both keypads: drops the last digit, shows "0" instead of an empty
     * display, and does nothing if the display already reads "0".
     */
    private final void buttonBack(View view) {
        if (this.hapticFeedback) {
            ActivityHelper.performHapticFeedback(view.getContext());
        }
        CustomTextView textView = this.textViewSets;
        String newText;
        if (textView == null) {
            Intrinsics.throwUninitializedProperty("textViewSets");
            throw null;
        }
        // Early exit for "0" leaves inputChanged and layoutSetStart untouched, so a backspace on
        // zero is not a change that onPause stores.
        if (Intrinsics.areEqual(textView.getText(), String.valueOf(0))) {
            return;
        }
        // Mark the value for storing in onPause.
        this.inputChanged = true;
        // After a deletion the next digit is appended, not used to replace the display; for
        // example "12" backspaced to "1" and then 5 pressed gives "15".
        if (this.layoutSetStart) {
            this.layoutSetStart = false;
        }
        CustomTextView textView2 = this.textViewSets;
        if (textView2 == null) {
            Intrinsics.throwUninitializedProperty("textViewSets");
            throw null;
        }
        // A single digit is replaced by "0" rather than the empty string, so the display never
        // goes empty and onPause can parse it; "7" becomes "0".
        if (textView2.getText().length() == 1) {
            newText = String.valueOf(0);
        } else {
            // For two or more characters the last one is cut off, e.g. "125" becomes "12".
            CustomTextView textView3 = this.textViewSets;
            if (textView3 == null) {
                Intrinsics.throwUninitializedProperty("textViewSets");
                throw null;
            }
            String current = textView3.getText().toString();
            newText = current.substring(0, current.length() - 1);
            Intrinsics.checkNotNullExpressionValue(newText, "substring(...)");
        }
        CustomTextView textView4 = this.textViewSets;
        if (textView4 == null) {
            Intrinsics.throwUninitializedProperty("textViewSets");
            throw null;
        }
        // Written as is, without reparsing, because a prefix of a decimal number is still a
        // decimal number.
        textView4.setText(newText);
        // Deleting can turn "12" into "1", so the singular or plural hint has to be chosen again.
        updateTextViewHint();
    }

    /**
     * Returns the live binding; Kotlin's checkNotNull throws NullPointerException if this is
     * called before onCreateView assigns _binding or after onDestroy clears it.
     */
    private final FragmentConfiguratorSetsBinding getBinding() {
        FragmentConfiguratorSetsBinding binding = this._binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * The first call resolves the model through the producers given in the constructor; later
     * calls return the same cached instance.
     */
    private final TimerConfiguratorViewModel getViewModel() {
        return (TimerConfiguratorViewModel) this.viewModel$delegate.getValue();
    }

    // Static forwarders invoked by the click listener classes
    public static void onTextViewClicked(FragmentConfiguratorSets fragment, View view) {
        // Tap on the display itself goes to textViewOnClick, which switches back to replace mode.
        onCreateView$lambda$1(fragment, view);
    }

    /**
     * Each pressStandardDigitN forwards to the lambda that passes digit N to setInput; the lambda
     * numbers do not match the digits, e.g. digit 1 uses onCreateView$lambda$2 and digit 0 uses
     * onCreateView$lambda$11.
     */
    public static void pressStandardDigit1(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$2(fragment, view);
    }

    public static void pressStandardDigit2(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$3(fragment, view);
    }

    public static void pressStandardDigit3(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$4(fragment, view);
    }

    public static void pressStandardDigit4(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$5(fragment, view);
    }

    public static void pressStandardDigit5(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$6(fragment, view);
    }

    public static void pressStandardDigit6(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$7(fragment, view);
    }

    public static void pressStandardDigit7(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$8(fragment, view);
    }

    public static void pressStandardDigit8(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$9(fragment, view);
    }

    public static void pressStandardDigit9(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$10(fragment, view);
    }

    public static void pressStandardDigit0(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$11(fragment, view);
    }

    /**
     * Standard keypad backspace, which reaches buttonBack.
     */
    public static void onStandardBackspace(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$12(fragment, view);
    }

    /**
     * The small keypad follows the same pattern with lambdas 13 to 22, where pressSmallDigit1 goes
     * to onCreateView$lambda$13 and pressSmallDigit0 to onCreateView$lambda$22; the digit logic is
     * the same as for the standard keypad.
     */
    public static void pressSmallDigit1(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$13(fragment, view);
    }

    public static void pressSmallDigit2(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$14(fragment, view);
    }

    public static void pressSmallDigit3(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$15(fragment, view);
    }

    public static void pressSmallDigit4(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$16(fragment, view);
    }

    public static void pressSmallDigit5(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$17(fragment, view);
    }

    public static void pressSmallDigit6(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$18(fragment, view);
    }

    public static void pressSmallDigit7(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$19(fragment, view);
    }

    public static void pressSmallDigit8(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$20(fragment, view);
    }

    public static void pressSmallDigit9(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$21(fragment, view);
    }

    public static void pressSmallDigit0(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$22(fragment, view);
    }

    /**
     * Small keypad backspace also ends in buttonBack, so both sizes edit the value in the same
     * way.
     */
    public static void onSmallBackspace(FragmentConfiguratorSets fragment, View view) {
        onCreateView$lambda$23(fragment, view);
    }

    /**
     * Each lambda checks both arguments for null, which throws NullPointerException, before
     * calling the instance handler; this one handles a tap on the display.
     */
    private static final void onCreateView$lambda$1(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.textViewOnClick(view);
    }

    /**
     * Digit 9 on the standard keypad; lambdas 2 to 11 pass "1" through "9" and then "0" to
     * setInput, in that order.
     */
    private static final void onCreateView$lambda$10(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(9));
    }

    private static final void onCreateView$lambda$11(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(0));
    }

    /**
     * Backspace for the standard keypad; onCreateView$lambda$23 does the same for the small
     * keypad.
     */
    private static final void onCreateView$lambda$12(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.buttonBack(view);
    }

    /**
     * First of the small keypad digit lambdas; 13 to 21 pass "1" to "9" and 22 passes "0".
     */
    private static final void onCreateView$lambda$13(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(1));
    }

    private static final void onCreateView$lambda$14(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(2));
    }

    private static final void onCreateView$lambda$15(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(3));
    }

    private static final void onCreateView$lambda$16(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(4));
    }

    private static final void onCreateView$lambda$17(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(5));
    }

    private static final void onCreateView$lambda$18(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(6));
    }

    private static final void onCreateView$lambda$19(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(7));
    }

    /**
     * Digit 1 on the standard keypad; String.valueOf(1) yields "1", the same form setInput
     * compares against "0".
     */
    private static final void onCreateView$lambda$2(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(1));
    }

    private static final void onCreateView$lambda$20(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(8));
    }

    private static final void onCreateView$lambda$21(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(9));
    }

    private static final void onCreateView$lambda$22(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(0));
    }

    /**
     * Small keypad backspace, with the same behaviour as onCreateView$lambda$12.
     */
    private static final void onCreateView$lambda$23(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.buttonBack(view);
    }

    private static final void onCreateView$lambda$3(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(2));
    }

    private static final void onCreateView$lambda$4(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(3));
    }

    private static final void onCreateView$lambda$5(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(4));
    }

    private static final void onCreateView$lambda$6(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(5));
    }

    private static final void onCreateView$lambda$7(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(6));
    }

    private static final void onCreateView$lambda$8(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(7));
    }

    private static final void onCreateView$lambda$9(FragmentConfiguratorSets this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(view);
        this$0.setInput(view, String.valueOf(8));
    }

    /**
     * Adds one digit to the display, keeping it at most three digits by refusing input at length
     * 3, and treats "0" differently from other digits so that the display cannot gain leading
     * zeros; the resulting text is written only when a new value was worked out.
     */
    private final void setInput(View view, String digit) {
        if (this.hapticFeedback) {
            ActivityHelper.performHapticFeedback(view.getContext());
        }
        // Set before the new text is worked out, so even a press that changes nothing (0 on "0",
        // or any digit at length 3 in append mode) makes onPause store the value.
        this.inputChanged = true;
        CustomTextView textView = this.textViewSets;
        String result = null;
        if (textView == null) {
            Intrinsics.throwUninitializedProperty("textViewSets");
            throw null;
        }
        // The length is read before any change and limits growth to three digits.
        int length = textView.getText().length();
        CustomTextView textView2 = this.textViewSets;
        if (textView2 == null) {
            Intrinsics.throwUninitializedProperty("textViewSets");
            throw null;
        }
        String current = textView2.getText().toString();
        // Replace mode, right after opening or after a tap on the display.
        if (this.layoutSetStart) {
            // A 0 in replace mode is appended instead of replacing, as long as the display is not
            // "0" and has fewer than three characters: "12" becomes "120" and "5" becomes "50",
            // while "123" or "0" stay as they are because result stays null.
            if (length < 3 && Intrinsics.areEqual(digit, "0") && !Intrinsics.areEqual(current, "0")) {
                result = current + digit;
            } else if (!Intrinsics.areEqual(digit, "0")) {
                result = digit;
            }
        } else if ((!Intrinsics.areEqual(digit, "0") || !Intrinsics.areEqual(current, "0")) && length != 3) {
            // A non-zero display gets the digit appended.
            if (!Intrinsics.areEqual(current, "0")) {
                result = current + digit;
            } else {
                // A display of "0" is replaced rather than appended, so "0" followed by 4 gives
                // "4", not "04".
                result = digit;
            }
        }
        // A null result means the key was refused, so the display, the mode and the hint stay as
        // they were.
        if (result != null) {
            CustomTextView textView3 = this.textViewSets;
            if (textView3 == null) {
                Intrinsics.throwUninitializedProperty("textViewSets");
                throw null;
            }
            // Passing the text through Integer.parseInt gives canonical decimal text, so a result
            // like "05" would appear as "5".
            textView3.setText(String.valueOf(Integer.parseInt(result)));
            // Once a digit is accepted, later digits are appended; from "12" in replace mode,
            // pressing 7, 5 and 3 gives "7", "75", "753", and a fourth digit is ignored.
            if (this.layoutSetStart) {
                this.layoutSetStart = false;
            }
            // The hint follows the new value, e.g. the singular hint once the display reads "1".
            updateTextViewHint();
        }
    }

    /**
     * Tapping the display re-arms replace mode, so the next non-zero digit starts a new value
     * without clearing the display first.
     */
    private final void textViewOnClick(View view) {
        if (this.hapticFeedback) {
            ActivityHelper.performHapticFeedback(view.getContext());
        }
        this.layoutSetStart = true;
    }

    /**
     * Public so code outside this class can refresh the hint after writing to the display; it
     * reads the binding directly, so it throws if no binding exists.
     */
    public final void updateTextViewHint() {
        TextView textView;
        String string;
        String string2;
        // Only the hint belonging to the visible display is updated; the hidden one keeps its old
        // text.
        if (this.keyboardSizeStandard) {
            // The singular string is used only when the text is exactly "1"; "0", "11" and "100"
            // all get the plural string.
            if (Intrinsics.areEqual(getBinding().configuratorSetsTextView.getText().toString(), "1")) {
                textView = getBinding().configuratorSetsHint;
                string2 = getString(R.string.hintSetsSingular);
            } else {
                textView = getBinding().configuratorSetsHint;
                string2 = getString(R.string.hintSetsPlural);
            }
            // Returning here keeps the small views untouched when the standard keyboard is in use.
            textView.setText(string2);
            return;
        }
        // Small keyboard: same singular or plural rule, applied to the small display and hint.
        if (Intrinsics.areEqual(getBinding().configuratorSetsSmallTextView.getText().toString(), "1")) {
            textView = getBinding().configuratorSetsSmallHint;
            string = getString(R.string.hintSetsSingular);
        } else {
            textView = getBinding().configuratorSetsSmallHint;
            string = getString(R.string.hintSetsPlural);
        }
        textView.setText(string);
    }

    /**
     * Shows one complete set of display, hint and keypad and hides the other; it must run after
     * keyboardSizeStandard is read from the arguments.
     */
    private final void updateVisibility() {
        // 0 and 8 are View.VISIBLE and View.GONE, so the hidden set takes no layout space.
        getBinding().configuratorSetsTextView.setVisibility(this.keyboardSizeStandard ? 0 : 8);
        getBinding().configuratorSetsHint.setVisibility(this.keyboardSizeStandard ? 0 : 8);
        getBinding().configuratorSetsNumericKeypad.setVisibility(this.keyboardSizeStandard ? 0 : 8);
        // The small views use the opposite values, so exactly one of the two sets is visible.
        getBinding().configuratorSetsSmallTextView.setVisibility(this.keyboardSizeStandard ? 8 : 0);
        getBinding().configuratorSetsSmallHint.setVisibility(this.keyboardSizeStandard ? 8 : 0);
        getBinding().configuratorSetsSmallNumericKeypad.setVisibility(this.keyboardSizeStandard ? 8 : 0);
    }

    /**
     * Inflates the layout, builds the binding from about thirty looked-up children, selects the
     * keyboard size, registers the LiveData observers and attaches click listeners only to the
     * visible keypad.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Holds the ID of the view being looked up; if a lookup returns null, control falls out of
        // the nested ifs and the exception reports this ID.
        int missingId = R.id.configuratorSetsButtonHelper;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_configurator_sets, viewGroup, false);
        // Each required child is found by ID in turn, and missingId is updated just before each
        // lookup so the error message names the first view that is absent.
        CustomButton button = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsButtonHelper);
        if (button != null) {
            missingId = R.id.configuratorSetsHint;
            TextView text = (TextView) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsHint);
            if (text != null) {
                missingId = R.id.configuratorSetsNumericKeypad;
                RelativeLayout keypadStandard = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsNumericKeypad);
                if (keypadStandard != null) {
                    missingId = R.id.configuratorSetsNumericKeypadButton0;
                    CustomButton digit0 = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsNumericKeypadButton0);
                    if (digit0 != null) {
                        missingId = R.id.configuratorSetsNumericKeypadButton1;
                        CustomButton digit1 = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsNumericKeypadButton1);
                        if (digit1 != null) {
                            missingId = R.id.configuratorSetsNumericKeypadButton2;
                            CustomButton digit2 = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsNumericKeypadButton2);
                            if (digit2 != null) {
                                missingId = R.id.configuratorSetsNumericKeypadButton3;
                                CustomButton digit3 = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsNumericKeypadButton3);
                                if (digit3 != null) {
                                    missingId = R.id.configuratorSetsNumericKeypadButton4;
                                    CustomButton digit4 = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsNumericKeypadButton4);
                                    if (digit4 != null) {
                                        missingId = R.id.configuratorSetsNumericKeypadButton5;
                                        CustomButton digit5 = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsNumericKeypadButton5);
                                        if (digit5 != null) {
                                            missingId = R.id.configuratorSetsNumericKeypadButton6;
                                            CustomButton digit6 = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsNumericKeypadButton6);
                                            if (digit6 != null) {
                                                missingId = R.id.configuratorSetsNumericKeypadButton7;
                                                CustomButton digit7 = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsNumericKeypadButton7);
                                                if (digit7 != null) {
                                                    missingId = R.id.configuratorSetsNumericKeypadButton8;
                                                    CustomButton digit8 = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsNumericKeypadButton8);
                                                    if (digit8 != null) {
                                                        missingId = R.id.configuratorSetsNumericKeypadButton9;
                                                        CustomButton digit9 = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsNumericKeypadButton9);
                                                        if (digit9 != null) {
                                                            missingId = R.id.configuratorSetsNumericKeypadButtonBack;
                                                            CustomImageButton backspaceStandard = (CustomImageButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsNumericKeypadButtonBack);
                                                            if (backspaceStandard != null) {
                                                                missingId = R.id.configuratorSetsSmallHint;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsSmallHint);
                                                                if (textView != null) {
                                                                    missingId = R.id.configuratorSetsSmallNumericKeypad;
                                                                    RelativeLayout keypadSmall = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsSmallNumericKeypad);
                                                                    if (keypadSmall != null) {
                                                                        missingId = R.id.configuratorSetsSmallNumericKeypadButton0;
                                                                        CustomButton digit0Small = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsSmallNumericKeypadButton0);
                                                                        if (digit0Small != null) {
                                                                            missingId = R.id.configuratorSetsSmallNumericKeypadButton1;
                                                                            CustomButton digit1Small = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsSmallNumericKeypadButton1);
                                                                            if (digit1Small != null) {
                                                                                missingId = R.id.configuratorSetsSmallNumericKeypadButton2;
                                                                                CustomButton digit2Small = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsSmallNumericKeypadButton2);
                                                                                if (digit2Small != null) {
                                                                                    missingId = R.id.configuratorSetsSmallNumericKeypadButton3;
                                                                                    CustomButton digit3Small = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsSmallNumericKeypadButton3);
                                                                                    if (digit3Small != null) {
                                                                                        missingId = R.id.configuratorSetsSmallNumericKeypadButton4;
                                                                                        CustomButton digit4Small = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsSmallNumericKeypadButton4);
                                                                                        if (digit4Small != null) {
                                                                                            missingId = R.id.configuratorSetsSmallNumericKeypadButton5;
                                                                                            CustomButton digit5Small = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsSmallNumericKeypadButton5);
                                                                                            if (digit5Small != null) {
                                                                                                missingId = R.id.configuratorSetsSmallNumericKeypadButton6;
                                                                                                CustomButton digit6Small = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsSmallNumericKeypadButton6);
                                                                                                if (digit6Small != null) {
                                                                                                    missingId = R.id.configuratorSetsSmallNumericKeypadButton7;
                                                                                                    CustomButton digit7Small = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsSmallNumericKeypadButton7);
                                                                                                    if (digit7Small != null) {
                                                                                                        missingId = R.id.configuratorSetsSmallNumericKeypadButton8;
                                                                                                        CustomButton digit8Small = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsSmallNumericKeypadButton8);
                                                                                                        if (digit8Small != null) {
                                                                                                            missingId = R.id.configuratorSetsSmallNumericKeypadButton9;
                                                                                                            CustomButton digit9Small = (CustomButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsSmallNumericKeypadButton9);
                                                                                                            if (digit9Small != null) {
                                                                                                                missingId = R.id.configuratorSetsSmallNumericKeypadButtonBack;
                                                                                                                CustomImageButton backspaceSmall = (CustomImageButton) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsSmallNumericKeypadButtonBack);
                                                                                                                if (backspaceSmall != null) {
                                                                                                                    missingId = R.id.configuratorSetsSmallTextView;
                                                                                                                    CustomTextView textViewSmall = (CustomTextView) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsSmallTextView);
                                                                                                                    if (textViewSmall != null) {
                                                                                                                        missingId = R.id.configuratorSetsTextView;
                                                                                                                        CustomTextView textViewStandard = (CustomTextView) ViewBindings.findChildViewById(inflate, R.id.configuratorSetsTextView);
                                                                                                                        if (textViewStandard != null) {
                                                                                                                            // Every lookup succeeded; the root is cast to
                                                                                                                            // ConstraintLayout and the binding is built from the
                                                                                                                            // found views, so getBinding is usable from here on.
                                                                                                                            this._binding = new FragmentConfiguratorSetsBinding((ConstraintLayout) inflate, text, keypadStandard, digit0, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9, backspaceStandard, textView, keypadSmall, digit0Small, digit1Small, digit2Small, digit3Small, digit4Small, digit5Small, digit6Small, digit7Small, digit8Small, digit9Small, backspaceSmall, textViewSmall, textViewStandard);
                                                                                                                            Log.d(TAG, "onCreateView()");
                                                                                                                            // Observers use the view lifecycle owner, so they
                                                                                                                            // stop when the view is destroyed; the haptic
                                                                                                                            // feedback value is delivered to a
                                                                                                                            // ConfiguratorSetsValueHandler built with this
                                                                                                                            // fragment.
                                                                                                                            getViewModel().getHapticFeedback().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(11, new ConfiguratorSetsValueHandler(this, 0)));
                                                                                                                            // getArguments returns null when none were set, and
                                                                                                                            // then the standard keyboard stays selected.
                                                                                                                            Bundle arguments = getArguments();
                                                                                                                            if (arguments != null) {
                                                                                                                                // Defaults to true if the bundle lacks the key.
                                                                                                                                this.keyboardSizeStandard = arguments.getBoolean(KEYBOARD_SIZE_STANDARD, true);
                                                                                                                            }
                                                                                                                            // The local textViewSmall is reused to hold
                                                                                                                            // whichever display is active.
                                                                                                                            if (this.keyboardSizeStandard) {
                                                                                                                                textViewSmall = getBinding().configuratorSetsTextView;
                                                                                                                            } else {
                                                                                                                                textViewSmall = getBinding().configuratorSetsSmallTextView;
                                                                                                                            }
                                                                                                                            Intrinsics.checkNotNull(textViewSmall);
                                                                                                                            // Assigned before the display listener, the sets
                                                                                                                            // observer and any keypad listener are set up, so
                                                                                                                            // the key handlers find it set.
                                                                                                                            this.textViewSets = textViewSmall;
                                                                                                                            // Tapping the display reaches textViewOnClick and
                                                                                                                            // switches to replace mode.
                                                                                                                            textViewSmall.setOnClickListener(new ConfiguratorSetsClickListener(this, 0));
                                                                                                                            // The stored sets value is observed through a second
                                                                                                                            // handler, also bound to this fragment, after
                                                                                                                            // textViewSets has been chosen.
                                                                                                                            getViewModel().getIntegerSets().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(11, new ConfiguratorSetsValueHandler(this, 1)));
                                                                                                                            // Hides the unused keypad before the listeners are
                                                                                                                            // attached.
                                                                                                                            updateVisibility();
                                                                                                                            // Only the visible keypad gets listeners; buttons on
                                                                                                                            // the hidden keypad are left without handlers.
                                                                                                                            if (this.keyboardSizeStandard) {
                                                                                                                                // The integer given to each listener selects its
                                                                                                                                // action inside ConfiguratorSetsClickListener; the
                                                                                                                                // values here are the ones used for the standard
                                                                                                                                // keypad.
                                                                                                                                getBinding().configuratorSetsNumericKeypadButton1.setOnClickListener(new ConfiguratorSetsClickListener(this, 11));
                                                                                                                                getBinding().configuratorSetsNumericKeypadButton2.setOnClickListener(new ConfiguratorSetsClickListener(this, 15));
                                                                                                                                getBinding().configuratorSetsNumericKeypadButton3.setOnClickListener(new ConfiguratorSetsClickListener(this, 16));
                                                                                                                                getBinding().configuratorSetsNumericKeypadButton4.setOnClickListener(new ConfiguratorSetsClickListener(this, 17));
                                                                                                                                getBinding().configuratorSetsNumericKeypadButton5.setOnClickListener(new ConfiguratorSetsClickListener(this, 18));
                                                                                                                                getBinding().configuratorSetsNumericKeypadButton6.setOnClickListener(new ConfiguratorSetsClickListener(this, 19));
                                                                                                                                getBinding().configuratorSetsNumericKeypadButton7.setOnClickListener(new ConfiguratorSetsClickListener(this, 20));
                                                                                                                                getBinding().configuratorSetsNumericKeypadButton8.setOnClickListener(new ConfiguratorSetsClickListener(this, 21));
                                                                                                                                getBinding().configuratorSetsNumericKeypadButton9.setOnClickListener(new ConfiguratorSetsClickListener(this, 22));
                                                                                                                                getBinding().configuratorSetsNumericKeypadButton0.setOnClickListener(new ConfiguratorSetsClickListener(this, 1));
                                                                                                                                backspaceStandard = getBinding().configuratorSetsNumericKeypadButtonBack;
                                                                                                                                // Backspace on the standard keypad.
                                                                                                                                backspaceStandard.setOnClickListener(new ConfiguratorSetsClickListener(this, 2));
                                                                                                                            } else {
                                                                                                                                // The small keypad uses its own set of listener
                                                                                                                                // values.
                                                                                                                                getBinding().configuratorSetsSmallNumericKeypadButton1.setOnClickListener(new ConfiguratorSetsClickListener(this, 3));
                                                                                                                                getBinding().configuratorSetsSmallNumericKeypadButton2.setOnClickListener(new ConfiguratorSetsClickListener(this, 4));
                                                                                                                                getBinding().configuratorSetsSmallNumericKeypadButton3.setOnClickListener(new ConfiguratorSetsClickListener(this, 5));
                                                                                                                                getBinding().configuratorSetsSmallNumericKeypadButton4.setOnClickListener(new ConfiguratorSetsClickListener(this, 6));
                                                                                                                                getBinding().configuratorSetsSmallNumericKeypadButton5.setOnClickListener(new ConfiguratorSetsClickListener(this, 7));
                                                                                                                                getBinding().configuratorSetsSmallNumericKeypadButton6.setOnClickListener(new ConfiguratorSetsClickListener(this, 8));
                                                                                                                                getBinding().configuratorSetsSmallNumericKeypadButton7.setOnClickListener(new ConfiguratorSetsClickListener(this, 9));
                                                                                                                                getBinding().configuratorSetsSmallNumericKeypadButton8.setOnClickListener(new ConfiguratorSetsClickListener(this, 10));
                                                                                                                                getBinding().configuratorSetsSmallNumericKeypadButton9.setOnClickListener(new ConfiguratorSetsClickListener(this, 12));
                                                                                                                                getBinding().configuratorSetsSmallNumericKeypadButton0.setOnClickListener(new ConfiguratorSetsClickListener(this, 13));
                                                                                                                                backspaceSmall = getBinding().configuratorSetsSmallNumericKeypadButtonBack;
                                                                                                                                // Backspace on the small keypad.
                                                                                                                                backspaceSmall.setOnClickListener(new ConfiguratorSetsClickListener(this, 14));
                                                                                                                            }
                                                                                                                            // The root of the binding is returned as the
                                                                                                                            // fragment's view.
                                                                                                                            ConstraintLayout root = getBinding().rootView;
                                                                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                            return root;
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
        // Reached only when a lookup returned null; the numeric ID is turned into its resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // A required view missing from the layout ends creation with this exception instead of
        // leaving a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The binding is released here, so getBinding and updateTextViewHint throw after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy()");
        this._binding = null;
    }

    /**
     * Saves the typed value when the user leaves the screen, but only if a key marked the input as
     * changed.
     */
    @Override
    public void onPause() {
        int sets;
        // The superclass is called first, as the fragment framework requires.
        super.onPause();
        if (this.inputChanged) {
            CustomTextView textView = this.textViewSets;
            if (textView == null) {
                Intrinsics.throwUninitializedProperty("textViewSets");
                throw null;
            }
            // Integer.parseInt needs a plain decimal number; setInput and buttonBack write only
            // digit strings, and a value too large for int would throw NumberFormatException.
            int parseInt = Integer.parseInt(textView.getText().toString());
            // The stored number of sets is capped at 999
            if (parseInt > 999) {
                CustomTextView textView2 = this.textViewSets;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedProperty("textViewSets");
                    throw null;
                }
                // The display is corrected as well, so it matches the stored value; 1500 would be
                // shown and stored as 999.
                textView2.setText(String.valueOf(999));
                sets = 999;
            } else {
                sets = parseInt;
            }
            // The view model receives the value as decimal text; because inputChanged stays true,
            // every later pause stores it again.
            getViewModel().storeTimerInputSets(String.valueOf(sets));
        }
    }
}
