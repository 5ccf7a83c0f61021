/*
 * Fills a RecyclerView list with compact previews of timer items, one row per ExerciseItem in the
 * list handed to the constructor. onCreateViewHolder inflates the expandable preview layout and
 * looks up its required child views in a fixed order. It then either wraps them in an
 * ExerciseListItemPreviewBinding for a new ExercisePreviewViewHolder, or throws an exception
 * naming the first view it did not find. onBindViewHolder first resets every optional view to a
 * known visibility, then takes one of two paths: a work item shows up to eight exercise rows, its
 * repetitions and an optional trailing rest, while any other item shows only its rest name and
 * duration. Durations are split into whole minutes and the seconds left over.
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

import com.lannobex.timer.databinding.ExerciseListItemPreviewBinding;

import analytics.AnalyticsLogger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.holder.ExercisePreviewViewHolder;

import androidx.viewbinding.ViewBindings;

/**
 * Keep marks the class to be retained by code shrinking, so it is neither removed nor renamed.
 */
@Keep
public final class ExerciseItemPreviewExpandableAdapter extends RecyclerView.Adapter<ExercisePreviewViewHolder> {
    /**
     * Used only to read the singular or plural repetition hint strings while binding; inflation
     * uses the parent's context instead.
     */
    private final Context context;
    /**
     * The list passed to the constructor, stored by reference rather than copied, so changes made
     * through it show up here; item count and positions both come straight from it, and rows
     * refresh only after the owner makes a RecyclerView notify call.
     */
    private final List<ExerciseItem> itemList;
    /**
     * Reassigned each time onCreateViewHolder builds a holder, so between calls it refers to the
     * binding of the most recently created holder; all binding code reads views through the
     * holder's own binding instead.
     */
    private ExerciseListItemPreviewBinding binding;

    /**
     * Stores both arguments as given with no null checks, so a null list fails on the first
     * getItemCount or get call.
     */
    public ExerciseItemPreviewExpandableAdapter(Context context, List<ExerciseItem> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    /**
     * Builds one row holder; viewType is ignored, so every row uses the same layout. The method
     * returns from inside the labeled block on success, and reaching the code after that block
     * means a lookup came back null.
     */
    @Override
    public ExercisePreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent's context gives the row the parent's theme; false for
        // attachToRoot returns the row itself and leaves attaching to RecyclerView, which rejects
        // an item view that already has a parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_exercise_preview_expandable, parent, false);

        // id of the first required child view that could not be found
        int missingId;
        // The labeled block is a single exit for every failed lookup: each step stores the id in
        // missingId before searching, so break leaves missingId on the view not found and later
        // ids are never tried. Example: if Colon0 and Colon1 exist but Colon2 does not, the third
        // check breaks with missingId holding the Colon2 id.
        missing:
        {
            missingId = R.id.listItemExercisePreviewExpandableColon0;
            // findChildViewById returns null when no descendant has the id; a view with that id
            // that is not a TextView makes the cast throw ClassCastException instead.
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            // The four colon text views are only checked for presence; they are not kept, and the
            // binding below does not receive them.
            missingId = R.id.listItemExercisePreviewExpandableColon1;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableColon2;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableColon3;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;

            // Dividers are fetched as plain View and kept, since the binding takes all nine of
            // them: the two repetition dividers, the trailing rest divider and the seven per-row
            // rest dividers.
            missingId = R.id.listItemExercisePreviewExpandableDividerRepetition;
            View dividerRepetition = ViewBindings.findChildViewById(view, missingId);
            if (dividerRepetition == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDividerRepetitionRest;
            View dividerRepetitionRest = ViewBindings.findChildViewById(view, missingId);
            if (dividerRepetitionRest == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDividerRest;
            View dividerRest = ViewBindings.findChildViewById(view, missingId);
            if (dividerRest == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDividerRest1;
            View dividerRest1 = ViewBindings.findChildViewById(view, missingId);
            if (dividerRest1 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDividerRest2;
            View dividerRest2 = ViewBindings.findChildViewById(view, missingId);
            if (dividerRest2 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDividerRest3;
            View dividerRest3 = ViewBindings.findChildViewById(view, missingId);
            if (dividerRest3 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDividerRest4;
            View dividerRest4 = ViewBindings.findChildViewById(view, missingId);
            if (dividerRest4 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDividerRest5;
            View dividerRest5 = ViewBindings.findChildViewById(view, missingId);
            if (dividerRest5 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDividerRest6;
            View dividerRest6 = ViewBindings.findChildViewById(view, missingId);
            if (dividerRest6 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDividerRest7;
            View dividerRest7 = ViewBindings.findChildViewById(view, missingId);
            if (dividerRest7 == null) break missing;

            // Like the first four colons, these are checked and then dropped.
            missingId = R.id.listItemExercisePreviewExpandableDurationColon4;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationColon5;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationColon6;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationColon7;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;

            // Minute text views for exercise rows 0 through 7, kept in the same index order the
            // binding expects.
            missingId = R.id.listItemExercisePreviewExpandableDurationMinute0;
            TextView durationMinute0 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationMinute0 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationMinute1;
            TextView durationMinute1 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationMinute1 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationMinute2;
            TextView durationMinute2 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationMinute2 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationMinute3;
            TextView durationMinute3 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationMinute3 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationMinute4;
            TextView durationMinute4 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationMinute4 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationMinute5;
            TextView durationMinute5 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationMinute5 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationMinute6;
            TextView durationMinute6 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationMinute6 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationMinute7;
            TextView durationMinute7 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationMinute7 == null) break missing;

            // The cast assumes the layout declares this view as a LinearLayout; any other type
            // throws ClassCastException here, not the missing-view exception.
            missingId = R.id.listItemExercisePreviewExpandableDurationRest;
            LinearLayout durationRest = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (durationRest == null) break missing;

            // Second text views follow the same 0 to 7 order as the minutes, but the binding takes
            // them after durationRest rather than beside the minutes.
            missingId = R.id.listItemExercisePreviewExpandableDurationSecond0;
            TextView durationSecond0 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationSecond0 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationSecond1;
            TextView durationSecond1 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationSecond1 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationSecond2;
            TextView durationSecond2 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationSecond2 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationSecond3;
            TextView durationSecond3 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationSecond3 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationSecond4;
            TextView durationSecond4 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationSecond4 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationSecond5;
            TextView durationSecond5 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationSecond5 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationSecond6;
            TextView durationSecond6 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationSecond6 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableDurationSecond7;
            TextView durationSecond7 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationSecond7 == null) break missing;

            // Both guidelines are presence checks only and are not passed to the binding.
            missingId = R.id.listItemExercisePreviewExpandableGuidelineLeft;
            if ((Guideline) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableGuidelineRight;
            if ((Guideline) ViewBindings.findChildViewById(view, missingId) == null) break missing;

            // The eight image views are likewise checked and not kept.
            missingId = R.id.listItemExercisePreviewExpandableImageView0;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableImageView1;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableImageView2;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableImageView3;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableImageView4;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableImageView5;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableImageView6;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableImageView7;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;

            // Per-row duration containers, one for each of the eight exercise rows, all passed to
            // the binding.
            missingId = R.id.listItemExercisePreviewExpandableLayoutDuration0;
            LinearLayout layoutDuration0 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutDuration0 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableLayoutDuration1;
            LinearLayout layoutDuration1 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutDuration1 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableLayoutDuration2;
            LinearLayout layoutDuration2 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutDuration2 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableLayoutDuration3;
            LinearLayout layoutDuration3 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutDuration3 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableLayoutDuration4;
            LinearLayout layoutDuration4 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutDuration4 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableLayoutDuration5;
            LinearLayout layoutDuration5 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutDuration5 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableLayoutDuration6;
            LinearLayout layoutDuration6 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutDuration6 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableLayoutDuration7;
            LinearLayout layoutDuration7 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutDuration7 == null) break missing;

            // Per-row name containers, kept in the same 0 to 7 order.
            missingId = R.id.listItemExercisePreviewExpandableLayoutName0;
            LinearLayout layoutName0 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutName0 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableLayoutName1;
            LinearLayout layoutName1 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutName1 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableLayoutName2;
            LinearLayout layoutName2 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutName2 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableLayoutName3;
            LinearLayout layoutName3 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutName3 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableLayoutName4;
            LinearLayout layoutName4 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutName4 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableLayoutName5;
            LinearLayout layoutName5 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutName5 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableLayoutName6;
            LinearLayout layoutName6 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutName6 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableLayoutName7;
            LinearLayout layoutName7 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutName7 == null) break missing;

            // Exercise name text views for rows 0 to 7.
            missingId = R.id.listItemExercisePreviewExpandableName0;
            TextView name0 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (name0 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableName1;
            TextView name1 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (name1 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableName2;
            TextView name2 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (name2 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableName3;
            TextView name3 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (name3 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableName4;
            TextView name4 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (name4 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableName5;
            TextView name5 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (name5 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableName6;
            TextView name6 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (name6 == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableName7;
            TextView name7 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (name7 == null) break missing;

            // The last five views cover the repetition count, its hint, the rest minute and
            // second, and the rest label, all passed on.
            missingId = R.id.listItemExercisePreviewExpandableRepetition;
            TextView repetition = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (repetition == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableRepetitionHint;
            TextView repetitionHint = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (repetitionHint == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableRestMinute;
            TextView restMinute = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (restMinute == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableRestSecond;
            TextView restSecond = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (restSecond == null) break missing;
            missingId = R.id.listItemExercisePreviewExpandableTextViewRest;
            TextView textViewRest = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (textViewRest == null) break missing;

            // Reached only when every lookup above succeeded. The root is cast to
            // ConstraintLayout, so the layout's root element must be one. Arguments are positional
            // and must stay in step with the binding's parameter list; swapping two views of the
            // same type would still compile but bind the wrong widgets.
            this.binding = new ExerciseListItemPreviewBinding(
                    (ConstraintLayout) view,
                    dividerRepetition,
                    dividerRepetitionRest,
                    dividerRest,
                    dividerRest1,
                    dividerRest2,
                    dividerRest3,
                    dividerRest4,
                    dividerRest5,
                    dividerRest6,
                    dividerRest7,
                    durationMinute0,
                    durationMinute1,
                    durationMinute2,
                    durationMinute3,
                    durationMinute4,
                    durationMinute5,
                    durationMinute6,
                    durationMinute7,
                    durationRest,
                    durationSecond0,
                    durationSecond1,
                    durationSecond2,
                    durationSecond3,
                    durationSecond4,
                    durationSecond5,
                    durationSecond6,
                    durationSecond7,
                    layoutDuration0,
                    layoutDuration1,
                    layoutDuration2,
                    layoutDuration3,
                    layoutDuration4,
                    layoutDuration5,
                    layoutDuration6,
                    layoutDuration7,
                    layoutName0,
                    layoutName1,
                    layoutName2,
                    layoutName3,
                    layoutName4,
                    layoutName5,
                    layoutName6,
                    layoutName7,
                    name0,
                    name1,
                    name2,
                    name3,
                    name4,
                    name5,
                    name6,
                    name7,
                    repetition,
                    repetitionHint,
                    restMinute,
                    restSecond,
                    textViewRest
            );

            // The new holder receives the binding just stored in the field, so the two share one
            // binding until the next call reassigns the field.
            return new ExercisePreviewViewHolder(this.binding);
        }

        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name, so the message names the view rather than a raw number.
        NullPointerException nullPointerException =
                new NullPointerException(
                        "Missing required view with ID: "
                                .concat(
                                        view.getResources().getResourceName(missingId)
                                )
                );
        // Thrown while the holder is being created, so a layout that lacks any required view fails
        // at the first row created, before anything is bound.
        throw nullPointerException;
    }

    /**
     * Binds the item at position into a holder that may have shown a different item before. Every
     * visibility the later steps change is first reset, so the final state depends only on this
     * item.
     */
    @Override
    public void onBindViewHolder(ExercisePreviewViewHolder viewHolder, int position) {
        // Must run first because RecyclerView reuses holders; without the reset, a row recycled
        // from an item with more exercises or a repetition divider would keep those views visible.
        initializeStandardView(viewHolder);

        // RecyclerView passes a position from 0 to getItemCount() minus 1, so get stays in range
        // while the list is unchanged.
        ExerciseItem item = itemList.get(position);
        // Work items take this branch and return from inside it; everything after the block
        // handles the other kind of item.
        if (item.getWork()) {
            // A size of 0 binds no rows. Example: size 3 runs the first three calls, and size 10
            // runs all eight, so exercises 8 and 9 are not shown.
            int size = item.getExerciseList().size();
            // one row per exercise, up to eight
            if (size >= 1) bindExercise0(item, viewHolder);
            // Row 0 needs no visibility change because the reset never hides it; each call from
            // row 1 on makes its own row visible.
            if (size >= 2) bindExercise1(item, viewHolder);
            if (size >= 3) bindExercise2(item, viewHolder);
            if (size >= 4) bindExercise3(item, viewHolder);
            if (size >= 5) bindExercise4(item, viewHolder);
            if (size >= 6) bindExercise5(item, viewHolder);
            if (size >= 7) bindExercise6(item, viewHolder);
            if (size >= 8) bindExercise7(item, viewHolder);

            // repetitions
            if (item.getRepetitions() > 1 && item.getMillisecondsRest() > 0) viewHolder.binding.dividerRepetitionRest.setVisibility(View.VISIBLE);
            else if (size > 1) viewHolder.binding.dividerRepetition.setVisibility(View.VISIBLE);

            // The divider choice just above is exclusive. With 3 repetitions and 30000 ms rest,
            // dividerRepetitionRest is shown; with 1 repetition of 4 exercises, dividerRepetition
            // is shown; a single exercise done once shows neither. The count is written as a plain
            // decimal number.
            viewHolder.binding.repetitionCount.setText(String.valueOf(item.getRepetitions()));
            // Exactly 1 picks the singular string, and every other value, including 0, picks the
            // plural.
            viewHolder.binding.repetitionHint.setText(item.getRepetitions() == 1 ? context.getString(R.string.hintRepetitionSingular) : context.getString(R.string.hintRepetitionPlural));

            // rest, at the end of all instructions
            if (item.getMillisecondsRest() != 0L) {
                viewHolder.binding.restName.setText(item.getNameRest());
                // toMinutes truncates to whole minutes and does not wrap at 60, so 754000 ms gives
                // 12 and 7500000 ms gives 125; the int cast narrows the long result.
                int restMinute = (int) TimeUnit.MILLISECONDS.toMinutes(item.getMillisecondsRest());
                // Minutes of ten or more are printed directly; smaller values go to
                // AnalyticsLogger.formatDigits with one argument and the %02d pattern.
                viewHolder.binding.restMinute.setText(restMinute >= 10 ? String.valueOf(restMinute) : AnalyticsLogger.formatDigits(new Object[] { restMinute }, 1, "%02d", "format(...)"));
                // The cast binds tighter than %, so the total seconds are narrowed to int before
                // the remainder is taken. 754000 ms is 754 seconds and 754 % 60 is 34, shown as
                // "34"; 65000 ms leaves 5, shown as "05".
                viewHolder.binding.restSecond.setText(String.format("%02d", (int) TimeUnit.MILLISECONDS.toSeconds(item.getMillisecondsRest()) % 60));
                // Returning here skips the non-work bindings at the end of the method, which would
                // hide the repetition views just filled in.
                return;
            }

            // With no rest, the trailing rest label, its divider and its group are hidden. The
            // per-row rest dividers are already hidden, because their condition needs a rest above
            // 0.
            viewHolder.binding.restName.setVisibility(View.GONE);
            viewHolder.binding.dividerRest.setVisibility(View.GONE);
            viewHolder.binding.restGroup.setVisibility(View.GONE);
            return;
        }

        // rest
        viewHolder.binding.restName.setText(item.getNameRest());
        // Same minute and second split as the work path, applied to the rest of a non-work item;
        // this path does not test the rest for 0, so a 0 rest gives 0 minutes and "00" seconds.
        int restMinute = (int) TimeUnit.MILLISECONDS.toMinutes(item.getMillisecondsRest());
        viewHolder.binding.restMinute.setText(restMinute >= 10 ? String.valueOf(restMinute) : AnalyticsLogger.formatDigits(new Object[] { restMinute }, 1, "%02d", "format(...)"));
        viewHolder.binding.restSecond.setText(String.format("%02d", (int) TimeUnit.MILLISECONDS.toSeconds(item.getMillisecondsRest()) % 60));
        // The item shows no repetitions, so count, hint, their group and restOnlyGroup are hidden,
        // while the rest label, dividerRest and restGroup stay visible from the reset.
        viewHolder.binding.repetitionCount.setVisibility(View.GONE);
        viewHolder.binding.repetitionHint.setVisibility(View.GONE);
        viewHolder.binding.repetitionGroup.setVisibility(View.GONE);
        viewHolder.binding.restOnlyGroup.setVisibility(View.GONE);
    }

    /**
     * Puts every view that binding may toggle into its default state. Rows 1 to 7, their name
     * layouts and the per-row rest dividers are hidden; the rest and repetition views and groups
     * are shown; both repetition dividers are hidden. Later steps only move views away from these
     * defaults, so any new toggled view needs a reset line here too.
     */
    private final void initializeStandardView(ExercisePreviewViewHolder exercisePreviewViewHolder) {
        exercisePreviewViewHolder.binding.rowLayout1.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.rowLayout2.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.rowLayout3.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.rowLayout4.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.rowLayout5.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.rowLayout6.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.rowLayout7.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.nameLayout1.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.nameLayout2.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.nameLayout3.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.nameLayout4.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.nameLayout5.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.nameLayout6.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.nameLayout7.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.dividerRest1.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.dividerRest2.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.dividerRest3.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.dividerRest4.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.dividerRest5.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.dividerRest6.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.dividerRest7.setVisibility(View.GONE);
        // These start visible because each binding path hides them only in specific cases.
        exercisePreviewViewHolder.binding.restName.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.dividerRest.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.restGroup.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.repetitionCount.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.repetitionHint.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.repetitionGroup.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.restOnlyGroup.setVisibility(View.VISIBLE);
        // Both repetition dividers start hidden; onBindViewHolder shows at most one of them.
        exercisePreviewViewHolder.binding.dividerRepetition.setVisibility(View.GONE);
        exercisePreviewViewHolder.binding.dividerRepetitionRest.setVisibility(View.GONE);
    }

    /**
     * Fills row 0 with the first exercise's name, minutes and seconds. Unlike rows 1 to 7 it has
     * no per-row rest divider. The caller runs it only when the list has at least one entry, so
     * get(0) is in range.
     */
    private final void bindExercise0(ExerciseItem exerciseItem, ExercisePreviewViewHolder exercisePreviewViewHolder) {
        exercisePreviewViewHolder.binding.name0.setText(exerciseItem.getExerciseList().get(0).getName());
        // Whole minutes of the first exercise; for example 90000 ms gives 1.
        int minute0 = (int) TimeUnit.MILLISECONDS.toMinutes(exerciseItem.getExerciseList().get(0).getMilliseconds());
        exercisePreviewViewHolder.binding.minute0.setText(minute0 >= 10 ? String.valueOf(minute0) : AnalyticsLogger.formatDigits(new Object[] { minute0 }, 1, "%02d", "format(...)"));
        // 90000 ms is 90 seconds and 90 % 60 is 30, shown as "30".
        exercisePreviewViewHolder.binding.second0.setText(String.format("%02d", (int) TimeUnit.MILLISECONDS.toSeconds(exerciseItem.getExerciseList().get(0).getMilliseconds()) % 60));
    }

    /**
     * Same steps as row 0 for the second exercise, plus showing row 1 and its name layout. The
     * caller runs it only when the list holds at least two entries, which keeps get(1) in range.
     */
    private final void bindExercise1(ExerciseItem exerciseItem, ExercisePreviewViewHolder exercisePreviewViewHolder) {
        exercisePreviewViewHolder.binding.rowLayout1.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.nameLayout1.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.name1.setText(exerciseItem.getExerciseList().get(1).getName());
        int minute1 = (int) TimeUnit.MILLISECONDS.toMinutes(exerciseItem.getExerciseList().get(1).getMilliseconds());
        exercisePreviewViewHolder.binding.minute1.setText(minute1 >= 10 ? String.valueOf(minute1) : AnalyticsLogger.formatDigits(new Object[] { minute1 }, 1, "%02d", "format(...)"));
        // The seconds value, the %02d pattern, the row's second text view and the item all go to
        // AnalyticsLogger.formatAndCheck. dividerRest1 is shown only when that call returns true
        // and the rest is above 0; when the call returns false, the rest is not read at all.
        if (AnalyticsLogger.formatAndCheck(new Object[] { (int) TimeUnit.MILLISECONDS.toSeconds(exerciseItem.getExerciseList().get(1).getMilliseconds()) % 60 },
                1,
                "%02d",
                "format(...)",
                exercisePreviewViewHolder.binding.second1,
                exerciseItem
        ) && exerciseItem.getMillisecondsRest() > 0) exercisePreviewViewHolder.binding.dividerRest1.setVisibility(View.VISIBLE);
    }

    /**
     * Row 2 counterpart of bindExercise1, reading exercise 2 and toggling rowLayout2, nameLayout2
     * and dividerRest2; called only for lists of three or more.
     */
    private final void bindExercise2(ExerciseItem exerciseItem, ExercisePreviewViewHolder exercisePreviewViewHolder) {
        exercisePreviewViewHolder.binding.rowLayout2.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.nameLayout2.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.name2.setText(exerciseItem.getExerciseList().get(2).getName());
        int minute2 = (int) TimeUnit.MILLISECONDS.toMinutes(exerciseItem.getExerciseList().get(2).getMilliseconds());
        exercisePreviewViewHolder.binding.minute2.setText(minute2 >= 10 ? String.valueOf(minute2) : AnalyticsLogger.formatDigits(new Object[] { minute2 }, 1, "%02d", "format(...)"));
        // For example, 125000 ms is 125 seconds and 125 % 60 is 5, handed over as the int 5.
        if (AnalyticsLogger.formatAndCheck(new Object[] { (int) TimeUnit.MILLISECONDS.toSeconds(exerciseItem.getExerciseList().get(2).getMilliseconds()) % 60 },
                1,
                "%02d",
                "format(...)",
                exercisePreviewViewHolder.binding.second2,
                exerciseItem
        ) && exerciseItem.getMillisecondsRest() > 0) exercisePreviewViewHolder.binding.dividerRest2.setVisibility(View.VISIBLE);
    }

    /**
     * Row 3 counterpart, reading exercise 3; called only for lists of four or more.
     */
    private final void bindExercise3(ExerciseItem exerciseItem, ExercisePreviewViewHolder exercisePreviewViewHolder) {
        exercisePreviewViewHolder.binding.rowLayout3.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.nameLayout3.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.name3.setText(exerciseItem.getExerciseList().get(3).getName());
        int minute3 = (int) TimeUnit.MILLISECONDS.toMinutes(exerciseItem.getExerciseList().get(3).getMilliseconds());
        exercisePreviewViewHolder.binding.minute3.setText(minute3 >= 10 ? String.valueOf(minute3) : AnalyticsLogger.formatDigits(new Object[] { minute3 }, 1, "%02d", "format(...)"));
        // dividerRest3 needs both a true result from formatAndCheck and a rest above 0.
        if (AnalyticsLogger.formatAndCheck(new Object[] { (int) TimeUnit.MILLISECONDS.toSeconds(exerciseItem.getExerciseList().get(3).getMilliseconds()) % 60 },
                1,
                "%02d",
                "format(...)",
                exercisePreviewViewHolder.binding.second3,
                exerciseItem
        ) && exerciseItem.getMillisecondsRest() > 0) exercisePreviewViewHolder.binding.dividerRest3.setVisibility(View.VISIBLE);
    }

    /**
     * Row 4 counterpart, reading exercise 4; called only for lists of five or more.
     */
    private final void bindExercise4(ExerciseItem exerciseItem, ExercisePreviewViewHolder exercisePreviewViewHolder) {
        exercisePreviewViewHolder.binding.rowLayout4.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.nameLayout4.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.name4.setText(exerciseItem.getExerciseList().get(4).getName());
        int minute4 = (int) TimeUnit.MILLISECONDS.toMinutes(exerciseItem.getExerciseList().get(4).getMilliseconds());
        exercisePreviewViewHolder.binding.minute4.setText(minute4 >= 10 ? String.valueOf(minute4) : AnalyticsLogger.formatDigits(new Object[] { minute4 }, 1, "%02d", "format(...)"));
        if (AnalyticsLogger.formatAndCheck(new Object[] { (int) TimeUnit.MILLISECONDS.toSeconds(exerciseItem.getExerciseList().get(4).getMilliseconds()) % 60 },
                1,
                "%02d",
                "format(...)",
                exercisePreviewViewHolder.binding.second4,
                exerciseItem
        ) && exerciseItem.getMillisecondsRest() > 0) exercisePreviewViewHolder.binding.dividerRest4.setVisibility(View.VISIBLE);
    }

    /**
     * Row 5 counterpart, reading exercise 5; called only for lists of six or more.
     */
    private final void bindExercise5(ExerciseItem exerciseItem, ExercisePreviewViewHolder exercisePreviewViewHolder) {
        exercisePreviewViewHolder.binding.rowLayout5.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.nameLayout5.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.name5.setText(exerciseItem.getExerciseList().get(5).getName());
        int minute5 = (int) TimeUnit.MILLISECONDS.toMinutes(exerciseItem.getExerciseList().get(5).getMilliseconds());
        exercisePreviewViewHolder.binding.minute5.setText(minute5 >= 10 ? String.valueOf(minute5) : AnalyticsLogger.formatDigits(new Object[] { minute5 }, 1, "%02d", "format(...)"));
        if (AnalyticsLogger.formatAndCheck(new Object[] { (int) TimeUnit.MILLISECONDS.toSeconds(exerciseItem.getExerciseList().get(5).getMilliseconds()) % 60 },
                1,
                "%02d",
                "format(...)",
                exercisePreviewViewHolder.binding.second5,
                exerciseItem
        ) && exerciseItem.getMillisecondsRest() > 0) exercisePreviewViewHolder.binding.dividerRest5.setVisibility(View.VISIBLE);
    }

    /**
     * Row 6 counterpart, reading exercise 6; called only for lists of seven or more.
     */
    private final void bindExercise6(ExerciseItem exerciseItem, ExercisePreviewViewHolder exercisePreviewViewHolder) {
        exercisePreviewViewHolder.binding.rowLayout6.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.nameLayout6.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.name6.setText(exerciseItem.getExerciseList().get(6).getName());
        int minute6 = (int) TimeUnit.MILLISECONDS.toMinutes(exerciseItem.getExerciseList().get(6).getMilliseconds());
        exercisePreviewViewHolder.binding.minute6.setText(minute6 >= 10 ? String.valueOf(minute6) : AnalyticsLogger.formatDigits(new Object[] { minute6 }, 1, "%02d", "format(...)"));
        if (AnalyticsLogger.formatAndCheck(new Object[] { (int) TimeUnit.MILLISECONDS.toSeconds(exerciseItem.getExerciseList().get(6).getMilliseconds()) % 60 },
                1,
                "%02d",
                "format(...)",
                exercisePreviewViewHolder.binding.second6,
                exerciseItem
        ) && exerciseItem.getMillisecondsRest() > 0) exercisePreviewViewHolder.binding.dividerRest6.setVisibility(View.VISIBLE);
    }

    /**
     * Row 7 counterpart, the last row the layout offers, reading exercise 8 at index 7; called for
     * lists of eight or more, and later exercises have no row.
     */
    private final void bindExercise7(ExerciseItem exerciseItem, ExercisePreviewViewHolder exercisePreviewViewHolder) {
        exercisePreviewViewHolder.binding.rowLayout7.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.nameLayout7.setVisibility(View.VISIBLE);
        exercisePreviewViewHolder.binding.name7.setText(exerciseItem.getExerciseList().get(7).getName());
        int minute7 = (int) TimeUnit.MILLISECONDS.toMinutes(exerciseItem.getExerciseList().get(7).getMilliseconds());
        exercisePreviewViewHolder.binding.minute7.setText(minute7 >= 10 ? String.valueOf(minute7) : AnalyticsLogger.formatDigits(new Object[] { minute7 }, 1, "%02d", "format(...)"));
        // As in the other rows, the seconds are taken modulo 60 after narrowing, so 600000 ms
        // gives 0 and the matching minutes are 10.
        if (AnalyticsLogger.formatAndCheck(new Object[] { (int) TimeUnit.MILLISECONDS.toSeconds(exerciseItem.getExerciseList().get(7).getMilliseconds()) % 60 },
                1,
                "%02d",
                "format(...)",
                exercisePreviewViewHolder.binding.second7,
                exerciseItem
        ) && exerciseItem.getMillisecondsRest() > 0) exercisePreviewViewHolder.binding.dividerRest7.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the list size on every call, so it follows additions and removals made through the
     * shared list reference.
     */
    @Override
    public int getItemCount() {
        // An empty list gives 0, so no holders are created or bound.
        return itemList.size();
    }
}
