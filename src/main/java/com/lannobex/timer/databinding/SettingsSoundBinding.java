/*
 * Binds the sound settings screen. inflate creates the layout, and bind finds thirty-three child
 * views by id and stores them in final public fields. These include the toolbar parts, two pairs
 * of tab strip and pager, two switches, and several rows of amount and hint text. Fields,
 * constructor parameters and lookups all follow the same order, sorted by id name, so a new view
 * fits at its sorted place in all three. bind throws at the first missing view with its resource
 * name, so a binding either holds every view or is never created. The class only holds references:
 * it sets no text, listeners or pager adapters.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lannobex.timer.R;

/**
 * View binding of res/layout/activity_settings_sound.xml, written by hand in the form of the generated class.
 * The sound settings (SettingsActivitySound builds it by hand).
 */
public final class SettingsSoundBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is always a ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first twelve fields are two groups of six with the same parts: amount, amount hint,
   * description, headline, image and row layout. One group has Rest in its name and the other
   * Work. Their names start with settingSound, and the ids in bind use the same spelling.
   */
  @NonNull
  public final TextView settingSoundCountAmountRestAmount;

  @NonNull
  public final TextView settingSoundCountAmountRestAmountHint;

  @NonNull
  public final TextView settingSoundCountAmountRestDescription;

  @NonNull
  public final TextView settingSoundCountAmountRestHeadline;

  @NonNull
  public final ImageView settingSoundCountAmountRestImage;

  @NonNull
  public final ConstraintLayout settingSoundCountAmountRestLayout;

  @NonNull
  public final TextView settingSoundCountAmountWorkAmount;

  @NonNull
  public final TextView settingSoundCountAmountWorkAmountHint;

  @NonNull
  public final TextView settingSoundCountAmountWorkDescription;

  @NonNull
  public final TextView settingSoundCountAmountWorkHeadline;

  @NonNull
  public final ImageView settingSoundCountAmountWorkImage;

  @NonNull
  public final ConstraintLayout settingSoundCountAmountWorkLayout;

  /**
   * The audio ducking row is held as three views: an image, its ConstraintLayout and a Switch. The
   * Switch is android.widget.Switch, so the layout must declare that class or a subclass for the
   * cast in bind to pass.
   */
  @NonNull
  public final ImageView settingsAudioDuckingImage;

  @NonNull
  public final ConstraintLayout settingsAudioDuckingLayout;

  @NonNull
  public final Switch settingsAudioDuckingSwitch;

  @NonNull
  public final ConstraintLayout settingsSoundCollectionLayout;

  @NonNull
  public final Switch settingsSoundCollectionSwitch;

  /**
   * A TabLayout and a ViewPager2 are held side by side here, and again for the final section. The
   * binding does not connect tabs to pages, so the code that uses these fields has to link them.
   */
  @NonNull
  public final TabLayout settingsSoundCountTabLayout;

  @NonNull
  public final ViewPager2 settingsSoundCountViewPager;

  /**
   * The Completed and Finished rows each give an amount text, its hint text and the row's
   * ConstraintLayout, in that order.
   */
  @NonNull
  public final TextView settingsSoundFinalRepetitionCompletedAmount;

  @NonNull
  public final TextView settingsSoundFinalRepetitionCompletedAmountHint;

  @NonNull
  public final ConstraintLayout settingsSoundFinalRepetitionCompletedLayout;

  @NonNull
  public final TextView settingsSoundFinalRepetitionFinishedAmount;

  @NonNull
  public final TextView settingsSoundFinalRepetitionFinishedAmountHint;

  @NonNull
  public final ConstraintLayout settingsSoundFinalRepetitionFinishedLayout;

  @NonNull
  public final TabLayout settingsSoundFinalTabLayout;

  @NonNull
  public final ViewPager2 settingsSoundFinalViewPager;

  /**
   * Held as a LinearLayout, unlike the ConstraintLayout rows, and it is a separate view from the
   * root returned by getRoot.
   */
  @NonNull
  public final LinearLayout settingsSoundLayout;

  @NonNull
  public final ImageView settingsSoundMediaOutputImage;

  @NonNull
  public final ConstraintLayout settingsSoundMediaOutputLayout;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so the layout must use
   * that class for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar settingsSoundToolbar;

  @NonNull
  public final AppBarLayout settingsSoundToolbarLayout;

  @NonNull
  public final TextView settingsSoundToolbarTitle;

  /**
   * After the root, all thirty-three views are taken by position in field order. Many share a
   * type, such as the fifteen TextViews, so swapped arguments compile and bind the wrong widget.
   */
  public SettingsSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingSoundCountAmountRestAmount,
      @NonNull TextView settingSoundCountAmountRestAmountHint,
      @NonNull TextView settingSoundCountAmountRestDescription,
      @NonNull TextView settingSoundCountAmountRestHeadline,
      @NonNull ImageView settingSoundCountAmountRestImage,
      @NonNull ConstraintLayout settingSoundCountAmountRestLayout,
      @NonNull TextView settingSoundCountAmountWorkAmount,
      @NonNull TextView settingSoundCountAmountWorkAmountHint,
      @NonNull TextView settingSoundCountAmountWorkDescription,
      @NonNull TextView settingSoundCountAmountWorkHeadline,
      @NonNull ImageView settingSoundCountAmountWorkImage,
      @NonNull ConstraintLayout settingSoundCountAmountWorkLayout,
      @NonNull ImageView settingsAudioDuckingImage,
      @NonNull ConstraintLayout settingsAudioDuckingLayout,
      @NonNull Switch settingsAudioDuckingSwitch,
      @NonNull ConstraintLayout settingsSoundCollectionLayout,
      @NonNull Switch settingsSoundCollectionSwitch,
      @NonNull TabLayout settingsSoundCountTabLayout,
      @NonNull ViewPager2 settingsSoundCountViewPager,
      @NonNull TextView settingsSoundFinalRepetitionCompletedAmount,
      @NonNull TextView settingsSoundFinalRepetitionCompletedAmountHint,
      @NonNull ConstraintLayout settingsSoundFinalRepetitionCompletedLayout,
      @NonNull TextView settingsSoundFinalRepetitionFinishedAmount,
      @NonNull TextView settingsSoundFinalRepetitionFinishedAmountHint,
      @NonNull ConstraintLayout settingsSoundFinalRepetitionFinishedLayout,
      @NonNull TabLayout settingsSoundFinalTabLayout,
      @NonNull ViewPager2 settingsSoundFinalViewPager,
      @NonNull LinearLayout settingsSoundLayout,
      @NonNull ImageView settingsSoundMediaOutputImage,
      @NonNull ConstraintLayout settingsSoundMediaOutputLayout,
      @NonNull Toolbar settingsSoundToolbar,
      @NonNull AppBarLayout settingsSoundToolbarLayout,
      @NonNull TextView settingsSoundToolbarTitle) {
    // These are plain stores with no null checks, so the non-null guarantee holds only for
    // bindings built through bind.
    this.rootView = rootView;
    this.settingSoundCountAmountRestAmount = settingSoundCountAmountRestAmount;
    this.settingSoundCountAmountRestAmountHint = settingSoundCountAmountRestAmountHint;
    this.settingSoundCountAmountRestDescription = settingSoundCountAmountRestDescription;
    this.settingSoundCountAmountRestHeadline = settingSoundCountAmountRestHeadline;
    this.settingSoundCountAmountRestImage = settingSoundCountAmountRestImage;
    this.settingSoundCountAmountRestLayout = settingSoundCountAmountRestLayout;
    this.settingSoundCountAmountWorkAmount = settingSoundCountAmountWorkAmount;
    this.settingSoundCountAmountWorkAmountHint = settingSoundCountAmountWorkAmountHint;
    this.settingSoundCountAmountWorkDescription = settingSoundCountAmountWorkDescription;
    this.settingSoundCountAmountWorkHeadline = settingSoundCountAmountWorkHeadline;
    this.settingSoundCountAmountWorkImage = settingSoundCountAmountWorkImage;
    this.settingSoundCountAmountWorkLayout = settingSoundCountAmountWorkLayout;
    this.settingsAudioDuckingImage = settingsAudioDuckingImage;
    this.settingsAudioDuckingLayout = settingsAudioDuckingLayout;
    this.settingsAudioDuckingSwitch = settingsAudioDuckingSwitch;
    this.settingsSoundCollectionLayout = settingsSoundCollectionLayout;
    this.settingsSoundCollectionSwitch = settingsSoundCollectionSwitch;
    this.settingsSoundCountTabLayout = settingsSoundCountTabLayout;
    this.settingsSoundCountViewPager = settingsSoundCountViewPager;
    this.settingsSoundFinalRepetitionCompletedAmount = settingsSoundFinalRepetitionCompletedAmount;
    this.settingsSoundFinalRepetitionCompletedAmountHint = settingsSoundFinalRepetitionCompletedAmountHint;
    this.settingsSoundFinalRepetitionCompletedLayout = settingsSoundFinalRepetitionCompletedLayout;
    this.settingsSoundFinalRepetitionFinishedAmount = settingsSoundFinalRepetitionFinishedAmount;
    this.settingsSoundFinalRepetitionFinishedAmountHint = settingsSoundFinalRepetitionFinishedAmountHint;
    this.settingsSoundFinalRepetitionFinishedLayout = settingsSoundFinalRepetitionFinishedLayout;
    this.settingsSoundFinalTabLayout = settingsSoundFinalTabLayout;
    this.settingsSoundFinalViewPager = settingsSoundFinalViewPager;
    this.settingsSoundLayout = settingsSoundLayout;
    this.settingsSoundMediaOutputImage = settingsSoundMediaOutputImage;
    this.settingsSoundMediaOutputLayout = settingsSoundMediaOutputLayout;
    this.settingsSoundToolbar = settingsSoundToolbar;
    this.settingsSoundToolbarLayout = settingsSoundToolbarLayout;
    this.settingsSoundToolbarTitle = settingsSoundToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. Adding it to the parent is left to the flag below.
    View root = inflater.inflate(R.layout.activity_settings_sound, parent, false);
    if (attachToParent) {
      // Attaching before bind changes nothing for the lookups, which search only below this root.
      // With a null parent and a true flag, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSoundBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. Breaking skips every later lookup and the return, and goes straight to the error
    // code.
    missingId: {
      id = R.id.settingSoundCountAmountRestAmount;
      // Assigning to a TextView casts the found view. A view of an unrelated class under this id
      // throws ClassCastException rather than the missing-view error.
      TextView settingSoundCountAmountRestAmount = ViewBindings.findChildViewById(rootView, id);
      if (settingSoundCountAmountRestAmount == null) {
        break missingId;
      }

      id = R.id.settingSoundCountAmountRestAmountHint;
      TextView settingSoundCountAmountRestAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (settingSoundCountAmountRestAmountHint == null) {
        break missingId;
      }

      id = R.id.settingSoundCountAmountRestDescription;
      TextView settingSoundCountAmountRestDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingSoundCountAmountRestDescription == null) {
        break missingId;
      }

      id = R.id.settingSoundCountAmountRestHeadline;
      TextView settingSoundCountAmountRestHeadline = ViewBindings.findChildViewById(rootView, id);
      if (settingSoundCountAmountRestHeadline == null) {
        break missingId;
      }

      id = R.id.settingSoundCountAmountRestImage;
      ImageView settingSoundCountAmountRestImage = ViewBindings.findChildViewById(rootView, id);
      if (settingSoundCountAmountRestImage == null) {
        break missingId;
      }

      // Row containers are looked up as ConstraintLayout; changing a row's container class in the
      // layout makes this cast fail.
      id = R.id.settingSoundCountAmountRestLayout;
      ConstraintLayout settingSoundCountAmountRestLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingSoundCountAmountRestLayout == null) {
        break missingId;
      }

      id = R.id.settingSoundCountAmountWorkAmount;
      TextView settingSoundCountAmountWorkAmount = ViewBindings.findChildViewById(rootView, id);
      if (settingSoundCountAmountWorkAmount == null) {
        break missingId;
      }

      id = R.id.settingSoundCountAmountWorkAmountHint;
      TextView settingSoundCountAmountWorkAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (settingSoundCountAmountWorkAmountHint == null) {
        break missingId;
      }

      id = R.id.settingSoundCountAmountWorkDescription;
      TextView settingSoundCountAmountWorkDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingSoundCountAmountWorkDescription == null) {
        break missingId;
      }

      id = R.id.settingSoundCountAmountWorkHeadline;
      TextView settingSoundCountAmountWorkHeadline = ViewBindings.findChildViewById(rootView, id);
      if (settingSoundCountAmountWorkHeadline == null) {
        break missingId;
      }

      id = R.id.settingSoundCountAmountWorkImage;
      ImageView settingSoundCountAmountWorkImage = ViewBindings.findChildViewById(rootView, id);
      if (settingSoundCountAmountWorkImage == null) {
        break missingId;
      }

      id = R.id.settingSoundCountAmountWorkLayout;
      ConstraintLayout settingSoundCountAmountWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingSoundCountAmountWorkLayout == null) {
        break missingId;
      }

      // From here on the ids start with settings rather than setting, matching the fields. This is
      // the thirteenth lookup, after the twelve Rest and Work views.
      id = R.id.settingsAudioDuckingImage;
      ImageView settingsAudioDuckingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsAudioDuckingImage == null) {
        break missingId;
      }

      id = R.id.settingsAudioDuckingLayout;
      ConstraintLayout settingsAudioDuckingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAudioDuckingLayout == null) {
        break missingId;
      }

      id = R.id.settingsAudioDuckingSwitch;
      Switch settingsAudioDuckingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsAudioDuckingSwitch == null) {
        break missingId;
      }

      id = R.id.settingsSoundCollectionLayout;
      ConstraintLayout settingsSoundCollectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundCollectionLayout == null) {
        break missingId;
      }

      id = R.id.settingsSoundCollectionSwitch;
      Switch settingsSoundCollectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundCollectionSwitch == null) {
        break missingId;
      }

      // The count pair comes before any view of the final section, so a layout missing one of each
      // reports the count view.
      id = R.id.settingsSoundCountTabLayout;
      TabLayout settingsSoundCountTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundCountTabLayout == null) {
        break missingId;
      }

      id = R.id.settingsSoundCountViewPager;
      ViewPager2 settingsSoundCountViewPager = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundCountViewPager == null) {
        break missingId;
      }

      // Completed is checked before Finished because of id order. Within each row the amount comes
      // first, then its hint, then the layout.
      id = R.id.settingsSoundFinalRepetitionCompletedAmount;
      TextView settingsSoundFinalRepetitionCompletedAmount = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundFinalRepetitionCompletedAmount == null) {
        break missingId;
      }

      id = R.id.settingsSoundFinalRepetitionCompletedAmountHint;
      TextView settingsSoundFinalRepetitionCompletedAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundFinalRepetitionCompletedAmountHint == null) {
        break missingId;
      }

      id = R.id.settingsSoundFinalRepetitionCompletedLayout;
      ConstraintLayout settingsSoundFinalRepetitionCompletedLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundFinalRepetitionCompletedLayout == null) {
        break missingId;
      }

      id = R.id.settingsSoundFinalRepetitionFinishedAmount;
      TextView settingsSoundFinalRepetitionFinishedAmount = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundFinalRepetitionFinishedAmount == null) {
        break missingId;
      }

      id = R.id.settingsSoundFinalRepetitionFinishedAmountHint;
      TextView settingsSoundFinalRepetitionFinishedAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundFinalRepetitionFinishedAmountHint == null) {
        break missingId;
      }

      id = R.id.settingsSoundFinalRepetitionFinishedLayout;
      ConstraintLayout settingsSoundFinalRepetitionFinishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundFinalRepetitionFinishedLayout == null) {
        break missingId;
      }

      id = R.id.settingsSoundFinalTabLayout;
      TabLayout settingsSoundFinalTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundFinalTabLayout == null) {
        break missingId;
      }

      // The second pager closes the final section; after it only the plain layout, the media
      // output row and the toolbar views remain.
      id = R.id.settingsSoundFinalViewPager;
      ViewPager2 settingsSoundFinalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundFinalViewPager == null) {
        break missingId;
      }

      id = R.id.settingsSoundLayout;
      LinearLayout settingsSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundLayout == null) {
        break missingId;
      }

      id = R.id.settingsSoundMediaOutputImage;
      ImageView settingsSoundMediaOutputImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundMediaOutputImage == null) {
        break missingId;
      }

      id = R.id.settingsSoundMediaOutputLayout;
      ConstraintLayout settingsSoundMediaOutputLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundMediaOutputLayout == null) {
        break missingId;
      }

      // The three toolbar views are looked up last. A missing toolbar is reported only after all
      // thirty earlier views were found.
      id = R.id.settingsSoundToolbar;
      Toolbar settingsSoundToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundToolbar == null) {
        break missingId;
      }

      id = R.id.settingsSoundToolbarLayout;
      AppBarLayout settingsSoundToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundToolbarLayout == null) {
        break missingId;
      }

      id = R.id.settingsSoundToolbarTitle;
      TextView settingsSoundToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundToolbarTitle == null) {
        break missingId;
      }

      // All thirty-three views are passed in field order after the root, which must be a
      // ConstraintLayout or this cast throws.
      return new SettingsSoundBinding((ConstraintLayout) rootView, settingSoundCountAmountRestAmount, settingSoundCountAmountRestAmountHint, settingSoundCountAmountRestDescription, settingSoundCountAmountRestHeadline, settingSoundCountAmountRestImage, settingSoundCountAmountRestLayout, settingSoundCountAmountWorkAmount, settingSoundCountAmountWorkAmountHint, settingSoundCountAmountWorkDescription, settingSoundCountAmountWorkHeadline, settingSoundCountAmountWorkImage, settingSoundCountAmountWorkLayout, settingsAudioDuckingImage, settingsAudioDuckingLayout, settingsAudioDuckingSwitch, settingsSoundCollectionLayout, settingsSoundCollectionSwitch, settingsSoundCountTabLayout, settingsSoundCountViewPager, settingsSoundFinalRepetitionCompletedAmount, settingsSoundFinalRepetitionCompletedAmountHint, settingsSoundFinalRepetitionCompletedLayout, settingsSoundFinalRepetitionFinishedAmount, settingsSoundFinalRepetitionFinishedAmountHint, settingsSoundFinalRepetitionFinishedLayout, settingsSoundFinalTabLayout, settingsSoundFinalViewPager, settingsSoundLayout, settingsSoundMediaOutputImage, settingsSoundMediaOutputLayout, settingsSoundToolbar, settingsSoundToolbarLayout, settingsSoundToolbarTitle);
    }
    // For a missing settingsSoundToolbarTitle, the name read here ends in
    // id/settingsSoundToolbarTitle and is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so code that handles a missing view has to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
