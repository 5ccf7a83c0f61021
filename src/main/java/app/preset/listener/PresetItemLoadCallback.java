/*
 * Consumes one-argument emissions for PresetActivity and always returns Unit. With action 0 the
 * argument is a Firestore Response. A loading response hides the preset views and shows the
 * indicator, and a fetch result stores the preset in the view model, builds the exercise list and
 * restores the views. A failure logs the error and calls openMainActivity. With any other action
 * the argument is a Boolean, which is saved as the haptic feedback flag.
 */
package app.preset.listener;

import android.util.Log;

import app.account.FetchResult;
import app.account.ResponseFailure;
import app.account.ResponseLoading;
import com.lannobex.timer.databinding.PresetBinding;
import app.data.ErrorFormatter;

import com.lannobex.timer.app.preset.PresetActivity;
import com.lannobex.timer.firebase.Response;
import com.lannobex.timer.utils.data.PresetItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * [Function1] that dispatches Firestore preset item emissions to [PresetActivity].
 * Action 0 branches on the [Response] subtype for loading/success/failure;
 * any other action stores the haptic feedback flag.
 */
public final class PresetItemLoadCallback extends Lambda implements Function1 {
    public final int action;
    public final PresetActivity activity;

    public PresetItemLoadCallback(PresetActivity presetActivity, int action) {
        super(1);
        this.action = action;
        this.activity = presetActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every path returns this Unit, since Function1's invoke must return a value.
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        PresetActivity activity = this.activity;
        switch (action) {
            case 0:
                Response result = (Response) obj;
                if (result instanceof ResponseLoading) {
                    Log.d("PresetActivity", "getPresetItemFromFirestore() Loading");
                    PresetBinding presetBinding = activity.binding;
                    // 4 is View.INVISIBLE, so the header, content and action button keep their
                    // layout space while hidden. 0, View.VISIBLE, then shows the loading
                    // indicator.
                    presetBinding.headerLayout.setVisibility(4);
                    PresetBinding presetBinding2 = activity.binding;
                    presetBinding2.contentLayout.setVisibility(4);
                    PresetBinding presetBinding3 = activity.binding;
                    presetBinding3.actionButton.setVisibility(4);
                    PresetBinding presetBinding4 = activity.binding;
                    presetBinding4.loadingIndicator.setVisibility(0);
                    break;
                } else if (result instanceof FetchResult) {
                    Log.d("PresetActivity", "getPresetItemFromFirestore() Success");
                    Object obj2 = ((FetchResult) result).data;
                    // checkNotNull throws NullPointerException when a success carries no data,
                    // before anything is stored or shown.
                    Intrinsics.checkNotNull(obj2);
                    PresetItem presetItem = (PresetItem) obj2;
                    // The preset is stored before the list is built, and the recycler is
                    // initialised from the preset's own exercise list.
                    activity.getViewModel().addPresetItem(presetItem);
                    activity.initializeRecyclerView(presetItem.getExerciseItemList());
                    PresetBinding presetBinding5 = activity.binding;
                    // Reverses the loading state: the preset views become VISIBLE and the
                    // indicator returns to INVISIBLE.
                    presetBinding5.headerLayout.setVisibility(0);
                    PresetBinding presetBinding6 = activity.binding;
                    presetBinding6.contentLayout.setVisibility(0);
                    PresetBinding presetBinding7 = activity.binding;
                    presetBinding7.actionButton.setVisibility(0);
                    PresetBinding presetBinding8 = activity.binding;
                    presetBinding8.loadingIndicator.setVisibility(4);
                } else if (result instanceof ResponseFailure) {
                    ResponseFailure responseFailure = (ResponseFailure) result;
                    // The log line joins the failure label, the error code and the error message.
                    // After it, openMainActivity is called without changing any view visibility
                    // here.
                    Log.d("PresetActivity", ErrorFormatter.startMessage("getPresetItemFromFirestore() Failure\nerrorCode ", responseFailure.errorCode, "\nerrorMessage ").append(responseFailure.errorMessage).toString());
                    activity.openMainActivity();
                    break;
                }
                // Any other Response subtype reaches this point with no effect.
                break;
            default:
                // A null Boolean fails checkNotNull with NullPointerException instead of clearing
                // the flag.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                activity.hapticFeedback = bool.booleanValue();
                break;
        }
        return unit;
    }
}
