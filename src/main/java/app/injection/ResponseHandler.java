/*
 * A one-argument Kotlin function object for CollectionActivity with two roles chosen by type. Type
 * 0 reacts to a Response from loading the collection's preset items; any other type stores a
 * Boolean as the activity's hapticFeedback. A loading response hides the content, presets and
 * actions layouts and shows the loading indicator. A success response feeds every fetched
 * PresetItem into the activity's view model, builds the recycler view and reverses those
 * visibilities. A failure response opens the main activity. Each call returns Kotlin's
 * Unit.INSTANCE.
 */
package app.injection;

import android.util.Log;
import android.view.View;

import app.account.FetchResult;
import app.account.ResponseFailure;
import app.account.ResponseLoading;

import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.app.collection.viewmodel.CollectionViewModel;
import com.lannobex.timer.firebase.Response;
import com.lannobex.timer.utils.data.PresetItem;

import com.lannobex.timer.databinding.ActivityCollectionBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 0 CollectionActivity
 * 1 CollectionActivity
 */
public final class ResponseHandler extends Lambda
        implements Function1 {

    public final int type;
    public final CollectionActivity activity;

    public ResponseHandler(
            CollectionActivity collectionActivity,
            int i
    ) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.type = i;
        this.activity = collectionActivity;
    }

    @Override
    public Object invoke(
            Object obj
    ) {
        switch (type) {
            case 0:
                handleResponse((Response) obj);
                break;
            default:
                handleBooleanChange((Boolean) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    public void handleBooleanChange(
            Boolean bool
    ) {
        // A null value throws here before it reaches hapticFeedback.
        Intrinsics.checkNotNull(bool);
        activity.hapticFeedback = bool;
    }

    public void handleResponse(
            Response response
    ) {
        // Response kinds other than these three match no branch and change nothing.
        if (response instanceof ResponseLoading) {
            Log.d("CollectionActivity", "getPresetItemListFromFirestore(presetItemsToLoad) Loading");
            // binding is read again and checked before each use. An unset binding throws Kotlin's
            // uninitialized-property exception, and the throw null after it is never reached.
            ActivityCollectionBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.contentLayout.setVisibility(View.INVISIBLE);
            ActivityCollectionBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.presetsLayout.setVisibility(View.INVISIBLE);
            ActivityCollectionBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.actionsLayout.setVisibility(View.INVISIBLE);
            ActivityCollectionBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.loadingIndicator.setVisibility(View.VISIBLE);
        } else if (response instanceof FetchResult) {
            Log.d("CollectionActivity", "getPresetItemListFromFirestore(presetItemsToLoad) Success");
            // The payload must be a non-null ArrayList of PresetItem: null fails this check, and
            // any other list type fails the cast.
            Object obj = ((FetchResult) response).data;
            Intrinsics.checkNotNull(obj);
            // Items go to the view model one at a time in list order. An empty list adds nothing
            // but still builds the recycler view and shows the layouts.
            Iterator it = ((ArrayList) obj).iterator();
            while (it.hasNext()) {
                PresetItem next = (PresetItem) it.next();
                CollectionViewModel model = activity.getViewModel();
                Intrinsics.checkNotNull(next);
                model.addPresetItem(next);
            }
            // The recycler view is built only after every fetched item has been added to the view
            // model.
            activity.initializeRecyclerView();
            ActivityCollectionBinding binding5 = activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.contentLayout.setVisibility(View.VISIBLE);
            ActivityCollectionBinding binding6 = activity.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.presetsLayout.setVisibility(View.VISIBLE);
            ActivityCollectionBinding binding7 = activity.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.actionsLayout.setVisibility(View.VISIBLE);
            ActivityCollectionBinding binding8 = activity.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding8.loadingIndicator.setVisibility(View.INVISIBLE);
        } else if (response instanceof ResponseFailure) {
            Log.d("CollectionActivity", "getPresetItemListFromFirestore(presetItemsToLoad) Failure");
            // No visibilities change on failure; the handler only logs and calls openMainActivity.
            activity.openMainActivity();
        }
    }
}
