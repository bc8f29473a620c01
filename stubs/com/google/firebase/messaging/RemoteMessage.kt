// Stand-in for RemoteMessage of Firebase Cloud Messaging (com.google.firebase.messaging): a push message's
// data and its notification part.
package com.google.firebase.messaging

class RemoteMessage(
    val data: Map<String, String>,
    val notification: Notification? = null,
) {
    class Notification(val title: String?, val body: String?)
}
