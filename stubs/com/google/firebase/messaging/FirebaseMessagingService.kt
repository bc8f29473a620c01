// Stand-in for FirebaseMessagingService of Firebase Cloud Messaging (com.google.firebase.messaging): the
// service that the push service hands messages and new tokens to. Nothing delivers any here.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
