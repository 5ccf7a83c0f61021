/*
 * Routes LiveData values to FragmentCollections by the index chosen at construction: 0 sets the
 * haptic flag, 1 to 4 set sound values, 5 recomputes dark mode, 6 handles the collections-loading
 * flag, and any other index handles the signed-in user. invoke sends Booleans for 0 and 6 to
 * onLoadingChanged and Integers for 1 to 5 to onPreferenceChanged, and handles the user itself.
 * The user branch drives what the screen shows: a null user shows b and j, while a non-null user
 * shows g and registers a new index-6 observer, whose false value then fills the adapter and
 * reveals h. Several steps read fragment.adapter, which must be assigned before the loading flag
 * turns false.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Parcelable;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.lannobex.timer.app.adapter.CollectionItemAdapter;
import com.lannobex.timer.app.main.fragment.FragmentCollections;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

import com.google.firebase.auth.FirebaseUser;
import observers.LiveDataObserverWrapper;
import state.GlobalState;
import theme.ColorFilters;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectionsObserver extends Lambda implements Function1 {
    // Selects which observed value this instance handles.
    public final int index;
    public final FragmentCollections fragment;

    /**
     * invoke casts the value according to this index, so the index must match the type the
     * observed LiveData emits, or the cast throws ClassCastException.
     */
    public CollectionsObserver(FragmentCollections fragmentCollections, int i5) {
        super(1);
        this.index = i5;
        this.fragment = fragmentCollections;
    }

    /**
     * Handles two Booleans: index 0 only stores the haptic flag, and any other index treats the
     * value as the loading flag.
     */
    public final void onLoadingChanged(Boolean bool) {
        int index = this.index;
        FragmentCollections fragment = this.fragment;
        switch (index) {
            case 0:
                Intrinsics.checkNotNull(bool);
                fragment.hapticFeedback = bool.booleanValue();
                return;
            default:
                Log.d("FragmentCollections", "collectionsLoadingLiveData " + bool);
                // Only the end of loading (false) does any work; true is just logged. The adapter
                // receives the data set before it is attached to h.
                if (!bool.booleanValue()) {
                    List allCollectionItems = fragment.getViewModel().getAllCollectionItems();
                    Log.d("FragmentCollections", "dataSet " + allCollectionItems);
                    CollectionItemAdapter collectionItemAdapter = fragment.adapter;
                    // adapter is a late-initialised property; reading it before the fragment
                    // assigns it throws UninitializedPropertyAccessException.
                    if (collectionItemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    collectionItemAdapter.setDataSet(allCollectionItems);
                    DragDropSwipeRecyclerView dragDropSwipeRecyclerView = fragment.getBinding().h;
                    CollectionItemAdapter collectionItemAdapter2 = fragment.adapter;
                    if (collectionItemAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    dragDropSwipeRecyclerView.setAdapter(collectionItemAdapter2);
                    // 8 is View.GONE and 0 is View.VISIBLE, so g is hidden while h and e are
                    // shown, and e gets the index-3 click listener.
                    fragment.getBinding().g.setVisibility(8);
                    fragment.getBinding().h.setVisibility(0);
                    fragment.getBinding().e.setVisibility(0);
                    fragment.getBinding().e.setOnClickListener(new CollectionsClickListener(fragment, 3));
                    // Once the list is ready, the fragment's item-added listener is registered
                    // with the view model.
                    fragment.getViewModel().addOnItemAdditionListenerCollection(fragment.onItemAddedListener);
                    // Scroll state saved in GlobalState is restored only when one exists and h has
                    // a layout manager; otherwise the list keeps its default position.
                    if (GlobalState.stateCollection != null) {
                        LayoutManager layoutManager = fragment.getBinding().h.getLayoutManager();
                        if (layoutManager != null) {
                            Parcelable parcelable = GlobalState.stateCollection;
                            if (parcelable == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("stateCollection");
                                throw null;
                            }
                            layoutManager.onRestoreInstanceState(parcelable);
                        }
                    }
                    // Image visibility is computed from the same list that was just handed to the
                    // adapter, and scrolling is adjusted after that.
                    fragment.updateImageVisibility(allCollectionItems);
                    fragment.updateScrollDown();
                }
                return;
        }
    }

    /**
     * Integer settings: 1 and 2 store the work and rest sound counts, 3 and 4 the final work and
     * rest sounds, and 5 (the default) converts the value into the dark-mode flag through
     * ColorFilters, using the fragment's context.
     */
    public final void onPreferenceChanged(Integer num) {
        int index = this.index;
        FragmentCollections fragment = this.fragment;
        switch (index) {
            case 1:
                // A null emission fails here rather than being stored.
                Intrinsics.checkNotNull(num);
                fragment.soundCountWork = num.intValue();
                return;
            case 2:
                Intrinsics.checkNotNull(num);
                fragment.soundCountRest = num.intValue();
                return;
            case 3:
                Intrinsics.checkNotNull(num);
                fragment.soundFinalWork = num.intValue();
                return;
            case 4:
                Intrinsics.checkNotNull(num);
                fragment.soundFinalRest = num.intValue();
                return;
            default:
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Intrinsics.checkNotNull(num);
                // The raw setting is resolved against the current context each time it changes,
                // and only the resulting Boolean is kept.
                fragment.darkMode = ColorFilters.isDarkMode(requireContext, num);
                CollectionItemAdapter collectionItemAdapter = fragment.adapter;
                // If the adapter has not been created yet, only the flag is stored and no adapter
                // is touched.
                if (collectionItemAdapter != null) {
                    if (collectionItemAdapter != null) {
                        collectionItemAdapter.setDarkMode(fragment.darkMode);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        // Indices 0 and 6 carry Booleans, 1 to 5 Integers, and any other a FirebaseUser that may
        // be null.
        switch (this.index) {
            case 0:
            case 6:
                onLoadingChanged((Boolean) object);
                return unit;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                onPreferenceChanged((Integer) object);
                return unit;
            default:
                FirebaseUser authUser = (FirebaseUser) object;
                FragmentCollections fragment = this.fragment;
                // The user is stored on the fragment before any view work, and a null user is
                // stored as well.
                fragment.firebaseUser = authUser;
                Log.d("FragmentCollections", "authStateLiveData | FirebaseUser? " + authUser);
                // With no user, b and j are shown, f, h, g and e are hidden, and c and d get the
                // index-1 and index-2 click listeners.
                if (authUser == null) {
                    fragment.getBinding().b.setVisibility(0);
                    fragment.getBinding().j.setVisibility(0);
                    fragment.getBinding().f.setVisibility(8);
                    fragment.getBinding().h.setVisibility(8);
                    fragment.getBinding().g.setVisibility(8);
                    fragment.getBinding().e.setVisibility(8);
                    fragment.getBinding().c.setOnClickListener(new CollectionsClickListener(fragment, 1));
                    fragment.getBinding().d.setOnClickListener(new CollectionsClickListener(fragment, 2));
                } else {
                    // With a user, b and j are hidden and g is shown until loading ends. The
                    // observer is tied to getViewLifecycleOwner, so LiveData drops it when the
                    // fragment's view is destroyed.
                    fragment.getBinding().b.setVisibility(8);
                    fragment.getBinding().g.setVisibility(0);
                    fragment.getBinding().j.setVisibility(8);
                    fragment.getViewModel().getCollectionsLoadingLiveData().observe(fragment.getViewLifecycleOwner(), new LiveDataObserverWrapper(10, new CollectionsObserver(fragment, 6)));
                }
                return unit;
        }
    }
}
