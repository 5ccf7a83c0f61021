/*
 * Lets the user enter a timer duration as minutes and seconds on an on-screen numeric keypad, in
 * either a standard or a small layout chosen by a fragment argument. onCreateView inflates and
 * checks every view, picks the minute and second text views of the chosen layout, hides the other
 * set, and attaches click listeners to the two fields and to the visible keypad. Digit presses go
 * through setInput and the back key through buttonBack; both rewrite the two-character texts in
 * place, guided by which field is selected and how many digits were typed into it. onCreateView
 * observes the view model's haptic setting and, for position 1 or 2, its work or rest
 * milliseconds, and onPause writes the entered time back after normalising seconds above 59.
 */
package com.lannobex.timer.app.main.fragment;

import android.content.Context;
import android.os.BaseBundle;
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import com.lannobex.timer.R;
import com.lannobex.timer.app.timer.viewmodel.TimerConfiguratorViewModel;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomImageButton;
import com.lannobex.timer.utils.custom.CustomTextView;

import com.lannobex.timer.databinding.FragmentConfiguratorTimeBinding;

import kotlin.Lazy;

import app.ui.ActivityHelper;

import app.ui.listeners.ConfiguratorTimeClickListener;
import app.ui.listeners.ConfiguratorTimeClickListener2;
import app.ui.listeners.ConfiguratorTimeCompanion;
import app.ui.listeners.CreationExtrasProvider;
import app.ui.listeners.TimeConfiguratorCallback;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import observers.LiveDataObserverWrapper;
import androidx.viewbinding.ViewBindings;


@Keep
public final class FragmentConfiguratorTime extends Fragment {

	public static final ConfiguratorTimeCompanion Companion = new ConfiguratorTimeCompanion();

	/**
	 * Argument key read in onCreateView into position. 1 selects work time and 2 selects rest
	 * time. Any other value, including the default 0, means the fragment neither observes nor
	 * stores a time.
	 */
	public static final String POSITION = "position";

	/**
	 * Argument key read in onCreateView. True or absent selects the standard keypad and fields,
	 * and false selects the small ones.
	 */
	public static final String KEYBOARD_SIZE_STANDARD = "keyboard_size_standard";

	/**
	 * When true, each input handler calls ActivityHelper.performHapticFeedback first, even for
	 * presses that then change nothing.
	 */
	public boolean hapticFeedback;

	/**
	 * Stays true when the fragment has no arguments; it is read only after onCreateView has loaded
	 * it.
	 */
	private boolean keyboardSizeStandard = true;

	private int position;


	/**
	 * Resolved on the first getViewModel call rather than in the constructor, so the view model is
	 * created only when onCreateView first asks for it.
	 */
	private final Lazy viewModelDelegate;
	/**
	 * Non-null only from a successful onCreateView until onDestroy; getBinding fails outside that
	 * window.
	 */
	private FragmentConfiguratorTimeBinding _binding;

	/**
	 * Points at either the standard or the small minute view, as chosen in onCreateView. Every
	 * handler reads and writes the time through this field and textViewSecond, and relies on each
	 * holding at least two digit characters.
	 */
	public CustomTextView textViewMinute;

	public CustomTextView textViewSecond;

	/**
	 * After either select call, at most one of the two selection flags is true; before any call,
	 * only the seconds field counts as selected.
	 */
	private boolean layoutTextViewMinuteSelected;

	private boolean layoutTextViewSecondSelected;

	/**
	 * Counts digits typed into the minute field since it was last selected or found at 00.
	 * setInput stops it at 2, and buttonBack never lets it drop below 0.
	 */
	private int layoutInputCounterMinute;

	/**
	 * Same count for the seconds field, which takes up to four digits because its third and fourth
	 * digits push earlier ones into the minutes.
	 */
	private int layoutInputCounterSecond;

	/**
	 * Set by any digit or back press that gets past its early returns; onPause saves the time only
	 * when this is true.
	 */
	private boolean inputChanged;

	private static final String TAG = "FragmentConfiguratorTime";

	/**
	 * Builds the lazy view-model delegate from the view-model class plus three producers, passed
	 * to ViewModelLazy as store, factory and extras source, and starts with the seconds field
	 * selected.
	 */
	public FragmentConfiguratorTime() {
		KClass kClass = Reflection.getOrCreateKotlinClass(TimerConfiguratorViewModel.class);
		FragmentLambda storeProducer = new FragmentLambda(this, 17);
		CreationExtrasProvider extrasProducer = new CreationExtrasProvider(this, 8);
		FragmentLambda factoryProducer = new FragmentLambda(this, 18);
		this.viewModelDelegate = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
		this.layoutTextViewSecondSelected = true;
	}

	/**
	 * Removes the last digit of the selected field and shifts the rest right, e.g. minutes 47
	 * become 04. It returns early when the minute text is 00 and the minute field is selected, or
	 * when both texts are 00 and the seconds field is selected, so an empty field leaves the
	 * counters and inputChanged untouched.
	 */
	private final void buttonBack(final View view) {
		if (hapticFeedback) ActivityHelper.performHapticFeedback(view.getContext());
		String minute = textViewMinute.getText().toString();
		String second = textViewSecond.getText().toString();
		if (Intrinsics.areEqual(minute, "00")) {
			if (layoutTextViewMinuteSelected) return;
			else if (Intrinsics.areEqual(second, "00") && layoutTextViewSecondSelected) return;
		}
		inputChanged = true;
		// All three characters are read before any text changes, so both shifts below use the old
		// values; a text shorter than two characters throws here.
		String new_ConfiguratorTime = String.valueOf(second.charAt(0));
		String second_ConfiguratorTime = String.valueOf(minute.charAt(0));
		String first_ConfiguratorTime = String.valueOf(minute.charAt(1));

		if (layoutTextViewMinuteSelected) {
			String shiftedMinute = "0" + second_ConfiguratorTime;
			textViewMinute.setText(shiftedMinute);
			// Keeps the counter at zero or above, so later presses still count from an empty
			// field.
			if (layoutInputCounterMinute > 0) layoutInputCounterMinute--;
		}
		if (layoutTextViewSecondSelected) {
			// Removing a digit shifts the four entered digits one place to the right
			if (layoutInputCounterSecond >= 3) {
				// For example, 12:34 becomes 01:23, with the old minute units digit becoming the
				// seconds tens digit.
				String shiftedMinute = "0" + second_ConfiguratorTime;
				second = first_ConfiguratorTime + new_ConfiguratorTime;
				textViewMinute.setText(shiftedMinute);
			}
			// With two or fewer digits only the seconds move, e.g. 34 becomes 03 and the minutes
			// stay as they were.
			if (layoutInputCounterSecond <= 2) second = "0" + new_ConfiguratorTime;
			textViewSecond.setText(second);
			if (layoutInputCounterSecond > 0) layoutInputCounterSecond--;
		}
	}


	/**
	 * Intrinsics.checkNotNull throws NullPointerException when the binding is null, that is,
	 * before onCreateView has finished or after onDestroy.
	 */
	private final FragmentConfiguratorTimeBinding getBinding() {
		FragmentConfiguratorTimeBinding binding = _binding;
		Intrinsics.checkNotNull(binding);
		return binding;
	}


	/**
	 * The first call creates or fetches the view model through viewModelDelegate; later calls
	 * return the same cached instance.
	 */
	private final TimerConfiguratorViewModel getViewModel() {
		return (TimerConfiguratorViewModel)viewModelDelegate.getValue();
	}


	/**
	 * Selects the minute field. It resets that field's digit counter, carries any seconds above 59
	 * into the minutes, drops the shader from the seconds paint, and colours the seconds with
	 * colorDefault and the minutes with int_actual.
	 */
	public static final void selectMinuteField(FragmentConfiguratorTime this$0, int colorDefault, int int_actual,
													View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		if (this$0.hapticFeedback) ActivityHelper.performHapticFeedback(view.getContext());
		this$0.layoutInputCounterMinute = 0;
		String str1 = this$0.textViewMinute.getText().toString();
		String second_String = this$0.textViewSecond.getText().toString();
		// Both texts must parse as integers; a non-numeric text throws NumberFormatException.
		int j = Integer.parseInt(str1);
		int minute_int = Integer.parseInt(second_String);
		// Carry seconds above 59 over into the minutes
		if (minute_int > 59) {
			// For example, 05:75 becomes 06:15. Because two-digit seconds stay below 100, one
			// subtraction of 60 leaves a value from 0 to 39.
			j++;
			minute_int -= 60;
			// Past 99 minutes the time is clamped to 99:59 rather than rolling over, e.g. 99:75
			// becomes 99:59.
			if (j > 99) {
				str1 = "99";
				second_String = "59";
			} else {
				second_String = minute_int < 10 ? "0" + minute_int : String.valueOf(minute_int);
				str1 = j < 10 ? "0" + j : String.valueOf(j);
			}
			this$0.textViewMinute.setText(str1);
			this$0.textViewSecond.setText(second_String);
		}
		// Clearing the shader lets the plain text colour set next show on the seconds view.
		this$0.textViewSecond.getPaint().setShader(null);
		this$0.textViewSecond.setTextColor(colorDefault);
		this$0.textViewMinute.setTextColor(int_actual);
		this$0.layoutTextViewMinuteSelected = true;
		this$0.layoutTextViewSecondSelected = false;
	}
	/**
	 * Passes its digit to setInput. The Minute and Second variants with the same digit behave
	 * identically, because setInput picks the target field from the selection flags.
	 */
	public static final void clickMinuteDigit0(FragmentConfiguratorTime this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNull(view);
		this$0.setInput(view, "0");
	}
	public static final void clickMinuteDigit1(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "1");
	}
	public static final void clickMinuteDigit2(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "2");
	}
	public static final void clickMinuteDigit3(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "3");
	}
	public static final void clickMinuteDigit4(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "4");
	}
	public static final void clickMinuteDigit5(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "5");
	}
	public static final void clickMinuteDigit6(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "6");
	}
	public static final void clickMinuteDigit7(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "7");
	}
	public static final void clickMinuteDigit8(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "8");
	}
	public static final void clickMinuteDigit9(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "9");
	}
	/**
	 * Identical to clickMinuteDigit0; the seconds naming does not affect where the digit lands.
	 */
	public static final void clickSecondDigit0(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "0");
	}
	public static final void clickSecondDigit1(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "1");
	}
	public static final void clickSecondDigit2(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "2");
	}
	public static final void clickSecondDigit3(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "3");
	}
	public static final void clickSecondDigit4(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "4");
	}
	public static final void clickSecondDigit5(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "5");
	}
	public static final void clickSecondDigit6(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "6");
	}
	public static final void clickSecondDigit7(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "7");
	}
	public static final void clickSecondDigit8(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "8");
	}
	public static final void clickSecondDigit9(FragmentConfiguratorTime view, View view2) {
		Intrinsics.checkNotNullParameter(view, "this$0");
		Intrinsics.checkNotNull(view2);
		view.setInput(view2, "9");
	}
	/**
	 * Selects the seconds field by resetting its counter and swapping the colours. Unlike
	 * selectMinuteField, it does not normalise seconds above 59; that is left to setInput's
	 * fourth-digit step and to onPause.
	 */
	public static final void selectSecondField(FragmentConfiguratorTime this$0, int colorDefault, int colorPrimar,
													View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		if (this$0.hapticFeedback) ActivityHelper.performHapticFeedback(view.getContext());
		// Starting the count at zero makes the next digit shift the existing seconds units digit
		// left, e.g. 34 plus 5 gives 45.
		this$0.layoutInputCounterSecond = 0;
		this$0.textViewMinute.getPaint().setShader(null);
		this$0.textViewMinute.setTextColor(colorDefault);
		this$0.textViewSecond.setTextColor(colorPrimar);
		this$0.layoutTextViewMinuteSelected = false;
		this$0.layoutTextViewSecondSelected = true;
	}
	/**
	 * Both back handlers just call buttonBack; the standard and small variants differ only in
	 * name.
	 */
	public static final void clickBackStandard(FragmentConfiguratorTime this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNull(view);
		this$0.buttonBack(view);
	}

	public static final void clickBackSmall(FragmentConfiguratorTime this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNull(view);
		this$0.buttonBack(view);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Inflates without attaching, leaving attachment to the fragment framework. The layout
		// root must be a ConstraintLayout for the binding cast below.
		View rootView = inflater.inflate(R.layout.fragment_configurator_time, container, false);
		int id;
		// Every view of the layout is required; the first missing one is reported by its resource name
		missingId: {
			id = R.id.configuratorTimeButtonHelper;
			if ((CustomButton)ViewBindings.findChildViewById(rootView, id) == null) break missingId;
			id = R.id.configuratorTimeColon;
			TextView colon = (TextView)ViewBindings.findChildViewById(rootView, id);
			if (colon == null) break missingId;
			id = R.id.configuratorTimeMinute;
			CustomTextView minute = (CustomTextView)ViewBindings.findChildViewById(rootView, id);
			if (minute == null) break missingId;
			id = R.id.configuratorTimeMinuteHint;
			TextView minuteHint = (TextView)ViewBindings.findChildViewById(rootView, id);
			if (minuteHint == null) break missingId;
			id = R.id.configuratorTimeNumericKeypad;
			RelativeLayout keypad = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
			if (keypad == null) break missingId;
			id = R.id.configuratorTimeNumericKeypadButton0;
			CustomButton button0 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (button0 == null) break missingId;
			id = R.id.configuratorTimeNumericKeypadButton1;
			CustomButton button1 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (button1 == null) break missingId;
			id = R.id.configuratorTimeNumericKeypadButton2;
			CustomButton button2 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (button2 == null) break missingId;
			id = R.id.configuratorTimeNumericKeypadButton3;
			CustomButton button3 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (button3 == null) break missingId;
			id = R.id.configuratorTimeNumericKeypadButton4;
			CustomButton button4 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (button4 == null) break missingId;
			id = R.id.configuratorTimeNumericKeypadButton5;
			CustomButton button5 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (button5 == null) break missingId;
			id = R.id.configuratorTimeNumericKeypadButton6;
			CustomButton button6 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (button6 == null) break missingId;
			id = R.id.configuratorTimeNumericKeypadButton7;
			CustomButton button7 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (button7 == null) break missingId;
			id = R.id.configuratorTimeNumericKeypadButton8;
			CustomButton button8 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (button8 == null) break missingId;
			id = R.id.configuratorTimeNumericKeypadButton9;
			CustomButton button9 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (button9 == null) break missingId;
			id = R.id.configuratorTimeNumericKeypadButtonBack;
			CustomImageButton buttonBack = (CustomImageButton)ViewBindings.findChildViewById(rootView, id);
			if (buttonBack == null) break missingId;
			id = R.id.configuratorTimeSecond;
			CustomTextView second = (CustomTextView)ViewBindings.findChildViewById(rootView, id);
			if (second == null) break missingId;
			id = R.id.configuratorTimeSecondHint;
			TextView secondHint = (TextView)ViewBindings.findChildViewById(rootView, id);
			if (secondHint == null) break missingId;
			id = R.id.configuratorTimeSmallColon;
			TextView smallColon = (TextView)ViewBindings.findChildViewById(rootView, id);
			if (smallColon == null) break missingId;
			id = R.id.configuratorTimeSmallMinute;
			CustomTextView smallMinute = (CustomTextView)ViewBindings.findChildViewById(rootView, id);
			if (smallMinute == null) break missingId;
			id = R.id.configuratorTimeSmallMinuteHint;
			TextView smallMinuteHint = (TextView)ViewBindings.findChildViewById(rootView, id);
			if (smallMinuteHint == null) break missingId;
			id = R.id.configuratorTimeSmallNumericKeypad;
			RelativeLayout smallKeypad = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
			if (smallKeypad == null) break missingId;
			id = R.id.configuratorTimeSmallNumericKeypadButton0;
			CustomButton smallButton0 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (smallButton0 == null) break missingId;
			id = R.id.configuratorTimeSmallNumericKeypadButton1;
			CustomButton smallButton1 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (smallButton1 == null) break missingId;
			id = R.id.configuratorTimeSmallNumericKeypadButton2;
			CustomButton smallButton2 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (smallButton2 == null) break missingId;
			id = R.id.configuratorTimeSmallNumericKeypadButton3;
			CustomButton smallButton3 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (smallButton3 == null) break missingId;
			id = R.id.configuratorTimeSmallNumericKeypadButton4;
			CustomButton smallButton4 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (smallButton4 == null) break missingId;
			id = R.id.configuratorTimeSmallNumericKeypadButton5;
			CustomButton smallButton5 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (smallButton5 == null) break missingId;
			id = R.id.configuratorTimeSmallNumericKeypadButton6;
			CustomButton smallButton6 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (smallButton6 == null) break missingId;
			id = R.id.configuratorTimeSmallNumericKeypadButton7;
			CustomButton smallButton7 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (smallButton7 == null) break missingId;
			id = R.id.configuratorTimeSmallNumericKeypadButton8;
			CustomButton smallButton8 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (smallButton8 == null) break missingId;
			id = R.id.configuratorTimeSmallNumericKeypadButton9;
			CustomButton smallButton9 = (CustomButton)ViewBindings.findChildViewById(rootView, id);
			if (smallButton9 == null) break missingId;
			id = R.id.configuratorTimeSmallNumericKeypadButtonBack;
			CustomImageButton smallButtonBack = (CustomImageButton)ViewBindings.findChildViewById(rootView, id);
			if (smallButtonBack == null) break missingId;
			id = R.id.configuratorTimeSmallSecond;
			CustomTextView smallSecond = (CustomTextView)ViewBindings.findChildViewById(rootView, id);
			if (smallSecond == null) break missingId;
			id = R.id.configuratorTimeSmallSecondHint;
			TextView smallSecondHint = (TextView)ViewBindings.findChildViewById(rootView, id);
			if (smallSecondHint == null) break missingId;
			// Every lookup succeeded, so the binding receives the views of both layouts, each
			// field referring to the view found above.
			this._binding = new FragmentConfiguratorTimeBinding((ConstraintLayout)rootView, colon, minute,
					minuteHint, keypad, button0, button1, button2, button3, button4,
					button5, button6, button7, button8, button9,
					buttonBack, second, secondHint, smallColon, smallMinute, smallMinuteHint,
					smallKeypad, smallButton0, smallButton1, smallButton2, smallButton3, smallButton4, smallButton5, smallButton6,
					smallButton7, smallButton8, smallButton9, smallButtonBack, smallSecond, smallSecondHint);
			Log.d("FragmentConfiguratorTime", "onCreateView()");
			// Observed with the view lifecycle owner, so the observer is removed when the view is
			// destroyed.
			LiveData hapticFeedbackLiveData = this.getViewModel()
					.getHapticFeedback();
			LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
			TimeConfiguratorCallback hapticCallback = new TimeConfiguratorCallback(this, 0);
			hapticFeedbackLiveData.observe(viewLifecycleOwner, new LiveDataObserverWrapper(12, hapticCallback));
			// Without arguments, the constructor defaults stay in place: standard keyboard and
			// position 0.
			BaseBundle arguments = this.getArguments();
			if (arguments != null) {
				this.keyboardSizeStandard = arguments.getBoolean(
						KEYBOARD_SIZE_STANDARD, true);
				this.position = arguments.getInt(POSITION, 0);
			}
			CustomTextView textView;
			String fieldName;
			// These two text views decide which layout every handler edits, so they must be set
			// before any listener below can fire.
			if (this.keyboardSizeStandard) {
				textView = this.getBinding().configuratorTimeMinute;
				fieldName = "configuratorTimeMinute";
			}
			else {
				textView = this.getBinding().configuratorTimeSmallMinute;
				fieldName = "configuratorTimeSmallMinute";
			}

			// The field name only labels the exception raised if the binding field is null.
			Intrinsics.checkNotNullExpressionValue(textView, fieldName);
			this.textViewMinute = textView;
			if (this.keyboardSizeStandard) {
				textView = this.getBinding().configuratorTimeSecond;
				fieldName = "configuratorTimeSecond";
			}
			else {
				textView = this.getBinding().configuratorTimeSmallSecond;
				fieldName = "configuratorTimeSmallSecond";
			}

			Intrinsics.checkNotNullExpressionValue(textView, fieldName);
			this.textViewSecond = textView;
			// Shows one layout set and hides the other. It reads keyboardSizeStandard, so it must
			// follow the argument read above.
			this.updateVisibility();
			Context accentContext = this.requireContext();
			Intrinsics.checkNotNullExpressionValue(accentContext, "requireContext(...)");
			// Both colours are resolved from the current theme and passed into both field click
			// listeners.
			int colorAccent = ActivityHelper.getThemeColor(accentContext, R.attr.colorAccent);
			Context primaryContext = this.requireContext();
			Intrinsics.checkNotNullExpressionValue(primaryContext, "requireContext(...)");
			int textColorPrimary = ActivityHelper.getThemeColor(primaryContext, R.attr.textColorPrimary);
			int position = this.position;
			LiveData milliseconds;
			LifecycleOwner lifecycleOwner;
			TimeConfiguratorCallback millisecondsCallback;
			LiveDataObserverWrapper observer;
			// Position 1 observes work milliseconds and position 2 observes rest milliseconds. Any
			// other position observes neither, matching the save branch in onPause.
			if (position != 1) {
				if (position == 2) {
					milliseconds = this.getViewModel().getMillisecondsRest();
					lifecycleOwner = this.getViewLifecycleOwner();
					millisecondsCallback = new TimeConfiguratorCallback(this, 2);
					observer = new LiveDataObserverWrapper(12, millisecondsCallback);
					milliseconds.observe(lifecycleOwner, observer);
				}
			}
			else {
				milliseconds = this.getViewModel().getMillisecondsWork();
				lifecycleOwner = this.getViewLifecycleOwner();
				millisecondsCallback = new TimeConfiguratorCallback(this, 1);
				observer = new LiveDataObserverWrapper(12, millisecondsCallback);
				milliseconds.observe(lifecycleOwner, observer);
			}

			CustomTextView minuteView = this.textViewMinute;
			if (minuteView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("textViewMinute");
				throw null;
			}

			// Both fields get the same two colours; the listeners differ only in the final int
			// given to ConfiguratorTimeClickListener.
			minuteView.setOnClickListener(new ConfiguratorTimeClickListener(this, textColorPrimary, colorAccent, 0));
			CustomTextView secondView = this.textViewSecond;
			if (secondView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("textViewSecond");
				throw null;
			}

			secondView.setOnClickListener(new ConfiguratorTimeClickListener(this, textColorPrimary, colorAccent, 1));
			CustomImageButton backButton;
			ConfiguratorTimeClickListener2 backListener;
			// Only the visible keypad gets listeners, so buttons of the hidden keypad have no
			// handlers.
			if (this.keyboardSizeStandard) {
				this.getBinding().configuratorTimeNumericKeypadButton1.setOnClickListener(new ConfiguratorTimeClickListener2(this, 14));
				this.getBinding().configuratorTimeNumericKeypadButton2.setOnClickListener(new ConfiguratorTimeClickListener2(this, 15));
				this.getBinding().configuratorTimeNumericKeypadButton3.setOnClickListener(new ConfiguratorTimeClickListener2(this, 16));
				this.getBinding().configuratorTimeNumericKeypadButton4.setOnClickListener(new ConfiguratorTimeClickListener2(this, 17));
				this.getBinding().configuratorTimeNumericKeypadButton5.setOnClickListener(new ConfiguratorTimeClickListener2(this, 18));
				this.getBinding().configuratorTimeNumericKeypadButton6.setOnClickListener(new ConfiguratorTimeClickListener2(this, 19));
				this.getBinding().configuratorTimeNumericKeypadButton7.setOnClickListener(new ConfiguratorTimeClickListener2(this, 20));
				this.getBinding().configuratorTimeNumericKeypadButton8.setOnClickListener(new ConfiguratorTimeClickListener2(this, 21));
				this.getBinding().configuratorTimeNumericKeypadButton9.setOnClickListener(new ConfiguratorTimeClickListener2(this, 0));
				this.getBinding().configuratorTimeNumericKeypadButton0.setOnClickListener(new ConfiguratorTimeClickListener2(this, 1));
				backButton = this.getBinding().configuratorTimeNumericKeypadButtonBack;
				backListener = new ConfiguratorTimeClickListener2(this, 2);
				backButton.setOnClickListener(backListener);
			}
			else {
				this.getBinding().configuratorTimeSmallNumericKeypadButton1.setOnClickListener(new ConfiguratorTimeClickListener2(this, 3));
				this.getBinding().configuratorTimeSmallNumericKeypadButton2.setOnClickListener(new ConfiguratorTimeClickListener2(this, 4));
				this.getBinding().configuratorTimeSmallNumericKeypadButton3.setOnClickListener(new ConfiguratorTimeClickListener2(this, 5));
				this.getBinding().configuratorTimeSmallNumericKeypadButton4.setOnClickListener(new ConfiguratorTimeClickListener2(this, 6));
				this.getBinding().configuratorTimeSmallNumericKeypadButton5.setOnClickListener(new ConfiguratorTimeClickListener2(this, 7));
				this.getBinding().configuratorTimeSmallNumericKeypadButton6.setOnClickListener(new ConfiguratorTimeClickListener2(this, 8));
				this.getBinding().configuratorTimeSmallNumericKeypadButton7.setOnClickListener(new ConfiguratorTimeClickListener2(this, 9));
				this.getBinding().configuratorTimeSmallNumericKeypadButton8.setOnClickListener(new ConfiguratorTimeClickListener2(this, 10));
				this.getBinding().configuratorTimeSmallNumericKeypadButton9.setOnClickListener(new ConfiguratorTimeClickListener2(this, 11));
				this.getBinding().configuratorTimeSmallNumericKeypadButton0.setOnClickListener(new ConfiguratorTimeClickListener2(this, 12));
				backButton = this.getBinding().configuratorTimeSmallNumericKeypadButtonBack;
				backListener = new ConfiguratorTimeClickListener2(this, 13);
				backButton.setOnClickListener(backListener);
			}

			ConstraintLayout root = this.getBinding().getRoot();
			Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
			return root;
		}
		// Reached only through break missingId. At that point id holds the first absent view,
		// reported in the package:type/name form that getResourceName returns.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("FragmentConfiguratorTime", "onDestroy()");
		// After this, getBinding throws, while textViewMinute and textViewSecond still reference
		// the old views.
		this._binding = null;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Nothing is stored unless a digit or back press has changed the text at least once.
		if (this.inputChanged) {
			String minuteText = this.textViewMinute.getText().toString();
			String secondText = this.textViewSecond.getText().toString();
			// Both texts are expected to be digits; a parse failure propagates as
			// NumberFormatException.
			int minutes = Integer.parseInt(minuteText);
			int seconds = Integer.parseInt(secondText);
			// Applies the same carry and 99:59 clamp as selectMinuteField, e.g. 09:80 is shown and
			// saved as 10:20. When no carry is needed, the raw texts are saved.
			if (seconds > 59) {
				++minutes;
				seconds -= 60;
				if (minutes > 99) {
					minuteText = "99";
					secondText = "59";
				}
				else {
					secondText = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
					minuteText = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
				}

				this.textViewMinute.setText(minuteText);
				this.textViewSecond.setText(secondText);
			}

			// Position 1 saves the time as work time and position 2 as rest time; any other
			// position saves nothing.
			int position = this.position;
			if (position != 1) {
				if (position == 2) {
					this.getViewModel().storeTimerInputRest(minuteText, secondText);
				}
			}
			else {
				this.getViewModel().storeTimerInputWork(minuteText, secondText);
			}
		}

	}

	/**
	 * Appends the digit to the selected field, typing from the right. The minute field takes up to
	 * two digits; the seconds field takes up to four, with its third and fourth digits pushing
	 * earlier ones into the minutes, so four presses give MM:SS.
	 */
	private final void setInput(final View view, final String digit) {
		int minute;
		String minutesJoin;
		if (hapticFeedback) ActivityHelper.performHapticFeedback(view.getContext());
		inputChanged = true;
		String input_minute_source = textViewMinute.getText().toString();
		String input_minute_target = textViewSecond.getText().toString();

		// Captures the seconds tens, seconds units and minute units characters before any text
		// changes; both texts need at least two characters.
		String val3_casted = String.valueOf(input_minute_target.charAt(0));
		String last_char = String.valueOf(input_minute_target.charAt(1));
		String first_char = String.valueOf(input_minute_source.charAt(1));

		// A minute text of 00 means nothing is entered there, so its counter restarts. If the
		// seconds also read 00, their counter restarts too, e.g. after back presses have emptied
		// the fields.
		if (Intrinsics.areEqual(input_minute_source, "00")) {
			layoutInputCounterMinute = 0;
			if (Intrinsics.areEqual(input_minute_target, "00")) {
				layoutInputCounterSecond = 0;
			}
		}
		// Once two minute digits and two seconds digits are in, every further digit is ignored.
		if (layoutInputCounterMinute == 2 && layoutInputCounterSecond == 2) return;

		String output_minute;
		if (layoutTextViewMinuteSelected) {
			// A zero typed into an empty minute field is not counted, so leading zeros never use
			// up a digit slot.
			if (Intrinsics.areEqual(digit, "0") && Intrinsics.areEqual(input_minute_source, "00")) return;
			if (layoutInputCounterMinute == 2) return;
			// Shifts left, e.g. 05 plus 3 gives 53. A third digit is refused by the counter check
			// just above.
			output_minute = first_char + digit;
			textViewMinute.setText(output_minute);
			layoutInputCounterMinute++;
		} else {
			// Carries the minutes forward unchanged so the seconds branch can overwrite them in
			// its third or fourth step.
			output_minute = input_minute_source;
		}

		String output_second;
		if (layoutTextViewSecondSelected) {
			// A zero typed while the whole time reads 00:00 is not counted.
			if (Intrinsics.areEqual(digit, "0") && Intrinsics.areEqual(input_minute_source, "00")
					&& Intrinsics.areEqual(input_minute_target, "00")) {
				return;
			}
			if (layoutInputCounterSecond == 4) return;
			// The first and second digits shift within the seconds, e.g. 00 plus 7 gives 07, and
			// then 07 plus 2 gives 72.
			if (layoutInputCounterSecond < 2) {
				output_second = last_char + digit;
				// After two minute digits, the second seconds digit is clamped, e.g. typing 8 onto
				// 07 gives 59 instead of 78.
				if (layoutInputCounterMinute == 2 && layoutInputCounterSecond == 1 && Integer.parseInt(output_second) > 59) {
					output_second = "59";
				}
			} else {
				// Placeholder for counts 2 and 3; both cases overwrite it just below.
				output_second = input_minute_target;
			}
			// From the third digit on, entered digits move over from the seconds into the minutes
			if (layoutInputCounterSecond == 2) {
				// Third digit: 00:72 plus 5 becomes 07:25, with the old seconds tens digit
				// becoming the minute units digit.
				output_minute = "0" + val3_casted;
				output_second = last_char + digit;
			}
			if (layoutInputCounterSecond == 3) {
				// Fourth digit: 07:25 plus 9 becomes 72:59. Seconds above 59 carry, e.g. 01:28
				// plus 5 gives 12:85, which is shown as 13:25.
				minutesJoin = first_char + val3_casted;
				String join2 = last_char + digit;
				minute = Integer.parseInt(minutesJoin);
				int intVal4 = Integer.parseInt(join2);
				if (intVal4 > 59) {
					minute++;
					intVal4 -= 60;
				}
				// Past 99 minutes the time clamps to 99:59, e.g. 09:98 plus 7 gives 100:27, which
				// is shown as 99:59.
				if (minute > 99) {
					output_minute = "99";
					output_second = "59";
				} else {
					output_second = intVal4 < 10 ? "0" + intVal4 : String.valueOf(intVal4);
					output_minute = minute < 10 ? "0" + minute : String.valueOf(minute);
				}
			}
			// Both texts are written even when only the seconds changed, so the minute text always
			// matches output_minute.
			textViewMinute.setText(output_minute);
			textViewSecond.setText(output_second);
			// The digit is counted only after the texts are set; the four-digit cap above blocks
			// any further change.
			layoutInputCounterSecond++;
		}
	}


	/**
	 * Gives each standard view and its small counterpart opposite visibility, and GONE also frees
	 * the layout space of the hidden set. Needs a live binding.
	 */
	private final void updateVisibility() {
		getBinding().configuratorTimeMinute.setVisibility(keyboardSizeStandard ? View.VISIBLE : View.GONE);
		getBinding().configuratorTimeSecond.setVisibility(keyboardSizeStandard ? View.VISIBLE : View.GONE);
		getBinding().configuratorTimeColon.setVisibility(keyboardSizeStandard ? View.VISIBLE : View.GONE);
		getBinding().configuratorTimeMinuteHint.setVisibility(keyboardSizeStandard ? View.VISIBLE : View.GONE);
		getBinding().configuratorTimeSecondHint.setVisibility(keyboardSizeStandard ? View.VISIBLE : View.GONE);
		getBinding().configuratorTimeNumericKeypad.setVisibility(keyboardSizeStandard ? View.VISIBLE : View.GONE);
		getBinding().configuratorTimeSmallMinute.setVisibility(keyboardSizeStandard ? View.GONE : View.VISIBLE);
		getBinding().configuratorTimeSmallSecond.setVisibility(keyboardSizeStandard ? View.GONE : View.VISIBLE);
		getBinding().configuratorTimeSmallColon.setVisibility(keyboardSizeStandard ? View.GONE : View.VISIBLE);
		getBinding().configuratorTimeSmallMinuteHint.setVisibility(keyboardSizeStandard ? View.GONE : View.VISIBLE);
		getBinding().configuratorTimeSmallSecondHint.setVisibility(keyboardSizeStandard ? View.GONE : View.VISIBLE);
		getBinding().configuratorTimeSmallNumericKeypad.setVisibility(keyboardSizeStandard ? View.GONE : View.VISIBLE);
	}
}
