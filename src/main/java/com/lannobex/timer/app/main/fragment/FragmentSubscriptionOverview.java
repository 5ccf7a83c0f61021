/*
 * Shows a subscription overview screen and routes its buttons. onCreateView inflates the layout,
 * resolves each child view by id into a SubscriptionOverviewBinding, then registers two LiveData
 * observers on the shared MainViewModel and click listeners on the toolbar, the manage button and
 * the subscription button. Both buttons run openSubscriptions, which navigates with slide
 * animations to the subscription destination, while the toolbar icon navigates up; each handler
 * first checks the public hapticFeedback flag. The binding is usable only between onCreateView and
 * onDestroy, onViewCreated adds a back-press callback tied to the view lifecycle, and onResume
 * calls the view model's bottom-navigation update with false.
 */
package com.lannobex.timer.app.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import listeners.BackNavigationCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.custom.CustomImageButton;
import com.google.android.material.appbar.AppBarLayout;

import com.lannobex.timer.databinding.SubscriptionOverviewBinding;

import kotlin.Lazy;

import analytics.AnalyticsLogger;

import app.ui.ActivityHelper;

import androidx.navigation.NavOptions;

import app.ui.listeners.FragmentLambda;
import app.ui.listeners.SubscriptionOverviewClickListener;
import listeners.SubscriptionOverviewCompanion;
import app.ui.listeners.SubscriptionOverviewObserver;
import app.ui.listeners.CreationExtrasProvider;

import kotlin.jvm.internal.Reflection;

import dialogs.ViewUtils;

import observers.LiveDataObserverWrapper;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

@Keep
public final class FragmentSubscriptionOverview extends Fragment {

   public static final SubscriptionOverviewCompanion Companion = new SubscriptionOverviewCompanion();
   private static final String TAG = "FragmentSubscriptionOverview";
   /**
    * Read by the toolbar handler and by openSubscriptions to decide whether to call performHaptic.
    * It starts false, and no method shown in this class assigns it.
    */
   public boolean hapticFeedback;
   /**
    * Holds the binding only from a successful onCreateView until onDestroy. It is null before and
    * after that, so code outside that window must not go through getBinding.
    */
   private SubscriptionOverviewBinding _binding;
   /**
    * ViewModelLazy takes the class, a store producer, a factory producer and an extras producer,
    * here the two FragmentLambda variants and a CreationExtrasProvider. It creates or fetches
    * MainViewModel on the first getValue, and later reads return that same instance.
    */
   private final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new FragmentLambda(this, 1), new FragmentLambda(this, 2), new CreationExtrasProvider(this, 15));

   /**
    * Intrinsics.checkNotNull throws NullPointerException when _binding is null, for example if a
    * listener or observer runs after onDestroy has cleared it.
    */
   public final SubscriptionOverviewBinding getBinding() {
      SubscriptionOverviewBinding binding = this._binding;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   public final MainViewModel getViewModel() {
      // The cast matches the class given to ViewModelLazy, so it cannot fail for a value produced
      // by that lazy.
      return (MainViewModel)this.viewModelLazy.getValue();
   }

   // Entry point used by the subscription button's click listener.
   public static final void onSubscriptionButtonClick(FragmentSubscriptionOverview fragment, View view) {
      // Shares its body with the manage-button path, since both private handlers just call
      // openSubscriptions.
      onCreateView$lambda$2(fragment, view);
   }

   // Entry point used by the manage button's click listener.
   public static final void onManageButtonClick(FragmentSubscriptionOverview fragment, View view) {
      onCreateView$lambda$1(fragment, view);
   }

   // Entry point used by the toolbar's navigation click listener.
   public static final void onBackNavigationClick$lambda$2(FragmentSubscriptionOverview fragment, View view) {
      onCreateView$lambda$0(fragment, view);
   }

   private static final void onCreateView$lambda$1(FragmentSubscriptionOverview fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Fails fast if the listener ever passes a null view, before haptics or navigation run.
      Intrinsics.checkNotNull(view);
      fragment.openSubscriptions(view);
   }

   private static final void onCreateView$lambda$0(FragmentSubscriptionOverview fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The back handler has no null check on view, unlike the two button handlers, and only
      // touches it when haptics are on.
      if (fragment.hapticFeedback) {
         AnalyticsLogger.performHaptic(view, "getContext(...)");
      }

      FragmentActivity activity = fragment.getActivity();
      // getActivity is null once the fragment is detached, so a late click does nothing instead of
      // crashing. navigateUp moves one level up the back stack.
      if (activity != null) {
         ViewUtils.findNavController(activity).navigateUp();
      }

   }

   private static final void onCreateView$lambda$2(FragmentSubscriptionOverview fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNull(view);
      fragment.openSubscriptions(view);
   }

   /**
    * Both button handlers come here. It plays the optional haptic, then navigates through the
    * activity's nav controller with the fragment-to-subscription action.
    */
   private final void openSubscriptions(View view) {
      if (this.hapticFeedback) {
         AnalyticsLogger.performHaptic(view, "getContext(...)");
      }

      // The destination receives an empty argument bundle, so it must not rely on any argument
      // from this screen.
      Bundle bundle = new Bundle();
      // The arguments are singleTop, restoreState, popUpTo id (-1 means nothing is popped),
      // popUpToInclusive and popUpToSaveState, then four animations. Going forward, the new screen
      // slides in from the right while this one slides out left; on back, this screen slides in
      // from the left and the other slides out right.
      NavOptions navOptions = new NavOptions(false, false, -1, false, false, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // The navigation is skipped when the fragment has no activity, for the same reason as in
         // the back handler.
         ViewUtils.findNavController(activity).navigate(R.id.action_fragmentSubscriptionOverview_to_fragmentSubscription, bundle, navOptions);
      }

   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager attaches the returned view itself.
      // Passing container still lets the root's layout params resolve against the parent.
      View view = inflater.inflate(R.layout.fragment_subscription_overview, container, false);
      // Tracks the id of the view being looked up, for the error message below.
      int missingId = R.id.premiumToolbarTitle;
      TextView toolbarTitle = (TextView)ViewBindings.findChildViewById(view, R.id.premiumToolbarTitle);
      // Each lookup sets missingId before it runs and nests the next lookup inside its non-null
      // branch. The first null skips all remaining branches and falls through to the throw with
      // that view's id.
      if (toolbarTitle != null) {
         missingId = R.id.subscriptionOverviewButton;
         CustomButton button = (CustomButton)ViewBindings.findChildViewById(view, R.id.subscriptionOverviewButton);
         if (button != null) {
            missingId = R.id.subscriptionOverviewButtonLayout;
            FrameLayout buttonLayout = (FrameLayout)ViewBindings.findChildViewById(view, R.id.subscriptionOverviewButtonLayout);
            if (buttonLayout != null) {
               missingId = R.id.subscriptionOverviewButtonManage;
               CustomImageButton manageButton = (CustomImageButton)ViewBindings.findChildViewById(view, R.id.subscriptionOverviewButtonManage);
               if (manageButton != null) {
                  missingId = R.id.subscriptionOverviewGuidelineLeft;
                  Guideline guidelineLeft = (Guideline)ViewBindings.findChildViewById(view, R.id.subscriptionOverviewGuidelineLeft);
                  if (guidelineLeft != null) {
                     missingId = R.id.subscriptionOverviewImage;
                     ImageView image = (ImageView)ViewBindings.findChildViewById(view, R.id.subscriptionOverviewImage);
                     if (image != null) {
                        missingId = R.id.subscriptionOverviewLayout;
                        ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.subscriptionOverviewLayout);
                        if (contentLayout != null) {
                           missingId = R.id.subscriptionOverviewPlanText;
                           TextView planText = (TextView)ViewBindings.findChildViewById(view, R.id.subscriptionOverviewPlanText);
                           if (planText != null) {
                              missingId = R.id.subscriptionOverviewPlanTitle;
                              TextView planTitle = (TextView)ViewBindings.findChildViewById(view, R.id.subscriptionOverviewPlanTitle);
                              if (planTitle != null) {
                                 missingId = R.id.subscriptionOverviewStartText;
                                 TextView startText = (TextView)ViewBindings.findChildViewById(view, R.id.subscriptionOverviewStartText);
                                 if (startText != null) {
                                    missingId = R.id.subscriptionOverviewStartTitle;
                                    TextView startTitle = (TextView)ViewBindings.findChildViewById(view, R.id.subscriptionOverviewStartTitle);
                                    if (startTitle != null) {
                                       missingId = R.id.subscriptionOverviewStatusText;
                                       TextView statusText = (TextView)ViewBindings.findChildViewById(view, R.id.subscriptionOverviewStatusText);
                                       if (statusText != null) {
                                          missingId = R.id.subscriptionOverviewStatusTitle;
                                          TextView statusTitle = (TextView)ViewBindings.findChildViewById(view, R.id.subscriptionOverviewStatusTitle);
                                          if (statusTitle != null) {
                                             missingId = R.id.subscriptionOverviewToolbar;
                                             Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.subscriptionOverviewToolbar);
                                             if (toolbar != null) {
                                                missingId = R.id.subscriptionOverviewToolbarLayout;
                                                AppBarLayout toolbarLayout = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.subscriptionOverviewToolbarLayout);
                                                if (toolbarLayout != null) {
                                                   missingId = R.id.subscriptionOverviewTypeDivider;
                                                   View typeDivider = ViewBindings.findChildViewById(view, R.id.subscriptionOverviewTypeDivider);
                                                   if (typeDivider != null) {
                                                      // The root is cast to ConstraintLayout, so the
                                                      // layout's top element must be one. The guideline
                                                      // and content-layout lookups only serve as presence
                                                      // checks and are not passed to the binding.
                                                      this._binding = new SubscriptionOverviewBinding((ConstraintLayout)view, button, buttonLayout, manageButton, image, planText, planTitle, startText, startTitle, statusText, statusTitle, toolbar, typeDivider);
                                                      Log.d("FragmentSubscriptionOverview", "onCreateView()");
                                                      // Both observers use the view lifecycle owner rather
                                                      // than the fragment. They stop delivering when the
                                                      // view is destroyed and are not stacked again when
                                                      // the view is recreated.
                                                      this.getViewModel().getHapticFeedback().observe(this.getViewLifecycleOwner(), new LiveDataObserverWrapper(19, new SubscriptionOverviewObserver(0, this)));
                                                      // The listeners are set after _binding is assigned,
                                                      // because getBinding would throw before then.
                                                      this.getBinding().subscriptionOverviewToolbar.setNavigationOnClickListener(new SubscriptionOverviewClickListener(this, 0));
                                                      this.getBinding().subscriptionOverviewButtonManage.setOnClickListener(new SubscriptionOverviewClickListener(this, 1));
                                                      this.getBinding().subscriptionOverviewButton.setOnClickListener(new SubscriptionOverviewClickListener(this, 2));
                                                      this.getViewModel().getFirestoreUserLiveData().observe(this.getViewLifecycleOwner(), new LiveDataObserverWrapper(19, new SubscriptionOverviewObserver(2, this)));
                                                      Context context = this.requireContext();
                                                      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                                      ImageView imageView = this.getBinding().subscriptionOverviewImage;
                                                      Intrinsics.checkNotNullExpressionValue(imageView, "subscriptionOverviewImage");
                                                      // requireContext cannot fail here because
                                                      // onCreateView runs only while the fragment is
                                                      // attached. The image resource and the trailing 0
                                                      // are passed through to ActivityHelper.loadImage
                                                      // unchanged.
                                                      ActivityHelper.loadImage(context, imageView, 2131165513, 0);
                                                      // The binding's root is the same inflated view, so
                                                      // the fragment returns exactly what it inflated.
                                                      contentLayout = this.getBinding().rootView;
                                                      Intrinsics.checkNotNullExpressionValue(contentLayout, "getRoot(...)");
                                                      return (View)contentLayout;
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

      // Reached only when one of the lookups above returned null. The resource name is looked up
      // from missingId so the exception names the first view that was missing.
      String resourceName = view.getResources().getResourceName(missingId);
      // getResourceName gives the "package:type/entry" form, for example
      // "com.lannobex.timer:id/subscriptionOverviewImage".
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public void onDestroy() {
      super.onDestroy();
      Log.d("FragmentSubscriptionOverview", "onDestroy()");
      // Clearing the field releases the view hierarchy the binding references. From then on
      // getBinding throws.
      this._binding = null;
   }

   public void onResume() {
      super.onResume();
      // This runs on every resume, including a return from the subscription screen, so the
      // bottom-navigation state is set again each time this screen comes back.
      this.getViewModel().updateBottomNavigationVisibility(false);
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The callback must be built and registered after onCreateView, because
      // getViewLifecycleOwner throws IllegalStateException before a view exists.
      BackNavigationCallback backCallback = new BackNavigationCallback(this, 12);
      OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
      // Tying the callback to the view lifecycle owner removes it automatically when the view is
      // destroyed. This keeps repeated view creation from piling up duplicate back handlers on the
      // activity's dispatcher.
      dispatcher.addCallback(lifecycleOwner, backCallback);
   }
}
