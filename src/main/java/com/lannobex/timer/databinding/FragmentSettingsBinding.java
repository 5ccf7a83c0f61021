/*
 * Holds typed references to a settings ScrollView and 68 child views: rows of layouts, icons,
 * titles, switches, buttons and the fields of a countdown duration. Instead of one local per view,
 * bind walks a fixed id array, collects every lookup into a parallel View array and throws on the
 * first id not found. The private constructor then casts each array slot into its field by
 * position. The id array and the constructor's indices form one contract and must change together.
 */
package com.lannobex.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lannobex.timer.R;

/** ViewBinding of fragment_settings (FragmentSettings). */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout premiumBanner;

  @NonNull
  public final Button premiumButton;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final Button accountButton;

  @NonNull
  public final LinearLayout darkModeLayout;

  @NonNull
  public final ImageView darkModeIcon;

  @NonNull
  public final TextView darkModeTitle;

  @NonNull
  public final LinearLayout appearanceLayout;

  @NonNull
  public final ImageView appearanceIcon;

  @NonNull
  public final TextView appearanceTitle;

  @NonNull
  public final LinearLayout soundLayout;

  @NonNull
  public final ImageView soundIcon;

  @NonNull
  public final TextView soundTitle;

  @NonNull
  public final LinearLayout vibrationLayout;

  @NonNull
  public final ImageView vibrationIcon;

  @NonNull
  public final TextView vibrationTitle;

  @NonNull
  public final Switch vibrationSwitch;

  @NonNull
  public final LinearLayout hapticFeedbackLayout;

  @NonNull
  public final ImageView hapticFeedbackIcon;

  @NonNull
  public final TextView hapticFeedbackTitle;

  @NonNull
  public final Switch hapticFeedbackSwitch;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final ImageView countdownIcon;

  @NonNull
  public final TextView countdownTitle;

  @NonNull
  public final Switch countdownSwitch;

  @NonNull
  public final LinearLayout countdownDurationLayout;

  @NonNull
  public final ImageView countdownDurationIcon;

  @NonNull
  public final TextView countdownDurationTitle;

  @NonNull
  public final TextView countdownMinutes;

  @NonNull
  public final TextView countdownMinutesHint;

  /**
   * This field and countdownDurationOverlay are typed as plain View, so any view class with their
   * ids is accepted and no cast is applied to them.
   */
  @NonNull
  public final View countdownMinutesSpacer;

  @NonNull
  public final TextView countdownSeparator;

  @NonNull
  public final TextView countdownSeconds;

  @NonNull
  public final TextView countdownSecondsHint;

  @NonNull
  public final View countdownDurationOverlay;

  @NonNull
  public final LinearLayout overtimeLayout;

  @NonNull
  public final ImageView overtimeIcon;

  @NonNull
  public final TextView overtimeTitle;

  @NonNull
  public final Switch overtimeSwitch;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final Switch progressSwitch;

  @NonNull
  public final LinearLayout purposeLayout;

  @NonNull
  public final ImageView purposeIcon;

  @NonNull
  public final TextView purposeTitle;

  @NonNull
  public final TextView purposeDescription;

  @NonNull
  public final LinearLayout sequenceSetsLayout;

  @NonNull
  public final ImageView sequenceSetsIcon;

  @NonNull
  public final TextView sequenceSetsTitle;

  @NonNull
  public final LinearLayout sequenceTimeLayout;

  @NonNull
  public final ImageView sequenceTimeIcon;

  @NonNull
  public final TextView sequenceTimeTitle;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final TextView supportTitle;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final TextView aboutTitle;

  /**
   * views must be in the exact order of the ids array in bind and hold at least 68 entries. A
   * shorter array throws ArrayIndexOutOfBoundsException, and an element of the wrong class throws
   * ClassCastException.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, View[] views) {
    this.rootView = rootView;
    // Each index matches one position in the ids array. For example, index 16 is
    // R.id.vibrationSwitch, the seventeenth id, so inserting an id earlier in the array shifts
    // every later index here.
    this.premiumBanner = (LinearLayout) views[0];
    this.premiumButton = (Button) views[1];
    this.accountLayout = (LinearLayout) views[2];
    this.accountButton = (Button) views[3];
    this.darkModeLayout = (LinearLayout) views[4];
    this.darkModeIcon = (ImageView) views[5];
    this.darkModeTitle = (TextView) views[6];
    this.appearanceLayout = (LinearLayout) views[7];
    this.appearanceIcon = (ImageView) views[8];
    this.appearanceTitle = (TextView) views[9];
    this.soundLayout = (LinearLayout) views[10];
    this.soundIcon = (ImageView) views[11];
    this.soundTitle = (TextView) views[12];
    this.vibrationLayout = (LinearLayout) views[13];
    this.vibrationIcon = (ImageView) views[14];
    this.vibrationTitle = (TextView) views[15];
    this.vibrationSwitch = (Switch) views[16];
    this.hapticFeedbackLayout = (LinearLayout) views[17];
    this.hapticFeedbackIcon = (ImageView) views[18];
    this.hapticFeedbackTitle = (TextView) views[19];
    this.hapticFeedbackSwitch = (Switch) views[20];
    this.countdownLayout = (LinearLayout) views[21];
    this.countdownIcon = (ImageView) views[22];
    this.countdownTitle = (TextView) views[23];
    this.countdownSwitch = (Switch) views[24];
    this.countdownDurationLayout = (LinearLayout) views[25];
    this.countdownDurationIcon = (ImageView) views[26];
    this.countdownDurationTitle = (TextView) views[27];
    this.countdownMinutes = (TextView) views[28];
    this.countdownMinutesHint = (TextView) views[29];
    // No cast is needed because the field's type is View, the array's element type.
    this.countdownMinutesSpacer = views[30];
    this.countdownSeparator = (TextView) views[31];
    this.countdownSeconds = (TextView) views[32];
    this.countdownSecondsHint = (TextView) views[33];
    this.countdownDurationOverlay = views[34];
    this.overtimeLayout = (LinearLayout) views[35];
    this.overtimeIcon = (ImageView) views[36];
    this.overtimeTitle = (TextView) views[37];
    this.overtimeSwitch = (Switch) views[38];
    this.progressLayout = (LinearLayout) views[39];
    this.progressIcon = (ImageView) views[40];
    this.progressTitle = (TextView) views[41];
    this.progressSwitch = (Switch) views[42];
    this.purposeLayout = (LinearLayout) views[43];
    this.purposeIcon = (ImageView) views[44];
    this.purposeTitle = (TextView) views[45];
    this.purposeDescription = (TextView) views[46];
    this.sequenceSetsLayout = (LinearLayout) views[47];
    this.sequenceSetsIcon = (ImageView) views[48];
    this.sequenceSetsTitle = (TextView) views[49];
    this.sequenceTimeLayout = (LinearLayout) views[50];
    this.sequenceTimeIcon = (ImageView) views[51];
    this.sequenceTimeTitle = (TextView) views[52];
    this.shareLayout = (LinearLayout) views[53];
    this.shareIcon = (ImageView) views[54];
    this.shareTitle = (TextView) views[55];
    this.rateLayout = (LinearLayout) views[56];
    this.rateIcon = (ImageView) views[57];
    this.rateTitle = (TextView) views[58];
    this.helpLayout = (LinearLayout) views[59];
    this.helpIcon = (ImageView) views[60];
    this.helpTitle = (TextView) views[61];
    this.supportLayout = (LinearLayout) views[62];
    this.supportIcon = (ImageView) views[63];
    this.supportTitle = (TextView) views[64];
    this.aboutLayout = (LinearLayout) views[65];
    this.aboutIcon = (ImageView) views[66];
    // Index 67 is the last slot, matching the 68th and final id, R.id.aboutTitle.
    this.aboutTitle = (TextView) views[67];
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always gets the ScrollView root.
    // A non-null parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The order of this array fixes the constructor's indices and which missing id is reported
    // first. Adding a view needs a new id here and a new field read at the matching index.
    int[] ids = {
        R.id.premiumBanner,
        R.id.premiumButton,
        R.id.accountLayout,
        R.id.accountButton,
        R.id.darkModeLayout,
        R.id.darkModeIcon,
        R.id.darkModeTitle,
        R.id.appearanceLayout,
        R.id.appearanceIcon,
        R.id.appearanceTitle,
        R.id.soundLayout,
        R.id.soundIcon,
        R.id.soundTitle,
        R.id.vibrationLayout,
        R.id.vibrationIcon,
        R.id.vibrationTitle,
        R.id.vibrationSwitch,
        R.id.hapticFeedbackLayout,
        R.id.hapticFeedbackIcon,
        R.id.hapticFeedbackTitle,
        R.id.hapticFeedbackSwitch,
        R.id.countdownLayout,
        R.id.countdownIcon,
        R.id.countdownTitle,
        R.id.countdownSwitch,
        R.id.countdownDurationLayout,
        R.id.countdownDurationIcon,
        R.id.countdownDurationTitle,
        R.id.countdownMinutes,
        R.id.countdownMinutesHint,
        R.id.countdownMinutesSpacer,
        R.id.countdownSeparator,
        R.id.countdownSeconds,
        R.id.countdownSecondsHint,
        R.id.countdownDurationOverlay,
        R.id.overtimeLayout,
        R.id.overtimeIcon,
        R.id.overtimeTitle,
        R.id.overtimeSwitch,
        R.id.progressLayout,
        R.id.progressIcon,
        R.id.progressTitle,
        R.id.progressSwitch,
        R.id.purposeLayout,
        R.id.purposeIcon,
        R.id.purposeTitle,
        R.id.purposeDescription,
        R.id.sequenceSetsLayout,
        R.id.sequenceSetsIcon,
        R.id.sequenceSetsTitle,
        R.id.sequenceTimeLayout,
        R.id.sequenceTimeIcon,
        R.id.sequenceTimeTitle,
        R.id.shareLayout,
        R.id.shareIcon,
        R.id.shareTitle,
        R.id.rateLayout,
        R.id.rateIcon,
        R.id.rateTitle,
        R.id.helpLayout,
        R.id.helpIcon,
        R.id.helpTitle,
        R.id.supportLayout,
        R.id.supportIcon,
        R.id.supportTitle,
        R.id.aboutLayout,
        R.id.aboutIcon,
        R.id.aboutTitle
    };
    // The array is sized from ids, so it always has one slot per id, 68 as written.
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Each lookup runs in array order. Earlier finds are kept only in this local array and are
      // discarded if a later id is missing.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The loop stops at the first null. If R.id.soundIcon is absent, the loop ends at i = 11
        // and the message names that id, without checking ids 12 to 67.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The root must be a ScrollView, or this cast throws ClassCastException after all 68 lookups
    // have passed.
    return new FragmentSettingsBinding((ScrollView) rootView, views);
  }
}
