/*
 * Holds typed references to the premium-offer screen's root ConstraintLayout and its eight child
 * views. Control runs inflate, then bind, then the constructor. inflate builds the tree from
 * R.layout.fragment_information. bind looks up each child by id and throws on the first one it
 * cannot find. The constructor stores every view twice, once under a descriptive name and once
 * under a letter, and all fields are final.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;

/**
 * View binding of res/layout/fragment_information.xml, written by hand in the form of the generated class.
 * A premium offer: image, headline, text and the remove-ads button (FragmentInformation).
 */
public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton informationButtonRemoveAds;

  @NonNull
  public final FrameLayout informationButtonRemoveAdsLayout;

  @NonNull
  public final CardView informationCardViewRemoveAds;

  @NonNull
  public final TextView informationDescription;

  @NonNull
  public final TextView informationHeadline;

  @NonNull
  public final ImageView informationImage;

  @NonNull
  public final ProgressBar informationLoadingIndicator;

  @NonNull
  public final Toolbar informationToolbar;

  /** The same views under the letters FragmentInformation reads (a = root, then the fields in id order). */
  @NonNull public final ConstraintLayout a;
  /**
   * Each letter field is the same object as its named counterpart, not a copy, so a change made
   * through b, such as a new click listener or text, also shows through
   * informationButtonRemoveAds.
   */
  @NonNull public final CustomButton b;
  @NonNull public final FrameLayout c;
  @NonNull public final CardView d;
  @NonNull public final TextView e;
  @NonNull public final TextView f;
  @NonNull public final ImageView g;
  @NonNull public final ProgressBar h;
  @NonNull public final Toolbar i;

  public FragmentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton informationButtonRemoveAds,
      @NonNull FrameLayout informationButtonRemoveAdsLayout,
      @NonNull CardView informationCardViewRemoveAds,
      @NonNull TextView informationDescription,
      @NonNull TextView informationHeadline,
      @NonNull ImageView informationImage,
      @NonNull ProgressBar informationLoadingIndicator,
      @NonNull Toolbar informationToolbar) {
    this.rootView = rootView;
    this.informationButtonRemoveAds = informationButtonRemoveAds;
    this.informationButtonRemoveAdsLayout = informationButtonRemoveAdsLayout;
    this.informationCardViewRemoveAds = informationCardViewRemoveAds;
    this.informationDescription = informationDescription;
    this.informationHeadline = informationHeadline;
    this.informationImage = informationImage;
    this.informationLoadingIndicator = informationLoadingIndicator;
    this.informationToolbar = informationToolbar;
    // The root gets a letter alias here, so a and getRoot() return the same ConstraintLayout.
    this.a = rootView;
    this.b = informationButtonRemoveAds;
    this.c = informationButtonRemoveAdsLayout;
    this.d = informationCardViewRemoveAds;
    this.e = informationDescription;
    this.f = informationHeadline;
    this.g = informationImage;
    this.h = informationLoadingIndicator;
    this.i = informationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is neither attached nor given layout
   * parameters by a parent, and the caller must place it.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. With true, the inflater
    // would return the parent instead of the layout's own root, and bind would then search and
    // cast the wrong view. A given parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after any break, it still holds the id
    // whose lookup just failed.
    int id;
    missingId: {
      id = R.id.informationButtonRemoveAds;
      // findChildViewById is generic, so this assignment casts the match to CustomButton. A view
      // with this id but another type throws ClassCastException instead of reaching the null
      // check.
      CustomButton informationButtonRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (informationButtonRemoveAds == null) {
        break missingId;
      }

      id = R.id.informationButtonRemoveAdsLayout;
      FrameLayout informationButtonRemoveAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationButtonRemoveAdsLayout == null) {
        break missingId;
      }

      id = R.id.informationCardViewRemoveAds;
      CardView informationCardViewRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (informationCardViewRemoveAds == null) {
        break missingId;
      }

      id = R.id.informationDescription;
      TextView informationDescription = ViewBindings.findChildViewById(rootView, id);
      if (informationDescription == null) {
        break missingId;
      }

      id = R.id.informationHeadline;
      TextView informationHeadline = ViewBindings.findChildViewById(rootView, id);
      if (informationHeadline == null) {
        break missingId;
      }

      id = R.id.informationImage;
      ImageView informationImage = ViewBindings.findChildViewById(rootView, id);
      if (informationImage == null) {
        break missingId;
      }

      id = R.id.informationLoadingIndicator;
      ProgressBar informationLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (informationLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.informationToolbar;
      Toolbar informationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (informationToolbar == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The cast requires the layout's
      // top element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentInformationBinding((ConstraintLayout) rootView, informationButtonRemoveAds, informationButtonRemoveAdsLayout, informationCardViewRemoveAds, informationDescription, informationHeadline, informationImage, informationLoadingIndicator, informationToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a failed last
    // lookup yields a message ending in id/informationToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
