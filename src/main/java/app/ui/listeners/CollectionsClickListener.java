/*
 * Routes clicks on the collections screen to one of four actions, chosen by the type passed at
 * construction. Type 0 hands the click to the fragment's own view-created handler. Types 1 and 2
 * hide the keyboard, log a start event and navigate to the login or sign-up destination. Any other
 * type opens collection creation unless the limit is reached. Each instance serves one button, so
 * its type must match the view it is attached to.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentCollections;

import app.ui.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;
import dialogs.ViewUtils;

public final class CollectionsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls to the add-collection
     * branch.
     */
    public final int type;
    public final FragmentCollections collections;

    public CollectionsClickListener(FragmentCollections fragmentCollections, int i) {
        this.type = i;
        this.collections = fragmentCollections;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentCollections fragmentCollections = this.collections;
        switch (this.type) {
            case 0:
                FragmentCollections.onViewCreated$lambda1(fragmentCollections, view);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragmentCollections, "this$0");
                // The keyboard is hidden with the clicked view's context before the event is
                // logged and the screen changes.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ActivityHelper.hideKeyboard(context);
                fragmentCollections.getViewModel().getAnalytics().logEvent("EVENT_LOGIN_START", new Bundle());
                FragmentActivity activity = fragmentCollections.getActivity();
                // getActivity returns null when the fragment is detached; the navigation is then
                // skipped, though the event has already been logged.
                if (activity != null) {
                    ViewUtils.findNavController(activity).navigate(R.id.fragmentAuthenticateLogin, null, null);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragmentCollections, "this$0");
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ActivityHelper.hideKeyboard(context2);
                fragmentCollections.getViewModel().getAnalytics().logEvent("EVENT_SIGN_UP_START", new Bundle());
                FragmentActivity activity2 = fragmentCollections.getActivity();
                if (activity2 != null) {
                    ViewUtils.findNavController(activity2).navigate(R.id.fragmentAuthenticateSignUp, null, null);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragmentCollections, "this$0");
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                ActivityHelper.hideKeyboard(context3);
                // A count of 500 or more blocks creation. With 499 collections the handler still
                // runs; at 500 a long toast explains the limit and nothing else happens. Duration
                // 1 is Toast.LENGTH_LONG.
                if (fragmentCollections.getViewModel().getCollectionsSize() >= 500) {
                    Toast.makeText(fragmentCollections.requireContext(), fragmentCollections.getString(R.string.errorToastInputLimitReachedCollection), 1).show();
                    return;
                } else {
                    fragmentCollections.collectionsFloatingActionButtonOnClick();
                    return;
                }
        }
    }
}
