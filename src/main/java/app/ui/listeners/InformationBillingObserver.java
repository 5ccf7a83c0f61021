/*
 * Applies billing updates to the information screen, picking a branch by mode. Mode 0 stores the
 * billing state and refreshes the price text, mode 1 stores the haptic flag, mode 2 logs a
 * cancelled purchase and shows the remove-ads button again, and any other mode handles a purchase
 * result. invoke is the single entry point: for modes 1 and above it passes the Boolean to
 * onPurchaseResult, which switches on the mode a second time.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import app.ui.holder.MultiClickListener;
import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentInformation;
import com.lannobex.timer.billing.BillingState;

import com.lannobex.timer.databinding.DialogMessageBinding;
import dialogs.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InformationBillingObserver extends Lambda implements Function1 {
    public final int mode;
    public final FragmentInformation fragment;

    public InformationBillingObserver(FragmentInformation fragmentInformation, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragmentInformation;
    }

    /**
     * Mode 2 ignores bool, so null is fine there; mode 1 and the default throw from checkNotNull
     * on null.
     */
    public final void onPurchaseResult(Boolean bool) {
        int mode = this.mode;
        FragmentInformation fragmentInformation = this.fragment;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNull(bool);
                fragmentInformation.hapticFeedback = bool.booleanValue();
                return;
            case 2:
                fragmentInformation.getViewModel().getAnalytics().logEvent(new Bundle(), "EVENT_REMOVE_ADS_PURCHASE_CANCELED");
                fragmentInformation.changeVisibilityRemoveAdsButton(true);
                return;
            default:
                Intrinsics.checkNotNull(bool);
                // A false result does nothing at all: no event, no premium change and no dialog.
                if (bool.booleanValue()) {
                    fragmentInformation.getViewModel().getAnalytics().logEvent(new Bundle(), "EVENT_REMOVE_ADS_PURCHASE_SUCCESSFUL");
                    // Premium is granted in the view model before any dialog work, so the dialog
                    // only confirms a change already made.
                    fragmentInformation.getViewModel().updatePremium(true);
                    DialogMessageBinding binding = DialogMessageBinding.inflate(fragmentInformation.getLayoutInflater());
                    Context requireContext = fragmentInformation.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    AlertDialog dialog = ViewUtils.createDialog(requireContext, binding);
                    Context requireContext2 = fragmentInformation.requireContext();
                    String string = fragmentInformation.getString(R.string.dialogPurchaseAcknowledgedTitle);
                    SpannableStringBuilder append = new SpannableStringBuilder().append((CharSequence) fragmentInformation.getString(R.string.dialogPurchaseAcknowledgedMessage));
                    // The dismiss button goes to MultiClickListener mode 6 with this dialog, and
                    // cancelling runs DialogCancelHandler mode 0, which navigates up and posts the
                    // recreate event.
                    MultiClickListener multiClickListener = new MultiClickListener(6, fragmentInformation, dialog);
                    String string2 = fragmentInformation.getString(R.string.buttonDismiss);
                    Intrinsics.checkNotNull(requireContext2);
                    Intrinsics.checkNotNull(string);
                    Intrinsics.checkNotNull(append);
                    // drawable resource shown as the dialog icon
                    Integer valueOf = Integer.valueOf(2131165514);
                    Intrinsics.checkNotNull(string2);
                    ViewUtils.showMessageDialog(requireContext2, dialog, binding, string, append, 17, true, valueOf, 0, string2, multiClickListener, null, null, new DialogKeyListener(dialog, fragmentInformation, 1), new DialogCancelHandler(fragmentInformation, 0), 8320);
                    return;
                }
                return;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                BillingState billingState = (BillingState) obj;
                Intrinsics.checkNotNull(billingState);
                FragmentInformation fragmentInformation = this.fragment;
                // Each new state replaces the stored one and the price text is set again from the
                // fragment; a null state throws from checkNotNull before anything is stored.
                fragmentInformation.billingState = billingState;
                fragmentInformation.getBinding().textViewPrice.setText(fragmentInformation.getFormattedPrice());
                return unit;
            case 1:
                onPurchaseResult((Boolean) obj);
                return unit;
            case 2:
                onPurchaseResult((Boolean) obj);
                return unit;
            default:
                onPurchaseResult((Boolean) obj);
                return unit;
        }
    }
}
