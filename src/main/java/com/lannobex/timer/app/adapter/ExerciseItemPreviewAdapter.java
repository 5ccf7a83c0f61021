/*
 * Turns a list of exercise items into preview rows for a RecyclerView. Each row shows up to eight
 * exercise names with minute and second fields, a repetition count with a singular or plural hint,
 * and an optional rest block. onCreateViewHolder inflates the row layout, confirms every required
 * child view exists, builds a binding from them and wraps it in a holder; it throws if any view is
 * absent. onBindViewHolder first resets the row to a fixed visibility baseline, then reveals and
 * fills parts depending on whether the item is a work item, how many exercises it has, its
 * repetitions and its rest time. Minute and second text for exercises and rest is derived the same
 * way everywhere, from millisecond durations.
 */
package com.lannobex.timer.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;


import com.lannobex.timer.R;
import com.lannobex.timer.utils.data.ExerciseItem;
import com.lannobex.timer.utils.data.ExerciseListItem;

import com.lannobex.timer.databinding.ExerciseItemPreviewBinding;

import analytics.AnalyticsLogger;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.holder.ExercisePreviewViewHolder;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;


/**
 * Adapter whose rows all use one layout and one holder type; the Keep annotation tells the build's
 * code shrinker to leave this class in place. Adapter positions map directly onto indexes of
 * itemList.
 */
@Keep
public final class ExerciseItemPreviewAdapter extends RecyclerView.Adapter {

    /**
     * Used only to resolve the singular and plural repetition hint strings during binding.
     */
    private final Context context;
    /**
     * Backing data, held by the reference passed in with no copy made here, so later changes to
     * that list show up in getItemCount and binding; callers still have to notify the adapter when
     * it changes.
     */
    private final List<ExerciseItem> itemList;
    /**
     * Assigned by each onCreateViewHolder call, so it holds the binding of the most recently
     * created holder; the bind methods read views through the holder they are given, not through
     * this field.
     */
    private ExerciseItemPreviewBinding binding;

    /**
     * Both arguments must be non-null; the Kotlin intrinsic checks throw at construction instead
     * of failing later during binding.
     */
    public ExerciseItemPreviewAdapter(Context context, List<ExerciseItem> itemList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        // The context is kept for the adapter's lifetime, and binding resolves strings against it.
        this.context = context;
        this.itemList = itemList;
    }

    // region private methods
    private void bindExercise0(ExerciseItem item, ExercisePreviewViewHolder viewHolder) {
        // Fills the first exercise entry; the caller runs this only when the list has at least one
        // element. initializeStandardView hides rows 1 to 7 but never touches this entry's name or
        // duration fields, so nothing is made visible here, unlike the other bindExercise methods.
        viewHolder.binding.name0.setText(((ExerciseListItem) item.getExerciseList().get(0)).getName());
        // Minutes are the whole duration in minutes, with no wrap at 60, so 3,720,000 ms shows 62.
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(((ExerciseListItem) item.getExerciseList().get(0)).getMilliseconds());
        // Values of 10 or more go through String.valueOf; smaller ones are passed with the "%02d"
        // pattern to AnalyticsLogger.formatDigits. For 754,000 ms, toMinutes gives 12, so the text
        // is "12".
        viewHolder.binding.minute0.setText(
                minutes >= 10 ?
                        String.valueOf(minutes) :
                        AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(minutes)}, 1, "%02d", "format(...)"));
        TextView secondView = viewHolder.binding.second0;
        // Seconds are total seconds modulo 60, zero-padded to two digits: 65,000 ms is 65 s, 65 %
        // 60 = 5, printed "05"; 754,000 ms gives 754 % 60 = 34, printed "34".
        String secondText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(((int) TimeUnit.MILLISECONDS.toSeconds(((ExerciseListItem) item.getExerciseList().get(0)).getMilliseconds())) % 60)}, 1));
        // Kotlin-style non-null assertion on the formatted text; String.format always returns a
        // string, so this check passes.
        Intrinsics.checkNotNullExpressionValue(secondText, "format(...)");
        secondView.setText(secondText);
    }

    /**
     * Reveals and fills the second exercise row and its divider. It is called only when the list
     * has at least two entries, because get(1) would otherwise throw IndexOutOfBoundsException.
     * bindExercise2 through bindExercise7 follow the same steps for indexes 2 to 7.
     */
    private void bindExercise1(ExerciseItem item, ExercisePreviewViewHolder viewHolder) {
        // 0 is View.VISIBLE. initializeStandardView sets these back to GONE on every bind, so they
        // appear only for items long enough to need them.
        viewHolder.binding.row1.setVisibility(0);
        viewHolder.binding.divider1.setVisibility(0);
        viewHolder.binding.name1.setText(((ExerciseListItem) item.getExerciseList().get(1)).getName());
        // Same minute rule as the first entry: 3,720,000 ms gives toMinutes 62, shown as "62";
        // 300,000 ms gives 5, which goes through formatDigits with "%02d".
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(((ExerciseListItem) item.getExerciseList().get(1)).getMilliseconds());
        viewHolder.binding.minute1.setText(
                minutes >= 10 ?
                        String.valueOf(minutes) :
                        AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(minutes)}, 1, "%02d", "format(...)"));
        TextView secondView = viewHolder.binding.second1;
        // The seconds value for this row (total seconds modulo 60, so 95,000 ms gives 35) is
        // passed, together with its pattern, the seconds view and the item, to
        // AnalyticsLogger.formatAndCheck. The rest divider under this row is shown only when that
        // call returns true and the item's rest time is positive.
        if (AnalyticsLogger.formatAndCheck(new Object[]{
                Integer.valueOf(
                        ((int) TimeUnit.MILLISECONDS.toSeconds(((ExerciseListItem) item.getExerciseList().get(1)).getMilliseconds())) % 60)},
                1, "%02d", "format(...)", secondView, item) && item.getMillisecondsRest() > 0) {
            // Otherwise it stays GONE, as initializeStandardView left it, so an item with zero
            // rest never shows this divider.
            viewHolder.binding.restDivider1.setVisibility(0);
        }
    }

    /**
     * Third row, list index 2; reached only when the item has at least three exercises.
     */
    private void bindExercise2(ExerciseItem item, ExercisePreviewViewHolder viewHolder) {
        viewHolder.binding.row2.setVisibility(0);
        viewHolder.binding.divider2.setVisibility(0);
        viewHolder.binding.name2.setText(((ExerciseListItem) item.getExerciseList().get(2)).getName());
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(((ExerciseListItem) item.getExerciseList().get(2)).getMilliseconds());
        viewHolder.binding.minute2.setText(
                minutes >= 10 ?
                        String.valueOf(minutes) :
                        AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(minutes)}, 1, "%02d", "format(...)"));
        TextView secondView = viewHolder.binding.second2;
        if (AnalyticsLogger.formatAndCheck(new Object[]{
                Integer.valueOf(
                        ((int) TimeUnit.MILLISECONDS.toSeconds(((ExerciseListItem) item.getExerciseList().get(2)).getMilliseconds())) % 60)},
                1, "%02d", "format(...)", secondView, item) && item.getMillisecondsRest() > 0) {
            viewHolder.binding.restDivider2.setVisibility(0);
        }
    }

    /**
     * Fourth row, list index 3; reached only when the item has at least four exercises.
     */
    private void bindExercise3(ExerciseItem item, ExercisePreviewViewHolder viewHolder) {
        viewHolder.binding.row3.setVisibility(0);
        viewHolder.binding.divider3.setVisibility(0);
        viewHolder.binding.name3.setText(((ExerciseListItem) item.getExerciseList().get(3)).getName());
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(((ExerciseListItem) item.getExerciseList().get(3)).getMilliseconds());
        viewHolder.binding.minute3.setText(
                minutes >= 10 ?
                        String.valueOf(minutes) :
                        AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(minutes)}, 1, "%02d", "format(...)"));
        TextView secondView = viewHolder.binding.second3;
        if (AnalyticsLogger.formatAndCheck(new Object[]{
                Integer.valueOf(
                        ((int) TimeUnit.MILLISECONDS.toSeconds(((ExerciseListItem) item.getExerciseList().get(3)).getMilliseconds())) % 60)},
                1, "%02d", "format(...)", secondView, item) && item.getMillisecondsRest() > 0) {
            viewHolder.binding.restDivider3.setVisibility(0);
        }
    }

    /**
     * Fifth row, list index 4; reached only when the item has at least five exercises.
     */
    private void bindExercise4(ExerciseItem item, ExercisePreviewViewHolder viewHolder) {
        viewHolder.binding.row4.setVisibility(0);
        viewHolder.binding.divider4.setVisibility(0);
        viewHolder.binding.name4.setText(((ExerciseListItem) item.getExerciseList().get(4)).getName());
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(((ExerciseListItem) item.getExerciseList().get(4)).getMilliseconds());
        viewHolder.binding.minute4.setText(
                minutes >= 10 ?
                        String.valueOf(minutes) :
                        AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(minutes)}, 1, "%02d", "format(...)"));
        TextView secondView = viewHolder.binding.second4;
        if (AnalyticsLogger.formatAndCheck(new Object[]{
                Integer.valueOf(
                        ((int) TimeUnit.MILLISECONDS.toSeconds(((ExerciseListItem) item.getExerciseList().get(4)).getMilliseconds())) % 60)},
                1, "%02d", "format(...)", secondView, item) && item.getMillisecondsRest() > 0) {
            viewHolder.binding.restDivider4.setVisibility(0);
        }
    }

    /**
     * Sixth row, list index 5; reached only when the item has at least six exercises.
     */
    private void bindExercise5(ExerciseItem item, ExercisePreviewViewHolder viewHolder) {
        viewHolder.binding.row5.setVisibility(0);
        viewHolder.binding.divider5.setVisibility(0);
        viewHolder.binding.name5.setText(((ExerciseListItem) item.getExerciseList().get(5)).getName());
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(((ExerciseListItem) item.getExerciseList().get(5)).getMilliseconds());
        viewHolder.binding.minute5.setText(
                minutes >= 10 ?
                        String.valueOf(minutes) :
                        AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(minutes)}, 1, "%02d", "format(...)"));
        TextView secondView = viewHolder.binding.second5;
        if (AnalyticsLogger.formatAndCheck(new Object[]{
                Integer.valueOf(
                        ((int) TimeUnit.MILLISECONDS.toSeconds(((ExerciseListItem) item.getExerciseList().get(5)).getMilliseconds())) % 60)},
                1, "%02d", "format(...)", secondView, item) && item.getMillisecondsRest() > 0) {
            viewHolder.binding.restDivider5.setVisibility(0);
        }
    }

    /**
     * Seventh row, list index 6; reached only when the item has at least seven exercises.
     */
    private void bindExercise6(ExerciseItem item, ExercisePreviewViewHolder viewHolder) {
        viewHolder.binding.row6.setVisibility(0);
        viewHolder.binding.divider6.setVisibility(0);
        viewHolder.binding.name6.setText(((ExerciseListItem) item.getExerciseList().get(6)).getName());
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(((ExerciseListItem) item.getExerciseList().get(6)).getMilliseconds());
        viewHolder.binding.minute6.setText(
                minutes >= 10 ?
                        String.valueOf(minutes) :
                        AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(minutes)}, 1, "%02d", "format(...)"));
        TextView secondView = viewHolder.binding.second6;
        if (AnalyticsLogger.formatAndCheck(new Object[]{
                Integer.valueOf(
                        ((int) TimeUnit.MILLISECONDS.toSeconds(((ExerciseListItem) item.getExerciseList().get(6)).getMilliseconds())) % 60)},
                1, "%02d", "format(...)", secondView, item) && item.getMillisecondsRest() > 0) {
            viewHolder.binding.restDivider6.setVisibility(0);
        }
    }

    /**
     * Eighth and last row, list index 7. Entries past index 7 are never displayed, because no
     * further bind method exists and onBindViewHolder checks counts only up to 8.
     */
    private void bindExercise7(ExerciseItem item, ExercisePreviewViewHolder viewHolder) {
        viewHolder.binding.row7.setVisibility(0);
        viewHolder.binding.divider7.setVisibility(0);
        viewHolder.binding.name7.setText(((ExerciseListItem) item.getExerciseList().get(7)).getName());
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(((ExerciseListItem) item.getExerciseList().get(7)).getMilliseconds());
        viewHolder.binding.minute7.setText(
                minutes >= 10 ?
                        String.valueOf(minutes) :
                        AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(minutes)}, 1, "%02d", "format(...)"));
        TextView secondView = viewHolder.binding.second7;
        if (AnalyticsLogger.formatAndCheck(new Object[]{
                Integer.valueOf(
                        ((int) TimeUnit.MILLISECONDS.toSeconds(((ExerciseListItem) item.getExerciseList().get(7)).getMilliseconds())) % 60)},
                1, "%02d", "format(...)", secondView, item) && item.getMillisecondsRest() > 0) {
            viewHolder.binding.restDivider7.setVisibility(0);
        }
    }

    /**
     * Puts the row into a known baseline before each bind. This is needed because RecyclerView
     * reuses holders: a row revealed for an eight-exercise item would otherwise stay visible when
     * the holder is rebound to a two-exercise item. After this call, onBindViewHolder only has to
     * switch individual parts away from the baseline.
     */
    private void initializeStandardView(ExercisePreviewViewHolder viewHolder) {
        // 8 is View.GONE, so hidden rows take no space in the layout.
        viewHolder.binding.row1.setVisibility(8);
        viewHolder.binding.row2.setVisibility(8);
        viewHolder.binding.row3.setVisibility(8);
        viewHolder.binding.row4.setVisibility(8);
        viewHolder.binding.row5.setVisibility(8);
        viewHolder.binding.row6.setVisibility(8);
        viewHolder.binding.row7.setVisibility(8);
        viewHolder.binding.divider1.setVisibility(8);
        viewHolder.binding.divider2.setVisibility(8);
        viewHolder.binding.divider3.setVisibility(8);
        viewHolder.binding.divider4.setVisibility(8);
        viewHolder.binding.divider5.setVisibility(8);
        viewHolder.binding.divider6.setVisibility(8);
        viewHolder.binding.divider7.setVisibility(8);
        viewHolder.binding.restDivider1.setVisibility(8);
        viewHolder.binding.restDivider2.setVisibility(8);
        viewHolder.binding.restDivider3.setVisibility(8);
        viewHolder.binding.restDivider4.setVisibility(8);
        viewHolder.binding.restDivider5.setVisibility(8);
        viewHolder.binding.restDivider6.setVisibility(8);
        viewHolder.binding.restDivider7.setVisibility(8);
        // The rest and repetition widgets default to visible. The work branch hides the rest ones
        // when rest time is zero, and the non-work branch hides the repetition ones.
        viewHolder.binding.restName.setVisibility(0);
        viewHolder.binding.dividerRepetition.setVisibility(0);
        viewHolder.binding.restTitle.setVisibility(0);
        viewHolder.binding.repetitionCount.setVisibility(0);
        viewHolder.binding.repetitionHint.setVisibility(0);
        viewHolder.binding.repetitionLayout.setVisibility(0);
        viewHolder.binding.divider0.setVisibility(0);
        // Both closing dividers start hidden; onBindViewHolder turns on at most one of them,
        // chosen from repetitions, rest time and exercise count.
        viewHolder.binding.dividerRest.setVisibility(8);
        viewHolder.binding.dividerRepetitionRest.setVisibility(8);
    }
    // endregion

    @Override
    public ExercisePreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creates one holder per call; viewType is ignored because every row uses the same layout.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false so the RecyclerView adds the row itself. The root is
        // later cast to ConstraintLayout, so the layout's root must be one, or a
        // ClassCastException follows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_exercise_preview, parent, false);

        // Each required child view is looked up in turn; the id of the first missing one is reported below.
        int missingId = R.id.listItemExercisePreviewColon0;
        // Because the checks nest, each lookup runs only if all earlier ones succeeded. missingId
        // is assigned just before each lookup, so on a null result it still names that view when
        // control drops out through every closing brace to the throw at the end.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewColon0) != null) {
        missingId = R.id.listItemExercisePreviewColon1;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewColon1) != null) {
        missingId = R.id.listItemExercisePreviewColon2;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewColon2) != null) {
        missingId = R.id.listItemExercisePreviewColon3;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewColon3) != null) {
        // The four colon views above must exist but are not kept. From here on, most views found
        // are held in locals for the binding constructor.
        missingId = R.id.listItemExercisePreviewDividerRepetition;
        View dividerRepetition = ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDividerRepetition);
        if (dividerRepetition != null) {
        missingId = R.id.listItemExercisePreviewDividerRepetitionRest;
        View dividerRepetitionRest = ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDividerRepetitionRest);
        if (dividerRepetitionRest != null) {
        missingId = R.id.listItemExercisePreviewDividerRest;
        View dividerRest = ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDividerRest);
        if (dividerRest != null) {
        missingId = R.id.listItemExercisePreviewDividerRest1;
        View dividerRest1 = ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDividerRest1);
        if (dividerRest1 != null) {
        missingId = R.id.listItemExercisePreviewDividerRest2;
        View dividerRest2 = ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDividerRest2);
        if (dividerRest2 != null) {
        missingId = R.id.listItemExercisePreviewDividerRest3;
        View dividerRest3 = ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDividerRest3);
        if (dividerRest3 != null) {
        missingId = R.id.listItemExercisePreviewDividerRest4;
        View dividerRest4 = ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDividerRest4);
        if (dividerRest4 != null) {
        missingId = R.id.listItemExercisePreviewDividerRest5;
        View dividerRest5 = ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDividerRest5);
        if (dividerRest5 != null) {
        missingId = R.id.listItemExercisePreviewDividerRest6;
        View dividerRest6 = ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDividerRest6);
        if (dividerRest6 != null) {
        missingId = R.id.listItemExercisePreviewDividerRest7;
        View dividerRest7 = ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDividerRest7);
        if (dividerRest7 != null) {
        missingId = R.id.listItemExercisePreviewDurationColon4;
        // These duration colons, like the earlier colons, are checked for presence only and are
        // not passed to the binding.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationColon4) != null) {
        missingId = R.id.listItemExercisePreviewDurationColon5;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationColon5) != null) {
        missingId = R.id.listItemExercisePreviewDurationColon6;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationColon6) != null) {
        missingId = R.id.listItemExercisePreviewDurationColon7;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationColon7) != null) {
        missingId = R.id.listItemExercisePreviewDurationMinute0;
        TextView durationMinute0 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationMinute0);
        if (durationMinute0 != null) {
        missingId = R.id.listItemExercisePreviewDurationMinute1;
        TextView durationMinute1 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationMinute1);
        if (durationMinute1 != null) {
        missingId = R.id.listItemExercisePreviewDurationMinute2;
        TextView durationMinute2 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationMinute2);
        if (durationMinute2 != null) {
        missingId = R.id.listItemExercisePreviewDurationMinute3;
        TextView durationMinute3 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationMinute3);
        if (durationMinute3 != null) {
        missingId = R.id.listItemExercisePreviewDurationMinute4;
        TextView durationMinute4 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationMinute4);
        if (durationMinute4 != null) {
        missingId = R.id.listItemExercisePreviewDurationMinute5;
        TextView durationMinute5 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationMinute5);
        if (durationMinute5 != null) {
        missingId = R.id.listItemExercisePreviewDurationMinute6;
        TextView durationMinute6 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationMinute6);
        if (durationMinute6 != null) {
        missingId = R.id.listItemExercisePreviewDurationMinute7;
        TextView durationMinute7 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationMinute7);
        if (durationMinute7 != null) {
        missingId = R.id.listItemExercisePreviewDurationRest;
        LinearLayout durationRest = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationRest);
        if (durationRest != null) {
        missingId = R.id.listItemExercisePreviewDurationSecond0;
        TextView durationSecond0 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationSecond0);
        if (durationSecond0 != null) {
        missingId = R.id.listItemExercisePreviewDurationSecond1;
        TextView durationSecond1 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationSecond1);
        if (durationSecond1 != null) {
        missingId = R.id.listItemExercisePreviewDurationSecond2;
        TextView durationSecond2 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationSecond2);
        if (durationSecond2 != null) {
        missingId = R.id.listItemExercisePreviewDurationSecond3;
        TextView durationSecond3 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationSecond3);
        if (durationSecond3 != null) {
        missingId = R.id.listItemExercisePreviewDurationSecond4;
        TextView durationSecond4 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationSecond4);
        if (durationSecond4 != null) {
        missingId = R.id.listItemExercisePreviewDurationSecond5;
        TextView durationSecond5 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationSecond5);
        if (durationSecond5 != null) {
        missingId = R.id.listItemExercisePreviewDurationSecond6;
        TextView durationSecond6 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationSecond6);
        if (durationSecond6 != null) {
        missingId = R.id.listItemExercisePreviewDurationSecond7;
        TextView durationSecond7 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewDurationSecond7);
        if (durationSecond7 != null) {
        // The two guidelines and the eight image views that follow are also checked only for
        // presence and are not kept.
        missingId = R.id.listItemExercisePreviewGuidelineLeft;
        if ((Guideline) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewGuidelineLeft) != null) {
        missingId = R.id.listItemExercisePreviewGuidelineRight;
        if ((Guideline) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewGuidelineRight) != null) {
        missingId = R.id.listItemExercisePreviewImageView0;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewImageView0) != null) {
        missingId = R.id.listItemExercisePreviewImageView1;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewImageView1) != null) {
        missingId = R.id.listItemExercisePreviewImageView2;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewImageView2) != null) {
        missingId = R.id.listItemExercisePreviewImageView3;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewImageView3) != null) {
        missingId = R.id.listItemExercisePreviewImageView4;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewImageView4) != null) {
        missingId = R.id.listItemExercisePreviewImageView5;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewImageView5) != null) {
        missingId = R.id.listItemExercisePreviewImageView6;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewImageView6) != null) {
        missingId = R.id.listItemExercisePreviewImageView7;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewImageView7) != null) {
        // Duration and name containers must exist for all eight slots, even though a given item
        // may show only some of them; visibility is decided at bind time, not here.
        missingId = R.id.listItemExercisePreviewLayoutDuration0;
        LinearLayout layoutDuration0 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutDuration0);
        if (layoutDuration0 != null) {
        missingId = R.id.listItemExercisePreviewLayoutDuration1;
        LinearLayout layoutDuration1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutDuration1);
        if (layoutDuration1 != null) {
        missingId = R.id.listItemExercisePreviewLayoutDuration2;
        LinearLayout layoutDuration2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutDuration2);
        if (layoutDuration2 != null) {
        missingId = R.id.listItemExercisePreviewLayoutDuration3;
        LinearLayout layoutDuration3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutDuration3);
        if (layoutDuration3 != null) {
        missingId = R.id.listItemExercisePreviewLayoutDuration4;
        LinearLayout layoutDuration4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutDuration4);
        if (layoutDuration4 != null) {
        missingId = R.id.listItemExercisePreviewLayoutDuration5;
        LinearLayout layoutDuration5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutDuration5);
        if (layoutDuration5 != null) {
        missingId = R.id.listItemExercisePreviewLayoutDuration6;
        LinearLayout layoutDuration6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutDuration6);
        if (layoutDuration6 != null) {
        missingId = R.id.listItemExercisePreviewLayoutDuration7;
        LinearLayout layoutDuration7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutDuration7);
        if (layoutDuration7 != null) {
        missingId = R.id.listItemExercisePreviewLayoutName0;
        LinearLayout layoutName0 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutName0);
        if (layoutName0 != null) {
        missingId = R.id.listItemExercisePreviewLayoutName1;
        LinearLayout layoutName1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutName1);
        if (layoutName1 != null) {
        missingId = R.id.listItemExercisePreviewLayoutName2;
        LinearLayout layoutName2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutName2);
        if (layoutName2 != null) {
        missingId = R.id.listItemExercisePreviewLayoutName3;
        LinearLayout layoutName3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutName3);
        if (layoutName3 != null) {
        missingId = R.id.listItemExercisePreviewLayoutName4;
        LinearLayout layoutName4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutName4);
        if (layoutName4 != null) {
        missingId = R.id.listItemExercisePreviewLayoutName5;
        LinearLayout layoutName5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutName5);
        if (layoutName5 != null) {
        missingId = R.id.listItemExercisePreviewLayoutName6;
        LinearLayout layoutName6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutName6);
        if (layoutName6 != null) {
        missingId = R.id.listItemExercisePreviewLayoutName7;
        LinearLayout layoutName7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewLayoutName7);
        if (layoutName7 != null) {
        // All eight name views must exist; the bind methods later fill only those for indexes the
        // item's exercise list reaches.
        missingId = R.id.listItemExercisePreviewName0;
        TextView name0 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewName0);
        if (name0 != null) {
        missingId = R.id.listItemExercisePreviewName1;
        TextView name1 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewName1);
        if (name1 != null) {
        missingId = R.id.listItemExercisePreviewName2;
        TextView name2 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewName2);
        if (name2 != null) {
        missingId = R.id.listItemExercisePreviewName3;
        TextView name3 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewName3);
        if (name3 != null) {
        missingId = R.id.listItemExercisePreviewName4;
        TextView name4 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewName4);
        if (name4 != null) {
        missingId = R.id.listItemExercisePreviewName5;
        TextView name5 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewName5);
        if (name5 != null) {
        missingId = R.id.listItemExercisePreviewName6;
        TextView name6 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewName6);
        if (name6 != null) {
        missingId = R.id.listItemExercisePreviewName7;
        TextView name7 = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewName7);
        if (name7 != null) {
        // Repetition, rest minute, rest second and rest label views close the chain, and the
        // binding is built only once all of them are found.
        missingId = R.id.listItemExercisePreviewRepetition;
        TextView repetition = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewRepetition);
        if (repetition != null) {
        missingId = R.id.listItemExercisePreviewRepetitionHint;
        TextView repetitionHint = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewRepetitionHint);
        if (repetitionHint != null) {
        missingId = R.id.listItemExercisePreviewRestMinute;
        TextView restMinute = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewRestMinute);
        if (restMinute != null) {
        missingId = R.id.listItemExercisePreviewRestSecond;
        TextView restSecond = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewRestSecond);
        if (restSecond != null) {
        missingId = R.id.listItemExercisePreviewTextViewRest;
        TextView textViewRest = (TextView) ViewBindings.findChildViewById(view, R.id.listItemExercisePreviewTextViewRest);
        if (textViewRest != null) {
            // Reached only when every lookup above found its view; the inflated root itself
            // becomes the binding's root.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            // Argument order must match the ExerciseItemPreviewBinding constructor. Most
            // parameters share a type, so swapping two of them would still compile but would bind
            // the wrong views.
            this.binding = new ExerciseItemPreviewBinding(rootLayout, dividerRepetition, dividerRepetitionRest,
                    dividerRest, dividerRest1, dividerRest2, dividerRest3, dividerRest4,
                    dividerRest5, dividerRest6, dividerRest7, durationMinute0, durationMinute1,
                    durationMinute2, durationMinute3, durationMinute4, durationMinute5, durationMinute6,
                    durationMinute7, durationRest, durationSecond0, durationSecond1, durationSecond2,
                    durationSecond3, durationSecond4, durationSecond5, durationSecond6, durationSecond7,
                    layoutDuration0, layoutDuration1, layoutDuration2, layoutDuration3,
                    layoutDuration4, layoutDuration5, layoutDuration6, layoutDuration7,
                    layoutName0, layoutName1, layoutName2, layoutName3,
                    layoutName4, layoutName5, layoutName6, layoutName7,
                    name0, name1, name2, name3, name4,
                    name5, name6, name7, repetition, repetitionHint,
                    restMinute, restSecond, textViewRest);
            ExerciseItemPreviewBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each holder wraps the binding built in this call, which is how the bind methods
            // reach this row's views no matter what the binding field holds later.
            return new ExercisePreviewViewHolder(binding);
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
        }
        }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name, so the exception names the entry missing from
        // list_item_exercise_preview.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * RecyclerView calls this override with the base holder type. It casts and forwards to the
     * typed overload, which holds because every holder here is created by onCreateViewHolder as an
     * ExercisePreviewViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ExercisePreviewViewHolder)holder, position);
    }

    /**
     * Rebinds the holder for the item at position in a fixed order: reset, then either the work
     * layout (exercise rows, closing divider, repetitions, optional rest) or the rest-only layout.
     * The reset has to come first, because each later step only reveals or hides parts relative to
     * that baseline.
     */
    public void onBindViewHolder(ExercisePreviewViewHolder viewHolder, final int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        initializeStandardView(viewHolder);
        // position must lie between 0 and getItemCount() - 1; List.get throws otherwise.
        final ExerciseItem item = itemList.get(position);
        // Work items show exercises and repetitions; all other items show only the rest name and
        // duration.
        if (item.getWork()) {
            int exerciseCount = item.getExerciseList().size();
            // The thresholds are cumulative, so an item with three exercises runs bindExercise0, 1
            // and 2 and leaves rows 3 to 7 hidden. A count of zero binds no rows, and a count
            // above eight still stops at bindExercise7.
            if (exerciseCount >= 1) {
                bindExercise0(item, viewHolder);
            }
            if (exerciseCount >= 2) {
                bindExercise1(item, viewHolder);
            }
            if (exerciseCount >= 3) {
                bindExercise2(item, viewHolder);
            }
            if (exerciseCount >= 4) {
                bindExercise3(item, viewHolder);
            }
            if (exerciseCount >= 5) {
                bindExercise4(item, viewHolder);
            }
            if (exerciseCount >= 6) {
                bindExercise5(item, viewHolder);
            }
            if (exerciseCount >= 7) {
                bindExercise6(item, viewHolder);
            }
            if (exerciseCount >= 8) {
                bindExercise7(item, viewHolder);
            }
            // Chooses at most one closing divider. With 3 repetitions and 30,000 ms rest,
            // dividerRepetitionRest is shown; with 1 repetition and two exercises, dividerRest is
            // shown; with 1 repetition and a single exercise, neither is shown.
            if (item.getRepetitions() > 1 && item.getMillisecondsRest() > 0) {
                viewHolder.binding.dividerRepetitionRest.setVisibility(View.VISIBLE);
            } else if (exerciseCount > 1) {
                viewHolder.binding.dividerRest.setVisibility(View.VISIBLE);
            }
            // Shown as the plain number, so 0 repetitions displays "0".
            viewHolder.binding.repetitionCount.setText(String.valueOf(item.getRepetitions()));
            TextView hintView = viewHolder.binding.repetitionHint;
            Context hintContext;
            int hintLabel;
            // Exactly 1 gets the singular hint; every other value, 0 included, gets the plural
            // one.
            if (item.getRepetitions() == 1) {
                hintLabel = R.string.hintRepetitionSingular;
                hintContext = this.context;
            } else {
                hintLabel = R.string.hintRepetitionPlural;
                hintContext = this.context;
            }
            hintView.setText(hintContext.getString(hintLabel));
            // With zero rest, the rest name, title and repetition divider are hidden and the rest
            // minute and second views are not written. Any other value, negative ones included,
            // takes the else branch and is formatted.
            if (item.getMillisecondsRest() == 0) {
                viewHolder.binding.restName.setVisibility(8);
                viewHolder.binding.dividerRepetition.setVisibility(8);
                viewHolder.binding.restTitle.setVisibility(8);
            } else {
                // Rest name and duration are written only when rest time is non-zero, overwriting
                // whatever a previous item left in these views.
                viewHolder.binding.restName.setText(item.getNameRest());
                // Same minute rule as the exercise rows: 90,000 ms gives 1 minute, passed through
                // formatDigits with "%02d"; 900,000 ms gives 15, shown as "15".
                int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(item.getMillisecondsRest());
                viewHolder.binding.restMinute.setText(
                        minutes >= 10 ?
                        String.valueOf(minutes) :
                        AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(minutes)}, 1, "%02d", "format(...)"));
                TextView secondView = viewHolder.binding.restSecond;

                // Seconds wrap at 60: 90,000 ms is 90 s, 90 % 60 = 30, printed "30".
                String secondText = String.format(
                        "%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((int) TimeUnit.MILLISECONDS.toSeconds(item.getMillisecondsRest())) % 60)}, 1));
                Intrinsics.checkNotNullExpressionValue(secondText, "format(...)");
                secondView.setText(secondText);
            }
        } else {
            // Rest-only item: the rest block is filled every time, even when rest time is zero, in
            // which case minutes is 0 and the seconds text is "00".
            viewHolder.binding.restName.setText(item.getNameRest());
            int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(item.getMillisecondsRest());
            viewHolder.binding.restMinute.setText(
                    minutes >= 10 ?
                            String.valueOf(minutes) :
                            AnalyticsLogger.formatDigits(new Object[]{Integer.valueOf(minutes)}, 1, "%02d", "format(...)"));
            TextView secondView = viewHolder.binding.restSecond;
            String secondText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(((int) TimeUnit.MILLISECONDS.toSeconds(item.getMillisecondsRest())) % 60)}, 1));
            Intrinsics.checkNotNullExpressionValue(secondText, "format(...)");
            secondView.setText(secondText);
            // Repetition widgets and the first divider are hidden because a rest-only item shows
            // no exercises or repetitions; restTitle and dividerRepetition keep their visible
            // baseline.
            viewHolder.binding.repetitionCount.setVisibility(8);
            viewHolder.binding.repetitionHint.setVisibility(8);
            viewHolder.binding.repetitionLayout.setVisibility(8);
            viewHolder.binding.divider0.setVisibility(8);
        }
    }

    /**
     * One row per list entry; an empty list produces no rows.
     */
    @Override
    public int getItemCount() {
        // Read from the shared list on each call, so the count follows any change made to that
        // list.
        return this.itemList.size();
    }
}
