/*
 * Gives callers typed final fields for each view of the inflated subscription layout, so they do
 * not need repeated findViewById calls. Control runs from inflate, which builds the tree, to bind,
 * which looks up each required child by id and casts the root to ConstraintLayout. bind then
 * passes everything to the constructor, and getRoot later returns that root. The instance holds
 * only these final references. bind either returns a binding with every view filled or throws, so
 * callers never get a partial result.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.SurroundCardView;

/**
 * View binding of res/layout/fragment_subscription.xml, written by hand in the form of the generated class.
 * The monthly and yearly subscription (FragmentSubscription binds it).
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points into the tree this binding was built from and is assigned once;
   * inflating again gives a new binding with new, unrelated views.
   */
  @NonNull
  public final CustomButton premiumButtonSubscribe;

  @NonNull
  public final FrameLayout premiumButtonSubscribeLayout;

  /**
   * The monthly and yearly cards share the SurroundCardView type, and each has its own ProgressBar
   * field. bind matches by id only, so swapping the two ids in the layout would still pass every
   * type check and silently swap the cards.
   */
  @NonNull
  public final SurroundCardView premiumCardViewMonthly;

  @NonNull
  public final ProgressBar premiumCardViewMonthlyLoading;

  @NonNull
  public final SurroundCardView premiumCardViewYearly;

  @NonNull
  public final ProgressBar premiumCardViewYearlyLoading;

  @NonNull
  public final TextView premiumMonthlyPrice;

  @NonNull
  public final TextView premiumMonthlyTextViewMain;

  @NonNull
  public final TextView premiumTextViewDisclaimer;

  @NonNull
  public final TextView premiumTextViewTermsConditions;

  @NonNull
  public final Toolbar premiumToolbarNavigation;

  @NonNull
  public final TextView premiumYearlyPrice;

  @NonNull
  public final TextView premiumYearlyTextViewMain;

  @NonNull
  public final ProgressBar progressIndicator;

  public FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton premiumButtonSubscribe,
      @NonNull FrameLayout premiumButtonSubscribeLayout,
      @NonNull SurroundCardView premiumCardViewMonthly,
      @NonNull ProgressBar premiumCardViewMonthlyLoading,
      @NonNull SurroundCardView premiumCardViewYearly,
      @NonNull ProgressBar premiumCardViewYearlyLoading,
      @NonNull TextView premiumMonthlyPrice,
      @NonNull TextView premiumMonthlyTextViewMain,
      @NonNull TextView premiumTextViewDisclaimer,
      @NonNull TextView premiumTextViewTermsConditions,
      @NonNull Toolbar premiumToolbarNavigation,
      @NonNull TextView premiumYearlyPrice,
      @NonNull TextView premiumYearlyTextViewMain,
      @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.premiumButtonSubscribe = premiumButtonSubscribe;
    this.premiumButtonSubscribeLayout = premiumButtonSubscribeLayout;
    this.premiumCardViewMonthly = premiumCardViewMonthly;
    this.premiumCardViewMonthlyLoading = premiumCardViewMonthlyLoading;
    this.premiumCardViewYearly = premiumCardViewYearly;
    this.premiumCardViewYearlyLoading = premiumCardViewYearlyLoading;
    this.premiumMonthlyPrice = premiumMonthlyPrice;
    this.premiumMonthlyTextViewMain = premiumMonthlyTextViewMain;
    this.premiumTextViewDisclaimer = premiumTextViewDisclaimer;
    this.premiumTextViewTermsConditions = premiumTextViewTermsConditions;
    this.premiumToolbarNavigation = premiumToolbarNavigation;
    this.premiumYearlyPrice = premiumYearlyPrice;
    this.premiumYearlyTextViewMain = premiumYearlyTextViewMain;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a parent and is left
   * unattached.
   */
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build the root's layout parameters, because attaching is done by
    // the explicit addView below. A caller that passes attachToParent true must also pass a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order and stops at the first missing one. The root cast comes
   * only after all lookups, so a missing child is reported before a wrong root type could raise
   * ClassCastException.
   */
  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed lookup, it still holds the id of the view
    // that was missing.
    int id;
    // A break leaves the block for the error path; reaching the return means every lookup found
    // its view.
    missingId: {
      id = R.id.premiumButtonSubscribe;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Its generic result is cast on assignment, so a view with this id but another class throws
      // ClassCastException here instead of reaching the null check.
      CustomButton premiumButtonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (premiumButtonSubscribe == null) {
        break missingId;
      }

      id = R.id.premiumButtonSubscribeLayout;
      FrameLayout premiumButtonSubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumButtonSubscribeLayout == null) {
        break missingId;
      }

      id = R.id.premiumCardViewMonthly;
      SurroundCardView premiumCardViewMonthly = ViewBindings.findChildViewById(rootView, id);
      if (premiumCardViewMonthly == null) {
        break missingId;
      }

      id = R.id.premiumCardViewMonthlyLoading;
      ProgressBar premiumCardViewMonthlyLoading = ViewBindings.findChildViewById(rootView, id);
      if (premiumCardViewMonthlyLoading == null) {
        break missingId;
      }

      id = R.id.premiumCardViewYearly;
      SurroundCardView premiumCardViewYearly = ViewBindings.findChildViewById(rootView, id);
      if (premiumCardViewYearly == null) {
        break missingId;
      }

      id = R.id.premiumCardViewYearlyLoading;
      ProgressBar premiumCardViewYearlyLoading = ViewBindings.findChildViewById(rootView, id);
      if (premiumCardViewYearlyLoading == null) {
        break missingId;
      }

      id = R.id.premiumMonthlyPrice;
      TextView premiumMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (premiumMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.premiumMonthlyTextViewMain;
      TextView premiumMonthlyTextViewMain = ViewBindings.findChildViewById(rootView, id);
      if (premiumMonthlyTextViewMain == null) {
        break missingId;
      }

      id = R.id.premiumTextViewDisclaimer;
      TextView premiumTextViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (premiumTextViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.premiumTextViewTermsConditions;
      TextView premiumTextViewTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (premiumTextViewTermsConditions == null) {
        break missingId;
      }

      id = R.id.premiumToolbarNavigation;
      Toolbar premiumToolbarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (premiumToolbarNavigation == null) {
        break missingId;
      }

      id = R.id.premiumYearlyPrice;
      TextView premiumYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (premiumYearlyPrice == null) {
        break missingId;
      }

      id = R.id.premiumYearlyTextViewMain;
      TextView premiumYearlyTextViewMain = ViewBindings.findChildViewById(rootView, id);
      if (premiumYearlyTextViewMain == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, premiumButtonSubscribe, premiumButtonSubscribeLayout, premiumCardViewMonthly, premiumCardViewMonthlyLoading, premiumCardViewYearly, premiumCardViewYearlyLoading, premiumMonthlyPrice, premiumMonthlyTextViewMain, premiumTextViewDisclaimer, premiumTextViewTermsConditions, premiumToolbarNavigation, premiumYearlyPrice, premiumYearlyTextViewMain, progressIndicator);
    }
    // getResourceName gives the full name as package:type/entry. For example, a layout without
    // premiumYearlyPrice yields a name ending in id/premiumYearlyPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
