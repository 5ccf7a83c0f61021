/*
 * Hands every received broadcast, whatever its intent, to TimerService.getInstance() by calling
 * updateNotificationAction on it.
 */
package com.lannobex.timer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationActionReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {
        TimerService.getInstance().updateNotificationAction();
    }

}
