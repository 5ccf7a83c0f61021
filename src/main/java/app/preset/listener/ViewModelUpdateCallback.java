/*
 * Applies one kind of view-model emission to PresetEditActivity per instance, chosen by a fixed
 * action index. invoke routes actions 0 and 1 to onViewModelUpdate with an Integer, and 2 and
 * above to updateFragmentVisibility with a Boolean; each of those methods switches on action again
 * to pick its branch. Action 0 reloads the adapter and the total time, and action 1 sets dark
 * mode. Action 2 stores haptic feedback, and any higher value hides or shows the list depending on
 * fragment visibility.
 */
package app.preset.listener;

import com.lannobex.timer.app.adapter.ExerciseItemAdapter;
import com.lannobex.timer.app.preset.PresetEditActivity;

import com.lannobex.timer.databinding.PresetEditBinding;
import com.lannobex.timer.app.adapter.ExerciseItemAdapter;
import theme.ColorFilters;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * [Function1] that applies view-model emissions to [PresetEditActivity]:
 * the item list, dark mode, haptic feedback and fragment visibility.
 */
public final class ViewModelUpdateCallback extends Lambda implements Function1 {
    public final int action;
    public final PresetEditActivity activity;

    public ViewModelUpdateCallback(PresetEditActivity presetEditActivity, int action) {
        super(1);
        this.action = action;
        this.activity = presetEditActivity;
    }

    /**
     * Handles action 2 and above. In either branch, a null Boolean throws NullPointerException
     * through checkNotNull.
     */
    public final void updateFragmentVisibility(Boolean bool) {
        int action = this.action;
        PresetEditActivity activity = this.activity;
        switch (action) {
            case 2:
                Intrinsics.checkNotNull(bool);
                activity.hapticFeedback = bool.booleanValue();
                return;
            default:
                Intrinsics.checkNotNull(bool);
                activity.fragmentVisible = bool.booleanValue();
                PresetEditBinding presetEditBinding = activity.binding;
                // 8 is View.GONE and 0 is View.VISIBLE. While the fragment is visible, the list
                // and the button row are removed from the layout, and they return when it is
                // hidden.
                presetEditBinding.recyclerView.setVisibility(bool.booleanValue() ? 8 : 0);
                PresetEditBinding presetEditBinding2 = activity.binding;
                presetEditBinding2.buttonLayout.setVisibility(bool.booleanValue() ? 8 : 0);
                return;
        }
    }

    /**
     * Handles actions 0 and 1. Action 0 ignores num, while action 1 requires it to be non-null.
     */
    public final void onViewModelUpdate(Integer num) {
        int action = this.action;
        PresetEditActivity activity = this.activity;
        switch (action) {
            case 0:
                ExerciseItemAdapter dataSetAdapter = activity.adapter;
                // The whole data set is replaced from the view model, and then the total
                // milliseconds are recomputed and redrawn so the shown time matches the new list.
                dataSetAdapter.setDataSet((List) activity.getViewModel().getAllItems());
                activity.milliseconds = activity.getViewModel().calculateMillisecondsExerciseItems();
                activity.updateMilliseconds();
                return;
            default:
                Intrinsics.checkNotNull(num);
                activity.darkMode = ColorFilters.isDarkMode(activity, num);
                // When adapter is null, only the darkMode field changes and no adapter is updated.
                if (activity.adapter != null) {
                    ExerciseItemAdapter exerciseItemAdapter = activity.adapter;
                    exerciseItemAdapter.setDarkMode(activity.darkMode);
                    return;
                }
                return;
        }
    }

    /**
     * The cast must match what each action emits: an Integer for 0 and 1, and a Boolean for every
     * other value.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (action) {
            case 0:
                onViewModelUpdate((Integer) obj);
                return Unit.INSTANCE;
            case 1:
                onViewModelUpdate((Integer) obj);
                return Unit.INSTANCE;
            case 2:
                updateFragmentVisibility((Boolean) obj);
                return Unit.INSTANCE;
            default:
                updateFragmentVisibility((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
