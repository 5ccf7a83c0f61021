/*
 * Holds the sixteen child views of the sound selection page: eight CustomButtons and eight
 * ImageViews, with names indexed 0 to 7. inflate creates the layout and passes its root to bind.
 * bind looks up every view by id, all buttons first and then all selectors. It returns a binding
 * only when all sixteen are found and throws at the first one missing, so no half-filled binding
 * exists.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;

/**
 * View binding of res/layout/fragment_selection_sound.xml, written by hand in the form of the generated class.
 * A page of sounds to pick from (SelectionSoundFragment builds it by hand).
 */
public final class SelectionSoundBinding implements ViewBinding {
  /**
   * Unlike the child fields this one is private, so the root is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonN and selectorN with the same N come from ids with the same numeric suffix, which lets a
   * caller pair them by index. The binding itself keeps no array and no link between them.
   */
  @NonNull
  public final CustomButton button0;

  @NonNull
  public final CustomButton button1;

  @NonNull
  public final CustomButton button2;

  @NonNull
  public final CustomButton button3;

  @NonNull
  public final CustomButton button4;

  @NonNull
  public final CustomButton button5;

  @NonNull
  public final CustomButton button6;

  @NonNull
  public final CustomButton button7;

  @NonNull
  public final ImageView selector0;

  @NonNull
  public final ImageView selector1;

  @NonNull
  public final ImageView selector2;

  @NonNull
  public final ImageView selector3;

  @NonNull
  public final ImageView selector4;

  @NonNull
  public final ImageView selector5;

  @NonNull
  public final ImageView selector6;

  @NonNull
  public final ImageView selector7;

  /**
   * Arguments are positional: eight buttons, then eight selectors, each group in index order.
   * Swapping two arguments of the same type still compiles but puts a view under the wrong name.
   */
  public SelectionSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton button0,
      @NonNull CustomButton button1,
      @NonNull CustomButton button2,
      @NonNull CustomButton button3,
      @NonNull CustomButton button4,
      @NonNull CustomButton button5,
      @NonNull CustomButton button6,
      @NonNull CustomButton button7,
      @NonNull ImageView selector0,
      @NonNull ImageView selector1,
      @NonNull ImageView selector2,
      @NonNull ImageView selector3,
      @NonNull ImageView selector4,
      @NonNull ImageView selector5,
      @NonNull ImageView selector6,
      @NonNull ImageView selector7) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.selector0 = selector0;
    this.selector1 = selector1;
    this.selector2 = selector2;
    this.selector3 = selector3;
    this.selector4 = selector4;
    this.selector5 = selector5;
    this.selector6 = selector6;
    this.selector7 = selector7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout parameters from, so the root's
    // own layout attributes are not turned into parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters; attachToRoot is false, so adding the view to the
    // parent is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_selection_sound, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call, so that
      // combination needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionSoundBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error code. For example, if button3 is missing, buttons
    // 0 to 2 are dropped and no selector lookup runs.
    missingId: {
      id = R.id.settingsSoundButton0;
      // findChildViewById searches below the root. Assigning to a CustomButton casts the result,
      // so a view of another class under this id throws ClassCastException instead of the
      // missing-view error.
      CustomButton button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.settingsSoundButton1;
      CustomButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.settingsSoundButton2;
      CustomButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.settingsSoundButton3;
      CustomButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.settingsSoundButton4;
      CustomButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.settingsSoundButton5;
      CustomButton button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.settingsSoundButton6;
      CustomButton button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.settingsSoundButton7;
      CustomButton button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      // Selectors are checked only after all eight buttons were found, so a layout missing both a
      // button and a selector reports the button.
      id = R.id.settingsSoundSelector0;
      ImageView selector0 = ViewBindings.findChildViewById(rootView, id);
      if (selector0 == null) {
        break missingId;
      }

      id = R.id.settingsSoundSelector1;
      ImageView selector1 = ViewBindings.findChildViewById(rootView, id);
      if (selector1 == null) {
        break missingId;
      }

      id = R.id.settingsSoundSelector2;
      ImageView selector2 = ViewBindings.findChildViewById(rootView, id);
      if (selector2 == null) {
        break missingId;
      }

      id = R.id.settingsSoundSelector3;
      ImageView selector3 = ViewBindings.findChildViewById(rootView, id);
      if (selector3 == null) {
        break missingId;
      }

      id = R.id.settingsSoundSelector4;
      ImageView selector4 = ViewBindings.findChildViewById(rootView, id);
      if (selector4 == null) {
        break missingId;
      }

      id = R.id.settingsSoundSelector5;
      ImageView selector5 = ViewBindings.findChildViewById(rootView, id);
      if (selector5 == null) {
        break missingId;
      }

      id = R.id.settingsSoundSelector6;
      ImageView selector6 = ViewBindings.findChildViewById(rootView, id);
      if (selector6 == null) {
        break missingId;
      }

      id = R.id.settingsSoundSelector7;
      ImageView selector7 = ViewBindings.findChildViewById(rootView, id);
      if (selector7 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the sixteen views follow in
      // constructor order.
      return new SelectionSoundBinding((ConstraintLayout) rootView, button0, button1, button2, button3, button4, button5, button6, button7, selector0, selector1, selector2, selector3, selector4, selector5, selector6, selector7);
    }
    // If selector7 is the one missing, id still holds R.id.settingsSoundSelector7 and the name
    // read here ends in id/settingsSoundSelector7.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so code that handles a missing view has to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
