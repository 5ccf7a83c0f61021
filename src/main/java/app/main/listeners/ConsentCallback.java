/*
 * Forwards two callbacks to static MainActivity handlers: e casts its result to Boolean and passes
 * it to onNotificationPermissionResult, and a consent info update success triggers
 * requestConsentIfNeeded.
 */
package app.main.listeners;

import com.lannobex.timer.app.main.MainActivity;

public final class ConsentCallback implements d.c_2, m8.e_2 {
    public final MainActivity activity;

    public ConsentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(Object result) {
        MainActivity.onNotificationPermissionResult(activity, (Boolean) result);
    }

    // Callback implementation for onConsentInfoUpdateSuccess
    @Override
    public void onConsentInfoUpdateSuccess() {
        MainActivity.requestConsentIfNeeded(activity);
    }
}
