/*
 * Holds the handlers for the main activity's observed values in one Function1, with index choosing
 * which branch an instance runs. Indexes 0 and 1 turn Firestore responses for collections and
 * presets into view model inserts and loading flags. Index 2 shows or hides the bottom navigation,
 * 3 passes the auth user on, 4 shows a snackbar and 5 stores the haptic setting. Any other index
 * treats its input as pending dynamic link data. Every branch returns Unit, and branches that
 * touch the binding throw UninitializedPropertyAccessException if it is not yet set.
 */
package app.main.listeners;

import android.app.AlertDialog;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.MainActivity;
import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.firebase.Response;

import app.account.ResponseFailure;
import app.account.ResponseLoading;
import app.account.FetchResult;

import app.ui.ActivityHelper;

import com.lannobex.timer.databinding.ActivityMainBinding;
import com.lannobex.timer.databinding.DialogMessageBinding;

import android.os.Bundle;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import dialogs.ViewUtils;

import observers.LiveDataObserverWrapper;

import java.util.List;
import java.util.NoSuchElementException;

public final class MainActivityHandler extends Lambda implements Function1 {
    /**
     * Fixed per instance; it picks the branch and so the type that invoke casts its argument to.
     */
    public final int index;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (index) {
            case 0:
                Response response = (Response) obj;
                // Loading raises the collections loading flag while the fetch runs. Success and
                // failure both lower it again, so the flag is not left raised after a finished
                // fetch.
                if (response instanceof ResponseLoading) {
                    Log.d("MainActivity", "getCollectionsFromFirestore() Loading");
                    activity.getViewModel().postCollectionsLoading(true);
                } else if (response instanceof FetchResult) {
                    Log.d("MainActivity", "getCollectionsFromFirestore() Success");
                    MainViewModel viewModel = activity.getViewModel();
                    Object data = ((FetchResult) response).data;
                    // A success with null data throws NullPointerException before anything is
                    // inserted or the flag is lowered.
                    Intrinsics.checkNotNull(data);
                    viewModel.insertNewCollections((List) data);
                    // Lowered only after insertNewCollections has been called, so anything
                    // reacting to the flag going false runs after the insert was requested.
                    activity.getViewModel().postCollectionsLoading(false);
                } else if (response instanceof ResponseFailure) {
                    ResponseFailure failure = (ResponseFailure) response;
                    String errorCode = failure.errorCode;
                    // A non-null error code is itself logged as the analytics event name, with an
                    // empty bundle.
                    if (errorCode != null) {
                        activity.getViewModel().getAnalytics().logEvent(errorCode, new Bundle());
                    }
                    Log.d("MainActivity", "getCollectionsFromFirestore() Failure\nerrorCode " + failure.errorCode + "\nerrorMessage " + failure.errorMessage);
                    activity.getViewModel().postCollectionsLoading(false);
                }
                return unit;
            case 1:
                Response response2 = (Response) obj;
                // Same three-way handling as the collections branch, applied to the preset list
                // and its own loading flag.
                if (response2 instanceof ResponseLoading) {
                    Log.d("MainActivity", "getPresetListFromFirestore() Loading");
                    activity.getViewModel().postPresetsLoading(true);
                } else if (response2 instanceof FetchResult) {
                    Log.d("MainActivity", "getPresetListFromFirestore() Success");
                    MainViewModel viewModel2 = activity.getViewModel();
                    Object data2 = ((FetchResult) response2).data;
                    Intrinsics.checkNotNull(data2);
                    viewModel2.insertNewPresetList((List) data2);
                    activity.getViewModel().postPresetsLoading(false);
                } else if (response2 instanceof ResponseFailure) {
                    ResponseFailure failure2 = (ResponseFailure) response2;
                    String errorCode2 = failure2.errorCode;
                    if (errorCode2 != null) {
                        activity.getViewModel().getAnalytics().logEvent(errorCode2, new Bundle());
                    }
                    Log.d("MainActivity", "getPresetListFromFirestore() Failure\nerrorCode " + failure2.errorCode + "\nerrorMessage " + failure2.errorMessage);
                    activity.getViewModel().postPresetsLoading(false);
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                // True shows the bottom navigation and tints the system navigation bar with the
                // bottom navigation's background color. False removes the bar from layout and uses
                // the plain background color, so the system bar matches what sits at the bottom of
                // the screen. A null value throws NullPointerException.
                if (bool.booleanValue()) {
                    ActivityMainBinding activityMainBinding = activity.binding;
                    if (activityMainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityMainBinding.mainBottomNavigationView.setVisibility(View.VISIBLE);
                    activity.getWindow().setNavigationBarColor(ActivityHelper.getThemeColor(activity, R.attr.colorBottomNavigationBackground));
                } else {
                    ActivityMainBinding activityMainBinding2 = activity.binding;
                    if (activityMainBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityMainBinding2.mainBottomNavigationView.setVisibility(View.GONE);
                    activity.getWindow().setNavigationBarColor(ActivityHelper.getThemeColor(activity, R.attr.colorBackground));
                }
                return unit;
            case 3:
                FirebaseUser authUser = (FirebaseUser) obj;
                Log.d("MainActivity", "authStateLiveData " + authUser);
                // Passes the user on unchanged to getUserFromFirestore.
                activity.getUserFromFirestore(authUser);
                return unit;
            case 4:
                String str = (String) obj;
                ActivityMainBinding activityMainBinding3 = activity.binding;
                if (activityMainBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CoordinatorLayout coordinatorLayout = activityMainBinding3.mainSnackbarLayout;
                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "mainSnackbarLayout");
                // The message must be non-null; it is shown as a snackbar anchored in
                // mainSnackbarLayout.
                Intrinsics.checkNotNull(str);
                ActivityHelper.showSnackbar(activity, str, coordinatorLayout);
                return unit;
            case 5:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNull(bool2);
                // Stored on the activity, where dialog click handlers read it to decide whether to
                // give haptic feedback.
                activity.hapticFeedback = bool2.booleanValue();
                return unit;
            default:
                PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) obj;
                Log.d("MainActivity", "#1 updateFirebaseDynamicLink()      | pendingDynamicLinkData " + pendingDynamicLinkData);
                // A null link data object or a missing link ends the branch without showing any
                // dialog.
                Uri parse = pendingDynamicLinkData == null ? null : pendingDynamicLinkData.getLink();
                if (parse != null) {
                    Log.d("MainActivity", "#2 updateFirebaseDynamicLink()      | deepLink " + parse);
                    activity.getViewModel().resetSharedContent();
                    DialogMessageBinding inflate = DialogMessageBinding.inflate(activity.getLayoutInflater());
                    AlertDialog createDialog = ViewUtils.createDialog(activity, inflate);
                    int i = R.string.dialogContentSharedTitle;
                    MainActivity mainActivity = activity;
                    String string = mainActivity.getString(i);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    SpannableStringBuilder append = new SpannableStringBuilder().append(mainActivity.getString(R.string.dialogContentSharedMessage));
                    Intrinsics.checkNotNullExpressionValue(append, "append(...)");
                    String string2 = mainActivity.getString(R.string.buttonContinue);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // The Continue button gives haptic feedback when that setting is enabled and
                    // then closes the dialog; the key listener never consumes keys.
                    ViewUtils.setupDialog(mainActivity, createDialog, inflate, string, append, 17, false, Integer.valueOf(2131165514), 8, string2, view -> {
                        if (activity.hapticFeedback) ActivityHelper.performHapticFeedback(view.getContext());
                        createDialog.dismiss();
                    }, null, null, new DialogKeyListener(), null);
                    // The dialog opens in a loading state with only the progress indicator shown.
                    // INVISIBLE keeps the space of the message, image and buttons, while the
                    // negative button is removed from layout entirely.
                    inflate.dialogNegativeButton.setVisibility(View.GONE);
                    inflate.dialogButtons.setVisibility(View.INVISIBLE);
                    inflate.dialogMessage.setVisibility(View.INVISIBLE);
                    inflate.dialogImage.setVisibility(View.INVISIBLE);
                    inflate.progressIndicator.setVisibility(View.VISIBLE);
                    String parse2 = parse.toString();
                    Intrinsics.checkNotNullExpressionValue(parse2, "toString(...)");
                    // Parsing trace: for a link ending in .../share/u1/c9, the text after "share/"
                    // is "u1/c9", the part before its next slash gives uid "u1", the text after
                    // the last slash gives itemId "c9", and its first character gives type "c". If
                    // "share" appears but "share/" does not, the uid is taken from the whole link
                    // text up to its first slash.
                    if (StringsKt.indexOf(parse2, "share", 0, false) >= 0) {
                        String afterShare = StringsKt.substringAfter(parse2, "share/", parse2);
                        String v0 = StringsKt.substringBefore(afterShare, '/', afterShare);
                        // lastIndexOf returns -1 when there is no slash, so m0 is 0 and the whole
                        // link becomes the item id; a trailing slash makes the item id empty.
                        int m0 = parse2.lastIndexOf('/') + 1;
                        String substring = parse2.substring(m0);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        // An empty item id shows the invalid-link failure, before any observer is registered.
                        if (substring.length() == 0) {
                            activity.showDynamicLinkFailure(createDialog, inflate, "LINK_ERROR_INVALID_LINK");
                            return unit;
                        }
                        char charAt = substring.charAt(0);
                        Log.d("MainActivity", "#4 updateFirebaseDynamicLink()      | uid: " + v0 + "\ntype: " + charAt + "\nitemId: " + substring);
                        // A fresh flag per link, so each link triggers at most one shared content
                        // request however often the triple re-emits.
                        Ref.BooleanRef handled = new Ref.BooleanRef();
                        LiveData dataLoadedTriple = activity.getViewModel().getDataLoadedTriple();
                        DynamicLinkDataObserver dynamicLinkDataObserver = new DynamicLinkDataObserver(handled, activity, v0, substring, String.valueOf(charAt), createDialog, inflate);
                        // Observed with the activity as lifecycle owner, so observation stops when
                        // the activity is destroyed.
                        dataLoadedTriple.observe(activity, new LiveDataObserverWrapper(3, dynamicLinkDataObserver));
                    } else {
                        // A link without "share" anywhere in it is rejected with the same
                        // invalid-link failure.
                        activity.showDynamicLinkFailure(createDialog, inflate, "LINK_ERROR_INVALID_LINK");
                    }
                }
                return unit;
        }
    }
}
