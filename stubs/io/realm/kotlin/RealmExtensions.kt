// Stand-in for Realm Java's Kotlin extensions (io.realm.kotlin): a write transaction that a coroutine waits for.
package io.realm.kotlin

import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Runs [transaction] on [context] in a write transaction of a realm of the same configuration, and returns when it
 * is committed (or, when it throws, undone).
 */
suspend fun Realm.executeTransactionAwait(
    context: CoroutineContext = Dispatchers.IO,
    transaction: (realm: Realm) -> Unit
) {
    val configuration = configuration
    withContext(context) {
        Realm.getInstance(configuration).use { realm -> realm.executeTransaction { transaction(it) } }
    }
}
