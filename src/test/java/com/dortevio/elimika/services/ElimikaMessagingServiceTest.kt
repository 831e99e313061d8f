/*
 * Creates ElimikaMessagingService under Robolectric and gives it a RemoteMessage built from a
 * Bundle that holds only a data key, so the message has no notification part. The test expects
 * exactly one notification on elimika_general, with the default title Elimika and the body Una
 * ujumbe mpya.
 */
package com.dortevio.elimika.services

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ElimikaMessagingServiceTest {
    @Test
    fun aPushWithoutANotificationPartIsShownWithTheDefaultTitleAndBody() {
        val service = Robolectric.buildService(ElimikaMessagingService::class.java).create().get()
        // topic is a data key only; with no notification payload, the service has to fall back to
        // its default title and body.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("topic", "news") }))

        val manager = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = manager.allNotifications.single()
        assertEquals("elimika_general", notification.channelId)
        assertEquals("Elimika", notification.extras.getString("android.title"))
        assertEquals("Una ujumbe mpya", notification.extras.getString("android.text"))
    }
}
