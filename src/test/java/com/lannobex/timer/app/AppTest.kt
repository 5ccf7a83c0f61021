/*
 * Checks that the manifest's application class is App and that, once created, it has registered
 * the notification channel titled with the app name.
 */
package com.lannobex.timer.app

import android.app.NotificationManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.lannobex.timer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun onCreateMakesTheNotificationChannel() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(App::class.java, app.javaClass)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // getNotificationChannel returns null for an unknown id, which assertNotNull then reports.
        val channel = manager.getNotificationChannel("notificationServiceChannel")
        assertNotNull(channel)
        assertEquals(app.getString(R.string.app_name), channel.name)
    }
}
