/*
 * Shows an exercise list and a minute:second timer readout, both driven by LiveData fields of a
 * TimerViewModel. onCreateView builds the binding only after finding every required child view,
 * then onViewCreated subscribes six TimerObserver instances, one per LiveData, each created with
 * the kind number that picks its branch in TimerObserver.invoke. Those observers write into this
 * fragment's public fields and binding, so those fields are the state the two classes share. The
 * adapter is created only when the first exercise list arrives, so anything reading it must allow
 * for null before then.
 */
package app.timer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lannobex.timer.R;
import com.lannobex.timer.app.timer.viewmodel.TimerViewModel;
import com.lannobex.timer.utils.custom.CustomConstraintLayout;

import com.lannobex.timer.databinding.FragmentTimerExercisesBinding;

import app.ui.holder.ExerciseAdapter;
import app.ui.holder.ExerciseListener;

import app.ui.listeners.CreationExtrasProvider;
import app.ui.listeners.FragmentLambda;

import observers.LiveDataObserverWrapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class TimerExercisesFragment extends Fragment implements ExerciseListener {


    /**
     * Set in onCreateView and cleared in onDestroy; observer branches call checkNotNull on it, so
     * they expect to run only while it is set.
     */
    public FragmentTimerExercisesBinding binding;

    /**
     * Stays null until the first pauseEvent list, so the nightMode and timerState branches check
     * it before use.
     */
    public ExerciseAdapter adapter;
    /**
     * Last position received from timerState, 0 until then; onResume scrolls to it, and the list
     * branch pre-selects it when it is nonzero.
     */
    public int selectedPosition;
    /**
     * Result of ColorFilters.isDarkMode for the latest nightMode value; copied into the adapter's
     * dark flag and used to pick between the two accent colour resources for a work item.
     */
    public boolean workMode;
    /**
     * Latest hapticFeedback value.
     */
    public boolean running;
    /**
     * Null until the first pauseEvent emission; once set, later list emissions are ignored because
     * the list branch runs only while this is null.
     */
    public List exerciseList;

    /**
     * Creates the view model on the first getValue call; the three trailing arguments are the
     * store, factory and creation-extras producers that ViewModelLazy's constructor takes, in that
     * order.
     */
    public final ViewModelLazy viewModelProvider = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TimerViewModel.class),
            new FragmentLambda(this, 13), new FragmentLambda(this, 14), new CreationExtrasProvider(this, 21));

    public TimerExercisesFragment() {
    }

    /**
     * ViewModelLazy caches the instance, so repeated calls return the same view model.
     */
    public final TimerViewModel getViewModel() {
        return (TimerViewModel) viewModelProvider.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_timer_exercises, container, false);
        // i tracks the ID being looked up; if any lookup returns null, the nested ifs fall through
        // and the exception below names that ID. For example, a missing timerRecyclerView yields
        // its resource name in the message.
        int i = R.id.timerLayoutMinute;
        CustomConstraintLayout customConstraintLayout = (CustomConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.timerLayoutMinute);
        if (customConstraintLayout != null) {
            i = R.id.timerLayoutSecond;
            CustomConstraintLayout customConstraintLayout2 = (CustomConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.timerLayoutSecond);
            if (customConstraintLayout2 != null) {
                i = R.id.timerLayoutTimer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.timerLayoutTimer);
                if (linearLayout != null) {
                    i = R.id.timerRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.timerRecyclerView);
                    if (recyclerView != null) {
                        i = R.id.timerTextViewColon;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewColon);
                        if (textView != null) {
                            i = R.id.timerTextViewMinute;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewMinute);
                            if (textView2 != null) {
                                i = R.id.timerTextViewMinuteHint;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewMinuteHint);
                                if (textView3 != null) {
                                    i = R.id.timerTextViewSecond;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewSecond);
                                    if (textView4 != null) {
                                        i = R.id.timerTextViewSecondHint;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerTextViewSecondHint);
                                        if (textView5 != null) {
                                            // Reached only when all nine child views were found.
                                            this.binding = new FragmentTimerExercisesBinding((ConstraintLayout) inflate, customConstraintLayout, customConstraintLayout2, linearLayout, recyclerView, textView, textView2, textView3, textView4, textView5);
                                            ((ConstraintLayout) binding.root).getLayoutTransition().setAnimateParentHierarchy(false);

                                            FragmentTimerExercisesBinding fragmentTimerExercisesBinding = this.binding;
                                            Intrinsics.checkNotNull(fragmentTimerExercisesBinding);
                                            ConstraintLayout root = (ConstraintLayout) fragmentTimerExercisesBinding.root;
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // The observers are tied to the view lifecycle owner, whose view is destroyed before
        // onDestroy, so they are removed before this reference is dropped.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Restores the list position recorded by the timerState branch when the fragment resumes;
        // any exception here is caught and ignored, so resume itself does not fail on it.
        try {
            FragmentTimerExercisesBinding fragmentTimerExercisesBinding3 = this.binding;
            Intrinsics.checkNotNull(fragmentTimerExercisesBinding3);
            ((RecyclerView) fragmentTimerExercisesBinding3.timerRecyclerView).scrollToPosition(selectedPosition);
        } catch (Exception ignored) {

        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each subscription uses the view lifecycle owner, so it ends with the view; LiveData
        // delivers its current value on activation, so a branch can run as soon as the view
        // reaches the started state.
        LiveData modeData = getViewModel().nightMode;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Kind 0: nightMode updates workMode and recolours the list.
        modeData.observe(viewLifecycleOwner, new LiveDataObserverWrapper(2, new TimerObserver(this, 0)));

        LiveData runningData = getViewModel().hapticFeedback;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        // Kind 1: hapticFeedback is stored in running.
        runningData.observe(viewLifecycleOwner1, new LiveDataObserverWrapper(2, new TimerObserver(this, 1)));

        LiveData timerStateData = getViewModel().timerState;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // Kind 2: timerState carries the selected position, which moves the highlight and scrolls
        // to it.
        timerStateData.observe(viewLifecycleOwner2, new LiveDataObserverWrapper(2, new TimerObserver(this, 2)));

        LiveData pauseEventData = getViewModel().pauseEvent;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        // Kind 3: pauseEvent carries the exercise list that builds the adapter.
        pauseEventData.observe(viewLifecycleOwner3, new LiveDataObserverWrapper(2, new TimerObserver(this, 3)));

        LiveData pairStateData = getViewModel().pairState;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        // Kind 4: pairState carries the two strings shown in the minute and second text views.
        pairStateData.observe(viewLifecycleOwner4, new LiveDataObserverWrapper(2, new TimerObserver(this, 4)));

        LiveData resetEventData = getViewModel().resetEvent;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        // The default branch handles kind 5: resetEvent carries a TimerItem that sets the
        // readout's text colour.
        resetEventData.observe(viewLifecycleOwner5, new LiveDataObserverWrapper(2, new TimerObserver(this, 5)));
    }
}
