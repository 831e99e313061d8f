package com.dortevio.elimika.services

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.messaging.FirebaseMessagingService
import unnamed.Rd0
import unnamed.wO
import unnamed.x80
import unnamed.yU

@StabilityInferred(parameters = 1)
class ElimikaMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: Rd0) {
        wO.w(this)

        // Builds the notification part from the message data if it is not there yet
        if (message.b == null) {
            val data: Bundle = message.a
            if (yU.q(data)) {
                message.b = x80(yU(data))
            }
        }
        val notification = message.b
        // Without a notification part, or without a title in it, the fixed app name is used as the
        // title.
        val title: String = notification?.b as String? ?: "Elimika"

        if (notification == null) {
            val data: Bundle = message.a
            if (yU.q(data)) {
                message.b = x80(yU(data))
            }
        }
        // The body falls back to a fixed default text, so the shown notification always has both a
        // title and a body.
        val body: String = message.b?.c as String? ?: "Una ujumbe mpya"

        wO.K(this, title, body)
    }

    override fun onNewToken(token: String) {
    }
}
