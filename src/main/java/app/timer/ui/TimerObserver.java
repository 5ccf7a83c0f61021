/*
 * Holds the six LiveData observer bodies of TimerExercisesFragment in one Function1, with kind
 * choosing the branch that invoke runs for each emitted value. Every branch reads or writes the
 * owner fragment's public fields and binding, and values can arrive on different LiveData in any
 * order. The list branch (kind 3) is the only place the adapter and layout manager are installed.
 * The night-mode and selection branches skip adapter work until then, and the selection branch
 * also skips scrolling. The readout branches (kind 4 and the default) touch only the two text
 * views.
 */
package app.timer.ui;

import theme.ColorFilters;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActivityHelper;

import com.lannobex.timer.R;
import com.lannobex.timer.utils.data.TimerItem;

import com.lannobex.timer.databinding.FragmentTimerExercisesBinding;

import app.ui.holder.ExerciseAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ThemeColors;

public final class TimerObserver extends Lambda implements Function1 {
    // Selects which of the fragment's observed values this instance handles.
    public final int kind;
    /**
     * The fragment whose fields and binding every branch reads and writes.
     */
    public final TimerExercisesFragment owner;

    public TimerObserver(TimerExercisesFragment timerExercisesFragment, int kind) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.kind = kind;
        this.owner = timerExercisesFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            // The kind 3 value is a list of TimerItem. The whole branch runs only while the
            // owner's exerciseList is still null, so only the first emission builds the adapter.
            case 3: {
                List<TimerItem> exercises = (List) p0;
                if (this.owner.exerciseList == null) {
                    Intrinsics.checkNotNull(exercises);
                    this.owner.exerciseList = exercises;
                    Context requireContext = this.owner.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    TimerExercisesFragment fragment = this.owner;
                    this.owner.adapter = new ExerciseAdapter(requireContext, fragment, exercises);
                    ExerciseAdapter exerciseAdapter = this.owner.adapter;
                    // The dark flag takes whatever workMode an earlier nightMode emission set,
                    // then each index from 0 to size minus one is notified.
                    exerciseAdapter.dark = this.owner.workMode;
                    int position = 0;
                    for (Object item : exerciseAdapter.itemList) {
                        exerciseAdapter.notifyItemChanged(position);
                        position++;
                    }
                    // A selection that arrived from timerState before the list is applied here.
                    // The adapter's old position is notified as well as the new one, so both rows
                    // rebind. A stored position of 0 is not applied.
                    if (this.owner.selectedPosition != 0) {
                        ExerciseAdapter exerciseAdapter2 = this.owner.adapter;
                        if (exerciseAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        Integer integer = this.owner.selectedPosition;
                        int previousPosition = exerciseAdapter2.selectedPosition;
                        if (integer != null) {
                            exerciseAdapter2.selectedPosition = integer;
                            exerciseAdapter2.notifyItemChanged(integer.intValue());
                        } else {
                            exerciseAdapter2.selectedPosition = -1;
                        }
                        exerciseAdapter2.notifyItemChanged(previousPosition);
                    }
                    FragmentTimerExercisesBinding fragmentTimerExercisesBinding = this.owner.binding;
                    Intrinsics.checkNotNull(fragmentTimerExercisesBinding);
                    RecyclerView recyclerView = ((RecyclerView) fragmentTimerExercisesBinding.timerRecyclerView);
                    ExerciseAdapter exerciseAdapter3 = this.owner.adapter;
                    if (exerciseAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The layout manager is set after the adapter; until then the selection branch
                    // finds no layout manager and does not scroll.
                    recyclerView.setAdapter(exerciseAdapter3);
                    FragmentTimerExercisesBinding fragmentTimerExercisesBinding2 = this.owner.binding;
                    Intrinsics.checkNotNull(fragmentTimerExercisesBinding2);
                    RecyclerView recyclerView2 = ((RecyclerView) fragmentTimerExercisesBinding2.timerRecyclerView);
                    Context requireContext2 = this.owner.requireContext();
                    recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext2));
                }
            }
                break;
            case 1: {
                Boolean _haptic = (Boolean) p0;
                Intrinsics.checkNotNull(_haptic);
                // checkNotNull throws on a null emission; otherwise the value is stored with no
                // other effect.
                this.owner.running = _haptic;
            }
                break;
            // Kind 0 recomputes workMode from the emitted Integer and the context through
            // ColorFilters.isDarkMode.
            case 0: {
                Integer it = (Integer) p0;
                Context requireContext = this.owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Intrinsics.checkNotNull(it);
                int timerState = it;
                this.owner.workMode = ColorFilters.isDarkMode(requireContext, timerState);
                ExerciseAdapter exerciseAdapter4 = this.owner.adapter;
                // Without an adapter, only workMode is stored, and the list branch copies it into
                // the adapter later. With one, every row is notified so it redraws with the new
                // dark flag; for example, a three-item list gets notifications for 0, 1 and 2.
                if (exerciseAdapter4 != null) {
                    boolean workMode = this.owner.workMode;
                    exerciseAdapter4.dark = workMode;
                    Iterator<?> it2 = exerciseAdapter4.itemList.iterator();
                    int i = 0;
                    while (it2.hasNext()) {
                        it2.next();
                        exerciseAdapter4.notifyItemChanged(i);
                        i++;
                    }
                }
            }
            break;
            // Kind 2 takes a nullable position; null leaves all state unchanged.
            case 2: {
                Integer _selectedPosition = (Integer) p0;
                if (_selectedPosition != null) {
                    // Stored even when there is no adapter yet, so the list branch and onResume
                    // can use it later.
                    this.owner.selectedPosition = _selectedPosition;
                    ExerciseAdapter exerciseAdapter5 = this.owner.adapter;
                    if (exerciseAdapter5 != null) {
                        // Both the new and the previous position are notified; for example, moving
                        // from 2 to 5 rebinds rows 5 and 2.
                        int previousPosition = exerciseAdapter5.selectedPosition;
                        exerciseAdapter5.selectedPosition = _selectedPosition;
                        exerciseAdapter5.notifyItemChanged(_selectedPosition.intValue());
                        exerciseAdapter5.notifyItemChanged(previousPosition);
                    }
                    FragmentTimerExercisesBinding fragmentTimerExercisesBinding3 = this.owner.binding;
                    Intrinsics.checkNotNull(fragmentTimerExercisesBinding3);
                    RecyclerView.LayoutManager layoutManager = ((RecyclerView) fragmentTimerExercisesBinding3.timerRecyclerView).getLayoutManager();
                    if (layoutManager != null) {
                        // SnapScroller aligns the target row with the top of the list rather than
                        // scrolling only until the row is visible.
                        SnapScroller recyclerView1 = new SnapScroller(this.owner.requireContext());
                        recyclerView1.setTargetPosition(_selectedPosition.intValue());
                        layoutManager.startSmoothScroll(recyclerView1);
                    }
                }
            }
            break;
            // Kind 4 shows a pair of strings: the first goes to the minute view and the second to
            // the second view, each defaulting to "00" when null.
            case 4: {
                Pair pair = (Pair) p0;
                String yy = (String) pair.getFirst();
                if (yy == null) {
                    yy = "00";
                }
                String xx = (String) pair.getSecond();
                String minute = xx == null ? "00" : xx;
                CharSequence two = "60";
                String second = "00";
                // A second element equal to "60" is shown as 01:00: the minute text becomes "01"
                // and the second text "00". For example, ("04", "30") shows 04:30, while (null,
                // "60") shows 01:00.
                if (Intrinsics.areEqual(minute, two)) {
                    yy = "01";
                } else {
                    second = minute;
                }
                FragmentTimerExercisesBinding fragmentTimerExercisesBinding4 = this.owner.binding;
                Intrinsics.checkNotNull(fragmentTimerExercisesBinding4);
                ((TextView) fragmentTimerExercisesBinding4.timerTextViewMinute).setText(yy);
                FragmentTimerExercisesBinding fragmentTimerExercisesBinding5 = this.owner.binding;
                Intrinsics.checkNotNull(fragmentTimerExercisesBinding5);
                ((TextView) fragmentTimerExercisesBinding5.timerTextViewSecond).setText(second);
            }
            break;
            // The remaining kind, 5 as the fragment registers it, takes a TimerItem, logs it at
            // debug level and recolours both readout views.
            default: {
                TimerItem timerItem = (TimerItem) p0;
                Log.d("TimerFragmentExercises", "timerItem " + timerItem);
                boolean mode = timerItem.getWork();
                // A rest item (getWork false) uses the theme's colorRest attribute. A work item
                // maps its colorAccent through workModeColorRes when the owner's workMode is set,
                // or through defaultColorRes otherwise, and resolves that resource with no theme.
                int color = !mode ? ActivityHelper.getThemeColor(this.owner.requireContext(), R.attr.colorRest) : this.owner.getResources().getColor(this.owner.workMode ? ThemeColors.workModeColorRes(timerItem.getColorAccent()) : ThemeColors.defaultColorRes(timerItem.getColorAccent()), null);
                FragmentTimerExercisesBinding fragmentTimerExercisesBinding6 = this.owner.binding;
                Intrinsics.checkNotNull(fragmentTimerExercisesBinding6);
                ((TextView) fragmentTimerExercisesBinding6.timerTextViewMinute).setTextColor(color);
                FragmentTimerExercisesBinding fragmentTimerExercisesBinding7 = this.owner.binding;
                Intrinsics.checkNotNull(fragmentTimerExercisesBinding7);
                ((TextView) fragmentTimerExercisesBinding7.timerTextViewSecond).setTextColor(color);
            }
            break;

        }
        return Unit.INSTANCE;
    }
}
