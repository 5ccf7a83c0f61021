/*
 * Wraps the inflated activity_settings_appearance layout: sixteen colour buttons, sixteen matching
 * done images, a collection layout with its switch, and a toolbar with its title. The inflate
 * overloads create the tree and hand the root to bind, which looks up all thirty-six child views
 * by id in one fixed order and passes them to the constructor, which stores them in final fields.
 * The first lookup that returns null stops the search and raises a NullPointerException naming
 * that id, so a binding exists only when every view was found. The binding reads and writes no
 * view state; callers work on the views through its fields.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;

/**
 * View binding of res/layout/activity_settings_appearance.xml, written by hand in the form of the generated class.
 * The theme colours (SettingsActivityAppearance builds it by hand).
 */
public final class ActivitySettingsAppearanceBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of sixteen colour buttons in alphabetical colour order; each has a done image further
   * down with the same colour name, but the binding keeps the two as separate references and sets
   * up no link between them.
   */
  @NonNull
  public final CustomButton buttonAmber;

  @NonNull
  public final CustomButton buttonBlue;

  @NonNull
  public final CustomButton buttonCyan;

  @NonNull
  public final CustomButton buttonDeepOrange;

  @NonNull
  public final CustomButton buttonDeepPurple;

  @NonNull
  public final CustomButton buttonGreen;

  @NonNull
  public final CustomButton buttonIndigo;

  @NonNull
  public final CustomButton buttonLightBlue;

  @NonNull
  public final CustomButton buttonLightGreen;

  @NonNull
  public final CustomButton buttonLime;

  @NonNull
  public final CustomButton buttonOrange;

  @NonNull
  public final CustomButton buttonPink;

  @NonNull
  public final CustomButton buttonPurple;

  @NonNull
  public final CustomButton buttonRed;

  @NonNull
  public final CustomButton buttonTeal;

  @NonNull
  public final CustomButton buttonYellow;

  @NonNull
  public final ConstraintLayout collectionLayout;

  @NonNull
  public final Switch collectionSwitch;

  /**
   * The done images follow the same sixteen colours in the same order as the buttons, so the two
   * groups line up name by name.
   */
  @NonNull
  public final ImageView doneAmber;

  @NonNull
  public final ImageView doneBlue;

  @NonNull
  public final ImageView doneCyan;

  @NonNull
  public final ImageView doneDeepOrange;

  @NonNull
  public final ImageView doneDeepPurple;

  @NonNull
  public final ImageView doneGreen;

  @NonNull
  public final ImageView doneIndigo;

  @NonNull
  public final ImageView doneLightBlue;

  @NonNull
  public final ImageView doneLightGreen;

  @NonNull
  public final ImageView doneLime;

  @NonNull
  public final ImageView doneOrange;

  @NonNull
  public final ImageView donePink;

  @NonNull
  public final ImageView donePurple;

  @NonNull
  public final ImageView doneRed;

  @NonNull
  public final ImageView doneTeal;

  @NonNull
  public final ImageView doneYellow;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one, so the view in the layout must
   * be of that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes thirty-seven views in field declaration order. Sixteen are CustomButton and sixteen
   * ImageView, so swapping two arguments of the same type still compiles and silently binds the
   * wrong view; bind's call must keep exactly this order.
   */
  public ActivitySettingsAppearanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton buttonAmber,
      @NonNull CustomButton buttonBlue,
      @NonNull CustomButton buttonCyan,
      @NonNull CustomButton buttonDeepOrange,
      @NonNull CustomButton buttonDeepPurple,
      @NonNull CustomButton buttonGreen,
      @NonNull CustomButton buttonIndigo,
      @NonNull CustomButton buttonLightBlue,
      @NonNull CustomButton buttonLightGreen,
      @NonNull CustomButton buttonLime,
      @NonNull CustomButton buttonOrange,
      @NonNull CustomButton buttonPink,
      @NonNull CustomButton buttonPurple,
      @NonNull CustomButton buttonRed,
      @NonNull CustomButton buttonTeal,
      @NonNull CustomButton buttonYellow,
      @NonNull ConstraintLayout collectionLayout,
      @NonNull Switch collectionSwitch,
      @NonNull ImageView doneAmber,
      @NonNull ImageView doneBlue,
      @NonNull ImageView doneCyan,
      @NonNull ImageView doneDeepOrange,
      @NonNull ImageView doneDeepPurple,
      @NonNull ImageView doneGreen,
      @NonNull ImageView doneIndigo,
      @NonNull ImageView doneLightBlue,
      @NonNull ImageView doneLightGreen,
      @NonNull ImageView doneLime,
      @NonNull ImageView doneOrange,
      @NonNull ImageView donePink,
      @NonNull ImageView donePurple,
      @NonNull ImageView doneRed,
      @NonNull ImageView doneTeal,
      @NonNull ImageView doneYellow,
      @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonAmber = buttonAmber;
    this.buttonBlue = buttonBlue;
    this.buttonCyan = buttonCyan;
    this.buttonDeepOrange = buttonDeepOrange;
    this.buttonDeepPurple = buttonDeepPurple;
    this.buttonGreen = buttonGreen;
    this.buttonIndigo = buttonIndigo;
    this.buttonLightBlue = buttonLightBlue;
    this.buttonLightGreen = buttonLightGreen;
    this.buttonLime = buttonLime;
    this.buttonOrange = buttonOrange;
    this.buttonPink = buttonPink;
    this.buttonPurple = buttonPurple;
    this.buttonRed = buttonRed;
    this.buttonTeal = buttonTeal;
    this.buttonYellow = buttonYellow;
    this.collectionLayout = collectionLayout;
    this.collectionSwitch = collectionSwitch;
    this.doneAmber = doneAmber;
    this.doneBlue = doneBlue;
    this.doneCyan = doneCyan;
    this.doneDeepOrange = doneDeepOrange;
    this.doneDeepPurple = doneDeepPurple;
    this.doneGreen = doneGreen;
    this.doneIndigo = doneIndigo;
    this.doneLightBlue = doneLightBlue;
    this.doneLightGreen = doneLightGreen;
    this.doneLime = doneLime;
    this.doneOrange = doneOrange;
    this.donePink = donePink;
    this.donePurple = donePurple;
    this.doneRed = doneRed;
    this.doneTeal = doneTeal;
    this.doneYellow = doneYellow;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate cannot turn the root's layout_ attributes into layout params, so the
    // container the root is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in the other bindings, attachToRoot stays false so the returned view is the layout root
    // and not parent.
    View root = inflater.inflate(R.layout.activity_settings_appearance, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsAppearanceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the last id
    // tried.
    int id;
    // The labeled block replaces a chain of nested ifs: each null result breaks out to the throw
    // below, while the success path returns from inside, so the code after the block runs only on
    // a miss.
    missingId: {
      // Buttons are checked first, then the collection layout and switch, then the done images,
      // then the toolbar pair. If settingsAppearanceButtonBlue and settingsAppearanceDoneRed are
      // both absent, id still holds the Blue id at the break, so only Blue is named.
      id = R.id.settingsAppearanceButtonAmber;
      // findChildViewById is generic, so the typed local inserts a cast: a view of another class
      // under this id throws ClassCastException instead of yielding null.
      CustomButton buttonAmber = ViewBindings.findChildViewById(rootView, id);
      if (buttonAmber == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonBlue;
      CustomButton buttonBlue = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlue == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonCyan;
      CustomButton buttonCyan = ViewBindings.findChildViewById(rootView, id);
      if (buttonCyan == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonDeepOrange;
      CustomButton buttonDeepOrange = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeepOrange == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonDeepPurple;
      CustomButton buttonDeepPurple = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeepPurple == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonGreen;
      CustomButton buttonGreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonGreen == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonIndigo;
      CustomButton buttonIndigo = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndigo == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonLightBlue;
      CustomButton buttonLightBlue = ViewBindings.findChildViewById(rootView, id);
      if (buttonLightBlue == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonLightGreen;
      CustomButton buttonLightGreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonLightGreen == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonLime;
      CustomButton buttonLime = ViewBindings.findChildViewById(rootView, id);
      if (buttonLime == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonOrange;
      CustomButton buttonOrange = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrange == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonPink;
      CustomButton buttonPink = ViewBindings.findChildViewById(rootView, id);
      if (buttonPink == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonPurple;
      CustomButton buttonPurple = ViewBindings.findChildViewById(rootView, id);
      if (buttonPurple == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonRed;
      CustomButton buttonRed = ViewBindings.findChildViewById(rootView, id);
      if (buttonRed == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonTeal;
      CustomButton buttonTeal = ViewBindings.findChildViewById(rootView, id);
      if (buttonTeal == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceButtonYellow;
      CustomButton buttonYellow = ViewBindings.findChildViewById(rootView, id);
      if (buttonYellow == null) {
        break missingId;
      }

      // The collection row is checked between the buttons and the done images, so a miss here is
      // reported before any done image is searched.
      id = R.id.settingsAppearanceCollectionLayout;
      ConstraintLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceCollectionSwitch;
      Switch collectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (collectionSwitch == null) {
        break missingId;
      }

      // Done images are searched in the same colour order as the buttons.
      id = R.id.settingsAppearanceDoneAmber;
      ImageView doneAmber = ViewBindings.findChildViewById(rootView, id);
      if (doneAmber == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDoneBlue;
      ImageView doneBlue = ViewBindings.findChildViewById(rootView, id);
      if (doneBlue == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDoneCyan;
      ImageView doneCyan = ViewBindings.findChildViewById(rootView, id);
      if (doneCyan == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDoneDeepOrange;
      ImageView doneDeepOrange = ViewBindings.findChildViewById(rootView, id);
      if (doneDeepOrange == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDoneDeepPurple;
      ImageView doneDeepPurple = ViewBindings.findChildViewById(rootView, id);
      if (doneDeepPurple == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDoneGreen;
      ImageView doneGreen = ViewBindings.findChildViewById(rootView, id);
      if (doneGreen == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDoneIndigo;
      ImageView doneIndigo = ViewBindings.findChildViewById(rootView, id);
      if (doneIndigo == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDoneLightBlue;
      ImageView doneLightBlue = ViewBindings.findChildViewById(rootView, id);
      if (doneLightBlue == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDoneLightGreen;
      ImageView doneLightGreen = ViewBindings.findChildViewById(rootView, id);
      if (doneLightGreen == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDoneLime;
      ImageView doneLime = ViewBindings.findChildViewById(rootView, id);
      if (doneLime == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDoneOrange;
      ImageView doneOrange = ViewBindings.findChildViewById(rootView, id);
      if (doneOrange == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDonePink;
      ImageView donePink = ViewBindings.findChildViewById(rootView, id);
      if (donePink == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDonePurple;
      ImageView donePurple = ViewBindings.findChildViewById(rootView, id);
      if (donePurple == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDoneRed;
      ImageView doneRed = ViewBindings.findChildViewById(rootView, id);
      if (doneRed == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDoneTeal;
      ImageView doneTeal = ViewBindings.findChildViewById(rootView, id);
      if (doneTeal == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceDoneYellow;
      ImageView doneYellow = ViewBindings.findChildViewById(rootView, id);
      if (doneYellow == null) {
        break missingId;
      }

      // The toolbar pair comes last, so a layout lacking only the title fails after thirty-five
      // successful lookups.
      id = R.id.settingsAppearanceToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.settingsAppearanceToolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly; the cast of the root throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ActivitySettingsAppearanceBinding((ConstraintLayout) rootView, buttonAmber, buttonBlue, buttonCyan, buttonDeepOrange, buttonDeepPurple, buttonGreen, buttonIndigo, buttonLightBlue, buttonLightGreen, buttonLime, buttonOrange, buttonPink, buttonPurple, buttonRed, buttonTeal, buttonYellow, collectionLayout, collectionSwitch, doneAmber, doneBlue, doneCyan, doneDeepOrange, doneDeepPurple, doneGreen, doneIndigo, doneLightBlue, doneLightGreen, doneLime, doneOrange, donePink, donePurple, doneRed, doneTeal, doneYellow, toolbar, toolbarTitle);
    }
    // Reached only through a break. The message takes the form
    // package:id/settingsAppearanceButtonBlue for the example above, and the exception type is
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
