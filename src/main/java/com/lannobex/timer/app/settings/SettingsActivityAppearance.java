/*
 * Runs the screen where one of sixteen colour themes, numbered 0 to 15, is picked either for the
 * whole app or for one preset or collection item. The mode comes from the boolean intent extras
 * fromPresetActivity and fromCollectionActivity, and the item from the extra itemId. onCreate
 * reads the current value, applies a theme before inflating, checks every required view into a
 * binding, marks the current colour and wires the buttons. A colour click goes through
 * onClickTheme, which moves the mark with updateThemeValue, writes through
 * SettingsAppearanceViewModel, sets GlobalState and posts a recreate event, while the collection
 * switch is written later.
 */
package com.lannobex.timer.app.settings;

import theme.ThemeMapper;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;

import com.lannobex.timer.R;
import com.lannobex.timer.app.settings.viewmodel.SettingsAppearanceViewModel;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.data.CollectionItem;
import com.lannobex.timer.utils.data.PresetListItem;
import com.google.android.material.appbar.AppBarLayout;

import com.lannobex.timer.databinding.ActivitySettingsAppearanceBinding;

import kotlin.Lazy;

import analytics.AnalyticsLogger;

import app.ui.ActivityHelper;

import state.GlobalState;

import app.injection.CreationExtrasProvider;
import app.injection.DefaultViewModelFactoryProvider;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import observers.LiveDataObserverWrapper;

import app.settings.ui.AppearanceActivityBase;
import app.settings.ui.AppearanceClickListener;
import app.settings.ui.Companion;
import app.settings.ui.ThemeValueBlock;

import kotlinx.coroutines.BuildersKt;

import app.coroutines.Consumer2;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.viewbinding.ViewBindings;

@Keep
public final class SettingsActivityAppearance extends AppearanceActivityBase {
   public static final Companion Companion = new Companion();
   private static final String TAG = "SettingsActivityAppearance";
   /**
    * Assigned in onCreate only after every required view has been found, and null before that, so
    * updateThemeValue and collectionColorOnClick must not run earlier.
    */
   private ActivitySettingsAppearanceBinding binding;
   /**
    * State of the collection colour switch for the edited collection item. It is loaded from the
    * item in onCreate, flipped by collectionColorOnClick and sent with every collection write.
    */
   private boolean collectionColor;
   /**
    * Set when the switch has been toggled but not yet written. onClickTheme clears it because its
    * collection write carries collectionColor, and onPause clears it after its own write, so
    * onPause skips the write when a theme click already stored the current switch state.
    */
   private boolean collectionColorUpdate;
   /**
    * Holds the ViewModelLazy built in the constructor and is read only through getViewModel, which
    * creates the view model on first use.
    */
   private final Lazy viewModel$delegate;
   /**
    * True when the intent carried fromCollectionActivity, and the screen then edits the collection
    * item named by itemId instead of the app theme.
    */
   private boolean fromCollectionActivity;
   /**
    * True when the intent carried fromPresetActivity. It is tested before fromCollectionActivity
    * in onCreate and onClickTheme, so preset mode wins if both extras are true.
    */
   private boolean fromPresetActivity;
   /**
    * Gates every haptic call in this class. It starts false and no method of this class assigns
    * it, so its value comes from code outside these methods.
    */
   public boolean hapticFeedback;
   /**
    * Index, from 0 to 15, of the colour whose check mark is shown. updateThemeValue reads it as
    * the old colour before replacing it, so it must always match the visible mark.
    */
   private int themeValue;

   /**
    * Wires only the lazy view model and the initial theme value, because views and the intent are
    * used only from onCreate on.
    */
   public SettingsActivityAppearance() {
      DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this, 10);
      // ViewModelLazy takes the view model class, then a store producer, a factory producer and a
      // creation extras producer. The two DefaultViewModelFactoryProvider instances differ only in
      // their integer argument, with 11 supplying the store and 10 the factory.
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsAppearanceViewModel.class), new DefaultViewModelFactoryProvider(this, 11), factoryProducer, new CreationExtrasProvider(this, 5));
      // 5 is the blue entry of the colour table, and it holds only until onCreate reads the stored
      // value.
      this.themeValue = 5;
   }

   /**
    * Each public static onXClicked method forwards to one private handler, and together they fix
    * the colour table used across the class: red 0, pink 1, purple 2, deep purple 3, indigo 4,
    * blue 5, light blue 6, cyan 7, teal 8, green 9, light green 10, lime 11, yellow 12, amber 13,
    * orange 14 and deep orange 15.
    */
   public static void onPurpleClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$3(appearance, view);
   }

   public static void onBlueClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$6(appearance, view);
   }

   /**
    * Forwards to the handler that leaves the screen, not to a theme change.
    */
   public static void onNavigationClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$0(appearance, view);
   }

   public static void onAmberClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$14(appearance, view);
   }

   public static void onDeepPurpleClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$4(appearance, view);
   }

   public static void onLimeClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$12(appearance, view);
   }

   public static void onDeepOrangeClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$16(appearance, view);
   }

   public static void onIndigoClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$5(appearance, view);
   }

   public static void onGreenClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$10(appearance, view);
   }

   public static void onTealClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$9(appearance, view);
   }

   public static void onPinkClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$2(appearance, view);
   }

   public static void onYellowClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$13(appearance, view);
   }

   public static void onCyanClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$8(appearance, view);
   }

   public static void onLightGreenClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$11(appearance, view);
   }

   public static void onRedClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$1(appearance, view);
   }

   public static void onOrangeClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$15(appearance, view);
   }

   public static void onLightBlueClicked(SettingsActivityAppearance appearance, View view) {
      onCreate$lambda$7(appearance, view);
   }

   /**
    * Back action of the toolbar. It gives optional haptic feedback through ActivityHelper and then
    * calls finish, which also applies the slide transition.
    */
   private static final void onCreate$lambda$0(SettingsActivityAppearance this$0, View view) {
      if (this$0.hapticFeedback) {
         ActivityHelper.performHapticFeedback(this$0);
      }

      // Reached whether or not haptic feedback ran.
      this$0.finish();
   }

   /**
    * Each colour handler stops on a null view through Intrinsics.checkNotNull before calling
    * onClickTheme, which hands the view on for haptic feedback. This one passes 0, the first entry
    * of the table.
    */
   private static final void onCreate$lambda$1(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 0);
   }

   /**
    * Green passes 9, the same index that updateThemeValue maps to doneGreen.
    */
   private static final void onCreate$lambda$10(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 9);
   }

   private static final void onCreate$lambda$11(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 10);
   }

   private static final void onCreate$lambda$12(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 11);
   }

   private static final void onCreate$lambda$13(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 12);
   }

   private static final void onCreate$lambda$14(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 13);
   }

   private static final void onCreate$lambda$15(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 14);
   }

   /**
    * Deep orange passes 15, the highest index that updateThemeValue handles.
    */
   private static final void onCreate$lambda$16(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 15);
   }

   private static final void onCreate$lambda$2(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 1);
   }

   private static final void onCreate$lambda$3(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 2);
   }

   private static final void onCreate$lambda$4(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 3);
   }

   private static final void onCreate$lambda$5(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 4);
   }

   /**
    * Blue passes 5, the same value as the constructor default.
    */
   private static final void onCreate$lambda$6(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 5);
   }

   private static final void onCreate$lambda$7(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 6);
   }

   private static final void onCreate$lambda$8(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 7);
   }

   private static final void onCreate$lambda$9(SettingsActivityAppearance this$0, View view) {
      Intrinsics.checkNotNull(view);
      this$0.onClickTheme(view, 8);
   }

   /**
    * Handles a colour click with a value from 0 to 15. The screen is updated first, then the value
    * is written for the current mode, and last a recreate event is posted. In preset and
    * collection modes the app-wide stored theme is left alone, and only GlobalState.presetTheme
    * changes.
    */
   private final void onClickTheme(View view, int themeValue) {
      if (this.hapticFeedback) {
         AnalyticsLogger.performHaptic(view, "getContext(...)");
      }

      // Moves the check mark before any write and updates themeValue, which the next click then
      // treats as the old colour.
      this.updateThemeValue(themeValue);
      if (this.fromPresetActivity) {
         SettingsAppearanceViewModel viewModel = this.getViewModel();
         // itemId is read from the intent on every click, and a missing extra makes checkNotNull
         // throw on the next line, after the check mark has already moved.
         String itemId = this.getIntent().getStringExtra("itemId");
         Intrinsics.checkNotNull(itemId);
         // Only the colour is supplied here, and the other arguments are passed as null.
         viewModel.updatePresetItem(itemId, null, themeValue, null);
         // ThemeMapper turns the 0 to 15 index into a theme resource id. onCreate passes
         // GlobalState.presetTheme to setTheme in both item modes, so the next creation of this
         // screen uses the new colour.
         GlobalState.presetTheme = ThemeMapper.toThemeResId(themeValue);
      } else if (this.fromCollectionActivity) {
         SettingsAppearanceViewModel viewModel = this.getViewModel();
         String itemId = this.getIntent().getStringExtra("itemId");
         Intrinsics.checkNotNull(itemId);
         // The current collectionColor goes out in the same call as the colour, which is why
         // collectionColorUpdate can be cleared right after.
         viewModel.updateCollectionItem(itemId, null, themeValue, null, null, null, null, null, this.collectionColor, null, null);
         // The collection mode shares GlobalState.presetTheme with the preset mode, matching the
         // single item-mode branch in onCreate.
         GlobalState.presetTheme = ThemeMapper.toThemeResId(themeValue);
         this.collectionColorUpdate = false;
      } else {
         // In app-wide mode the value is stored through the view model, and GlobalState.themeResId
         // receives the matching resource id.
         this.getViewModel().storeThemeValue(themeValue);
         GlobalState.themeResId = ThemeMapper.toThemeResId(themeValue);
      }

      // Posted in every mode and only after the stored value and GlobalState are updated, so
      // anything reacting to the event already sees the new theme.
      this.getViewModel().postRecreateLiveEvent();
   }

   /**
    * Starts the check mark's animated vector drawable and covers both the AndroidX compat class
    * and the platform class. Any other drawable type is left as it is, and the mark then just
    * appears without animation.
    */
   private final void startAnimation(ImageView view) {
      Drawable drawable = view.getDrawable();
      if (drawable instanceof AnimatedVectorDrawableCompat) {
         ((AnimatedVectorDrawableCompat)drawable).start();
      } else if (drawable instanceof AnimatedVectorDrawable) {
         ((AnimatedVectorDrawable)drawable).start();
      }
   }

   // Hides the check mark of the old colour, then animates and shows the one of the new colour.
   private final void updateThemeValue(int themeValue) {
      // This switch reads the field while it still holds the previous colour, because the field is
      // only overwritten at the end. A value outside 0 to 15 hides nothing, and 4 is
      // View.INVISIBLE, so the hidden mark keeps its space in the layout.
      switch (this.themeValue) {
         case 0:
            this.binding.doneRed.setVisibility(4);
            break;
         case 1:
            this.binding.donePink.setVisibility(4);
            break;
         case 2:
            this.binding.donePurple.setVisibility(4);
            break;
         case 3:
            this.binding.doneDeepPurple.setVisibility(4);
            break;
         case 4:
            this.binding.doneIndigo.setVisibility(4);
            break;
         case 5:
            this.binding.doneBlue.setVisibility(4);
            break;
         case 6:
            this.binding.doneLightBlue.setVisibility(4);
            break;
         case 7:
            this.binding.doneCyan.setVisibility(4);
            break;
         case 8:
            this.binding.doneTeal.setVisibility(4);
            break;
         case 9:
            this.binding.doneGreen.setVisibility(4);
            break;
         case 10:
            this.binding.doneLightGreen.setVisibility(4);
            break;
         case 11:
            this.binding.doneLime.setVisibility(4);
            break;
         case 12:
            this.binding.doneYellow.setVisibility(4);
            break;
         case 13:
            this.binding.doneAmber.setVisibility(4);
            break;
         case 14:
            this.binding.doneOrange.setVisibility(4);
            break;
         case 15:
            this.binding.doneDeepOrange.setVisibility(4);
            break;
         default:
            break;
      }

      // The animation starts before the mark is made visible. When the new value equals the old
      // one, the mark was just hidden and is shown again with a fresh animation. Example: old 5
      // and new 2 hide doneBlue, then animate and show donePurple, and themeValue becomes 2.
      switch (themeValue) {
         case 0:
            this.startAnimation(this.binding.doneRed);
            break;
         case 1:
            this.startAnimation(this.binding.donePink);
            break;
         case 2:
            this.startAnimation(this.binding.donePurple);
            break;
         case 3:
            this.startAnimation(this.binding.doneDeepPurple);
            break;
         case 4:
            this.startAnimation(this.binding.doneIndigo);
            break;
         case 5:
            this.startAnimation(this.binding.doneBlue);
            break;
         case 6:
            this.startAnimation(this.binding.doneLightBlue);
            break;
         case 7:
            this.startAnimation(this.binding.doneCyan);
            break;
         case 8:
            this.startAnimation(this.binding.doneTeal);
            break;
         case 9:
            this.startAnimation(this.binding.doneGreen);
            break;
         case 10:
            this.startAnimation(this.binding.doneLightGreen);
            break;
         case 11:
            this.startAnimation(this.binding.doneLime);
            break;
         case 12:
            this.startAnimation(this.binding.doneYellow);
            break;
         case 13:
            this.startAnimation(this.binding.doneAmber);
            break;
         case 14:
            this.startAnimation(this.binding.doneOrange);
            break;
         case 15:
            this.startAnimation(this.binding.doneDeepOrange);
            break;
         default:
            break;
      }

      // 0 is View.VISIBLE.
      switch (themeValue) {
         case 0:
            this.binding.doneRed.setVisibility(0);
            break;
         case 1:
            this.binding.donePink.setVisibility(0);
            break;
         case 2:
            this.binding.donePurple.setVisibility(0);
            break;
         case 3:
            this.binding.doneDeepPurple.setVisibility(0);
            break;
         case 4:
            this.binding.doneIndigo.setVisibility(0);
            break;
         case 5:
            this.binding.doneBlue.setVisibility(0);
            break;
         case 6:
            this.binding.doneLightBlue.setVisibility(0);
            break;
         case 7:
            this.binding.doneCyan.setVisibility(0);
            break;
         case 8:
            this.binding.doneTeal.setVisibility(0);
            break;
         case 9:
            this.binding.doneGreen.setVisibility(0);
            break;
         case 10:
            this.binding.doneLightGreen.setVisibility(0);
            break;
         case 11:
            this.binding.doneLime.setVisibility(0);
            break;
         case 12:
            this.binding.doneYellow.setVisibility(0);
            break;
         case 13:
            this.binding.doneAmber.setVisibility(0);
            break;
         case 14:
            this.binding.doneOrange.setVisibility(0);
            break;
         case 15:
            this.binding.doneDeepOrange.setVisibility(0);
            break;
         default:
            break;
      }

      // Stored even when the value is outside 0 to 15. No mark is visible after such a call, and
      // the next call hides nothing.
      this.themeValue = themeValue;
   }

   /**
    * Public click handler for the collection colour option. It flips collectionColor, mirrors it
    * on the switch and marks it pending, but writes nothing, because the write happens with the
    * next colour click or in onPause.
    */
   public final void collectionColorOnClick(View view) {
      if (this.hapticFeedback) {
         AnalyticsLogger.performHaptic(view, "getContext(...)");
      }

      this.collectionColor = !this.collectionColor;
      this.binding.collectionSwitch.setChecked(this.collectionColor);
      this.collectionColorUpdate = true;
   }

   /**
    * The first call creates or fetches the view model through the producers given in the
    * constructor, and later calls return the same instance.
    */
   public final SettingsAppearanceViewModel getViewModel() {
      return (SettingsAppearanceViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Every exit through finish, including the toolbar back action, gets the same slide transition.
    */
   @Override
   public void finish() {
      super.finish();
      // Runs after the platform finish and passes the slide_in_left and slide_out_right animation
      // resources to ActivityHelper.overrideTransition.
      ActivityHelper.overrideTransition(this, false, R.anim.slide_in_left, R.anim.slide_out_right);
   }

   /**
    * The order of steps matters. The mode flags and the stored theme value are read before
    * setTheme, and setTheme runs before the layout is inflated, so the inflated views use the
    * chosen theme.
    */
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Both extras default to false, which gives app-wide mode when neither extra is present.
      this.fromPresetActivity = this.getIntent().getBooleanExtra("fromPresetActivity", false);
      this.fromCollectionActivity = this.getIntent().getBooleanExtra("fromCollectionActivity", false);
      try {
         // runBlocking blocks the calling main thread until ThemeValueBlock returns a Number, and
         // its int value replaces the default of 5. In preset and collection modes this value only
         // decides which mark updateThemeValue hides first.
         this.themeValue = ((Number)BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ThemeValueBlock(this, null))).intValue();
      } catch (InterruptedException e) {
         // An interrupt while blocked is rethrown unchecked as IllegalStateException, so onCreate
         // fails instead of going on without a theme value.
         throw new IllegalStateException(e);
      }
      if (!this.fromPresetActivity && !this.fromCollectionActivity) {
         // App-wide mode themes the screen from its own stored value. The item modes use
         // GlobalState.presetTheme, which onClickTheme updates on every item colour click.
         this.setTheme(ThemeMapper.toThemeResId(this.themeValue));
      } else {
         this.setTheme(GlobalState.presetTheme);
      }

      // Inflated without a parent. The root is later cast to ConstraintLayout and becomes the
      // content view.
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_settings_appearance, null, false);
      // Every view of the layout must be present; the id of the first missing one ends up in the exception below.
      int missingId = R.id.settingsAppearanceButtonAmber;
      CustomButton buttonAmber = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonAmber);
      if (buttonAmber != null) {
         missingId = R.id.settingsAppearanceButtonBlue;
         CustomButton buttonBlue = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonBlue);
         if (buttonBlue != null) {
            missingId = R.id.settingsAppearanceButtonCyan;
            CustomButton buttonCyan = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonCyan);
            if (buttonCyan != null) {
               missingId = R.id.settingsAppearanceButtonDeepOrange;
               CustomButton buttonDeepOrange = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonDeepOrange);
               if (buttonDeepOrange != null) {
                  missingId = R.id.settingsAppearanceButtonDeepPurple;
                  CustomButton buttonDeepPurple = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonDeepPurple);
                  if (buttonDeepPurple != null) {
                     missingId = R.id.settingsAppearanceButtonGreen;
                     CustomButton buttonGreen = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonGreen);
                     if (buttonGreen != null) {
                        missingId = R.id.settingsAppearanceButtonIndigo;
                        CustomButton buttonIndigo = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonIndigo);
                        if (buttonIndigo != null) {
                           missingId = R.id.settingsAppearanceButtonLightBlue;
                           CustomButton buttonLightBlue = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonLightBlue);
                           if (buttonLightBlue != null) {
                              missingId = R.id.settingsAppearanceButtonLightGreen;
                              CustomButton buttonLightGreen = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonLightGreen);
                              if (buttonLightGreen != null) {
                                 missingId = R.id.settingsAppearanceButtonLime;
                                 CustomButton buttonLime = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonLime);
                                 if (buttonLime != null) {
                                    missingId = R.id.settingsAppearanceButtonOrange;
                                    CustomButton buttonOrange = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonOrange);
                                    if (buttonOrange != null) {
                                       missingId = R.id.settingsAppearanceButtonPink;
                                       CustomButton buttonPink = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonPink);
                                       if (buttonPink != null) {
                                          missingId = R.id.settingsAppearanceButtonPurple;
                                          CustomButton buttonPurple = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonPurple);
                                          if (buttonPurple != null) {
                                             missingId = R.id.settingsAppearanceButtonRed;
                                             CustomButton buttonRed = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonRed);
                                             if (buttonRed != null) {
                                                missingId = R.id.settingsAppearanceButtonTeal;
                                                CustomButton buttonTeal = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonTeal);
                                                if (buttonTeal != null) {
                                                   missingId = R.id.settingsAppearanceButtonYellow;
                                                   CustomButton buttonYellow = (CustomButton)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceButtonYellow);
                                                   if (buttonYellow != null) {
                                                      missingId = R.id.settingsAppearanceCollectionDescription;
                                                      // The description, both guidelines, headline, image
                                                      // and app bar layout are only checked for presence,
                                                      // and the binding receives no reference to them.
                                                      if ((TextView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceCollectionDescription) != null) {
                                                         missingId = R.id.settingsAppearanceCollectionGuidelineVerticalLeft;
                                                         if ((Guideline)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceCollectionGuidelineVerticalLeft) != null) {
                                                            missingId = R.id.settingsAppearanceCollectionGuidelineVerticalRight;
                                                            if ((Guideline)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceCollectionGuidelineVerticalRight) != null) {
                                                               missingId = R.id.settingsAppearanceCollectionHeadline;
                                                               if ((TextView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceCollectionHeadline) != null) {
                                                                  missingId = R.id.settingsAppearanceCollectionImage;
                                                                  if ((ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceCollectionImage) != null) {
                                                                     missingId = R.id.settingsAppearanceCollectionLayout;
                                                                     ConstraintLayout collectionLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceCollectionLayout);
                                                                     if (collectionLayout != null) {
                                                                        missingId = R.id.settingsAppearanceCollectionSwitch;
                                                                        Switch collectionSwitch = (Switch)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceCollectionSwitch);
                                                                        if (collectionSwitch != null) {
                                                                           missingId = R.id.settingsAppearanceDoneAmber;
                                                                           ImageView doneAmber = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDoneAmber);
                                                                           if (doneAmber != null) {
                                                                              missingId = R.id.settingsAppearanceDoneBlue;
                                                                              ImageView doneBlue = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDoneBlue);
                                                                              if (doneBlue != null) {
                                                                                 missingId = R.id.settingsAppearanceDoneCyan;
                                                                                 ImageView doneCyan = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDoneCyan);
                                                                                 if (doneCyan != null) {
                                                                                    missingId = R.id.settingsAppearanceDoneDeepOrange;
                                                                                    ImageView doneDeepOrange = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDoneDeepOrange);
                                                                                    if (doneDeepOrange != null) {
                                                                                       missingId = R.id.settingsAppearanceDoneDeepPurple;
                                                                                       ImageView doneDeepPurple = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDoneDeepPurple);
                                                                                       if (doneDeepPurple != null) {
                                                                                          missingId = R.id.settingsAppearanceDoneGreen;
                                                                                          ImageView doneGreen = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDoneGreen);
                                                                                          if (doneGreen != null) {
                                                                                             missingId = R.id.settingsAppearanceDoneIndigo;
                                                                                             ImageView doneIndigo = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDoneIndigo);
                                                                                             if (doneIndigo != null) {
                                                                                                missingId = R.id.settingsAppearanceDoneLightBlue;
                                                                                                ImageView doneLightBlue = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDoneLightBlue);
                                                                                                if (doneLightBlue != null) {
                                                                                                   missingId = R.id.settingsAppearanceDoneLightGreen;
                                                                                                   ImageView doneLightGreen = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDoneLightGreen);
                                                                                                   if (doneLightGreen != null) {
                                                                                                      missingId = R.id.settingsAppearanceDoneLime;
                                                                                                      ImageView doneLime = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDoneLime);
                                                                                                      if (doneLime != null) {
                                                                                                         missingId = R.id.settingsAppearanceDoneOrange;
                                                                                                         ImageView doneOrange = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDoneOrange);
                                                                                                         if (doneOrange != null) {
                                                                                                            missingId = R.id.settingsAppearanceDonePink;
                                                                                                            ImageView donePink = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDonePink);
                                                                                                            if (donePink != null) {
                                                                                                               missingId = R.id.settingsAppearanceDonePurple;
                                                                                                               ImageView donePurple = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDonePurple);
                                                                                                               if (donePurple != null) {
                                                                                                                  missingId = R.id.settingsAppearanceDoneRed;
                                                                                                                  ImageView doneRed = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDoneRed);
                                                                                                                  if (doneRed != null) {
                                                                                                                     missingId = R.id.settingsAppearanceDoneTeal;
                                                                                                                     ImageView doneTeal = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDoneTeal);
                                                                                                                     if (doneTeal != null) {
                                                                                                                        missingId = R.id.settingsAppearanceDoneYellow;
                                                                                                                        ImageView doneYellow = (ImageView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceDoneYellow);
                                                                                                                        if (doneYellow != null) {
                                                                                                                           missingId = R.id.settingsAppearanceToolbar;
                                                                                                                           Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceToolbar);
                                                                                                                           if (toolbar != null) {
                                                                                                                              missingId = R.id.settingsAppearanceToolbarLayout;
                                                                                                                              if ((AppBarLayout)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceToolbarLayout) != null) {
                                                                                                                                 missingId = R.id.settingsAppearanceToolbarTitle;
                                                                                                                                 TextView toolbarTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.settingsAppearanceToolbarTitle);
                                                                                                                                 if (toolbarTitle != null) {
                                                                                                                                    // Reached only when every lookup succeeded, and the
                                                                                                                                    // root must be a ConstraintLayout or this cast
                                                                                                                                    // throws ClassCastException.
                                                                                                                                    ConstraintLayout root = (ConstraintLayout)rootView;
                                                                                                                                    // binding is assigned before everything below that
                                                                                                                                    // uses it, namely updateThemeValue, the title and
                                                                                                                                    // the listeners.
                                                                                                                                    this.binding = new ActivitySettingsAppearanceBinding(root, buttonAmber, buttonBlue, buttonCyan, buttonDeepOrange, buttonDeepPurple, buttonGreen, buttonIndigo, buttonLightBlue, buttonLightGreen, buttonLime, buttonOrange, buttonPink, buttonPurple, buttonRed, buttonTeal, buttonYellow, collectionLayout, collectionSwitch, doneAmber, doneBlue, doneCyan, doneDeepOrange, doneDeepPurple, doneGreen, doneIndigo, doneLightBlue, doneLightGreen, doneLime, doneOrange, donePink, donePurple, doneRed, doneTeal, doneYellow, toolbar, toolbarTitle);
                                                                                                                                    this.setContentView(root);
                                                                                                                                    // The haptic setting is observed with this activity
                                                                                                                                    // as lifecycle owner, so LiveData delivers updates
                                                                                                                                    // only while the activity is at least started.
                                                                                                                                    this.getViewModel().getHapticFeedback().observe(this, new LiveDataObserverWrapper(25, new Consumer2(this, 7)));
                                                                                                                                    // The title follows the same mode order as
                                                                                                                                    // elsewhere: preset headline first, then collection
                                                                                                                                    // headline, then the general headline.
                                                                                                                                    this.binding.toolbarTitle.setText(this.getString(this.fromPresetActivity ? R.string.settingsAppearancePresetHeadline : this.fromCollectionActivity ? R.string.settingsAppearanceCollectionHeadline : R.string.settingsAppearanceHeadline));
                                                                                                                                    // The navigation listener gets index 0, and the
                                                                                                                                    // sixteen colour buttons below get 1 to 16.
                                                                                                                                    this.binding.toolbar.setNavigationOnClickListener(new AppearanceClickListener(this, 0));
                                                                                                                                    if (this.fromPresetActivity) {
                                                                                                                                       SettingsAppearanceViewModel viewModel = this.getViewModel();
                                                                                                                                       String itemId = this.getIntent().getStringExtra("itemId");
                                                                                                                                       Intrinsics.checkNotNull(itemId);
                                                                                                                                       // Loads the preset item named by itemId, and its
                                                                                                                                       // colour becomes the marked value in place of the
                                                                                                                                       // value read earlier. A missing itemId extra throws
                                                                                                                                       // at checkNotNull just above.
                                                                                                                                       PresetListItem presetListItem = viewModel.getPresetListItem(itemId);
                                                                                                                                       this.updateThemeValue(presetListItem.getColor());
                                                                                                                                       // The same item colour is also handed to the view
                                                                                                                                       // model through setStoredThemeValue.
                                                                                                                                       this.getViewModel().setStoredThemeValue(presetListItem.getColor());
                                                                                                                                    } else if (this.fromCollectionActivity) {
                                                                                                                                       SettingsAppearanceViewModel viewModel = this.getViewModel();
                                                                                                                                       String itemId = this.getIntent().getStringExtra("itemId");
                                                                                                                                       Intrinsics.checkNotNull(itemId);
                                                                                                                                       // Loads the collection item named by itemId, and, as
                                                                                                                                       // in preset mode, the item's colour replaces the
                                                                                                                                       // earlier value for the mark and the view model.
                                                                                                                                       CollectionItem collectionItem = viewModel.getCollectionItem(itemId);
                                                                                                                                       this.updateThemeValue(collectionItem.getColor());
                                                                                                                                       this.getViewModel().setStoredThemeValue(collectionItem.getColor());
                                                                                                                                       // The switch starts from the item's saved flag and
                                                                                                                                       // collectionColorUpdate stays false, so onPause
                                                                                                                                       // writes nothing unless the switch is toggled.
                                                                                                                                       this.collectionColor = collectionItem.getCollectionColor();
                                                                                                                                       // Only collection mode makes the collection option
                                                                                                                                       // visible, using 0, which is View.VISIBLE.
                                                                                                                                       this.binding.collectionLayout.setVisibility(0);
                                                                                                                                       this.binding.collectionSwitch.setChecked(this.collectionColor);
                                                                                                                                    } else {
                                                                                                                                       // In app-wide mode the old and new values are equal
                                                                                                                                       // here, so the mark is hidden and then shown again
                                                                                                                                       // with its animation.
                                                                                                                                       this.updateThemeValue(this.themeValue);
                                                                                                                                    }

                                                                                                                                    // Each colour button gets its own
                                                                                                                                    // AppearanceClickListener with a distinct index. The
                                                                                                                                    // indices run from 8 to 16 for red to teal and from
                                                                                                                                    // 1 to 7 for green to deep orange, and each pairing
                                                                                                                                    // must be kept when buttons are added or moved.
                                                                                                                                    this.binding.buttonRed.setOnClickListener(new AppearanceClickListener(this, 8));
                                                                                                                                    this.binding.buttonPink.setOnClickListener(new AppearanceClickListener(this, 9));
                                                                                                                                    this.binding.buttonPurple.setOnClickListener(new AppearanceClickListener(this, 10));
                                                                                                                                    this.binding.buttonDeepPurple.setOnClickListener(new AppearanceClickListener(this, 11));
                                                                                                                                    this.binding.buttonIndigo.setOnClickListener(new AppearanceClickListener(this, 12));
                                                                                                                                    this.binding.buttonBlue.setOnClickListener(new AppearanceClickListener(this, 13));
                                                                                                                                    this.binding.buttonLightBlue.setOnClickListener(new AppearanceClickListener(this, 14));
                                                                                                                                    this.binding.buttonCyan.setOnClickListener(new AppearanceClickListener(this, 15));
                                                                                                                                    this.binding.buttonTeal.setOnClickListener(new AppearanceClickListener(this, 16));
                                                                                                                                    this.binding.buttonGreen.setOnClickListener(new AppearanceClickListener(this, 1));
                                                                                                                                    this.binding.buttonLightGreen.setOnClickListener(new AppearanceClickListener(this, 2));
                                                                                                                                    this.binding.buttonLime.setOnClickListener(new AppearanceClickListener(this, 3));
                                                                                                                                    this.binding.buttonYellow.setOnClickListener(new AppearanceClickListener(this, 4));
                                                                                                                                    this.binding.buttonAmber.setOnClickListener(new AppearanceClickListener(this, 5));
                                                                                                                                    this.binding.buttonOrange.setOnClickListener(new AppearanceClickListener(this, 6));
                                                                                                                                    this.binding.buttonDeepOrange.setOnClickListener(new AppearanceClickListener(this, 7));
                                                                                                                                    // Returning here skips the missing view exception
                                                                                                                                    // below.
                                                                                                                                    return;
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

      // Reached only when a lookup returned null. missingId then holds that view's id, and
      // getResourceName gives its full resource name for the message.
      String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   /**
    * Writes a pending collection colour change when the screen pauses, so a toggle of the switch
    * without a colour pick is still saved. Only collection mode writes here.
    */
   @Override
   public void onPause() {
      super.onPause();
      if (this.fromCollectionActivity && this.collectionColorUpdate) {
         SettingsAppearanceViewModel viewModel = this.getViewModel();
         String itemId = this.getIntent().getStringExtra("itemId");
         Intrinsics.checkNotNull(itemId);
         // Only the switch state is passed. The colour argument is null here, unlike the write in
         // onClickTheme.
         viewModel.updateCollectionItem(itemId, null, null, null, null, null, null, null, this.collectionColor, null, null);
         // Cleared so that a later pause without another toggle does not write again.
         this.collectionColorUpdate = false;
      }

   }
}
