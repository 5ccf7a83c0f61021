/*
 * Any received broadcast clears the shared SingletonServiceManager.notificationRunning flag; the
 * context and intent are ignored.
 */
package com.lannobex.timer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationDeleteReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        SingletonServiceManager.notificationRunning = false;
    }
}
