/*
 * Receives billing service connection callbacks and keeps the wrapper's isConnectionEstablished
 * flag in step with them. One class serves two roles chosen by mode. Mode 0 handles a connection
 * retry and, on success, calls onConnectionEstablished. Any other mode handles the first
 * connection and, on success, calls getBillingConnectionState. Both roles pass the stored
 * lifecycle component through, only log failures without touching the flag, and clear the flag on
 * disconnect.
 */
package app.billing;

import android.util.Log;

import androidx.lifecycle.s0_2;

import com.lannobex.timer.billing.BillingClientWrapper;

import billing.BillingClientStateListener;
import billing.BillingResult;

import checks.NullChecks;

public final class BillingConnectionListener implements BillingClientStateListener {
    // 0: retry connection callbacks, otherwise: initial connection callbacks
    public final int mode;
    /**
     * This listener writes the wrapper's connection flag directly rather than through a method.
     */
    public final BillingClientWrapper wrapper;
    public final s0_2 lifecycleComponent;

    public BillingConnectionListener(BillingClientWrapper billingClientWrapper, s0_2 lifecycleComponent, int mode) {
        this.mode = mode;
        this.wrapper = billingClientWrapper;
        this.lifecycleComponent = lifecycleComponent;
    }

    @Override
    public final void onSetupFinished(BillingResult billingResult) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(billingResult, "billingResult");
                // Only response code 0 counts as success. Any other code is logged with its debug
                // message and nothing else changes.
                if (billingResult.responseCode == 0) {
                    Log.d("BillingClientWrapper", "retryBillingServiceConnection() Billing connection retry succeeded.");
                    this.wrapper.isConnectionEstablished = true;
                    this.wrapper.onConnectionEstablished(this.lifecycleComponent);
                } else {
                    Log.e("BillingClientWrapper", "retryBillingServiceConnection() Billing connection retry failed: " + billingResult.debugMessage);
                }
                break;
            default:
                NullChecks.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.responseCode == 0) {
                    // As in the retry branch, the flag is set before the follow-up call on the
                    // wrapper runs.
                    this.wrapper.isConnectionEstablished = true;
                    Log.d("BillingClientWrapper", "startBillingConnection() Billing response OK");
                    this.wrapper.getBillingConnectionState(this.lifecycleComponent);
                } else {
                    Log.e("BillingClientWrapper", "startBillingConnection() Billing response NOT OK " + billingResult.debugMessage);
                }
                break;
        }
    }

    @Override
    public final void onServiceDisconnected() {
        // Both branches clear the flag the same way and differ only in the log text.
        switch (this.mode) {
            case 0:
                Log.i("BillingClientWrapper", "retryBillingServiceConnection() Billing connection disconnected");
                this.wrapper.isConnectionEstablished = false;
                break;
            default:
                Log.i("BillingClientWrapper", "onBillingServiceDisconnected() Billing connection disconnected");
                this.wrapper.isConnectionEstablished = false;
                break;
        }
    }
}
