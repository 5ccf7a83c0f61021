/*
 * Binds the subscription overview screen. inflate creates the layout, and bind finds twelve child
 * views by id, throwing at the first one missing. The constructor stores each view under its
 * layout name. It then stores nine of them a second time under alias fields, so both names refer
 * to the same object and a change made through one is seen through the other. Six aliases cover
 * the label and value texts for plan, start and status. Three cover the subscribe button row, the
 * manage button and the divider.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomImageButton;

/**
 * View binding of res/layout/fragment_subscription_overview.xml, written by hand in the form of the generated class.
 * The user's subscription (FragmentSubscriptionOverview builds it by hand).
 */
public final class SubscriptionOverviewBinding implements ViewBinding {
  /**
   * This field is public as well as returned by getRoot, so callers can reach the root either way.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The twelve fields below follow the order of their ids, the same order the constructor and bind
   * use.
   */
  @NonNull
  public final CustomButton subscriptionOverviewButton;

  @NonNull
  public final FrameLayout subscriptionOverviewButtonLayout;

  @NonNull
  public final CustomImageButton subscriptionOverviewButtonManage;

  @NonNull
  public final ImageView subscriptionOverviewImage;

  @NonNull
  public final TextView subscriptionOverviewPlanText;

  @NonNull
  public final TextView subscriptionOverviewPlanTitle;

  @NonNull
  public final TextView subscriptionOverviewStartText;

  @NonNull
  public final TextView subscriptionOverviewStartTitle;

  @NonNull
  public final TextView subscriptionOverviewStatusText;

  @NonNull
  public final TextView subscriptionOverviewStatusTitle;

  @NonNull
  public final Toolbar subscriptionOverviewToolbar;

  /**
   * Typed as plain View, so any view class under this id passes the lookup in bind.
   */
  @NonNull
  public final View subscriptionOverviewTypeDivider;

  /** The same views under the names SubscriptionOverviewObserver reads. */
  @NonNull
  public final TextView textViewSubscriptionPlan, textViewSubscriptionPlanLabel, textViewSubscriptionStart,
      textViewSubscriptionStartLabel, textViewSubscriptionStatus, textViewSubscriptionStatusLabel;

  /** Subscribe button row (not subscribed), manage button and divider (subscribed). */
  @NonNull
  public final View layoutNotSubscribed, layoutSubscribedOptions, layoutSubscribed;

  /**
   * Only the twelve looked-up views are parameters. The nine aliases are set from them, so adding
   * an alias needs only a new assignment below.
   */
  public SubscriptionOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton subscriptionOverviewButton,
      @NonNull FrameLayout subscriptionOverviewButtonLayout,
      @NonNull CustomImageButton subscriptionOverviewButtonManage,
      @NonNull ImageView subscriptionOverviewImage,
      @NonNull TextView subscriptionOverviewPlanText,
      @NonNull TextView subscriptionOverviewPlanTitle,
      @NonNull TextView subscriptionOverviewStartText,
      @NonNull TextView subscriptionOverviewStartTitle,
      @NonNull TextView subscriptionOverviewStatusText,
      @NonNull TextView subscriptionOverviewStatusTitle,
      @NonNull Toolbar subscriptionOverviewToolbar,
      @NonNull View subscriptionOverviewTypeDivider) {
    this.rootView = rootView;
    this.subscriptionOverviewButton = subscriptionOverviewButton;
    this.subscriptionOverviewButtonLayout = subscriptionOverviewButtonLayout;
    this.subscriptionOverviewButtonManage = subscriptionOverviewButtonManage;
    this.subscriptionOverviewImage = subscriptionOverviewImage;
    this.subscriptionOverviewPlanText = subscriptionOverviewPlanText;
    this.subscriptionOverviewPlanTitle = subscriptionOverviewPlanTitle;
    this.subscriptionOverviewStartText = subscriptionOverviewStartText;
    this.subscriptionOverviewStartTitle = subscriptionOverviewStartTitle;
    this.subscriptionOverviewStatusText = subscriptionOverviewStatusText;
    this.subscriptionOverviewStatusTitle = subscriptionOverviewStatusTitle;
    this.subscriptionOverviewToolbar = subscriptionOverviewToolbar;
    this.subscriptionOverviewTypeDivider = subscriptionOverviewTypeDivider;
    // Title views become the Label aliases and Text views the value aliases. For example,
    // subscriptionOverviewPlanTitle is stored as textViewSubscriptionPlanLabel and
    // subscriptionOverviewPlanText as textViewSubscriptionPlan.
    this.textViewSubscriptionPlan = subscriptionOverviewPlanText;
    this.textViewSubscriptionPlanLabel = subscriptionOverviewPlanTitle;
    this.textViewSubscriptionStart = subscriptionOverviewStartText;
    this.textViewSubscriptionStartLabel = subscriptionOverviewStartTitle;
    this.textViewSubscriptionStatus = subscriptionOverviewStatusText;
    this.textViewSubscriptionStatusLabel = subscriptionOverviewStatusTitle;
    // The three layout aliases are typed View, so only View members are reachable through them.
    // layoutSubscribedOptions is the manage button itself, not a container, and layoutSubscribed
    // is the divider.
    this.layoutNotSubscribed = subscriptionOverviewButtonLayout;
    this.layoutSubscribedOptions = subscriptionOverviewButtonManage;
    this.layoutSubscribed = subscriptionOverviewTypeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToRoot stays false.
    View root = inflater.inflate(R.layout.fragment_subscription_overview, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionOverviewBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the remaining lookups and the return and reaches the error code. At that point
    // id still holds the id of the first missing view.
    missingId: {
      id = R.id.subscriptionOverviewButton;
      // The result is cast to CustomButton on assignment, so a view of another class under this id
      // throws ClassCastException instead.
      CustomButton subscriptionOverviewButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOverviewButton == null) {
        break missingId;
      }

      id = R.id.subscriptionOverviewButtonLayout;
      FrameLayout subscriptionOverviewButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOverviewButtonLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionOverviewButtonManage;
      CustomImageButton subscriptionOverviewButtonManage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOverviewButtonManage == null) {
        break missingId;
      }

      id = R.id.subscriptionOverviewImage;
      ImageView subscriptionOverviewImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOverviewImage == null) {
        break missingId;
      }

      id = R.id.subscriptionOverviewPlanText;
      TextView subscriptionOverviewPlanText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOverviewPlanText == null) {
        break missingId;
      }

      id = R.id.subscriptionOverviewPlanTitle;
      TextView subscriptionOverviewPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOverviewPlanTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionOverviewStartText;
      TextView subscriptionOverviewStartText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOverviewStartText == null) {
        break missingId;
      }

      id = R.id.subscriptionOverviewStartTitle;
      TextView subscriptionOverviewStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOverviewStartTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionOverviewStatusText;
      TextView subscriptionOverviewStatusText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOverviewStatusText == null) {
        break missingId;
      }

      id = R.id.subscriptionOverviewStatusTitle;
      TextView subscriptionOverviewStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOverviewStatusTitle == null) {
        break missingId;
      }

      // The Toolbar is the androidx appcompat class, so the layout must declare that class or a
      // subclass.
      id = R.id.subscriptionOverviewToolbar;
      Toolbar subscriptionOverviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOverviewToolbar == null) {
        break missingId;
      }

      id = R.id.subscriptionOverviewTypeDivider;
      View subscriptionOverviewTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOverviewTypeDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The constructor then adds the nine
      // aliases from these twelve views.
      return new SubscriptionOverviewBinding((ConstraintLayout) rootView, subscriptionOverviewButton, subscriptionOverviewButtonLayout, subscriptionOverviewButtonManage, subscriptionOverviewImage, subscriptionOverviewPlanText, subscriptionOverviewPlanTitle, subscriptionOverviewStartText, subscriptionOverviewStartTitle, subscriptionOverviewStatusText, subscriptionOverviewStatusTitle, subscriptionOverviewToolbar, subscriptionOverviewTypeDivider);
    }
    // For a missing divider, id still holds R.id.subscriptionOverviewTypeDivider, and the name
    // read here ends in id/subscriptionOverviewTypeDivider.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so code that handles a missing view has to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
