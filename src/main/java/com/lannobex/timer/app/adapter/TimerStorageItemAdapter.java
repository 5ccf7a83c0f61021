/*
 * Renders stored timers as cards in a drag-and-drop, swipe-enabled list and tracks the views
 * touched by those gestures. Each library callback that takes Object is overridden and casts its
 * arguments to TimerStorageItem and TimerStorageViewHolder before calling a typed overload, so
 * items or holders of any other type fail with ClassCastException. onCreateViewHolder inflates and
 * checks the card layout, then keeps the resulting binding in a field that getViewHolder reuses.
 * onDragStarted records the dragged card and its first background color, and onDragFinished puts
 * that color back on the same card. onSwipeStarted keeps the swiped row view for other code to
 * read through getSwipedItemView.
 */
package com.lannobex.timer.app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannobex.timer.R;
import com.lannobex.timer.app.timer.storage.TimerStorageItem;

import com.lannobex.timer.databinding.ListItemStoredTimerBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

import java.util.List;

import app.ui.holder.TimerStorageItemClickListener;
import app.ui.holder.TimerStorageViewHolder;

import androidx.viewbinding.ViewBindings;

@Keep
public final class TimerStorageItemAdapter extends DragDropSwipeAdapter {
    /**
     * Binding from the most recent onCreateViewHolder call; every holder that getViewHolder
     * creates shares it, so getViewHolder needs onCreateViewHolder to have run first.
     */
    private ListItemStoredTimerBinding binding;
    /**
     * Card of the most recently dragged row; it is overwritten at each drag start and read at drag
     * finish.
     */
    private CardView cardView;
    /**
     * Card background captured on the first drag only and never refreshed, so every later drag
     * restores that same first color.
     */
    private ColorStateList colorBackground;
    private boolean darkMode;
    /**
     * Root view of the last swiped row; it is set on swipe start or through the setter and is
     * never cleared in this class.
     */
    private View swipedItemView;
    private final Context context;
    public final TimerStorageItemClickListener listener;

    public final View getSwipedItemView() {
        return swipedItemView;
    }

    public final void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public final void setSwipedItemView(View swipedItemView) {
        this.swipedItemView = swipedItemView;
    }

    /**
     * Fills the card fields from the item's set count and its work and rest durations in
     * milliseconds; the position argument is not used.
     */
    public void onBindViewHolder(TimerStorageItem item, TimerStorageViewHolder viewHolder, int position) {
        // Total time of all work phases plus the rests between the sets
        long sets = item.getIntegerSets();
        long workTotal = item.getMillisecondsWork() * sets;
        // A run of n sets has n - 1 rests between them, so no rest is counted after the last set.
        long restCount = item.getIntegerSets() - 1;
        // Example: 3 sets with 45000 ms of work and 15000 ms of rest give 135000 + 2 * 15000 =
        // 165000 ms.
        long totalMilliseconds = item.getMillisecondsRest() * restCount + workTotal;
        long millisecondsPerSecond = 1000;
        // Milliseconds become whole seconds, are narrowed to int and are then divided by 60; both
        // divisions truncate, so 165000 ms gives 165 s and then 2 minutes, and the 45 s remainder
        // is dropped.
        int totalMinutes = (int) (totalMilliseconds / millisecondsPerSecond) / 60;
        // The duration field only has room for three digits
        int durationMinutes = totalMinutes > 999 ? 999 : totalMinutes;
        // Work and rest are each split into the minutes and seconds of a single phase, unlike the
        // duration, which covers the whole run; 45000 ms becomes 0 min and 45 s.
        int workSeconds = (int) (item.getMillisecondsWork() / millisecondsPerSecond);
        int workMinutesPart = workSeconds / 60;
        int workSecondsPart = workSeconds % 60;
        int restSeconds = (int) (item.getMillisecondsRest() / millisecondsPerSecond);
        int restMinutesPart = restSeconds / 60;
        int restSecondsPart = restSeconds % 60;
        ListItemStoredTimerBinding binding = viewHolder.binding;
        binding.duration.setText(String.valueOf(durationMinutes));
        binding.sets.setText(String.valueOf(item.getIntegerSets()));
        // Padded to two digits, so 0 and 45 show as "00" and "45"; 100 minutes or more print in
        // full.
        binding.minuteWork.setText(String.format("%02d", workMinutesPart));
        binding.secondWork.setText(String.format("%02d", workSecondsPart));
        binding.minuteRest.setText(String.format("%02d", restMinutesPart));
        binding.secondRest.setText(String.format("%02d", restSecondsPart));
    }

    @Override
    public void onBindViewHolder(Object item, DragDropSwipeAdapter.ViewHolder viewHolder, int position) {
        onBindViewHolder((TimerStorageItem) item, (TimerStorageViewHolder) viewHolder, position);
    }

    /**
     * Restores the saved background only when onDragStarted has recorded both a color and a card.
     * The item and holder arguments are not used, so the card that gets restored is the one from
     * the latest drag start.
     */
    public void onDragFinished(TimerStorageItem item, TimerStorageViewHolder viewHolder) {
        ColorStateList colorBackground = this.colorBackground;
        if (colorBackground != null) {
            CardView cardView = this.cardView;
            if (cardView != null) {
                cardView.setCardBackgroundColor(colorBackground);
            }
        }
    }

    @Override
    public void onDragFinished(Object item, DragDropSwipeAdapter.ViewHolder viewHolder) {
        onDragFinished((TimerStorageItem) item, (TimerStorageViewHolder) viewHolder);
    }

    public void onDragStarted(TimerStorageItem item, TimerStorageViewHolder viewHolder) {
        // Looks up the card inside the row by ID and casts it to CardView; if the row has no such
        // view, the later calls on cardView throw NullPointerException.
        View view = viewHolder.itemView.findViewById(R.id.listItemStoredTimerCardView);
        this.cardView = (CardView) view;
        // The color is read only on the first drag, before any highlight is applied, so the saved
        // value is the card's own background and not the drag color.
        if (this.colorBackground == null) {
            this.colorBackground = this.cardView.getCardBackgroundColor();
        }

        // Highlight the card in light grey while it is dragged
        this.cardView.setCardBackgroundColor(-3355444);
    }

    @Override
    public void onDragStarted(Object item, DragDropSwipeAdapter.ViewHolder viewHolder) {
        onDragStarted((TimerStorageItem) item, (TimerStorageViewHolder) viewHolder);
    }

    public void onSwipeStarted(TimerStorageItem item, TimerStorageViewHolder viewHolder) {
        // Keeps the root view of the swiped row; the same value can be read through
        // getSwipedItemView.
        this.swipedItemView = viewHolder.itemView;
    }

    @Override
    public void onSwipeStarted(Object item, DragDropSwipeAdapter.ViewHolder viewHolder) {
        onSwipeStarted((TimerStorageItem) item, (TimerStorageViewHolder) viewHolder);
    }

    /**
     * Ignores itemView and builds a holder from the stored binding, so the holder points at the
     * card from the latest onCreateViewHolder call and not at itemView.
     */
    public TimerStorageViewHolder getViewHolder(View itemView) {
        return new TimerStorageViewHolder(this, this.binding);
    }

    /**
     * Always returns null; the Void return type lets the Object overload pass that null on as a
     * View through its double cast.
     */
    public Void getViewToTouchToStartDraggingItem(TimerStorageItem item, TimerStorageViewHolder viewHolder, int position) {
        return null;
    }

    @Override
    public View getViewToTouchToStartDraggingItem(Object item, DragDropSwipeAdapter.ViewHolder viewHolder, int position) {
        return (View) (Object) getViewToTouchToStartDraggingItem((TimerStorageItem) item, (TimerStorageViewHolder) viewHolder, position);
    }

    /**
     * Inflates the card without attaching it, because the list attaches rows itself, and then
     * checks each required child in a fixed order. missingId is set to the ID about to be checked,
     * so if any lookup finds nothing, the exception at the end names the first absent view. Only
     * the root, duration, sets and the four minute and second fields go into the binding; the
     * other views are only checked for presence.
     */
    public TimerStorageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_stored_timer, parent, false);
        int missingId = R.id.constraintLayout;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout) != null) {
            // The root view is cast to CardView, so a layout with a different root type throws
            // ClassCastException here.
            CardView root = (CardView) view;
            missingId = R.id.listItemStoredTimerNumberLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemStoredTimerNumberLayout) != null) {
                missingId = R.id.listItemStoredTimerTextLayout;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemStoredTimerTextLayout) != null) {
                    missingId = R.id.listItemTimerHint;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemTimerHint) != null) {
                        missingId = R.id.listItemTimerStorageColonRest;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemTimerStorageColonRest) != null) {
                            missingId = R.id.listItemTimerStorageColonWork;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.listItemTimerStorageColonWork) != null) {
                                missingId = R.id.listItemTimerStorageDuration;
                                TextView duration = (TextView) ViewBindings.findChildViewById(view, R.id.listItemTimerStorageDuration);
                                if (duration != null) {
                                    missingId = R.id.listItemTimerStorageLayoutDuration;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemTimerStorageLayoutDuration) != null) {
                                        missingId = R.id.listItemTimerStorageMinuteRest;
                                        TextView minuteRest = (TextView) ViewBindings.findChildViewById(view, R.id.listItemTimerStorageMinuteRest);
                                        if (minuteRest != null) {
                                            missingId = R.id.listItemTimerStorageMinuteWork;
                                            TextView minuteWork = (TextView) ViewBindings.findChildViewById(view, R.id.listItemTimerStorageMinuteWork);
                                            if (minuteWork != null) {
                                                missingId = R.id.listItemTimerStorageRestLayout;
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemTimerStorageRestLayout) != null) {
                                                    missingId = R.id.listItemTimerStorageSecondRest;
                                                    TextView secondRest = (TextView) ViewBindings.findChildViewById(view, R.id.listItemTimerStorageSecondRest);
                                                    if (secondRest != null) {
                                                        missingId = R.id.listItemTimerStorageSecondWork;
                                                        TextView secondWork = (TextView) ViewBindings.findChildViewById(view, R.id.listItemTimerStorageSecondWork);
                                                        if (secondWork != null) {
                                                            missingId = R.id.listItemTimerStorageSets;
                                                            TextView sets = (TextView) ViewBindings.findChildViewById(view, R.id.listItemTimerStorageSets);
                                                            if (sets != null) {
                                                                missingId = R.id.listItemTimerStorageWorkLayout;
                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.listItemTimerStorageWorkLayout) != null) {
                                                                    missingId = R.id.timerMainRest;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.timerMainRest) != null) {
                                                                        missingId = R.id.timerMainSet;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.timerMainSet) != null) {
                                                                            missingId = R.id.timerMainWork;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.timerMainWork) != null) {
                                                                                // The binding is stored in the field as well as
                                                                                // given to the holder, and getViewHolder later
                                                                                // reuses it.
                                                                                this.binding = new ListItemStoredTimerBinding(root, duration, minuteRest, minuteWork, secondRest, secondWork, sets);
                                                                                return new TimerStorageViewHolder(this, this.binding);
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

        String message = "Missing required view with ID: ";
        // Reached only when one of the lookups above returned null; the message ends with the
        // resource name of that ID.
        throw new NullPointerException(message.concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The item list goes to the library adapter; context and listener are kept in fields, and
     * listener is public.
     */
    public TimerStorageItemAdapter(Context context, TimerStorageItemClickListener listener, List<TimerStorageItem> itemList) {
        super(itemList);
        this.context = context;
        this.listener = listener;
    }
}
