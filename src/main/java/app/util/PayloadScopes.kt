package app.util

import android.content.ComponentCallbacks
import app.order.payload.PayloadMode
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The Koin scope that holds the payloads of one PayloadMode: its id is the mode's name and its
 * definitions are the module's scope(named(mode)) block. It is created the first time it is asked
 * for and kept until resetPayloadScopes.
 */
fun Koin.payloadScope(mode: PayloadMode): Scope = getOrCreateScope(mode.name, named(mode))

fun ComponentCallbacks.payloadScope(mode: PayloadMode): Scope = getKoin().payloadScope(mode)

/**
 * Closes the scopes of these modes, so that the next payloadScope builds their payloads anew for
 * the product in ProductTypeHolder. A mode whose scope was never opened is skipped.
 */
fun ComponentCallbacks.resetPayloadScopes(modes: List<PayloadMode>) {
    modes.forEach { mode -> getKoin().getScopeOrNull(mode.name)?.close() }
}
