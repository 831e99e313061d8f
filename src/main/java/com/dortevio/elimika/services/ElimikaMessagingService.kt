/*
 * Handles each incoming push message by first calling ServiceInitializer.initialize and then
 * posting a notification with the message's title and body, using fixed fallback text when either
 * is missing. New registration tokens are accepted but ignored.
 */
package com.dortevio.elimika.services

import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.ServiceInitializer

@StabilityInferred(parameters = 1)
class ElimikaMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        ServiceInitializer.initialize(this)

        // getNotification() builds the notification part from the message data if it is not there yet
        val notification = message.notification
        val title: String = notification?.title ?: "Elimika"

        val body: String = message.notification?.body ?: "Una ujumbe mpya"

        ServiceInitializer.showNotification(this, title, body)
    }

    override fun onNewToken(token: String) {
    }
}
