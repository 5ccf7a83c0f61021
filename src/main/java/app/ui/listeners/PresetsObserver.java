/*
 * Reacts to the presets screen's observed values, with the type deciding what each value means.
 * Types 0 and 6 take a Boolean, types 1 to 5 an Integer, and any other type a user or null; invoke
 * casts the argument to match and always returns Unit. The user branch switches the screen between
 * its signed-out and signed-in layouts. In the signed-in case it registers a type 6 observer on
 * the loading state, which fills the adapter and shows the list once loading ends. The remaining
 * types copy settings into fragment fields.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Parcelable;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import theme.ColorFilters;
import com.lannobex.timer.app.adapter.PresetListItemAdapter;
import com.lannobex.timer.app.main.fragment.FragmentPresets;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

import java.util.List;

import state.GlobalState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import observers.LiveDataObserverWrapper;
import com.google.firebase.auth.FirebaseUser;

public final class PresetsObserver extends Lambda implements Function1 {
    /**
     * Must agree with the value type of the source being observed, because invoke casts without
     * checking; a Boolean delivered to type 1 throws ClassCastException.
     */
    public final int type;
    public final FragmentPresets presets;

    public PresetsObserver(FragmentPresets fragmentPresets, int i) {
        super(1);
        this.type = i;
        this.presets = fragmentPresets;
    }

    /**
     * invoke calls this only for types 0 and 6, so the default branch handles type 6, the loading
     * state.
     */
    public final void onBooleanChanged(Boolean bool) {
        int i = this.type;
        FragmentPresets fragmentPresets = this.presets;
        switch (i) {
            case 0:
                // Type 0 rejects a null value with checkNotNull before unboxing.
                Intrinsics.checkNotNull(bool);
                fragmentPresets.hapticFeedback = bool.booleanValue();
                break;
            default:
                Log.d("FragmentPresets", "presetsLoadingLiveData " + bool);
                // Only the end of loading, a false value, does any work; a true value is logged
                // and the screen is left as it is.
                if (!bool.booleanValue()) {
                    List allPresetListItems = fragmentPresets.getViewModel().getAllPresetListItems();
                    Log.d("FragmentPresets", "dataSet " + allPresetListItems);
                    PresetListItemAdapter listAdapter = fragmentPresets.adapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The data set is filled before the adapter is attached, so the view binds the
                    // complete list when the adapter is set.
                    listAdapter.setDataSet(allPresetListItems);
                    DragDropSwipeRecyclerView recyclerView = fragmentPresets.getBinding().h;
                    PresetListItemAdapter presetListItemAdapter = fragmentPresets.adapter;
                    if (presetListItemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    recyclerView.setAdapter(presetListItemAdapter);
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE: g is hidden, while h and e
                    // are shown.
                    fragmentPresets.getBinding().g.setVisibility(8);
                    fragmentPresets.getBinding().h.setVisibility(0);
                    fragmentPresets.getBinding().e.setVisibility(0);
                    fragmentPresets.getBinding().e.setOnClickListener(new TimerStateFinished(fragmentPresets, 3));
                    fragmentPresets.getViewModel().addOnItemAdditionListenerPresetList(fragmentPresets.onItemAddedListener);
                    // A layout state held in GlobalState is restored into h's layout manager. If
                    // no state is stored or there is no layout manager, this step is skipped and
                    // the list keeps its default position.
                    if (GlobalState.presetsRecyclerViewState != null) {
                        RecyclerView.LayoutManager layoutManager = fragmentPresets.getBinding().h.getLayoutManager();
                        if (layoutManager != null) {
                            Parcelable parcelable = GlobalState.presetsRecyclerViewState;
                            if (parcelable == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("statePreset");
                                throw null;
                            }
                            layoutManager.onRestoreInstanceState(parcelable);
                        }
                    }
                    // Runs after the data set is replaced, so both calls see the loaded list.
                    fragmentPresets.updateImageVisibility(allPresetListItems);
                    fragmentPresets.updateScrollDown();
                    break;
                }
                break;
        }
    }

    /**
     * Handles types 1 to 5. Types 1 to 4 store the sound values for the work and rest counts and
     * finals. Type 5 recomputes dark mode from the integer and the context.
     */
    public final void onIntegerChanged(Integer num) {
        int i = this.type;
        FragmentPresets fragmentPresets = this.presets;
        switch (i) {
            case 1:
                Intrinsics.checkNotNull(num);
                fragmentPresets.soundCountWork = num.intValue();
                break;
            case 2:
                Intrinsics.checkNotNull(num);
                fragmentPresets.soundCountRest = num.intValue();
                break;
            case 3:
                Intrinsics.checkNotNull(num);
                fragmentPresets.soundFinalWork = num.intValue();
                break;
            case 4:
                Intrinsics.checkNotNull(num);
                fragmentPresets.soundFinalRest = num.intValue();
                break;
            default:
                Context requireContext = fragmentPresets.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Intrinsics.checkNotNull(num);
                fragmentPresets.darkMode = ColorFilters.isDarkMode(requireContext, num.intValue());
                // The adapter may not exist yet when this value arrives; in that case only the
                // darkMode field changes and no adapter is updated.
                if (fragmentPresets.adapter != null) {
                    PresetListItemAdapter presetListItemAdapter = fragmentPresets.adapter;
                    if (presetListItemAdapter != null) {
                        presetListItemAdapter.setDarkMode(fragmentPresets.darkMode);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                onBooleanChanged((Boolean) obj);
                return unit;
            case 1:
                onIntegerChanged((Integer) obj);
                return unit;
            case 2:
                onIntegerChanged((Integer) obj);
                return unit;
            case 3:
                onIntegerChanged((Integer) obj);
                return unit;
            case 4:
                onIntegerChanged((Integer) obj);
                return unit;
            case 5:
                onIntegerChanged((Integer) obj);
                return unit;
            case 6:
                onBooleanChanged((Boolean) obj);
                return unit;
            default:
                FragmentPresets fragmentPresets = this.presets;
                // The user is stored on the fragment before branching, so other fragment code sees
                // the current value; null is treated as signed out.
                fragmentPresets.firebaseUser = (FirebaseUser) obj;
                Log.d("FragmentPresets", "authStateLiveData | FirebaseUser? " + fragmentPresets.firebaseUser);
                // When signed out, b and j are shown and f, h, g and e are hidden. c and d get
                // TimerStateFinished listeners with types 1 and 2.
                if (fragmentPresets.firebaseUser == null) {
                    fragmentPresets.getBinding().b.setVisibility(0);
                    fragmentPresets.getBinding().j.setVisibility(0);
                    fragmentPresets.getBinding().f.setVisibility(8);
                    fragmentPresets.getBinding().h.setVisibility(8);
                    fragmentPresets.getBinding().g.setVisibility(8);
                    fragmentPresets.getBinding().e.setVisibility(8);
                    fragmentPresets.getBinding().c.setOnClickListener(new TimerStateFinished(fragmentPresets, 1));
                    fragmentPresets.getBinding().d.setOnClickListener(new TimerStateFinished(fragmentPresets, 2));
                } else {
                    fragmentPresets.getBinding().b.setVisibility(8);
                    fragmentPresets.getBinding().g.setVisibility(0);
                    fragmentPresets.getBinding().j.setVisibility(8);
                    // When signed in, a loading-state observer is registered, wrapped with type 14
                    // and tied to the view lifecycle owner, so LiveData drops it when the view is
                    // destroyed.
                    fragmentPresets.getViewModel().getPresetsLoadingLiveData().observe(fragmentPresets.getViewLifecycleOwner(), new LiveDataObserverWrapper(14, new PresetsObserver(fragmentPresets, 6)));
                }
                return unit;
        }
    }
}
