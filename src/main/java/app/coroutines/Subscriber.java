package app.coroutines;

import android.app.AlertDialog;

import com.lannobex.timer.app.main.MainActivity;
import com.lannobex.timer.databinding.DialogMessageBinding;
import com.lannobex.timer.firebase.Response;

import app.account.FetchResult;
import app.account.ResponseFailure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the shared-content lookup that a dynamic link starts (DynamicLinkDataObserver, index
 * 3): a success shows the result in the open link dialog, a failure its message (or, for content
 * the user already has, the question whether to update it). Loading changes nothing.
 */
public final class Subscriber extends Lambda implements Function1 {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final DialogMessageBinding binding;
    public final int index;

    public Subscriber(MainActivity activity, AlertDialog dialog, DialogMessageBinding binding, int index) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
        this.binding = binding;
        this.index = index;
    }

    @Override
    public Object invoke(Object obj) {
        Response response = (Response) obj;
        // Loading and any other response match neither branch and leave the dialog as it is.
        if (response instanceof FetchResult) {
            // Every success passes false.
            activity.showDynamicLinkSuccess(dialog, binding, false);
        } else if (response instanceof ResponseFailure) {
            // Only the error code is passed on. It may be null, and the message is not used here.
            activity.showDynamicLinkFailure(dialog, binding, ((ResponseFailure) response).errorCode);
        }
        return Unit.INSTANCE;
    }
}
