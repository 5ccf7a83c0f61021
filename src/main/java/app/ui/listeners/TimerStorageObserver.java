/*
 * Acts as an observer for the timer-storage screen, with the action code choosing how an emitted
 * value is applied. Code 2 takes the timer list and stores it on FragmentTimerStorage. It then
 * builds a new TimerStorageItemAdapter over the list, sets up the drag, swipe and scroll list,
 * toggles the empty-state layout and registers a code 1 instance on the view model's night mode.
 * Code 1 turns the night-mode value into a dark-mode flag for the adapter. Code 0 stores haptic
 * feedback, and other codes show or hide the premium button.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannobex.timer.app.adapter.TimerStorageItemAdapter;
import com.lannobex.timer.app.main.fragment.FragmentTimerStorage;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimerStorageObserver extends Lambda implements Function1
{
    public final int action;
    public final FragmentTimerStorage storage;

    public TimerStorageObserver(FragmentTimerStorage storage, int action)
    {
        super(1);
        this.action = action;
        this.storage = storage;
    }

    /**
     * Code 0 stores the flag. Any other code treats false as the cue to show the premium button
     * with a code 1 click listener, and true to make it INVISIBLE.
     */
    public final void handleBoolean(Boolean value)
    {
        if (action == 0)
        {
            Intrinsics.checkNotNull(value);

            storage.hapticFeedback = value;
        }
        else
        {
            if (!value)
            {
                storage.getBinding().timerStoragePremiumButton.setVisibility(View.VISIBLE);
                storage.getBinding().timerStoragePremiumButton.setOnClickListener(
                        new TimerStorageClickListener(storage, 1));
            }
            else
            {
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                storage.getBinding().timerStoragePremiumButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final Object invoke(Object arg)
    {
        Unit u = Unit.INSTANCE;

        switch (action)
        {
            case 0:
                handleBoolean((Boolean) arg);
                return u;
            case 2:
                List itemList = (List) arg;

                Intrinsics.checkNotNull(itemList);
                storage.timerStorageItemList = itemList;

                Log.d("FragmentTimerStorage", "timerStorageItemList " + storage.timerStorageItemList);

                // Initializing the adapter
                Context context = storage.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // A new adapter is built on each list emission and replaces storage.adapter, so
                // the list view shows the latest list object.
                storage.adapter = new TimerStorageItemAdapter(context, storage, storage.timerStorageItemList);

                // Observers
                storage.getViewModel().getNightMode().observe(storage.getViewLifecycleOwner(),
                        new observers.LiveDataObserverWrapper(21, new TimerStorageObserver(storage, 1)));

                // storage.adapter was assigned above, before the night-mode observer was
                // registered, so a code 1 emission delivered at once finds a non-null adapter.
                storage.getBinding().timerStorageList.setAdapter(storage.adapter);
                storage.getBinding().timerStorageList.setSwipeListener(storage.onItemSwipeListener);
                storage.getBinding().timerStorageList.setDragListener(storage.onItemDragListener);
                storage.getBinding().timerStorageList.setScrollListener(storage.onListScrollListener);
                storage.getBinding().timerStorageList.setLayoutManager(new LinearLayoutManager(storage.getActivity()));
                storage.getBinding().timerStorageList.setOrientation(
                        DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING);

                // The empty layout shows only when the list is empty and the view model reports no
                // update in progress; an empty list during an update hides it.
                if (storage.timerStorageItemList.isEmpty() && !(storage.getViewModel().getOnUpdate()))
                {
                    Context context2 = storage.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                    ImageView timerStorageImage = storage.getBinding().timerStorageImage;
                    Intrinsics.checkNotNullExpressionValue(timerStorageImage, "timerStorageImage");
                    Integer valueOf = Integer.valueOf(2131165511);
                    // The empty-state image is loaded into timerStorageImage before the empty
                    // layout is made visible.
                    app.ui.ActivityHelper.loadImage(context2, timerStorageImage, valueOf.intValue(), 0);
                    storage.getBinding().timerStorageEmptyLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    storage.getBinding().timerStorageEmptyLayout.setVisibility(View.GONE);
                }
                return u;
            case 1:
                Integer integer = (Integer) arg;
                Context context3 = storage.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
                Intrinsics.checkNotNull(integer);
                // The result is kept in storage.darkMode and passed on to the adapter when one
                // exists; before the first list emission only the field is updated.
                storage.darkMode = theme.ColorFilters.isDarkMode(context3, integer);

                if (storage.adapter != null)
                {
                    TimerStorageItemAdapter adapter = storage.adapter;
                    if (adapter != null)
                    {
                        adapter.setDarkMode(storage.darkMode);
                    }
                    else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return u;
            // Codes other than 0, 1 and 2 go to handleBoolean's premium-button branch.
            default:
                handleBoolean((Boolean) arg);
                return u;
        }
    }
}
