/*
 * Starts a pending transition on a scene root just before the root draws. On the first pre-draw it
 * unregisters itself, adds the transition to the root's running list, captures end values, pairs
 * them with start values, cancels conflicting animators, and then creates animators and runs or
 * plays them. If the root detaches first, it instead unregisters, drops the root from the pending
 * set, pauses the root's running transitions and cancels this transition. Both paths share
 * TransitionManager's static pending-root set and running-transition map, and removing the root
 * from the pending set lets the start happen at most once.
 */
package app.transition;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import collection.ArrayMap;
import collection.LongSparseArray;
import collection.SimpleArrayMap;
import values.TransitionValuesMaps;

import java.util.ArrayList;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Transition transition;

    public final ViewGroup sceneRoot;

    /**
     * The listener must be added both to the root's ViewTreeObserver and to its attach-state
     * listeners; each callback removes both registrations.
     */
    public TransitionStarter(ViewGroup sceneRoot, Transition transition) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
    }

    @Override
    public boolean onPreDraw() {
        // Both registrations are removed first, so this runs once even when the pending check
        // below bails out.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);

        // If the root is no longer pending, for example because the detach path already removed
        // it, nothing starts and the frame still draws.
        if (!TransitionManager.pendingSceneRoots.remove(sceneRoot)) {
            return true;
        }
        // Add to running list
        final ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions = TransitionManager.runningTransitions();
        ArrayList<Transition> currentTransitions = runningTransitions.get(sceneRoot);
        ArrayList<Transition> previousRunningTransitions = null;
        // The first transition on a root creates its list; otherwise the transitions already
        // running are copied before the new one is added, so that only those are resumed below.
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<Transition>();
            runningTransitions.put(sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            previousRunningTransitions = new ArrayList<>(currentTransitions);
        }
        currentTransitions.add(transition);
        transition.addListener(new RunningTransitionListener(0, this, runningTransitions));
        // End values are captured here, before earlier transitions are resumed, so they reflect the
        // layout about to be drawn.
        transition.captureValues(sceneRoot, false);

        if (previousRunningTransitions != null) {
            for (Transition previousTransition : previousRunningTransitions) {
                previousTransition.resume(sceneRoot);
            }
        }

        // Pair start and end values, trying each match strategy in order
        transition.startValuesList = new ArrayList<>();
        transition.endValuesList = new ArrayList<>();
        TransitionValuesMaps startValues = transition.startValues;
        TransitionValuesMaps endValues = transition.endValues;
        // The matching loops remove entries only from these working maps built from the view maps,
        // never from startValues or endValues directly.
        ArrayMap unmatchedStart = new ArrayMap((ArrayMap) startValues.viewValues);
        ArrayMap unmatchedEnd = new ArrayMap((ArrayMap) endValues.viewValues);
        // matchOrder sets which strategies run and in what order. A view paired by an earlier
        // strategy is gone from the working maps, so later strategies cannot pair it again, and
        // values outside 1 to 4 are skipped.
        for (int i = 0; i < transition.matchOrder.length; i++) {
            int match = transition.matchOrder[i];
            if (match == 1) {
                // Same view instance in start and end
                for (int j = unmatchedStart.size - 1; j >= 0; j--) {
                    View view = (View) unmatchedStart.keyAt(j);
                    if (view != null && transition.isValidTarget(view)) {
                        TransitionValues end = (TransitionValues) unmatchedEnd.remove(view);
                        if (end != null && transition.isValidTarget(end.view)) {
                            TransitionValues start = (TransitionValues) unmatchedStart.removeAt(j);
                            transition.startValuesList.add(start);
                            transition.endValuesList.add(end);
                        }
                    }
                }
            } else if (match == 2) {
                // Views stored under the same name key
                SimpleArrayMap startNames = (ArrayMap) startValues.nameValues;
                ArrayMap endNames = (ArrayMap) endValues.nameValues;
                int count = startNames.size;
                for (int j = 0; j < count; j++) {
                    View startView = (View) startNames.valueAt(j);
                    if (startView != null && transition.isValidTarget(startView)) {
                        View endView = (View) endNames.get(startNames.keyAt(j));
                        if (endView != null && transition.isValidTarget(endView)) {
                            TransitionValues start = (TransitionValues) unmatchedStart.get(startView);
                            TransitionValues end = (TransitionValues) unmatchedEnd.get(endView);
                            // Both views must still be unmatched, so a view already paired by an
                            // earlier strategy is skipped instead of being paired twice.
                            if (start != null && end != null) {
                                transition.startValuesList.add(start);
                                transition.endValuesList.add(end);
                                unmatchedStart.remove(startView);
                                unmatchedEnd.remove(endView);
                            }
                        }
                    }
                }
            } else if (match == 3) {
                // Views stored under the same id
                SparseArray startIds = (SparseArray) startValues.idValues;
                SparseArray endIds = (SparseArray) endValues.idValues;
                int count = startIds.size();
                // Same pairing rule as the name pass, keyed by view id in a SparseArray.
                for (int j = 0; j < count; j++) {
                    View startView = (View) startIds.valueAt(j);
                    if (startView != null && transition.isValidTarget(startView)) {
                        View endView = (View) endIds.get(startIds.keyAt(j));
                        if (endView != null && transition.isValidTarget(endView)) {
                            TransitionValues start = (TransitionValues) unmatchedStart.get(startView);
                            TransitionValues end = (TransitionValues) unmatchedEnd.get(endView);
                            if (start != null && end != null) {
                                transition.startValuesList.add(start);
                                transition.endValuesList.add(end);
                                unmatchedStart.remove(startView);
                                unmatchedEnd.remove(endView);
                            }
                        }
                    }
                }
            } else if (match == 4) {
                // Views stored under the same item id
                LongSparseArray startItemIds = (LongSparseArray) startValues.itemIdValues;
                LongSparseArray endItemIds = (LongSparseArray) endValues.itemIdValues;
                int count = startItemIds.size();
                // Same rule again, keyed by long item ids.
                for (int j = 0; j < count; j++) {
                    View startView = (View) startItemIds.valueAt(j);
                    if (startView != null && transition.isValidTarget(startView)) {
                        View endView = (View) endItemIds.get(startItemIds.keyAt(j));
                        if (endView != null && transition.isValidTarget(endView)) {
                            TransitionValues start = (TransitionValues) unmatchedStart.get(startView);
                            TransitionValues end = (TransitionValues) unmatchedEnd.get(endView);
                            if (start != null && end != null) {
                                transition.startValuesList.add(start);
                                transition.endValuesList.add(end);
                                unmatchedStart.remove(startView);
                                unmatchedEnd.remove(endView);
                            }
                        }
                    }
                }
            }
        }
        // Whatever is left has no counterpart
        for (int i = 0; i < unmatchedStart.size; i++) {
            TransitionValues start = (TransitionValues) unmatchedStart.valueAt(i);
            if (transition.isValidTarget(start.view)) {
                transition.startValuesList.add(start);
                transition.endValuesList.add(null);
            }
        }
        for (int i = 0; i < unmatchedEnd.size; i++) {
            TransitionValues end = (TransitionValues) unmatchedEnd.valueAt(i);
            if (transition.isValidTarget(end.view)) {
                transition.endValuesList.add(end);
                transition.startValuesList.add(null);
            }
        }

        // Cancel running animators in this window whose targets this transition affects
        ArrayMap runningAnimators = Transition.getRunningAnimators();
        int count = runningAnimators.size;
        WindowId windowId = sceneRoot.getWindowId();
        for (int i = count - 1; i >= 0; i--) {
            Animator animator = (Animator) runningAnimators.keyAt(i);
            if (animator != null) {
                AnimationInfo info = (AnimationInfo) runningAnimators.get(animator);
                if (info != null) {
                    View view = info.view;
                    if (view != null && windowId.equals(info.windowId)) {
                        TransitionValues start = transition.getTransitionValues(view, true);
                        TransitionValues end = transition.getMatchedTransitionValues(view, true);
                        // When the view has neither captured nor matched values, the end-view map
                        // is tried as a fallback before deciding.
                        if (start == null && end == null) {
                            end = (TransitionValues) ((ArrayMap) transition.endValues.viewValues).get(view);
                        }
                        Transition running = info.transition;
                        // An animator is touched only when this transition has values for its view
                        // and the running transition reports that a change from its old values to
                        // the new end values needs animating.
                        if ((start != null || end != null) && running.isTransitionRequired(info.values, end)) {
                            // With a root state, the animator is cancelled and removed from both
                            // its transition and the global map. When that leaves the transition
                            // with no animators, it fires cancel and then end, end only once
                            // because of the ended flag.
                            if (running.getRootTransition().state != null) {
                                animator.cancel();
                                ArrayList animators = running.currentAnimators;
                                animators.remove(animator);
                                runningAnimators.remove(animator);
                                if (animators.size() == 0) {
                                    running.notifyListeners(running, TransitionNotification.ON_CANCEL, false);
                                    if (!running.ended) {
                                        running.ended = true;
                                        running.notifyListeners(running, TransitionNotification.ON_END, false);
                                    }
                                }
                            } else if (!animator.isRunning() && !animator.isStarted()) {
                                runningAnimators.remove(animator);
                            } else {
                                animator.cancel();
                            }
                        }
                    }
                }
            }
        }

        // Animators are created from the full value maps plus the paired lists, so the pairing
        // above must be complete before this call.
        transition.createAnimators(sceneRoot, transition.startValues, transition.endValues,
                transition.startValuesList, transition.endValuesList);
        // With no state the animators run straight away; otherwise, on API 34 and up, playback
        // begins right away.
        if (transition.state == null) {
            transition.runAnimators();
        } else if (Build.VERSION.SDK_INT >= 34) {
            // This branch needs API 34. On older versions a transition with a state gets its
            // animators created but is neither run nor played here.
            transition.beginPlayback();
            TransitionState state = transition.state;
            // Example: a transition whose start time is 0 gets play time 1, and any other gets 0.
            // The old state play time is passed along and then replaced.
            long playTime = (state.transition.startTime == 0) ? 1 : 0;
            state.transition.setCurrentPlayTime(playTime, state.playTime);
            state.playTime = playTime;
            transition.state.started = true;
        }

        // Returning true lets the current frame draw after all of the above.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    /**
     * A detach before the first pre-draw means the transition never starts. Removing the root from
     * the pending set makes a later pre-draw return early, and transitions already on the root are
     * paused, not cancelled.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionManager.pendingSceneRoots.remove(sceneRoot);

        final ArrayList<Transition> runningTransitions = TransitionManager.runningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (Transition runningTransition : runningTransitions) {
                runningTransition.pause(sceneRoot);
            }
        }
        // Only this transition is cancelled; the paused ones stay in the running map.
        transition.cancelTransition(true);
    }
}
