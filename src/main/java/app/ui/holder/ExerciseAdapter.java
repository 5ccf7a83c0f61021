/*
 * Shows a list of timer steps as cards, each drawn in one of three forms: a hidden transition
 * placeholder, a work step with name, time and an optional repetition count, or a rest step with
 * its own layout. onCreateViewHolder inflates one row layout, checks that every required child
 * view exists and wraps them in a binding. onBindViewHolder then sets colors, text and visibility
 * from the item and from the shared selectedPosition and dark fields. Text colors are resolved on
 * the first bind and kept in fields, so later binds reuse them.
 */
package app.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.timer.ui.TimerExercisesFragment;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

import com.lannobex.timer.R;
import com.lannobex.timer.utils.data.TimerItem;
import com.google.android.material.card.MaterialCardView;

import com.lannobex.timer.databinding.TimerItemBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

import theme.ThemeColors;
import androidx.viewbinding.ViewBindings;

public final class ExerciseAdapter extends RecyclerView.Adapter {

    public final ExerciseListener listener;
    /**
     * Replaced by every onCreateViewHolder call, so it refers only to the row created last.
     * Binding uses each holder's own binding instead.
     */
    public TimerItemBinding binding;
    public final List itemList;
    /**
     * Resolved color ints, where 0 means not yet resolved. The first bind fills them in for the
     * current dark flag.
     */
    public int primaryTextColor;
    public int secondaryTextColor;
    /**
     * Picks dark or light accent and text color resources on each bind. The cached text colors
     * keep whatever theme was in effect when they were first resolved.
     */
    public boolean dark;
    public final Context context;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until another
     * value is set.
     */
    public int selectedPosition;

    /**
     * The fragment is stored as the ExerciseListener, so it must implement that type. Colors, the
     * dark flag and the selection stay at their defaults.
     */
    public ExerciseAdapter(
            final Context   context,
            final TimerExercisesFragment listener,
            final List      itemList
                           ) {
        super();
        this.context    = context;
        this.listener   = listener;
        this.itemList   = itemList;
    }

    @Override
    public final int getItemCount() {
        // The count follows the held list directly, so items added to or removed from that list
        // change it.
        return this.itemList.size();
    }

    @Override
    public final void onBindViewHolder(
            final RecyclerView.ViewHolder viewHolder,
            final int                i
                                      ) {
        // The cast holds because onCreateViewHolder only ever returns a TimerViewHolder.
        final TimerViewHolder    timerViewHolder = (TimerViewHolder) viewHolder;
        final TimerItem          currentTimerItem= (TimerItem) this.itemList.get(i);
        // The theme helper maps the item's accent to a color resource id, and getColor below turns
        // that id into a color int.
        final int                color           = (this.dark) ? ThemeColors.getDarkAccentColorRes(currentTimerItem.getColorAccent()) : ThemeColors.getLightAccentColorRes(currentTimerItem.getColorAccent());
        final Context            context         = this.context;
        // Not final because an unselected rest item replaces it with the secondary color.
        int                      colorAccent     = ContextCompat.getColor(context, color);
        // Resolved once and then cached. A resolved color that happens to equal 0 would be looked
        // up again on every bind.
        if (this.primaryTextColor    == 0) this.primaryTextColor    = ContextCompat.getColor(context, (this.dark) ? R.color.primaryTextColorDark    : R.color.primaryTextColorLight);
        if (this.secondaryTextColor  == 0) this.secondaryTextColor  = ContextCompat.getColor(context, (this.dark) ? R.color.secondaryTextColorDark  : R.color.secondaryTextColorLight);
        // The stroke is set in both branches because holders are recycled, and a holder last used
        // for the selected row would otherwise keep its accent outline. Transition items never get
        // an outline, even when selected.
        if (!currentTimerItem.getTransition() && this.selectedPosition == i) {
            timerViewHolder.binding.cardView.setStrokeColor(colorAccent);
        } else {
            timerViewHolder.binding.cardView.setStrokeColor(0);
        }
        // Visibility codes: 0 is VISIBLE, 4 is INVISIBLE and keeps its space, 8 is GONE and takes
        // no space.
        if (currentTimerItem.getTransition()) {
            // A transition keeps its card's place in the list but shows nothing.
            timerViewHolder.binding.cardView.setVisibility(4);
            timerViewHolder.binding.layoutName.setVisibility(4);
            timerViewHolder.binding.layoutDuration.setVisibility(4);
            timerViewHolder.binding.layoutRepetition.setVisibility(8);
        } else if (currentTimerItem.getWork()) {
            if (this.selectedPosition == i) {
                timerViewHolder.binding.textViewWork.setTextColor(colorAccent);
                timerViewHolder.binding.minuteWork.setTextColor(colorAccent);
                timerViewHolder.binding.secondWork.setTextColor(colorAccent);
                timerViewHolder.binding.colonWork.setTextColor(colorAccent);
            } else {
                timerViewHolder.binding.textViewWork.setTextColor(this.primaryTextColor);
                timerViewHolder.binding.minuteWork.setTextColor(this.primaryTextColor);
                timerViewHolder.binding.secondWork.setTextColor(this.primaryTextColor);
                timerViewHolder.binding.colonWork.setTextColor(this.primaryTextColor);
            }
            timerViewHolder.binding.textViewWork.setText(currentTimerItem.getName());
            // Minutes are the total minutes and do not wrap at 60, while seconds are the
            // remainder. For 90,500 ms, toMinutes gives 1 and toSeconds gives 90, and 90 % 60 is
            // 30, so the row reads 01:30. 3,725,000 ms reads 62:05. Past 99 minutes the minutes
            // take three digits, because %02d only sets a minimum width.
            final String minutesWork = String.format("%02d", Integer.valueOf((int) TimeUnit.MILLISECONDS.toMinutes(currentTimerItem.getMilliseconds())));
            // The long seconds value is cast to int before the modulo, so durations beyond
            // Integer.MAX_VALUE seconds would wrap and could give a negative remainder.
            final String secondsWork = String.format("%02d", Integer.valueOf((int) TimeUnit.MILLISECONDS.toSeconds(currentTimerItem.getMilliseconds()) % 60));
            timerViewHolder.binding.minuteWork.setText(minutesWork);
            timerViewHolder.binding.secondWork.setText(secondsWork);
            // The repetition block appears only for more than one repetition. With a total of 3
            // and current 2 it shows 2 and 3. The current count is accented when the row is
            // selected, and the total and the word between them use the secondary color.
            if (currentTimerItem.getRepetitionTotal() > 1) {
                timerViewHolder.binding.layoutRepetition.setVisibility(0);
                timerViewHolder.binding.textViewRepetitionCurrent.setText(String.valueOf(currentTimerItem.getRepetitionCurrent()));
                timerViewHolder.binding.textViewRepetitionTotal.setText(String.valueOf(currentTimerItem.getRepetitionTotal()));
                timerViewHolder.binding.textViewRepetitionCurrent.setTextColor((this.selectedPosition == i) ? colorAccent : this.primaryTextColor);
                timerViewHolder.binding.textViewRepetitionTotal.setTextColor(this.secondaryTextColor);
                timerViewHolder.binding.textViewRepetitionOf.setTextColor(this.secondaryTextColor);
            } else {
                timerViewHolder.binding.layoutRepetition.setVisibility(8);
            }
            // The card and work layouts are made visible again because a recycled holder may last
            // have shown a transition item.
            timerViewHolder.binding.cardView.setVisibility(0);
            timerViewHolder.binding.layoutName.setVisibility(0);
            timerViewHolder.binding.layoutDuration.setVisibility(0);
        } else {
            // Rest step: the selected row uses the primary text color and the others the secondary
            // one, so rests never take the accent in their text.
            if (this.selectedPosition == i) {
                timerViewHolder.binding.textViewRest.setTextColor(this.primaryTextColor);
                timerViewHolder.binding.minuteRest.setTextColor(this.primaryTextColor);
                timerViewHolder.binding.secondRest.setTextColor(this.primaryTextColor);
                timerViewHolder.binding.colonRest.setTextColor(this.primaryTextColor);
            } else {
                timerViewHolder.binding.textViewRest.setTextColor(this.secondaryTextColor);
                timerViewHolder.binding.minuteRest.setTextColor(this.secondaryTextColor);
                timerViewHolder.binding.secondRest.setTextColor(this.secondaryTextColor);
                timerViewHolder.binding.colonRest.setTextColor(this.secondaryTextColor);
                // For unselected rests the accent is swapped for the secondary color, so the
                // divider set below is muted too. A selected rest keeps an accent divider.
                colorAccent = this.secondaryTextColor;
            }
            timerViewHolder.binding.dividerRest.setBackgroundColor(colorAccent);
            timerViewHolder.binding.textViewRest.setText(currentTimerItem.getName());
            final String minutesRest = String.format("%02d", Integer.valueOf((int) TimeUnit.MILLISECONDS.toMinutes(currentTimerItem.getMilliseconds())));
            final String secondsRest = String.format("%02d", Integer.valueOf((int) TimeUnit.MILLISECONDS.toSeconds(currentTimerItem.getMilliseconds()) % 60));
            timerViewHolder.binding.minuteRest.setText(minutesRest);
            timerViewHolder.binding.secondRest.setText(secondsRest);
            timerViewHolder.binding.cardView.setVisibility(0);
            // The work name and duration layouts are made invisible but keep their space, while
            // the rest views below are shown.
            timerViewHolder.binding.layoutName.setVisibility(4);
            timerViewHolder.binding.layoutDuration.setVisibility(4);
            timerViewHolder.binding.layoutRepetition.setVisibility(8);
            timerViewHolder.binding.dividerRest.setVisibility(0);
            timerViewHolder.binding.textViewRest.setVisibility(0);
            timerViewHolder.binding.durationRest.setVisibility(0);
            // Returning here skips the lines below, which hide the rest views.
            return;
        }
        // Reached only for transition and work items, which must not show rest views that a
        // recycled holder may still have visible.
        timerViewHolder.binding.dividerRest.setVisibility(4);
        timerViewHolder.binding.textViewRest.setVisibility(4);
        timerViewHolder.binding.durationRest.setVisibility(4);
    }

    /**
     * The view type is ignored, so every row uses the same layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup viewGroup,
            final int       i
                                                                    ) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params are built for it.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_timer, viewGroup, false);
        // The layout's root must be a MaterialCardView, or this cast throws.
        final MaterialCardView cardView = (MaterialCardView) view;
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.listItemTimerColonRest;
        // Each lookup searches the row's subtree by id and nests one level deeper. The first
        // lookup that gives null ends the chain with missingId still naming that view.
        final TextView colonRest = (TextView) ViewBindings.findChildViewById(view, R.id.listItemTimerColonRest);
        if (colonRest != null) {
            missingId = R.id.listItemTimerColonWork;
            final TextView colonWork = (TextView) ViewBindings.findChildViewById(view, R.id.listItemTimerColonWork);
            if (colonWork != null) {
                missingId = R.id.listItemTimerDividerRest;
                final View dividerRest = ViewBindings.findChildViewById(view, R.id.listItemTimerDividerRest);
                if (dividerRest != null) {
                    missingId = R.id.listItemTimerDurationRest;
                    final LinearLayout durationRest = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemTimerDurationRest);
                    if (durationRest != null) {
                        missingId = R.id.listItemTimerGuidelineLeft;
                        // The guidelines, the image view and the repetition amount layout are only
                        // checked for presence and are not kept, since the binding takes no
                        // argument for them.
                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.listItemTimerGuidelineLeft) != null) {
                            missingId = R.id.listItemTimerGuidelineRight;
                            if ((Guideline) ViewBindings.findChildViewById(view, R.id.listItemTimerGuidelineRight) != null) {
                                missingId = R.id.listItemTimerImageView;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.listItemTimerImageView) != null) {
                                    missingId = R.id.listItemTimerLayoutDuration;
                                    final LinearLayout layoutDuration = (LinearLayout) ViewBindings.findChildViewById(view,
                                            R.id.listItemTimerLayoutDuration);
                                    if (layoutDuration != null) {
                                        missingId = R.id.listItemTimerLayoutName;
                                        final LinearLayout layoutName = (LinearLayout) ViewBindings.findChildViewById(view,
                                                R.id.listItemTimerLayoutName);
                                        if (layoutName != null) {
                                            missingId = R.id.listItemTimerLayoutRepetition;
                                            final ConstraintLayout layoutRepetition = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                    R.id.listItemTimerLayoutRepetition);
                                            if (layoutRepetition != null) {
                                                missingId = R.id.listItemTimerLayoutRepetitionAmount;
                                                if ((LinearLayout) ViewBindings.findChildViewById(view,
                                                        R.id.listItemTimerLayoutRepetitionAmount) != null) {
                                                    missingId = R.id.listItemTimerMinuteRest;
                                                    final TextView minuteRest = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.listItemTimerMinuteRest);
                                                    if (minuteRest != null) {
                                                        missingId = R.id.listItemTimerMinuteWork;
                                                        final TextView minuteWork = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.listItemTimerMinuteWork);
                                                        if (minuteWork != null) {
                                                            missingId = R.id.listItemTimerSecondRest;
                                                            final TextView secondRest = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.listItemTimerSecondRest);
                                                            if (secondRest != null) {
                                                                missingId = R.id.listItemTimerSecondWork;
                                                                final TextView secondWork = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.listItemTimerSecondWork);
                                                                if (secondWork != null) {
                                                                    missingId = R.id.listItemTimerTextViewRepetitionCurrent;
                                                                    final TextView repetitionCurrent = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.listItemTimerTextViewRepetitionCurrent);
                                                                    if (repetitionCurrent != null) {
                                                                        missingId = R.id.listItemTimerTextViewRepetitionOf;
                                                                        final TextView repetitionOf = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.listItemTimerTextViewRepetitionOf);
                                                                        if (repetitionOf != null) {
                                                                            missingId = R.id.listItemTimerTextViewRepetitionTotal;
                                                                            final TextView repetitionTotal = (TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.listItemTimerTextViewRepetitionTotal);
                                                                            if (repetitionTotal != null) {
                                                                                missingId = R.id.listItemTimerTextViewRest;
                                                                                final TextView textViewRest = (TextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.listItemTimerTextViewRest);
                                                                                if (textViewRest != null) {
                                                                                    missingId = R.id.listItemTimerTextViewWork;
                                                                                    final TextView textViewWork = (TextView) ViewBindings.findChildViewById(view,
                                                                                            R.id.listItemTimerTextViewWork);
                                                                                    if (textViewWork != null) {
                                                                                        // The card is passed twice, once as the root and
                                                                                        // once as the card view.
                                                                                        this.binding = new TimerItemBinding(cardView, cardView,
                                                                                                colonRest, colonWork, dividerRest,
                                                                                                durationRest, layoutDuration, layoutName,
                                                                                                layoutRepetition, minuteRest, minuteWork,
                                                                                                secondRest, secondWork, repetitionCurrent,
                                                                                                repetitionOf, repetitionTotal, textViewRest,
                                                                                                textViewWork);
                                                                                        // The new holder gets this adapter and the new
                                                                                        // binding, and the same binding also stays in the
                                                                                        // binding field.
                                                                                        return new TimerViewHolder(this, this.binding);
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
        // Reached only when a lookup gave null. The message carries the full resource name of
        // missingId; for example, if the very first lookup fails it names the colon rest id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
