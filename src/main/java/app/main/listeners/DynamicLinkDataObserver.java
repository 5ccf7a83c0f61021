/*
 * Waits for the app's data to finish loading before fetching the content that a shared link points
 * to. It is invoked with a triple whose parts the log labels premium, presets loading and
 * collections loading. Only when premium is non-null and both loading values are exactly false
 * does it ask the view model for shared content and observe the result with a Subscriber built
 * from the link's dialog. The shared flag makes that request happen at most once, however often
 * the triple is re-emitted.
 */
package app.main.listeners;

import android.app.AlertDialog;
import android.util.Log;

import com.lannobex.timer.app.main.MainActivity;

import com.lannobex.timer.databinding.DialogMessageBinding;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.coroutines.Subscriber;

import observers.LiveDataObserverWrapper;

public final class DynamicLinkDataObserver extends Lambda implements Function1 {
    /**
     * Shared with whoever created this observer; it is set on the first qualifying emission so
     * that later emissions skip the fetch.
     */
    public final Ref.BooleanRef flag;

    public final MainActivity activity;

    public final String uid;
    public final String itemId;
    public final String type;

    public final AlertDialog dialog;
    public final DialogMessageBinding binding;

    public DynamicLinkDataObserver(Ref.BooleanRef flag, MainActivity activity, String uid, String itemId, String type, AlertDialog dialog, DialogMessageBinding binding) {
        super(1);
        this.flag = flag;

        this.activity = activity;

        this.uid = uid;
        this.itemId = itemId;
        this.type = type;

        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object obj) {
        Triple<Boolean, Boolean, Boolean> dataLoadedTriple = (Triple<Boolean, Boolean, Boolean>) obj;

        Log.d("MainActivity", "#5 updateFirebaseDynamicLink()      | dataLoadedTriple\npremiumLiveData             " + dataLoadedTriple.getFirst() + "\npresetsLoadingLiveData      " + dataLoadedTriple.getSecond() + "\ncollectionsLoadingLiveData  " + dataLoadedTriple.getThird());

        Boolean bool = (Boolean) dataLoadedTriple.getFirst();
        Boolean bool2 = (Boolean) dataLoadedTriple.getSecond();
        Boolean bool3 = (Boolean) dataLoadedTriple.getThird();

        // Make sure the data is loaded before executing the result
        if (bool != null && Intrinsics.areEqual(bool2, Boolean.FALSE) && Intrinsics.areEqual(bool3, Boolean.FALSE)) {

            // Example: (true, false, false) or (false, false, false) passes the check above, while
            // (null, false, false) or (true, null, false) keeps waiting for the next emission.
            if (!flag.element) {
                flag.element = true;

                Log.d("MainActivity", "#6 updateFirebaseDynamicLink()      | premium != null && presetsLoading == false && collectionsLoading == false");

                activity.getViewModel().getSharedContent(bool.booleanValue(), uid, itemId, type).observe(activity, new LiveDataObserverWrapper(3, new Subscriber(activity, dialog, binding, 3)));
            }
        }

        return Unit.INSTANCE;
    }
}
