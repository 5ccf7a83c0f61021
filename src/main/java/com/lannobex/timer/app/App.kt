/*
 * Application class that owns the Hilt component and injects itself at startup. It then creates
 * the silent notification channel with id notificationServiceChannel, but only if that channel
 * does not exist yet. The channel is named after the app and uses default importance.
 */
package com.lannobex.timer.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import com.lannobex.timer.R

import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.di.ApplicationComponent
import app.di.ApplicationInjector

@HiltAndroidApp
class App : Application(), GeneratedComponentManagerHolder {

    // The application's Hilt graph (what Hilt generates as the App base): built once, at the start.
    private val componentManager = ApplicationComponentManager { ApplicationComponent(ApplicationContextModule(this)) }

    override fun componentManager(): ApplicationComponentManager = componentManager

    /**
     * The manager builds the component from the lambda above on the first call and returns the
     * same instance afterwards. onCreate casts it to ApplicationInjector.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    
    /**
     * Injection runs before super.onCreate, so injected fields are already set when the rest of
     * startup runs.
     */
    override fun onCreate() {
        (generatedComponent() as ApplicationInjector).injectApp(this)
        super.onCreate()
        with(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            // The channel is created only when none with this id exists. Passing null to setSound
            // turns off sound for the channel.
            if (getNotificationChannel("notificationServiceChannel") == null) {
                // create the notification channel
                val notificationServiceChannel =
                    NotificationChannel(
                        "notificationServiceChannel",
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    ).apply { setSound(null, null) }
                this.createNotificationChannel(notificationServiceChannel)
            }
        }
    }
}
