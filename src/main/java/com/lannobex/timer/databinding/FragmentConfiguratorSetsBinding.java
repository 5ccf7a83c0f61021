/*
 * Binds the views of the sets configurator layout, which holds two parallel numeric keypads, a
 * standard one and a small one. Each keypad contributes a RelativeLayout, ten digit buttons, a
 * back image button, a hint TextView and a CustomTextView, giving 28 fields besides the root. bind
 * looks them all up, so both keypads must exist in the layout whichever one is used. It then hands
 * them in order to the constructor, which only stores them. A caller either inflates through an
 * inflate overload, which ends in bind, or calls bind on a root it already has.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomImageButton;
import com.lannobex.timer.utils.custom.CustomTextView;

/**
 * View binding of res/layout/fragment_configurator_sets.xml, written by hand in the form of the generated class.
 * FragmentConfiguratorSets builds it by hand; the standard or the small keypad is shown.
 */
public final class FragmentConfiguratorSetsBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can reach the root either way; both give the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Hint of the standard keypad; its counterpart on the small keypad is configuratorSetsSmallHint.
   */
  @NonNull
  public final TextView configuratorSetsHint;

  /**
   * Standard keypad view, bound as a RelativeLayout; the layout must declare that type for this
   * id, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout configuratorSetsNumericKeypad;

  /**
   * The ten digit buttons of the standard keypad are separate fields rather than an array, so code
   * that wires them must name each one; the digit in each field name matches the digit in its id.
   */
  @NonNull
  public final CustomButton configuratorSetsNumericKeypadButton0;

  @NonNull
  public final CustomButton configuratorSetsNumericKeypadButton1;

  @NonNull
  public final CustomButton configuratorSetsNumericKeypadButton2;

  @NonNull
  public final CustomButton configuratorSetsNumericKeypadButton3;

  @NonNull
  public final CustomButton configuratorSetsNumericKeypadButton4;

  @NonNull
  public final CustomButton configuratorSetsNumericKeypadButton5;

  @NonNull
  public final CustomButton configuratorSetsNumericKeypadButton6;

  @NonNull
  public final CustomButton configuratorSetsNumericKeypadButton7;

  @NonNull
  public final CustomButton configuratorSetsNumericKeypadButton8;

  @NonNull
  public final CustomButton configuratorSetsNumericKeypadButton9;

  /**
   * The back key is a CustomImageButton, not a CustomButton like the digits, so code that treats
   * every key of a keypad as a CustomButton must handle it separately.
   */
  @NonNull
  public final CustomImageButton configuratorSetsNumericKeypadButtonBack;

  /**
   * From here the small keypad repeats the standard one field for field: hint, keypad view, digits
   * 0 to 9 and back key.
   */
  @NonNull
  public final TextView configuratorSetsSmallHint;

  @NonNull
  public final RelativeLayout configuratorSetsSmallNumericKeypad;

  /**
   * Small keypad digits, each bound from the id of the same name;
   * configuratorSetsSmallNumericKeypadButton7 and configuratorSetsNumericKeypadButton7, for
   * example, are different views.
   */
  @NonNull
  public final CustomButton configuratorSetsSmallNumericKeypadButton0;

  @NonNull
  public final CustomButton configuratorSetsSmallNumericKeypadButton1;

  @NonNull
  public final CustomButton configuratorSetsSmallNumericKeypadButton2;

  @NonNull
  public final CustomButton configuratorSetsSmallNumericKeypadButton3;

  @NonNull
  public final CustomButton configuratorSetsSmallNumericKeypadButton4;

  @NonNull
  public final CustomButton configuratorSetsSmallNumericKeypadButton5;

  @NonNull
  public final CustomButton configuratorSetsSmallNumericKeypadButton6;

  @NonNull
  public final CustomButton configuratorSetsSmallNumericKeypadButton7;

  @NonNull
  public final CustomButton configuratorSetsSmallNumericKeypadButton8;

  @NonNull
  public final CustomButton configuratorSetsSmallNumericKeypadButton9;

  /**
   * Back key of the small keypad, again a CustomImageButton.
   */
  @NonNull
  public final CustomImageButton configuratorSetsSmallNumericKeypadButtonBack;

  /**
   * The two CustomTextView fields come last in alphabetical order, so the small keypad's text view
   * precedes the standard one here and in the constructor.
   */
  @NonNull
  public final CustomTextView configuratorSetsSmallTextView;

  @NonNull
  public final CustomTextView configuratorSetsTextView;

  /**
   * Twenty-nine positional parameters, with ten CustomButton in a row for each keypad; the order
   * here must match the call in bind exactly, since a swap of two buttons compiles and silently
   * crosses their fields.
   */
  public FragmentConfiguratorSetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView configuratorSetsHint,
      @NonNull RelativeLayout configuratorSetsNumericKeypad,
      @NonNull CustomButton configuratorSetsNumericKeypadButton0,
      @NonNull CustomButton configuratorSetsNumericKeypadButton1,
      @NonNull CustomButton configuratorSetsNumericKeypadButton2,
      @NonNull CustomButton configuratorSetsNumericKeypadButton3,
      @NonNull CustomButton configuratorSetsNumericKeypadButton4,
      @NonNull CustomButton configuratorSetsNumericKeypadButton5,
      @NonNull CustomButton configuratorSetsNumericKeypadButton6,
      @NonNull CustomButton configuratorSetsNumericKeypadButton7,
      @NonNull CustomButton configuratorSetsNumericKeypadButton8,
      @NonNull CustomButton configuratorSetsNumericKeypadButton9,
      @NonNull CustomImageButton configuratorSetsNumericKeypadButtonBack,
      @NonNull TextView configuratorSetsSmallHint,
      @NonNull RelativeLayout configuratorSetsSmallNumericKeypad,
      @NonNull CustomButton configuratorSetsSmallNumericKeypadButton0,
      @NonNull CustomButton configuratorSetsSmallNumericKeypadButton1,
      @NonNull CustomButton configuratorSetsSmallNumericKeypadButton2,
      @NonNull CustomButton configuratorSetsSmallNumericKeypadButton3,
      @NonNull CustomButton configuratorSetsSmallNumericKeypadButton4,
      @NonNull CustomButton configuratorSetsSmallNumericKeypadButton5,
      @NonNull CustomButton configuratorSetsSmallNumericKeypadButton6,
      @NonNull CustomButton configuratorSetsSmallNumericKeypadButton7,
      @NonNull CustomButton configuratorSetsSmallNumericKeypadButton8,
      @NonNull CustomButton configuratorSetsSmallNumericKeypadButton9,
      @NonNull CustomImageButton configuratorSetsSmallNumericKeypadButtonBack,
      @NonNull CustomTextView configuratorSetsSmallTextView,
      @NonNull CustomTextView configuratorSetsTextView) {
    // Only stores references; no listener, visibility or text is set here, so the caller picks the
    // keypad and wires its keys.
    this.rootView = rootView;
    this.configuratorSetsHint = configuratorSetsHint;
    this.configuratorSetsNumericKeypad = configuratorSetsNumericKeypad;
    this.configuratorSetsNumericKeypadButton0 = configuratorSetsNumericKeypadButton0;
    this.configuratorSetsNumericKeypadButton1 = configuratorSetsNumericKeypadButton1;
    this.configuratorSetsNumericKeypadButton2 = configuratorSetsNumericKeypadButton2;
    this.configuratorSetsNumericKeypadButton3 = configuratorSetsNumericKeypadButton3;
    this.configuratorSetsNumericKeypadButton4 = configuratorSetsNumericKeypadButton4;
    this.configuratorSetsNumericKeypadButton5 = configuratorSetsNumericKeypadButton5;
    this.configuratorSetsNumericKeypadButton6 = configuratorSetsNumericKeypadButton6;
    this.configuratorSetsNumericKeypadButton7 = configuratorSetsNumericKeypadButton7;
    this.configuratorSetsNumericKeypadButton8 = configuratorSetsNumericKeypadButton8;
    this.configuratorSetsNumericKeypadButton9 = configuratorSetsNumericKeypadButton9;
    this.configuratorSetsNumericKeypadButtonBack = configuratorSetsNumericKeypadButtonBack;
    this.configuratorSetsSmallHint = configuratorSetsSmallHint;
    this.configuratorSetsSmallNumericKeypad = configuratorSetsSmallNumericKeypad;
    this.configuratorSetsSmallNumericKeypadButton0 = configuratorSetsSmallNumericKeypadButton0;
    this.configuratorSetsSmallNumericKeypadButton1 = configuratorSetsSmallNumericKeypadButton1;
    this.configuratorSetsSmallNumericKeypadButton2 = configuratorSetsSmallNumericKeypadButton2;
    this.configuratorSetsSmallNumericKeypadButton3 = configuratorSetsSmallNumericKeypadButton3;
    this.configuratorSetsSmallNumericKeypadButton4 = configuratorSetsSmallNumericKeypadButton4;
    this.configuratorSetsSmallNumericKeypadButton5 = configuratorSetsSmallNumericKeypadButton5;
    this.configuratorSetsSmallNumericKeypadButton6 = configuratorSetsSmallNumericKeypadButton6;
    this.configuratorSetsSmallNumericKeypadButton7 = configuratorSetsSmallNumericKeypadButton7;
    this.configuratorSetsSmallNumericKeypadButton8 = configuratorSetsSmallNumericKeypadButton8;
    this.configuratorSetsSmallNumericKeypadButton9 = configuratorSetsSmallNumericKeypadButton9;
    this.configuratorSetsSmallNumericKeypadButtonBack = configuratorSetsSmallNumericKeypadButtonBack;
    this.configuratorSetsSmallTextView = configuratorSetsSmallTextView;
    this.configuratorSetsTextView = configuratorSetsTextView;
  }

  /**
   * Returns the same object as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without parent layout params.
   */
  @NonNull
  public static FragmentConfiguratorSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfiguratorSetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, is used only for layout params, since attachment is false here; addView
    // attaches the root afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_configurator_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the root may already be in parent when a missing view makes
    // bind throw.
    return bind(root);
  }

  /**
   * Precondition: rootView is this layout's root and a ConstraintLayout, or the cast before the
   * constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentConfiguratorSetsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id whose lookup
    // failed.
    int id;
    // Twenty-eight lookups, each breaking out of this block on null; only the first missing view
    // in this order is reported.
    missingId: {
      // The order is alphabetical by id: the standard hint, the standard keypad and its eleven
      // keys, then all fourteen small-keypad views including its text view, and the standard text
      // view last.
      id = R.id.configuratorSetsHint;
      TextView configuratorSetsHint = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsHint == null) {
        break missingId;
      }

      id = R.id.configuratorSetsNumericKeypad;
      RelativeLayout configuratorSetsNumericKeypad = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsNumericKeypad == null) {
        break missingId;
      }

      // The ten digit lookups differ only in their id; if configuratorSetsNumericKeypadButton4 is
      // missing, the first six lookups have succeeded and the message names Button4.
      id = R.id.configuratorSetsNumericKeypadButton0;
      CustomButton configuratorSetsNumericKeypadButton0 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsNumericKeypadButton0 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsNumericKeypadButton1;
      CustomButton configuratorSetsNumericKeypadButton1 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsNumericKeypadButton1 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsNumericKeypadButton2;
      CustomButton configuratorSetsNumericKeypadButton2 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsNumericKeypadButton2 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsNumericKeypadButton3;
      CustomButton configuratorSetsNumericKeypadButton3 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsNumericKeypadButton3 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsNumericKeypadButton4;
      CustomButton configuratorSetsNumericKeypadButton4 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsNumericKeypadButton4 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsNumericKeypadButton5;
      CustomButton configuratorSetsNumericKeypadButton5 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsNumericKeypadButton5 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsNumericKeypadButton6;
      CustomButton configuratorSetsNumericKeypadButton6 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsNumericKeypadButton6 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsNumericKeypadButton7;
      CustomButton configuratorSetsNumericKeypadButton7 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsNumericKeypadButton7 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsNumericKeypadButton8;
      CustomButton configuratorSetsNumericKeypadButton8 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsNumericKeypadButton8 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsNumericKeypadButton9;
      CustomButton configuratorSetsNumericKeypadButton9 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsNumericKeypadButton9 == null) {
        break missingId;
      }

      // The back key is fetched as a CustomImageButton; the generic lookup returns whatever view
      // has the id, and the assignment casts it to this type.
      id = R.id.configuratorSetsNumericKeypadButtonBack;
      CustomImageButton configuratorSetsNumericKeypadButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsNumericKeypadButtonBack == null) {
        break missingId;
      }

      // The small keypad's lookups begin here and mirror the standard ones in the same order.
      id = R.id.configuratorSetsSmallHint;
      TextView configuratorSetsSmallHint = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsSmallHint == null) {
        break missingId;
      }

      id = R.id.configuratorSetsSmallNumericKeypad;
      RelativeLayout configuratorSetsSmallNumericKeypad = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsSmallNumericKeypad == null) {
        break missingId;
      }

      // With only configuratorSetsSmallNumericKeypadButton5 absent, lookups 1 to 20 succeed,
      // lookup 21 returns null, and the break skips the remaining seven.
      id = R.id.configuratorSetsSmallNumericKeypadButton0;
      CustomButton configuratorSetsSmallNumericKeypadButton0 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsSmallNumericKeypadButton0 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsSmallNumericKeypadButton1;
      CustomButton configuratorSetsSmallNumericKeypadButton1 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsSmallNumericKeypadButton1 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsSmallNumericKeypadButton2;
      CustomButton configuratorSetsSmallNumericKeypadButton2 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsSmallNumericKeypadButton2 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsSmallNumericKeypadButton3;
      CustomButton configuratorSetsSmallNumericKeypadButton3 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsSmallNumericKeypadButton3 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsSmallNumericKeypadButton4;
      CustomButton configuratorSetsSmallNumericKeypadButton4 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsSmallNumericKeypadButton4 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsSmallNumericKeypadButton5;
      CustomButton configuratorSetsSmallNumericKeypadButton5 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsSmallNumericKeypadButton5 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsSmallNumericKeypadButton6;
      CustomButton configuratorSetsSmallNumericKeypadButton6 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsSmallNumericKeypadButton6 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsSmallNumericKeypadButton7;
      CustomButton configuratorSetsSmallNumericKeypadButton7 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsSmallNumericKeypadButton7 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsSmallNumericKeypadButton8;
      CustomButton configuratorSetsSmallNumericKeypadButton8 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsSmallNumericKeypadButton8 == null) {
        break missingId;
      }

      id = R.id.configuratorSetsSmallNumericKeypadButton9;
      CustomButton configuratorSetsSmallNumericKeypadButton9 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsSmallNumericKeypadButton9 == null) {
        break missingId;
      }

      // Lookup 26 of 28 fetches the small keypad's back key, again as a CustomImageButton.
      id = R.id.configuratorSetsSmallNumericKeypadButtonBack;
      CustomImageButton configuratorSetsSmallNumericKeypadButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsSmallNumericKeypadButtonBack == null) {
        break missingId;
      }

      // The small text view is looked up before the standard one because of the alphabetical order
      // of their ids.
      id = R.id.configuratorSetsSmallTextView;
      CustomTextView configuratorSetsSmallTextView = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsSmallTextView == null) {
        break missingId;
      }

      // Last lookup; a layout missing only this view still passes the 27 checks above before
      // failing here.
      id = R.id.configuratorSetsTextView;
      CustomTextView configuratorSetsTextView = ViewBindings.findChildViewById(rootView, id);
      if (configuratorSetsTextView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view; the arguments follow the constructor's
      // order, which is also the lookup order.
      return new FragmentConfiguratorSetsBinding((ConstraintLayout) rootView, configuratorSetsHint, configuratorSetsNumericKeypad, configuratorSetsNumericKeypadButton0, configuratorSetsNumericKeypadButton1, configuratorSetsNumericKeypadButton2, configuratorSetsNumericKeypadButton3, configuratorSetsNumericKeypadButton4, configuratorSetsNumericKeypadButton5, configuratorSetsNumericKeypadButton6, configuratorSetsNumericKeypadButton7, configuratorSetsNumericKeypadButton8, configuratorSetsNumericKeypadButton9, configuratorSetsNumericKeypadButtonBack, configuratorSetsSmallHint, configuratorSetsSmallNumericKeypad, configuratorSetsSmallNumericKeypadButton0, configuratorSetsSmallNumericKeypadButton1, configuratorSetsSmallNumericKeypadButton2, configuratorSetsSmallNumericKeypadButton3, configuratorSetsSmallNumericKeypadButton4, configuratorSetsSmallNumericKeypadButton5, configuratorSetsSmallNumericKeypadButton6, configuratorSetsSmallNumericKeypadButton7, configuratorSetsSmallNumericKeypadButton8, configuratorSetsSmallNumericKeypadButton9, configuratorSetsSmallNumericKeypadButtonBack, configuratorSetsSmallTextView, configuratorSetsTextView);
    }
    // Turns the failing id into package:type/entry text, for example a name ending in
    // :id/configuratorSetsSmallNumericKeypadButton5 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id; after that view is added, binding again may
    // reveal the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
