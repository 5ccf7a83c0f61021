/*
 * Holds typed references to every view of the fragment_configurator_time layout: a minute and
 * second readout, each with a hint, a colon between them, and a keypad of ten digit buttons plus a
 * back button, present once as a standard set and once as a Small set. The two inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required view by id in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names it. When all
 * are found, bind hands the root and the thirty-four views to the constructor. All fields are
 * final, so an instance's references never change after bind returns.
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
 * View binding of res/layout/fragment_configurator_time.xml, written by hand in the form of the generated class.
 * FragmentConfiguratorTime builds it by hand; the standard or the small keypad is shown.
 */
public final class FragmentConfiguratorTimeBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the very view given to bind, cast to
   * ConstraintLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The standard set's fields run from here to configuratorTimeSecondHint; each holds the view
   * bind found under the R.id constant of the same name.
   */
  @NonNull
  public final TextView configuratorTimeColon;

  @NonNull
  public final CustomTextView configuratorTimeMinute;

  @NonNull
  public final TextView configuratorTimeMinuteHint;

  /**
   * Container of the standard keypad. bind finds the digit and back buttons by searching from
   * rootView, not from this container, so nothing here checks that the buttons actually sit inside
   * it.
   */
  @NonNull
  public final RelativeLayout configuratorTimeNumericKeypad;

  /**
   * The ten digit fields share one type, so the compiler cannot catch two of them swapped in the
   * constructor call; only the parameter order ties the view found for ...Button0 to this field.
   */
  @NonNull
  public final CustomButton configuratorTimeNumericKeypadButton0;

  @NonNull
  public final CustomButton configuratorTimeNumericKeypadButton1;

  @NonNull
  public final CustomButton configuratorTimeNumericKeypadButton2;

  @NonNull
  public final CustomButton configuratorTimeNumericKeypadButton3;

  @NonNull
  public final CustomButton configuratorTimeNumericKeypadButton4;

  @NonNull
  public final CustomButton configuratorTimeNumericKeypadButton5;

  @NonNull
  public final CustomButton configuratorTimeNumericKeypadButton6;

  @NonNull
  public final CustomButton configuratorTimeNumericKeypadButton7;

  @NonNull
  public final CustomButton configuratorTimeNumericKeypadButton8;

  @NonNull
  public final CustomButton configuratorTimeNumericKeypadButton9;

  /**
   * A CustomImageButton rather than a CustomButton; if the layout element's type changes, this
   * field, the constructor parameter and the bind local must change with it, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomImageButton configuratorTimeNumericKeypadButtonBack;

  @NonNull
  public final CustomTextView configuratorTimeSecond;

  @NonNull
  public final TextView configuratorTimeSecondHint;

  /**
   * The Small set mirrors the standard set field for field, with its own ids. bind requires both
   * sets at once, so the layout must contain every view of both even if only one set is shown on
   * screen.
   */
  @NonNull
  public final TextView configuratorTimeSmallColon;

  @NonNull
  public final CustomTextView configuratorTimeSmallMinute;

  @NonNull
  public final TextView configuratorTimeSmallMinuteHint;

  /**
   * Container of the Small keypad; as with the standard one, its buttons are looked up from
   * rootView and not from here.
   */
  @NonNull
  public final RelativeLayout configuratorTimeSmallNumericKeypad;

  @NonNull
  public final CustomButton configuratorTimeSmallNumericKeypadButton0;

  @NonNull
  public final CustomButton configuratorTimeSmallNumericKeypadButton1;

  @NonNull
  public final CustomButton configuratorTimeSmallNumericKeypadButton2;

  @NonNull
  public final CustomButton configuratorTimeSmallNumericKeypadButton3;

  @NonNull
  public final CustomButton configuratorTimeSmallNumericKeypadButton4;

  @NonNull
  public final CustomButton configuratorTimeSmallNumericKeypadButton5;

  @NonNull
  public final CustomButton configuratorTimeSmallNumericKeypadButton6;

  @NonNull
  public final CustomButton configuratorTimeSmallNumericKeypadButton7;

  @NonNull
  public final CustomButton configuratorTimeSmallNumericKeypadButton8;

  @NonNull
  public final CustomButton configuratorTimeSmallNumericKeypadButton9;

  @NonNull
  public final CustomImageButton configuratorTimeSmallNumericKeypadButtonBack;

  @NonNull
  public final CustomTextView configuratorTimeSmallSecond;

  @NonNull
  public final TextView configuratorTimeSmallSecondHint;

  public FragmentConfiguratorTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView configuratorTimeColon,
      @NonNull CustomTextView configuratorTimeMinute,
      @NonNull TextView configuratorTimeMinuteHint,
      @NonNull RelativeLayout configuratorTimeNumericKeypad,
      @NonNull CustomButton configuratorTimeNumericKeypadButton0,
      @NonNull CustomButton configuratorTimeNumericKeypadButton1,
      @NonNull CustomButton configuratorTimeNumericKeypadButton2,
      @NonNull CustomButton configuratorTimeNumericKeypadButton3,
      @NonNull CustomButton configuratorTimeNumericKeypadButton4,
      @NonNull CustomButton configuratorTimeNumericKeypadButton5,
      @NonNull CustomButton configuratorTimeNumericKeypadButton6,
      @NonNull CustomButton configuratorTimeNumericKeypadButton7,
      @NonNull CustomButton configuratorTimeNumericKeypadButton8,
      @NonNull CustomButton configuratorTimeNumericKeypadButton9,
      @NonNull CustomImageButton configuratorTimeNumericKeypadButtonBack,
      @NonNull CustomTextView configuratorTimeSecond,
      @NonNull TextView configuratorTimeSecondHint,
      @NonNull TextView configuratorTimeSmallColon,
      @NonNull CustomTextView configuratorTimeSmallMinute,
      @NonNull TextView configuratorTimeSmallMinuteHint,
      @NonNull RelativeLayout configuratorTimeSmallNumericKeypad,
      @NonNull CustomButton configuratorTimeSmallNumericKeypadButton0,
      @NonNull CustomButton configuratorTimeSmallNumericKeypadButton1,
      @NonNull CustomButton configuratorTimeSmallNumericKeypadButton2,
      @NonNull CustomButton configuratorTimeSmallNumericKeypadButton3,
      @NonNull CustomButton configuratorTimeSmallNumericKeypadButton4,
      @NonNull CustomButton configuratorTimeSmallNumericKeypadButton5,
      @NonNull CustomButton configuratorTimeSmallNumericKeypadButton6,
      @NonNull CustomButton configuratorTimeSmallNumericKeypadButton7,
      @NonNull CustomButton configuratorTimeSmallNumericKeypadButton8,
      @NonNull CustomButton configuratorTimeSmallNumericKeypadButton9,
      @NonNull CustomImageButton configuratorTimeSmallNumericKeypadButtonBack,
      @NonNull CustomTextView configuratorTimeSmallSecond,
      @NonNull TextView configuratorTimeSmallSecondHint) {
    // Each assignment copies one parameter into the field of the same name; adding a view means
    // adding it here, in the parameter list, as a field and as a lookup in bind, in matching
    // positions.
    this.rootView = rootView;
    this.configuratorTimeColon = configuratorTimeColon;
    this.configuratorTimeMinute = configuratorTimeMinute;
    this.configuratorTimeMinuteHint = configuratorTimeMinuteHint;
    this.configuratorTimeNumericKeypad = configuratorTimeNumericKeypad;
    this.configuratorTimeNumericKeypadButton0 = configuratorTimeNumericKeypadButton0;
    this.configuratorTimeNumericKeypadButton1 = configuratorTimeNumericKeypadButton1;
    this.configuratorTimeNumericKeypadButton2 = configuratorTimeNumericKeypadButton2;
    this.configuratorTimeNumericKeypadButton3 = configuratorTimeNumericKeypadButton3;
    this.configuratorTimeNumericKeypadButton4 = configuratorTimeNumericKeypadButton4;
    this.configuratorTimeNumericKeypadButton5 = configuratorTimeNumericKeypadButton5;
    this.configuratorTimeNumericKeypadButton6 = configuratorTimeNumericKeypadButton6;
    this.configuratorTimeNumericKeypadButton7 = configuratorTimeNumericKeypadButton7;
    this.configuratorTimeNumericKeypadButton8 = configuratorTimeNumericKeypadButton8;
    this.configuratorTimeNumericKeypadButton9 = configuratorTimeNumericKeypadButton9;
    this.configuratorTimeNumericKeypadButtonBack = configuratorTimeNumericKeypadButtonBack;
    this.configuratorTimeSecond = configuratorTimeSecond;
    this.configuratorTimeSecondHint = configuratorTimeSecondHint;
    this.configuratorTimeSmallColon = configuratorTimeSmallColon;
    this.configuratorTimeSmallMinute = configuratorTimeSmallMinute;
    this.configuratorTimeSmallMinuteHint = configuratorTimeSmallMinuteHint;
    this.configuratorTimeSmallNumericKeypad = configuratorTimeSmallNumericKeypad;
    this.configuratorTimeSmallNumericKeypadButton0 = configuratorTimeSmallNumericKeypadButton0;
    this.configuratorTimeSmallNumericKeypadButton1 = configuratorTimeSmallNumericKeypadButton1;
    this.configuratorTimeSmallNumericKeypadButton2 = configuratorTimeSmallNumericKeypadButton2;
    this.configuratorTimeSmallNumericKeypadButton3 = configuratorTimeSmallNumericKeypadButton3;
    this.configuratorTimeSmallNumericKeypadButton4 = configuratorTimeSmallNumericKeypadButton4;
    this.configuratorTimeSmallNumericKeypadButton5 = configuratorTimeSmallNumericKeypadButton5;
    this.configuratorTimeSmallNumericKeypadButton6 = configuratorTimeSmallNumericKeypadButton6;
    this.configuratorTimeSmallNumericKeypadButton7 = configuratorTimeSmallNumericKeypadButton7;
    this.configuratorTimeSmallNumericKeypadButton8 = configuratorTimeSmallNumericKeypadButton8;
    this.configuratorTimeSmallNumericKeypadButton9 = configuratorTimeSmallNumericKeypadButton9;
    this.configuratorTimeSmallNumericKeypadButtonBack = configuratorTimeSmallNumericKeypadButtonBack;
    this.configuratorTimeSmallSecond = configuratorTimeSmallSecond;
    this.configuratorTimeSmallSecondHint = configuratorTimeSmallSecondHint;
  }

  /**
   * Returns the ConstraintLayout given at construction, not a new or copied view; a fragment would
   * typically return it from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. With a null parent,
   * LayoutInflater cannot build layout params for the root, so the root's layout_width and
   * layout_height are dropped until it is added to a parent.
   */
  @NonNull
  public static FragmentConfiguratorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * the code calls addView on it.
   */
  @NonNull
  public static FragmentConfiguratorTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root instead
    // of parent. A non-null parent is still used to build the root's layout params, which keeps
    // the XML sizes.
    View root = inflater.inflate(R.layout.fragment_configurator_time, parent, false);
    // Attaching by hand after inflating, instead of letting LayoutInflater attach, keeps root
    // pointing at the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view absent from the freshly inflated layout makes bind throw here, so a broken
    // layout fails at inflation time, not later at first use.
    return bind(root);
  }

  /**
   * Builds a binding over a view that is already inflated. It throws NullPointerException when a
   * required id is absent, and ClassCastException when a found view, or rootView itself, has a
   * type other than the one declared.
   */
  @NonNull
  public static FragmentConfiguratorTimeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can be turned
    // into a resource name after the block.
    int id;
    // A labeled block, not a loop: each break leaves it at once and skips the return, so control
    // falls to the error path below with id still set to the view that failed.
    missingId: {
      // id is set before each lookup, not after, so that on a failed lookup it names that view.
      // Example: if both configuratorTimeMinute and configuratorTimeSecond were absent, the break
      // happens here with id equal to R.id.configuratorTimeMinute, and only that name is reported.
      id = R.id.configuratorTimeColon;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none has the id. The generic result is cast to the declared local type on assignment, so a
      // view of another type throws ClassCastException rather than returning null.
      TextView configuratorTimeColon = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout lacks the view, and every field is required, so binding
      // gives up on the first absence instead of building a partial binding.
      if (configuratorTimeColon == null) {
        break missingId;
      }

      id = R.id.configuratorTimeMinute;
      CustomTextView configuratorTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeMinute == null) {
        break missingId;
      }

      id = R.id.configuratorTimeMinuteHint;
      TextView configuratorTimeMinuteHint = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeMinuteHint == null) {
        break missingId;
      }

      // The keypad container is checked like any other view; its absence is reported before any of
      // the button lookups that follow.
      id = R.id.configuratorTimeNumericKeypad;
      RelativeLayout configuratorTimeNumericKeypad = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeNumericKeypad == null) {
        break missingId;
      }

      id = R.id.configuratorTimeNumericKeypadButton0;
      CustomButton configuratorTimeNumericKeypadButton0 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeNumericKeypadButton0 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeNumericKeypadButton1;
      CustomButton configuratorTimeNumericKeypadButton1 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeNumericKeypadButton1 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeNumericKeypadButton2;
      CustomButton configuratorTimeNumericKeypadButton2 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeNumericKeypadButton2 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeNumericKeypadButton3;
      CustomButton configuratorTimeNumericKeypadButton3 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeNumericKeypadButton3 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeNumericKeypadButton4;
      CustomButton configuratorTimeNumericKeypadButton4 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeNumericKeypadButton4 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeNumericKeypadButton5;
      CustomButton configuratorTimeNumericKeypadButton5 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeNumericKeypadButton5 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeNumericKeypadButton6;
      CustomButton configuratorTimeNumericKeypadButton6 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeNumericKeypadButton6 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeNumericKeypadButton7;
      CustomButton configuratorTimeNumericKeypadButton7 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeNumericKeypadButton7 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeNumericKeypadButton8;
      CustomButton configuratorTimeNumericKeypadButton8 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeNumericKeypadButton8 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeNumericKeypadButton9;
      CustomButton configuratorTimeNumericKeypadButton9 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeNumericKeypadButton9 == null) {
        break missingId;
      }

      // The back button is looked up as a CustomImageButton, matching its field; a plain
      // CustomButton under this id would fail the cast.
      id = R.id.configuratorTimeNumericKeypadButtonBack;
      CustomImageButton configuratorTimeNumericKeypadButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeNumericKeypadButtonBack == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSecond;
      CustomTextView configuratorTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSecond == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSecondHint;
      TextView configuratorTimeSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSecondHint == null) {
        break missingId;
      }

      // From here the same seventeen lookups repeat for the Small set, in the same order as the
      // standard set, so a missing Small view is only reported once every standard view has been
      // found.
      id = R.id.configuratorTimeSmallColon;
      TextView configuratorTimeSmallColon = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallColon == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSmallMinute;
      CustomTextView configuratorTimeSmallMinute = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallMinute == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSmallMinuteHint;
      TextView configuratorTimeSmallMinuteHint = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallMinuteHint == null) {
        break missingId;
      }

      // The Small keypad container is checked in the same way, before the Small digit buttons are
      // looked up.
      id = R.id.configuratorTimeSmallNumericKeypad;
      RelativeLayout configuratorTimeSmallNumericKeypad = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallNumericKeypad == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSmallNumericKeypadButton0;
      CustomButton configuratorTimeSmallNumericKeypadButton0 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallNumericKeypadButton0 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSmallNumericKeypadButton1;
      CustomButton configuratorTimeSmallNumericKeypadButton1 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallNumericKeypadButton1 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSmallNumericKeypadButton2;
      CustomButton configuratorTimeSmallNumericKeypadButton2 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallNumericKeypadButton2 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSmallNumericKeypadButton3;
      CustomButton configuratorTimeSmallNumericKeypadButton3 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallNumericKeypadButton3 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSmallNumericKeypadButton4;
      CustomButton configuratorTimeSmallNumericKeypadButton4 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallNumericKeypadButton4 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSmallNumericKeypadButton5;
      CustomButton configuratorTimeSmallNumericKeypadButton5 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallNumericKeypadButton5 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSmallNumericKeypadButton6;
      CustomButton configuratorTimeSmallNumericKeypadButton6 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallNumericKeypadButton6 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSmallNumericKeypadButton7;
      CustomButton configuratorTimeSmallNumericKeypadButton7 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallNumericKeypadButton7 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSmallNumericKeypadButton8;
      CustomButton configuratorTimeSmallNumericKeypadButton8 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallNumericKeypadButton8 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSmallNumericKeypadButton9;
      CustomButton configuratorTimeSmallNumericKeypadButton9 = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallNumericKeypadButton9 == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSmallNumericKeypadButtonBack;
      CustomImageButton configuratorTimeSmallNumericKeypadButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallNumericKeypadButtonBack == null) {
        break missingId;
      }

      id = R.id.configuratorTimeSmallSecond;
      CustomTextView configuratorTimeSmallSecond = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallSecond == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirty-four views were found and the block ends in the
      // return below, never reaching the error path.
      id = R.id.configuratorTimeSmallSecondHint;
      TextView configuratorTimeSmallSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (configuratorTimeSmallSecondHint == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The cast of rootView to
      // ConstraintLayout happens only here, after every lookup has succeeded, so a root of the
      // wrong type surfaces as a ClassCastException, not as a missing id.
      return new FragmentConfiguratorTimeBinding((ConstraintLayout) rootView, configuratorTimeColon, configuratorTimeMinute, configuratorTimeMinuteHint, configuratorTimeNumericKeypad, configuratorTimeNumericKeypadButton0, configuratorTimeNumericKeypadButton1, configuratorTimeNumericKeypadButton2, configuratorTimeNumericKeypadButton3, configuratorTimeNumericKeypadButton4, configuratorTimeNumericKeypadButton5, configuratorTimeNumericKeypadButton6, configuratorTimeNumericKeypadButton7, configuratorTimeNumericKeypadButton8, configuratorTimeNumericKeypadButton9, configuratorTimeNumericKeypadButtonBack, configuratorTimeSecond, configuratorTimeSecondHint, configuratorTimeSmallColon, configuratorTimeSmallMinute, configuratorTimeSmallMinuteHint, configuratorTimeSmallNumericKeypad, configuratorTimeSmallNumericKeypadButton0, configuratorTimeSmallNumericKeypadButton1, configuratorTimeSmallNumericKeypadButton2, configuratorTimeSmallNumericKeypadButton3, configuratorTimeSmallNumericKeypadButton4, configuratorTimeSmallNumericKeypadButton5, configuratorTimeSmallNumericKeypadButton6, configuratorTimeSmallNumericKeypadButton7, configuratorTimeSmallNumericKeypadButton8, configuratorTimeSmallNumericKeypadButton9, configuratorTimeSmallNumericKeypadButtonBack, configuratorTimeSmallSecond, configuratorTimeSmallSecondHint);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable; it throws Resources.NotFoundException if
    // the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing view; callers that catch it get the
    // failing id's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
