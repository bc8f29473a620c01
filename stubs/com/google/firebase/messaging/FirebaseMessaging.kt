// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), the push service. Plain stand-in:
// no service is reached; the topics subscribed to in this process are kept.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {
    private val topics = linkedSetOf<String>()

    fun subscribeToTopic(topic: String): Task<Void?> {
        synchronized(topics) { topics.add(topic) }
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void?> {
        synchronized(topics) { topics.remove(topic) }
        return Tasks.forResult(null)
    }

    fun subscribedTopics(): Set<String> = synchronized(topics) { topics.toSet() }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
