/*
 * Turns a list of ExerciseItem entries into rows for a drag-and-swipe list. onCreateViewHolder
 * inflates the row layout and resolves every required child view into an ExerciseItemBinding.
 * onBindViewHolder then fills that binding from one item. A work item shows up to eight named
 * durations, a repetition count and a rest duration on two clickable cards. A non-work item shows
 * only its rest name and duration on a different background and hides both cards. Card clicks and
 * swipe starts go to the ExerciseItemActionListener given to the constructor, background colors
 * are resolved lazily and cached, and onDragFinished restores only a color that an earlier
 * onDragStarted saved.
 */
package com.lannobex.timer.app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;

import com.lannobex.timer.R;
import com.lannobex.timer.utils.custom.CustomCardView;
import com.lannobex.timer.utils.data.ExerciseItem;
import com.lannobex.timer.utils.data.ExerciseListItem;

import com.lannobex.timer.databinding.ExerciseItemBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

import app.ui.holder.ExerciseItemActionListener;
import app.ui.holder.ExerciseItemClickAction;
import exercise.ExerciseItemCompanion;
import app.ui.holder.ExerciseItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;


import analytics.AnalyticsLogger;

import androidx.viewbinding.ViewBindings;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The androidx Keep annotation marks the class to be kept by code shrinking, so the class name and
 * members survive minification even when nothing in the app references them directly.
 */
@Keep
public final class ExerciseItemAdapter extends DragDropSwipeAdapter<ExerciseItem, ExerciseItemViewHolder> {
    /**
     * Class-wide flag shared by every adapter instance, reachable only through the two static
     * accessors below. None of the color lookups in this class read it; they read the per-instance
     * darkModeEnabled instead.
     */
    private static boolean darkMode;
    /**
     * Public static instance created when the class loads. Its own code is not part of this class,
     * and nothing in this class calls it.
     */
    public static final ExerciseItemCompanion Companion = new ExerciseItemCompanion();
    /**
     * Context given at construction and used here only to load the singular or plural repetition
     * hint strings. Background colors are resolved through each holder's own itemView context
     * instead.
     */
    private final Context context;
    /**
     * Per-instance dark mode switch, set by setDarkMode. It picks between the dark and light color
     * resources in the two color initializers, and between the two fixed drag highlight colors in
     * onDragStarted.
     */
    private boolean darkModeEnabled;
    /**
     * Receives repetition and rest card clicks through the static click handlers, and background
     * layout ids from onSwipeStarted. Both are delivered with the item and the adapter position it
     * had when bound.
     */
    public final ExerciseItemActionListener listener;
    /**
     * Holds only the binding built by the most recent onCreateViewHolder call, not one per row.
     * onBindViewHolder works on the holder's own binding. getViewHolder is the only reader of this
     * field.
     */
    private ExerciseItemBinding binding;
    /**
     * Card color saved by onDragStarted so that onDragFinished can put it back. It stays null
     * until the first drag starts, and one field serves all rows.
     */
    private ColorStateList colorBackground;
    /**
     * Cache for the non-work card color, filled on the first non-work bind. Once set, it is never
     * recomputed, so a later setDarkMode call does not change it.
     */
    private ColorStateList colorBackgroundRest;
    /**
     * Cache for the work card color, filled on the first work bind. It is likewise never
     * recomputed after it is set.
     */
    private ColorStateList colorBackgroundWork;
    /**
     * Item view of the row whose swipe most recently started, or a value set from outside through
     * setSwipedItemView. Nothing in this class reads it except its getter.
     */
    private View swipedItemView;

    /**
     * The list goes straight to the DragDropSwipeAdapter base, which owns the item data and calls
     * back into the bind, drag and swipe hooks below.
     */
    public ExerciseItemAdapter(Context context, ExerciseItemActionListener exerciseItemActionListener, List<ExerciseItem> list) {
        // Java requires the super call to come first, so the list reaches the base constructor
        // before the null checks below run.
        super(list);
        // Each check throws a NullPointerException naming the parameter ("context", "listener",
        // "itemList") when a caller passes null, and fails construction before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(exerciseItemActionListener, "listener");
        Intrinsics.checkNotNullParameter(list, "itemList");
        this.context = context;
        this.listener = exerciseItemActionListener;
    }

    // Accessors for the dark mode flag kept on the companion.
    public static final boolean access$getDarkMode$cp() {
        // Reads the static flag, which is separate from the darkModeEnabled instance field.
        return darkMode;
    }

    public static final void access$setDarkMode$cp(boolean darkMode) {
        ExerciseItemAdapter.darkMode = darkMode;
    }

    /**
     * Fills slot 0, the first line of a work row, from list index 0. onBindViewHolder calls it
     * when the list has at least one entry. Unlike slots 1 to 7, its row layout is never hidden or
     * shown, because layoutName0 and layoutDuration0 are checked in onCreateViewHolder but not
     * kept in the binding.
     */
    private final void bindExercise0(ExerciseItem exerciseItem, ExerciseItemViewHolder exerciseItemViewHolder) {
        // The element is cast to ExerciseListItem. If the list held any other type, the cast would
        // throw ClassCastException.
        exerciseItemViewHolder.binding.name0.setText(((ExerciseListItem) exerciseItem.getExerciseList().get(0)).getName());
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // TimeUnit truncates toward zero, so only whole minutes count. For example, 125,000 ms
        // gives 2, and 59,999 ms gives 0. Minutes are not wrapped into hours: 3,725,000 ms gives
        // 62.
        int toMinutes = (int) timeUnit.toMinutes(((ExerciseListItem) exerciseItem.getExerciseList().get(0)).getMilliseconds());
        ExerciseItemBinding exerciseItemBinding = exerciseItemViewHolder.binding;
        // Values of ten or more are shown as plain digits, such as 11 for 660,000 ms. Smaller
        // values go through AnalyticsLogger.formatDigits with the "%02d" pattern instead.
        if (toMinutes >= 10) {
            exerciseItemBinding.durationMinute0.setText(String.valueOf(toMinutes));
        } else {
            exerciseItemBinding.durationMinute0.setText(AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(toMinutes)}, 1, "%02d", "format(...)"));
        }
        TextView textView = exerciseItemBinding.durationSecond0;
        // Seconds are taken as total seconds modulo 60, so they stay in 0 to 59 while the minutes
        // field carries the rest. For example, 125,000 ms gives 125 % 60 = 5, which "%02d" renders
        // as "05". Arrays.copyOf of a one-element array just passes that single argument on.
        String seconds = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(((int) timeUnit.toSeconds(((ExerciseListItem) exerciseItem.getExerciseList().get(0)).getMilliseconds())) % 60)}, 1));
        Intrinsics.checkNotNullExpressionValue(seconds, "format(...)");
        textView.setText(seconds);
    }

    /**
     * Fills slot 1 from list index 1. onBindViewHolder calls it only when the list has at least
     * two entries. It first reverses the GONE set by initializeStandardView, so the name and
     * duration rows take space again.
     */
    private final void bindExercise1(ExerciseItem exerciseItem, ExerciseItemViewHolder exerciseItemViewHolder) {
        // A visibility of 0 is View.VISIBLE. The row must be made visible on every bind, because
        // initializeStandardView hides it at the start of each bind.
        exerciseItemViewHolder.binding.layoutName1.setVisibility(0);
        ExerciseItemBinding exerciseItemBinding = exerciseItemViewHolder.binding;
        exerciseItemBinding.layoutDuration1.setVisibility(0);
        exerciseItemBinding.name1.setText(((ExerciseListItem) exerciseItem.getExerciseList().get(1)).getName());
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Same minute derivation as slot 0. For example, 600,000 ms gives exactly 10, so it takes
        // the plain String.valueOf branch and shows "10".
        int toMinutes = (int) timeUnit.toMinutes(((ExerciseListItem) exerciseItem.getExerciseList().get(1)).getMilliseconds());
        if (toMinutes >= 10) {
            exerciseItemBinding.durationMinute1.setText(String.valueOf(toMinutes));
        } else {
            exerciseItemBinding.durationMinute1.setText(AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(toMinutes)}, 1, "%02d", "format(...)"));
        }
        TextView textView = exerciseItemBinding.durationSecond1;
        // Total seconds for this entry, reduced modulo 60 in the call below. For example, 61,000
        // ms gives 61, which becomes 1.
        int toSeconds = (int) timeUnit.toSeconds(((ExerciseListItem) exerciseItem.getExerciseList().get(1)).getMilliseconds());
        // No other line in this method sets durationSecond1's text; it is handed to formatAndCheck
        // along with the seconds value and the item. The rest divider is shown only when that call
        // returns true and the item's rest time is positive. With a rest of 0 it stays GONE from
        // the reset.
        if (AnalyticsLogger.formatAndCheck(new Object[]{Integer.valueOf(toSeconds % 60)}, 1, "%02d", "format(...)", textView, exerciseItem) && exerciseItem.getMillisecondsRest() > 0) {
            exerciseItemBinding.dividerRest1.setVisibility(0);
        }
    }

    /**
     * Slot 2 counterpart of bindExercise1, reading list index 2. It is called only for lists of
     * three or more entries, because get(2) would throw IndexOutOfBoundsException on shorter
     * lists.
     */
    private final void bindExercise2(ExerciseItem exerciseItem, ExerciseItemViewHolder exerciseItemViewHolder) {
        // Restores visibility for the name row of slot 2, which initializeStandardView set to
        // GONE.
        exerciseItemViewHolder.binding.layoutName2.setVisibility(0);
        ExerciseItemBinding exerciseItemBinding = exerciseItemViewHolder.binding;
        exerciseItemBinding.layoutDuration2.setVisibility(0);
        exerciseItemBinding.name2.setText(((ExerciseListItem) exerciseItem.getExerciseList().get(2)).getName());
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        int toMinutes = (int) timeUnit.toMinutes(((ExerciseListItem) exerciseItem.getExerciseList().get(2)).getMilliseconds());
        if (toMinutes >= 10) {
            exerciseItemBinding.durationMinute2.setText(String.valueOf(toMinutes));
        } else {
            exerciseItemBinding.durationMinute2.setText(AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(toMinutes)}, 1, "%02d", "format(...)"));
        }
        TextView textView = exerciseItemBinding.durationSecond2;
        int toSeconds = (int) timeUnit.toSeconds(((ExerciseListItem) exerciseItem.getExerciseList().get(2)).getMilliseconds());
        // dividerRest2 follows the same rule as slot 1: it is shown only on a true result from
        // formatAndCheck plus a positive rest time.
        if (AnalyticsLogger.formatAndCheck(new Object[]{Integer.valueOf(toSeconds % 60)}, 1, "%02d", "format(...)", textView, exerciseItem) && exerciseItem.getMillisecondsRest() > 0) {
            exerciseItemBinding.dividerRest2.setVisibility(0);
        }
    }

    /**
     * Slot 3 version, reading list index 3. It is reached when the list has at least four entries.
     * For a four-entry list, this is the last slot filled, and slots 4 to 7 keep their GONE state.
     */
    private final void bindExercise3(ExerciseItem exerciseItem, ExerciseItemViewHolder exerciseItemViewHolder) {
        exerciseItemViewHolder.binding.layoutName3.setVisibility(0);
        ExerciseItemBinding exerciseItemBinding = exerciseItemViewHolder.binding;
        exerciseItemBinding.layoutDuration3.setVisibility(0);
        exerciseItemBinding.name3.setText(((ExerciseListItem) exerciseItem.getExerciseList().get(3)).getName());
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Example: an entry of 540,000 ms gives 9 minutes, which is below 10, so it is passed to
        // formatDigits with the "%02d" pattern.
        int toMinutes = (int) timeUnit.toMinutes(((ExerciseListItem) exerciseItem.getExerciseList().get(3)).getMilliseconds());
        if (toMinutes >= 10) {
            exerciseItemBinding.durationMinute3.setText(String.valueOf(toMinutes));
        } else {
            exerciseItemBinding.durationMinute3.setText(AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(toMinutes)}, 1, "%02d", "format(...)"));
        }
        TextView textView = exerciseItemBinding.durationSecond3;
        int toSeconds = (int) timeUnit.toSeconds(((ExerciseListItem) exerciseItem.getExerciseList().get(3)).getMilliseconds());
        if (AnalyticsLogger.formatAndCheck(new Object[]{Integer.valueOf(toSeconds % 60)}, 1, "%02d", "format(...)", textView, exerciseItem) && exerciseItem.getMillisecondsRest() > 0) {
            exerciseItemBinding.dividerRest3.setVisibility(0);
        }
    }

    /**
     * Slot 4 version, reading list index 4. It is reached for lists of five or more entries.
     */
    private final void bindExercise4(ExerciseItem exerciseItem, ExerciseItemViewHolder exerciseItemViewHolder) {
        exerciseItemViewHolder.binding.layoutName4.setVisibility(0);
        ExerciseItemBinding exerciseItemBinding = exerciseItemViewHolder.binding;
        exerciseItemBinding.layoutDuration4.setVisibility(0);
        exerciseItemBinding.name4.setText(((ExerciseListItem) exerciseItem.getExerciseList().get(4)).getName());
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        int toMinutes = (int) timeUnit.toMinutes(((ExerciseListItem) exerciseItem.getExerciseList().get(4)).getMilliseconds());
        if (toMinutes >= 10) {
            exerciseItemBinding.durationMinute4.setText(String.valueOf(toMinutes));
        } else {
            exerciseItemBinding.durationMinute4.setText(AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(toMinutes)}, 1, "%02d", "format(...)"));
        }
        TextView textView = exerciseItemBinding.durationSecond4;
        // Example: 299,000 ms gives 299 total seconds, and 299 % 60 = 59, the largest seconds
        // value that can reach formatAndCheck.
        int toSeconds = (int) timeUnit.toSeconds(((ExerciseListItem) exerciseItem.getExerciseList().get(4)).getMilliseconds());
        if (AnalyticsLogger.formatAndCheck(new Object[]{Integer.valueOf(toSeconds % 60)}, 1, "%02d", "format(...)", textView, exerciseItem) && exerciseItem.getMillisecondsRest() > 0) {
            exerciseItemBinding.dividerRest4.setVisibility(0);
        }
    }

    /**
     * Slot 5 version, reading list index 5. It is reached for lists of six or more entries.
     */
    private final void bindExercise5(ExerciseItem exerciseItem, ExerciseItemViewHolder exerciseItemViewHolder) {
        exerciseItemViewHolder.binding.layoutName5.setVisibility(0);
        ExerciseItemBinding exerciseItemBinding = exerciseItemViewHolder.binding;
        exerciseItemBinding.layoutDuration5.setVisibility(0);
        exerciseItemBinding.name5.setText(((ExerciseListItem) exerciseItem.getExerciseList().get(5)).getName());
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        int toMinutes = (int) timeUnit.toMinutes(((ExerciseListItem) exerciseItem.getExerciseList().get(5)).getMilliseconds());
        if (toMinutes >= 10) {
            exerciseItemBinding.durationMinute5.setText(String.valueOf(toMinutes));
        } else {
            exerciseItemBinding.durationMinute5.setText(AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(toMinutes)}, 1, "%02d", "format(...)"));
        }
        TextView textView = exerciseItemBinding.durationSecond5;
        int toSeconds = (int) timeUnit.toSeconds(((ExerciseListItem) exerciseItem.getExerciseList().get(5)).getMilliseconds());
        if (AnalyticsLogger.formatAndCheck(new Object[]{Integer.valueOf(toSeconds % 60)}, 1, "%02d", "format(...)", textView, exerciseItem) && exerciseItem.getMillisecondsRest() > 0) {
            exerciseItemBinding.dividerRest5.setVisibility(0);
        }
    }

    /**
     * Slot 6 version, reading list index 6. It is reached for lists of seven or more entries.
     */
    private final void bindExercise6(ExerciseItem exerciseItem, ExerciseItemViewHolder exerciseItemViewHolder) {
        exerciseItemViewHolder.binding.layoutName6.setVisibility(0);
        ExerciseItemBinding exerciseItemBinding = exerciseItemViewHolder.binding;
        exerciseItemBinding.layoutDuration6.setVisibility(0);
        exerciseItemBinding.name6.setText(((ExerciseListItem) exerciseItem.getExerciseList().get(6)).getName());
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        int toMinutes = (int) timeUnit.toMinutes(((ExerciseListItem) exerciseItem.getExerciseList().get(6)).getMilliseconds());
        if (toMinutes >= 10) {
            exerciseItemBinding.durationMinute6.setText(String.valueOf(toMinutes));
        } else {
            exerciseItemBinding.durationMinute6.setText(AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(toMinutes)}, 1, "%02d", "format(...)"));
        }
        TextView textView = exerciseItemBinding.durationSecond6;
        int toSeconds = (int) timeUnit.toSeconds(((ExerciseListItem) exerciseItem.getExerciseList().get(6)).getMilliseconds());
        if (AnalyticsLogger.formatAndCheck(new Object[]{Integer.valueOf(toSeconds % 60)}, 1, "%02d", "format(...)", textView, exerciseItem) && exerciseItem.getMillisecondsRest() > 0) {
            exerciseItemBinding.dividerRest6.setVisibility(0);
        }
    }

    /**
     * Slot 7 version, reading list index 7, the last slot the row layout has. Entries at index 8
     * and beyond are never shown, because the ladder in onBindViewHolder stops at size 8.
     */
    private final void bindExercise7(ExerciseItem exerciseItem, ExerciseItemViewHolder exerciseItemViewHolder) {
        exerciseItemViewHolder.binding.layoutName7.setVisibility(0);
        ExerciseItemBinding exerciseItemBinding = exerciseItemViewHolder.binding;
        exerciseItemBinding.layoutDuration7.setVisibility(0);
        exerciseItemBinding.name7.setText(((ExerciseListItem) exerciseItem.getExerciseList().get(7)).getName());
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        int toMinutes = (int) timeUnit.toMinutes(((ExerciseListItem) exerciseItem.getExerciseList().get(7)).getMilliseconds());
        if (toMinutes >= 10) {
            exerciseItemBinding.durationMinute7.setText(String.valueOf(toMinutes));
        } else {
            exerciseItemBinding.durationMinute7.setText(AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(toMinutes)}, 1, "%02d", "format(...)"));
        }
        TextView textView = exerciseItemBinding.durationSecond7;
        int toSeconds = (int) timeUnit.toSeconds(((ExerciseListItem) exerciseItem.getExerciseList().get(7)).getMilliseconds());
        // As in the other slots, dividerRest7 becomes visible only on a true result plus a
        // positive rest time. Otherwise the GONE from initializeStandardView stands.
        if (AnalyticsLogger.formatAndCheck(new Object[]{Integer.valueOf(toSeconds % 60)}, 1, "%02d", "format(...)", textView, exerciseItem) && exerciseItem.getMillisecondsRest() > 0) {
            exerciseItemBinding.dividerRest7.setVisibility(0);
        }
    }

    /**
     * Public static pass-through to the private handleRepetitionClick, giving code outside this
     * class a way to reach it with the adapter, position, item and clicked view.
     */
    public static void dispatchRepetitionClick(ExerciseItemAdapter exerciseItemAdapter, int i, ExerciseItem exerciseItem, View view) {
        handleRepetitionClick(exerciseItemAdapter, i, exerciseItem, view);
    }

    /**
     * Public static pass-through to the private handleRestClick, taking the same four arguments.
     */
    public static void dispatchRestClick(ExerciseItemAdapter exerciseItemAdapter, int i, ExerciseItem exerciseItem, View view) {
        handleRestClick(exerciseItemAdapter, i, exerciseItem, view);
    }

    /**
     * Resolves the non-work card color once and stores it in colorBackgroundRest. onBindViewHolder
     * calls it only while the cache is null. It picks the dark or light disabled color from
     * darkModeEnabled as it stands at that moment.
     */
    private final void initializeColorBackgroundRest(ExerciseItemViewHolder exerciseItemViewHolder) {
        Resources resources = exerciseItemViewHolder.itemView.getContext().getResources();
        int i;
        if (darkModeEnabled) {
            i = R.color.disabledColorDark;
        } else {
            i = R.color.disabledColorLight;
        }
        // ResourcesCompat.getColor with a null theme resolves the color from the resources without
        // a theme. ColorStateList.valueOf wraps that one color so it applies in every view state.
        ColorStateList colorStateList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, i, null));
        Intrinsics.checkNotNull(colorStateList);
        colorBackgroundRest = colorStateList;
    }

    /**
     * Same pattern as the rest color, but it fills colorBackgroundWork with the dark or light card
     * view color. It runs only on the first work bind while the cache is still null.
     */
    private final void initializeColorBackgroundWork(ExerciseItemViewHolder exerciseItemViewHolder) {
        Resources resources = exerciseItemViewHolder.itemView.getContext().getResources();
        int i;
        if (darkModeEnabled) {
            i = R.color.cardViewColorDark;
        } else {
            i = R.color.cardViewColorLight;
        }
        ColorStateList colorStateList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, i, null));
        Intrinsics.checkNotNull(colorStateList);
        colorBackgroundWork = colorStateList;
    }

    /**
     * Resets a recycled holder to a neutral state before each bind. A holder that last showed
     * eight entries and is reused for an item with two would otherwise keep six stale rows. A
     * holder last bound to a non-work item would keep its cards hidden.
     */
    private final void initializeStandardView(ExerciseItemViewHolder exerciseItemViewHolder) {
        // A visibility of 8 is View.GONE, which removes the view from layout, so hidden slots take
        // no space. Slot 0 is not in this list and always stays visible.
        exerciseItemViewHolder.binding.layoutName1.setVisibility(8);
        ExerciseItemBinding exerciseItemBinding = exerciseItemViewHolder.binding;
        exerciseItemBinding.layoutName2.setVisibility(8);
        exerciseItemBinding.layoutName3.setVisibility(8);
        exerciseItemBinding.layoutName4.setVisibility(8);
        exerciseItemBinding.layoutName5.setVisibility(8);
        exerciseItemBinding.layoutName6.setVisibility(8);
        exerciseItemBinding.layoutName7.setVisibility(8);
        exerciseItemBinding.layoutDuration1.setVisibility(8);
        exerciseItemBinding.layoutDuration2.setVisibility(8);
        exerciseItemBinding.layoutDuration3.setVisibility(8);
        exerciseItemBinding.layoutDuration4.setVisibility(8);
        exerciseItemBinding.layoutDuration5.setVisibility(8);
        exerciseItemBinding.layoutDuration6.setVisibility(8);
        exerciseItemBinding.layoutDuration7.setVisibility(8);
        exerciseItemBinding.dividerRest1.setVisibility(8);
        exerciseItemBinding.dividerRest2.setVisibility(8);
        exerciseItemBinding.dividerRest3.setVisibility(8);
        exerciseItemBinding.dividerRest4.setVisibility(8);
        exerciseItemBinding.dividerRest5.setVisibility(8);
        exerciseItemBinding.dividerRest6.setVisibility(8);
        exerciseItemBinding.dividerRest7.setVisibility(8);
        // Both cards are made visible here, because the non-work branch of onBindViewHolder sets
        // them to GONE. Without this step, a work item bound into such a holder would show no
        // repetition or rest card.
        exerciseItemBinding.cardViewRest.setVisibility(0);
        exerciseItemBinding.cardViewRepetition.setVisibility(0);
    }

    /**
     * Private handler reached through dispatchRepetitionClick. The null check messages use the
     * names "this$0" and "$item". The position i is the one passed to onBindViewHolder when the
     * click action was created, not a fresh lookup.
     */
    private static final void handleRepetitionClick(ExerciseItemAdapter exerciseItemAdapter, int i, ExerciseItem exerciseItem, View view2) {
        Intrinsics.checkNotNullParameter(exerciseItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(exerciseItem, "$item");
        // The clicked view, that bind-time position and the item are forwarded unchanged to the
        // listener's repetition callback. The adapter itself changes nothing here.
        exerciseItemAdapter.listener.onCardViewRepetitionClick(view2, i, exerciseItem);
    }

    /**
     * Private handler reached through dispatchRestClick. It applies the same checks as the
     * repetition handler, then forwards to the listener's rest callback.
     */
    private static final void handleRestClick(ExerciseItemAdapter exerciseItemAdapter, int i, ExerciseItem exerciseItem, View view2) {
        Intrinsics.checkNotNullParameter(exerciseItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(exerciseItem, "$item");
        exerciseItemAdapter.listener.onCardViewRestClick(view2, i, exerciseItem);
    }

    /**
     * Returns null until onSwipeStarted or setSwipedItemView has stored a view.
     */
    public final View getSwipedItemView() {
        return swipedItemView;
    }

    /**
     * Both reference arguments are null-checked, and the position is not used. Returning null
     * means no dedicated handle view is supplied to the base adapter for starting a drag.
     */
    public View getViewToTouchToStartDraggingItem(ExerciseItem exerciseItem, ExerciseItemViewHolder exerciseItemViewHolder, int i) {
        Intrinsics.checkNotNullParameter(exerciseItem, "item");
        Intrinsics.checkNotNullParameter(exerciseItemViewHolder, "viewHolder");
        return null;
    }

    /**
     * Builds one holder by inflating the row layout and looking up each required child by id. The
     * first id that cannot be found makes the method throw instead of returning a partly bound
     * holder.
     */
    @Override
    public ExerciseItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating from the parent's context keeps the row consistent with the list's own context
        // and theme.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // With attachToRoot false, the parent only supplies layout parameters; the RecyclerView
        // attaches the row itself later.
        View view = inflater.inflate(R.layout.list_item_exercise, viewGroup, false);
        // The inflated root must be a CardView, or this cast throws ClassCastException. The same
        // object is later passed as both the root and the cardView field of the binding.
        CardView cardView = (CardView) view;
        // missingId is always updated just before each lookup. When a lookup returns null and
        // control falls out of the nested ifs, it therefore still holds the id of the view that
        // was missing.
        int missingId = R.id.listItemExerciseCardViewRepetition;
        // ViewBindings.findChildViewById searches the inflated tree for the id and returns null
        // when it is absent, which is what every nested if below tests.
        CustomCardView cardViewRepetition = (CustomCardView) ViewBindings.findChildViewById(view, R.id.listItemExerciseCardViewRepetition);
        if (cardViewRepetition != null) {
            missingId = R.id.listItemExerciseCardViewRest;
            CustomCardView cardViewRest = (CustomCardView) ViewBindings.findChildViewById(view, R.id.listItemExerciseCardViewRest);
            if (cardViewRest != null) {
                missingId = R.id.listItemExerciseColon0;
                // The colon text views are required to exist but are not stored.
                // ExerciseItemBinding receives no colon fields, so a layout without them still
                // fails here.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseColon0) != null) {
                    missingId = R.id.listItemExerciseColon1;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseColon1) != null) {
                        missingId = R.id.listItemExerciseColon2;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseColon2) != null) {
                            missingId = R.id.listItemExerciseColon3;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseColon3) != null) {
                                missingId = R.id.listItemExerciseDividerRest1;
                                View dividerRest1 = ViewBindings.findChildViewById(view, R.id.listItemExerciseDividerRest1);
                                if (dividerRest1 != null) {
                                    missingId = R.id.listItemExerciseDividerRest2;
                                    View dividerRest2 = ViewBindings.findChildViewById(view, R.id.listItemExerciseDividerRest2);
                                    if (dividerRest2 != null) {
                                        missingId = R.id.listItemExerciseDividerRest3;
                                        View dividerRest3 = ViewBindings.findChildViewById(view, R.id.listItemExerciseDividerRest3);
                                        if (dividerRest3 != null) {
                                            missingId = R.id.listItemExerciseDividerRest4;
                                            View dividerRest4 = ViewBindings.findChildViewById(view, R.id.listItemExerciseDividerRest4);
                                            if (dividerRest4 != null) {
                                                missingId = R.id.listItemExerciseDividerRest5;
                                                View dividerRest5 = ViewBindings.findChildViewById(view, R.id.listItemExerciseDividerRest5);
                                                if (dividerRest5 != null) {
                                                    missingId = R.id.listItemExerciseDividerRest6;
                                                    View dividerRest6 = ViewBindings.findChildViewById(view, R.id.listItemExerciseDividerRest6);
                                                    if (dividerRest6 != null) {
                                                        missingId = R.id.listItemExerciseDividerRest7;
                                                        View dividerRest7 = ViewBindings.findChildViewById(view, R.id.listItemExerciseDividerRest7);
                                                        if (dividerRest7 != null) {
                                                            missingId = R.id.listItemExerciseDurationColon4;
                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationColon4) != null) {
                                                                missingId = R.id.listItemExerciseDurationColon5;
                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationColon5) != null) {
                                                                    missingId = R.id.listItemExerciseDurationColon6;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationColon6) != null) {
                                                                        missingId = R.id.listItemExerciseDurationColon7;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationColon7) != null) {
                                                                            missingId = R.id.listItemExerciseDurationMinute0;
                                                                            TextView durationMinute0 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationMinute0);
                                                                            if (durationMinute0 != null) {
                                                                                missingId = R.id.listItemExerciseDurationMinute1;
                                                                                TextView durationMinute1 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationMinute1);
                                                                                if (durationMinute1 != null) {
                                                                                    missingId = R.id.listItemExerciseDurationMinute2;
                                                                                    TextView durationMinute2 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationMinute2);
                                                                                    if (durationMinute2 != null) {
                                                                                        missingId = R.id.listItemExerciseDurationMinute3;
                                                                                        TextView durationMinute3 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationMinute3);
                                                                                        if (durationMinute3 != null) {
                                                                                            missingId = R.id.listItemExerciseDurationMinute4;
                                                                                            TextView durationMinute4 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationMinute4);
                                                                                            if (durationMinute4 != null) {
                                                                                                missingId = R.id.listItemExerciseDurationMinute5;
                                                                                                TextView durationMinute5 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationMinute5);
                                                                                                if (durationMinute5 != null) {
                                                                                                    missingId = R.id.listItemExerciseDurationMinute6;
                                                                                                    TextView durationMinute6 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationMinute6);
                                                                                                    if (durationMinute6 != null) {
                                                                                                        missingId = R.id.listItemExerciseDurationMinute7;
                                                                                                        TextView durationMinute7 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationMinute7);
                                                                                                        if (durationMinute7 != null) {
                                                                                                            missingId = R.id.listItemExerciseDurationSecond0;
                                                                                                            TextView durationSecond0 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationSecond0);
                                                                                                            if (durationSecond0 != null) {
                                                                                                                missingId = R.id.listItemExerciseDurationSecond1;
                                                                                                                TextView durationSecond1 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationSecond1);
                                                                                                                if (durationSecond1 != null) {
                                                                                                                    missingId = R.id.listItemExerciseDurationSecond2;
                                                                                                                    TextView durationSecond2 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationSecond2);
                                                                                                                    if (durationSecond2 != null) {
                                                                                                                        missingId = R.id.listItemExerciseDurationSecond3;
                                                                                                                        TextView durationSecond3 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationSecond3);
                                                                                                                        if (durationSecond3 != null) {
                                                                                                                            missingId = R.id.listItemExerciseDurationSecond4;
                                                                                                                            TextView durationSecond4 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationSecond4);
                                                                                                                            if (durationSecond4 != null) {
                                                                                                                                missingId = R.id.listItemExerciseDurationSecond5;
                                                                                                                                TextView durationSecond5 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationSecond5);
                                                                                                                                if (durationSecond5 != null) {
                                                                                                                                    missingId = R.id.listItemExerciseDurationSecond6;
                                                                                                                                    TextView durationSecond6 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationSecond6);
                                                                                                                                    if (durationSecond6 != null) {
                                                                                                                                        missingId = R.id.listItemExerciseDurationSecond7;
                                                                                                                                        TextView durationSecond7 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseDurationSecond7);
                                                                                                                                        if (durationSecond7 != null) {
                                                                                                                                            missingId = R.id.listItemExerciseImageView0;
                                                                                                                                            // The eight image views are in the same position:
                                                                                                                                            // they are checked for presence only, and none of
                                                                                                                                            // them is passed to the binding.
                                                                                                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExerciseImageView0) != null) {
                                                                                                                                                missingId = R.id.listItemExerciseImageView1;
                                                                                                                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExerciseImageView1) != null) {
                                                                                                                                                    missingId = R.id.listItemExerciseImageView2;
                                                                                                                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExerciseImageView2) != null) {
                                                                                                                                                        missingId = R.id.listItemExerciseImageView3;
                                                                                                                                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExerciseImageView3) != null) {
                                                                                                                                                            missingId = R.id.listItemExerciseImageView4;
                                                                                                                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExerciseImageView4) != null) {
                                                                                                                                                                missingId = R.id.listItemExerciseImageView5;
                                                                                                                                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExerciseImageView5) != null) {
                                                                                                                                                                    missingId = R.id.listItemExerciseImageView6;
                                                                                                                                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExerciseImageView6) != null) {
                                                                                                                                                                        missingId = R.id.listItemExerciseImageView7;
                                                                                                                                                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExerciseImageView7) != null) {
                                                                                                                                                                            missingId = R.id.listItemExerciseLayoutDuration0;
                                                                                                                                                                            // layoutDuration0 is required but not stored. This
                                                                                                                                                                            // is why the binding has layout fields only for
                                                                                                                                                                            // slots 1 to 7, and why neither bindExercise0 nor
                                                                                                                                                                            // initializeStandardView touches a slot 0 row
                                                                                                                                                                            // container.
                                                                                                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutDuration0) != null) {
                                                                                                                                                                                missingId = R.id.listItemExerciseLayoutDuration1;
                                                                                                                                                                                LinearLayout layoutDuration1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutDuration1);
                                                                                                                                                                                if (layoutDuration1 != null) {
                                                                                                                                                                                    missingId = R.id.listItemExerciseLayoutDuration2;
                                                                                                                                                                                    LinearLayout layoutDuration2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutDuration2);
                                                                                                                                                                                    if (layoutDuration2 != null) {
                                                                                                                                                                                        missingId = R.id.listItemExerciseLayoutDuration3;
                                                                                                                                                                                        LinearLayout layoutDuration3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutDuration3);
                                                                                                                                                                                        if (layoutDuration3 != null) {
                                                                                                                                                                                            missingId = R.id.listItemExerciseLayoutDuration4;
                                                                                                                                                                                            LinearLayout layoutDuration4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutDuration4);
                                                                                                                                                                                            if (layoutDuration4 != null) {
                                                                                                                                                                                                missingId = R.id.listItemExerciseLayoutDuration5;
                                                                                                                                                                                                LinearLayout layoutDuration5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutDuration5);
                                                                                                                                                                                                if (layoutDuration5 != null) {
                                                                                                                                                                                                    missingId = R.id.listItemExerciseLayoutDuration6;
                                                                                                                                                                                                    LinearLayout layoutDuration6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutDuration6);
                                                                                                                                                                                                    if (layoutDuration6 != null) {
                                                                                                                                                                                                        missingId = R.id.listItemExerciseLayoutDuration7;
                                                                                                                                                                                                        LinearLayout layoutDuration7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutDuration7);
                                                                                                                                                                                                        if (layoutDuration7 != null) {
                                                                                                                                                                                                            missingId = R.id.listItemExerciseLayoutName0;
                                                                                                                                                                                                            // layoutName0 is likewise checked and dropped,
                                                                                                                                                                                                            // matching the missing layoutDuration0 field.
                                                                                                                                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutName0) != null) {
                                                                                                                                                                                                                missingId = R.id.listItemExerciseLayoutName1;
                                                                                                                                                                                                                LinearLayout layoutName1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutName1);
                                                                                                                                                                                                                if (layoutName1 != null) {
                                                                                                                                                                                                                    missingId = R.id.listItemExerciseLayoutName2;
                                                                                                                                                                                                                    LinearLayout layoutName2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutName2);
                                                                                                                                                                                                                    if (layoutName2 != null) {
                                                                                                                                                                                                                        missingId = R.id.listItemExerciseLayoutName3;
                                                                                                                                                                                                                        LinearLayout layoutName3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutName3);
                                                                                                                                                                                                                        if (layoutName3 != null) {
                                                                                                                                                                                                                            missingId = R.id.listItemExerciseLayoutName4;
                                                                                                                                                                                                                            LinearLayout layoutName4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutName4);
                                                                                                                                                                                                                            if (layoutName4 != null) {
                                                                                                                                                                                                                                missingId = R.id.listItemExerciseLayoutName5;
                                                                                                                                                                                                                                LinearLayout layoutName5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutName5);
                                                                                                                                                                                                                                if (layoutName5 != null) {
                                                                                                                                                                                                                                    missingId = R.id.listItemExerciseLayoutName6;
                                                                                                                                                                                                                                    LinearLayout layoutName6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutName6);
                                                                                                                                                                                                                                    if (layoutName6 != null) {
                                                                                                                                                                                                                                        missingId = R.id.listItemExerciseLayoutName7;
                                                                                                                                                                                                                                        LinearLayout layoutName7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseLayoutName7);
                                                                                                                                                                                                                                        if (layoutName7 != null) {
                                                                                                                                                                                                                                            missingId = R.id.listItemExerciseName0;
                                                                                                                                                                                                                                            TextView name0 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseName0);
                                                                                                                                                                                                                                            if (name0 != null) {
                                                                                                                                                                                                                                                missingId = R.id.listItemExerciseName1;
                                                                                                                                                                                                                                                TextView name1 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseName1);
                                                                                                                                                                                                                                                if (name1 != null) {
                                                                                                                                                                                                                                                    missingId = R.id.listItemExerciseName2;
                                                                                                                                                                                                                                                    TextView name2 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseName2);
                                                                                                                                                                                                                                                    if (name2 != null) {
                                                                                                                                                                                                                                                        missingId = R.id.listItemExerciseName3;
                                                                                                                                                                                                                                                        TextView name3 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseName3);
                                                                                                                                                                                                                                                        if (name3 != null) {
                                                                                                                                                                                                                                                            missingId = R.id.listItemExerciseName4;
                                                                                                                                                                                                                                                            TextView name4 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseName4);
                                                                                                                                                                                                                                                            if (name4 != null) {
                                                                                                                                                                                                                                                                missingId = R.id.listItemExerciseName5;
                                                                                                                                                                                                                                                                TextView name5 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseName5);
                                                                                                                                                                                                                                                                if (name5 != null) {
                                                                                                                                                                                                                                                                    missingId = R.id.listItemExerciseName6;
                                                                                                                                                                                                                                                                    TextView name6 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseName6);
                                                                                                                                                                                                                                                                    if (name6 != null) {
                                                                                                                                                                                                                                                                        missingId = R.id.listItemExerciseName7;
                                                                                                                                                                                                                                                                        TextView name7 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseName7);
                                                                                                                                                                                                                                                                        if (name7 != null) {
                                                                                                                                                                                                                                                                            missingId = R.id.listItemExerciseRepetition;
                                                                                                                                                                                                                                                                            TextView repetition = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseRepetition);
                                                                                                                                                                                                                                                                            if (repetition != null) {
                                                                                                                                                                                                                                                                                missingId = R.id.listItemExerciseRepetitionHint;
                                                                                                                                                                                                                                                                                TextView repetitionHint = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseRepetitionHint);
                                                                                                                                                                                                                                                                                if (repetitionHint != null) {
                                                                                                                                                                                                                                                                                    missingId = R.id.listItemExerciseRepetitionLayout;
                                                                                                                                                                                                                                                                                    // The repetition layout is also a presence check
                                                                                                                                                                                                                                                                                    // only. The binding keeps the repetition and hint
                                                                                                                                                                                                                                                                                    // text views but not their container.
                                                                                                                                                                                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExerciseRepetitionLayout) != null) {
                                                                                                                                                                                                                                                                                        missingId = R.id.listItemExerciseRestHint;
                                                                                                                                                                                                                                                                                        TextView restHint = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseRestHint);
                                                                                                                                                                                                                                                                                        if (restHint != null) {
                                                                                                                                                                                                                                                                                            missingId = R.id.listItemExerciseRestMinute;
                                                                                                                                                                                                                                                                                            TextView restMinute = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseRestMinute);
                                                                                                                                                                                                                                                                                            if (restMinute != null) {
                                                                                                                                                                                                                                                                                                missingId = R.id.listItemExerciseRestSecond;
                                                                                                                                                                                                                                                                                                TextView restSecond = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExerciseRestSecond);
                                                                                                                                                                                                                                                                                                if (restSecond != null) {
                                                                                                                                                                                                                                                                                                    // The argument order must match
                                                                                                                                                                                                                                                                                                    // ExerciseItemBinding's constructor exactly.
                                                                                                                                                                                                                                                                                                    // cardView appears twice because the root and the
                                                                                                                                                                                                                                                                                                    // cardView field are the same view, and
                                                                                                                                                                                                                                                                                                    // onBindViewHolder and the drag callbacks color the
                                                                                                                                                                                                                                                                                                    // card through the second of them.
                                                                                                                                                                                                                                                                                                    ExerciseItemBinding exerciseItemBinding = new ExerciseItemBinding(cardView, cardView, cardViewRepetition, cardViewRest, dividerRest1, dividerRest2, dividerRest3, dividerRest4, dividerRest5, dividerRest6, dividerRest7, durationMinute0, durationMinute1, durationMinute2, durationMinute3, durationMinute4, durationMinute5, durationMinute6, durationMinute7, durationSecond0, durationSecond1, durationSecond2, durationSecond3, durationSecond4, durationSecond5, durationSecond6, durationSecond7, layoutDuration1, layoutDuration2, layoutDuration3, layoutDuration4, layoutDuration5, layoutDuration6, layoutDuration7, layoutName1, layoutName2, layoutName3, layoutName4, layoutName5, layoutName6, layoutName7, name0, name1, name2, name3, name4, name5, name6, name7, repetition, repetitionHint, restHint, restMinute, restSecond);
                                                                                                                                                                                                                                                                                                    // Each created holder overwrites this field, so
                                                                                                                                                                                                                                                                                                    // after several rows are built it refers only to the
                                                                                                                                                                                                                                                                                                    // last one. getViewHolder depends on this value.
                                                                                                                                                                                                                                                                                                    this.binding = exerciseItemBinding;
                                                                                                                                                                                                                                                                                                    // The holder receives this adapter and the freshly
                                                                                                                                                                                                                                                                                                    // built binding, which is the binding
                                                                                                                                                                                                                                                                                                    // onBindViewHolder later reads through
                                                                                                                                                                                                                                                                                                    // viewHolder.binding.
                                                                                                                                                                                                                                                                                                    return new ExerciseItemViewHolder(this, exerciseItemBinding);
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
        // Reached only when one of the lookups above returned null; a complete layout always
        // returns from the innermost block. getResourceName gives the full "package:type/entry"
        // form, so a layout without the third name view produces a message ending in
        // "com.lannobex.timer:id/listItemExerciseName3".
        String resourceName = view.getResources().getResourceName(missingId);
        // The NullPointerException leaves onCreateViewHolder. No fallback holder is built, so a
        // layout missing any required id cannot produce a row.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds one item into a holder in three steps: reset the slots, choose the work or non-work
     * presentation from getWork(), and wire the click actions for the work case. The position i is
     * captured into the click actions, not re-read on click.
     */
    public void onBindViewHolder(ExerciseItem exerciseItem, ExerciseItemViewHolder exerciseItemViewHolder, int i) {
        Intrinsics.checkNotNullParameter(exerciseItem, "item");
        Intrinsics.checkNotNullParameter(exerciseItemViewHolder, "viewHolder");
        // The reset must run before either branch, because each branch only turns on what it
        // needs. The work branch relies on slots 1 to 7 starting GONE, and both branches rely on
        // the cards starting VISIBLE.
        initializeStandardView(exerciseItemViewHolder);
        // A work item gets the work color, its exercise slots, the repetition card and the rest
        // card. Any other item falls through to the non-work presentation below.
        if (exerciseItem.getWork()) {
            // The color is resolved on the first work bind and reused for every later one, using
            // the first holder's resources and the darkModeEnabled value at that time.
            if (colorBackgroundWork == null) {
                initializeColorBackgroundWork(exerciseItemViewHolder);
            }
            CardView cardView = exerciseItemViewHolder.binding.cardView;
            ColorStateList colorStateList = colorBackgroundWork;
            // This throw runs only if colorBackgroundWork were still null after initialization,
            // and it names the property in its message.
            if (colorStateList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorBackgroundWork");
                throw null;
            }
            cardView.setCardBackgroundColor(colorStateList);
            // The size controls how many slots are filled, each step adding one more. A list of 3
            // fills slots 0, 1 and 2. A list of 10 fills all eight slots and leaves indexes 8 and
            // 9 unshown. An empty list fills none.
            int size = exerciseItem.getExerciseList().size();
            if (size >= 1) {
                bindExercise0(exerciseItem, exerciseItemViewHolder);
            }
            if (size >= 2) {
                bindExercise1(exerciseItem, exerciseItemViewHolder);
            }
            if (size >= 3) {
                bindExercise2(exerciseItem, exerciseItemViewHolder);
            }
            if (size >= 4) {
                bindExercise3(exerciseItem, exerciseItemViewHolder);
            }
            if (size >= 5) {
                bindExercise4(exerciseItem, exerciseItemViewHolder);
            }
            if (size >= 6) {
                bindExercise5(exerciseItem, exerciseItemViewHolder);
            }
            if (size >= 7) {
                bindExercise6(exerciseItem, exerciseItemViewHolder);
            }
            if (size >= 8) {
                bindExercise7(exerciseItem, exerciseItemViewHolder);
            }
            // The repetition count is shown as plain decimal text through String.valueOf, with no
            // padding.
            exerciseItemViewHolder.binding.repetition.setText(String.valueOf(exerciseItem.getRepetitions()));
            TextView textView = exerciseItemViewHolder.binding.repetitionHint;
            // Only a count of exactly 1 uses the singular hint. Every other value, including 0 and
            // negative numbers, gets the plural hint.
            if (exerciseItem.getRepetitions() == 1) {
                textView.setText(this.context.getString(R.string.hintRepetitionSingular));
            } else {
                textView.setText(this.context.getString(R.string.hintRepetitionPlural));
            }
            // The click action captures this adapter, the bind-time position and the item. Its
            // final argument is 0 here and 1 for the rest card below, which is the only difference
            // between the two actions built in this method.
            exerciseItemViewHolder.binding.cardViewRepetition.setOnClickListener(new ExerciseItemClickAction(this, i, exerciseItem, 0));
            // On a work item, the rest card's hint text is the item's rest name, and the duration
            // views below show its rest time.
            exerciseItemViewHolder.binding.restHint.setText(exerciseItem.getNameRest());
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // The rest time is split the same way as the exercise durations. For example, 90,000
            // ms gives 1 minute (below 10, so formatDigits is used) and 90 % 60 = 30 seconds.
            int toMinutes = (int) timeUnit.toMinutes(exerciseItem.getMillisecondsRest());
            if (toMinutes >= 10) {
                exerciseItemViewHolder.binding.restMinute.setText(String.valueOf(toMinutes));
            } else {
                exerciseItemViewHolder.binding.restMinute.setText(AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(toMinutes)}, 1, "%02d", "format(...)"));
            }
            TextView secondView = exerciseItemViewHolder.binding.restSecond;
            // Seconds come from total rest seconds modulo 60 and are padded to two digits by
            // "%02d". For example, 3,000 ms becomes "03".
            String seconds = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(((int) timeUnit.toSeconds(exerciseItem.getMillisecondsRest())) % 60)}, 1));
            Intrinsics.checkNotNullExpressionValue(seconds, "format(...)");
            secondView.setText(seconds);
            // The rest card gets its own action with final argument 1, replacing any listener set
            // when this holder was last bound as a work row.
            exerciseItemViewHolder.binding.cardViewRest.setOnClickListener(new ExerciseItemClickAction(this, i, exerciseItem, 1));
            // The early return keeps the non-work steps below from running. Those steps would
            // recolor the card, overwrite slot 0 with the rest name and hide both cards.
            return;
        }
        // Non-work items use a separately cached color, resolved once from the disabled color
        // resources on the first non-work bind.
        if (colorBackgroundRest == null) {
            initializeColorBackgroundRest(exerciseItemViewHolder);
        }
        CardView cardView = exerciseItemViewHolder.binding.cardView;
        ColorStateList colorStateList = colorBackgroundRest;
        if (colorStateList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorBackgroundRest");
            throw null;
        }
        cardView.setCardBackgroundColor(colorStateList);
        // A non-work row uses slot 0 for its rest name and rest duration. Slots 1 to 7 stay GONE
        // from the reset, so only this one line shows.
        exerciseItemViewHolder.binding.name0.setText(exerciseItem.getNameRest());
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        TextView minuteView = exerciseItemViewHolder.binding.durationMinute0;
        // Same minute rule as elsewhere. For example, a rest of 45,000 ms gives 0 minutes, which
        // goes through formatDigits, and 45 seconds.
        int toMinutes = (int) timeUnit.toMinutes(exerciseItem.getMillisecondsRest());
        if (toMinutes >= 10) {
            minuteView.setText(String.valueOf(toMinutes));
        } else {
            minuteView.setText(AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(toMinutes)}, 1, "%02d", "format(...)"));
        }
        TextView secondView = exerciseItemViewHolder.binding.durationSecond0;
        // The seconds are again total seconds modulo 60. For example, 605,000 ms gives 605 % 60 =
        // 5, rendered as "05".
        String seconds = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(((int) timeUnit.toSeconds(exerciseItem.getMillisecondsRest())) % 60)}, 1));
        Intrinsics.checkNotNullExpressionValue(seconds, "format(...)");
        secondView.setText(seconds);
        // Both cards are set to GONE, so a non-work row has no clickable repetition or rest card.
        // Its old click listeners remain attached but cannot be tapped while the cards are hidden,
        // and the next reset shows the cards again.
        exerciseItemViewHolder.binding.cardViewRest.setVisibility(8);
        exerciseItemViewHolder.binding.cardViewRepetition.setVisibility(8);
    }

    /**
     * Called by the base adapter when a drag ends. It puts back the card color saved when the drag
     * began.
     */
    public void onDragFinished(ExerciseItem exerciseItem, ExerciseItemViewHolder exerciseItemViewHolder) {
        Intrinsics.checkNotNullParameter(exerciseItem, "item");
        Intrinsics.checkNotNullParameter(exerciseItemViewHolder, "viewHolder");
        // If no drag has started on this adapter yet, there is nothing to restore and the card
        // keeps the highlight or whatever color it has. The saved value is whatever the most
        // recent onDragStarted stored, whichever row that was.
        if (colorBackground != null) {
            CardView cardView = exerciseItemViewHolder.binding.cardView;
            ColorStateList colorStateList = colorBackground;
            if (colorStateList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorBackground");
                throw null;
            }
            cardView.setCardBackgroundColor(colorStateList);
        }
    }

    /**
     * Called when a drag begins. The current card color must be saved before the highlight
     * replaces it, or onDragFinished would have nothing correct to restore.
     */
    public void onDragStarted(ExerciseItem exerciseItem, ExerciseItemViewHolder exerciseItemViewHolder) {
        Intrinsics.checkNotNullParameter(exerciseItem, "item");
        Intrinsics.checkNotNullParameter(exerciseItemViewHolder, "viewHolder");
        ExerciseItemBinding exerciseItemBinding = exerciseItemViewHolder.binding;
        // This reads the color currently on the card, which is either the cached work or non-work
        // color, so the right one is restored for either kind of row.
        ColorStateList cardBackgroundColor = exerciseItemBinding.cardView.getCardBackgroundColor();
        Intrinsics.checkNotNullExpressionValue(cardBackgroundColor, "getCardBackgroundColor(...)");
        colorBackground = cardBackgroundColor;
        // The highlight is one of two fixed packed color ints, chosen by darkModeEnabled. It stays
        // on the card until onDragFinished restores the saved color.
        exerciseItemBinding.cardView.setCardBackgroundColor(this.darkModeEnabled ? -3355444 : -12303292);
    }

    /**
     * Before a swipe proceeds, this makes sure the listener has announced the delete and copy
     * background layouts. It then remembers which row is being swiped.
     */
    public void onSwipeStarted(ExerciseItem exerciseItem, ExerciseItemViewHolder exerciseItemViewHolder) {
        Intrinsics.checkNotNullParameter(exerciseItem, "item");
        Intrinsics.checkNotNullParameter(exerciseItemViewHolder, "viewHolder");
        // Asks the base adapter which layout is currently set behind a swiped item, for this item
        // at its current adapter position. A null result means none is set.
        Integer behindSwipedItemLayoutId = getBehindSwipedItemLayoutId(exerciseItem, exerciseItemViewHolder, exerciseItemViewHolder.getAdapterPosition());
        // The listener is told the delete layout only when the base adapter reports none or a
        // different id. When the delete layout is already in place, no call is made.
        if (behindSwipedItemLayoutId == null || R.layout.background_swipe_delete != behindSwipedItemLayoutId.intValue()) {
            listener.onSwipeStarted(R.layout.background_swipe_delete);
        }
        // The same check is done for the secondary background layout, which is compared against
        // the copy layout.
        Integer behindSwipedItemSecondaryLayoutId = getBehindSwipedItemSecondaryLayoutId(exerciseItem, exerciseItemViewHolder, exerciseItemViewHolder.getAdapterPosition());
        // The listener is asked for the copy layout only when the secondary layout is missing or
        // differs from it.
        if (behindSwipedItemSecondaryLayoutId == null || R.layout.background_swipe_copy != behindSwipedItemSecondaryLayoutId.intValue()) {
            listener.onSwipeStartedSecondary(R.layout.background_swipe_copy);
        }
        // Stored last, after both listener calls, so getSwipedItemView returns this row's item
        // view once the swipe has started.
        swipedItemView = exerciseItemViewHolder.itemView;
    }

    /**
     * Apart from its null check, itemView is not used. The method wraps whatever binding the most
     * recent onCreateViewHolder stored. Before any holder has been created, it throws an
     * uninitialized-property exception naming binding.
     */
    public ExerciseItemViewHolder getViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        ExerciseItemBinding exerciseItemBinding = this.binding;
        if (exerciseItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each call returns a new holder around that same shared binding object, not a holder tied
        // to the view that was passed in.
        return new ExerciseItemViewHolder(this, exerciseItemBinding);
    }

    /**
     * Changes only the instance flag. Colors already cached in colorBackgroundWork and
     * colorBackgroundRest keep their earlier choice, and only the drag highlight in onDragStarted
     * picks up the new value at once.
     */
    public final void setDarkMode(boolean z) {
        darkModeEnabled = z;
    }

    /**
     * Replaces the remembered swiped row. Passing null makes getSwipedItemView return null again
     * until the next swipe starts.
     */
    public final void setSwipedItemView(View view) {
        swipedItemView = view;
    }
}
