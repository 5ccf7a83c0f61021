/*
 * Single-argument callback for the collection-add screen, whose selector decides how the argument
 * is read: 0 expects a fetch response, 1 and 2 a Boolean, and higher values an Integer theme mode.
 * invoke casts the argument and either handles it inline or passes the Boolean to
 * onBooleanChanged, returning Unit on every path. Each branch writes straight into the activity's
 * binding, adapter or fields.
 */
package app.injection;

import android.util.Log;

import com.lannobex.timer.app.adapter.CollectionAddAdapter;
import com.lannobex.timer.app.collection.CollectionAddActivity;
import com.lannobex.timer.firebase.Response;

import kotlin.Unit;
import com.lannobex.timer.databinding.ActivityCollectionAddBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;
import app.account.FetchResult;
import app.account.ResponseFailure;
import app.account.ResponseLoading;
import app.data.ErrorFormatter;
import theme.ColorFilters;

import java.util.List;

public final class CollectionAddCallback extends Lambda implements Function1 {
    public final int id;

    public final CollectionAddActivity activity;

    public CollectionAddCallback(CollectionAddActivity activity, int id) {
        super(1);

        this.id = id;

        this.activity = activity;
    }

    /**
     * Handles both Boolean selectors. Selector 1 shows or hides the whole layout, and any other
     * selector stores the value as the haptic feedback flag; through invoke, only 1 and 2 reach
     * it.
     */
    public final void onBooleanChanged(Boolean bool) {
        switch (id) {
            case 1: {
                boolean visible = bool.booleanValue();
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so hiding still keeps the root's
                // space in the layout.
                int visibility = visible ? 0 : 4;

                ActivityCollectionAddBinding binding = activity.binding;
                binding.root.setVisibility(visibility);
                return;
            }
            default: {
                Boolean enabled = bool;
                activity.hapticFeedback = enabled.booleanValue();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit result = Unit.INSTANCE;
        switch (id) {
            case 0: {
                Response response = (Response) object;
                // Loading shows the spinner and takes the list out of the layout, since 8 is
                // View.GONE.
                if (response instanceof ResponseLoading) {
                    Log.d("CollectionAddActivity", "getPresetListFromFirestore() Loading");
                    ActivityCollectionAddBinding binding = activity.binding;
                    binding.progress.setVisibility(0);
                    binding = activity.binding;
                    binding.presetList.setVisibility(8);
                } else if (response instanceof FetchResult) {
                    Log.d("CollectionAddActivity", "getPresetListFromFirestore() Success");
                    List list = (List) ((FetchResult) response).data;

                    // The fetched list goes to the view model first, then the adapter is built
                    // from the same list.
                    activity.getViewModel().insertNewPresetList(list);
                    activity.initializeAdapter(list);

                    ActivityCollectionAddBinding binding = activity.binding;
                    binding.progress.setVisibility(8);
                    binding = activity.binding;
                    binding.presetList.setVisibility(0);
                } else if (response instanceof ResponseFailure) {
                    Log.d("CollectionAddActivity", ErrorFormatter.format("getPresetListFromFirestore() Failure\nerrorCode ", ((ResponseFailure) response).errorCode, "\nerrorMessage ").append(((ResponseFailure) response).errorMessage).toString());

                    ActivityCollectionAddBinding binding = activity.binding;
                    binding.progress.setVisibility(8);
                    binding = activity.binding;
                    binding.presetList.setVisibility(0);
                    // On failure the list is shown with an empty adapter, so the screen ends in
                    // the same visible state as a successful fetch with no items.
                    activity.initializeAdapter(EmptyList.INSTANCE);
                }
                // A response of any other type changes no view and still returns Unit.
                return result;
            }
            case 1:
                onBooleanChanged((Boolean) object);
                return result;
            case 2:
                onBooleanChanged((Boolean) object);
                return result;
            default: {
                Integer themeMode = (Integer) object;
                // Every selector above 2 lands here. The dark flag is recomputed from the theme
                // mode and pushed to the adapter only when one exists.
                activity.darkMode = ColorFilters.isDarkMode(activity, themeMode);
                if (activity.adapter != null) {
                    CollectionAddAdapter adapter = activity.adapter;
                    adapter.setDarkMode(activity.darkMode);
                }
                return result;
            }
        }
    }
}
