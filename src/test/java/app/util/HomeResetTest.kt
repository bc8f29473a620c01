/*
 * Checks what resetActivity does to an order in progress: it sends a TO_HOME local broadcast,
 * closes the Order payload scope, and a later lookup builds a new payload. Koin is started with
 * only one scoped OrderPayload definition and is stopped after the test, so no other module takes
 * part.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The order complete screen's home button (OrderCompleteResetAction) ends the order this way.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeResetTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun goingHomeDropsThePayloadsAndClosesTheScreensAboveHome() {
        startKoin {
            modules(module {
                // A scoped definition keeps one OrderPayload per scope instance, so a new payload
                // appears only once the scope is opened again.
                scope(named(PayloadMode.Order)) { scoped { OrderPayload(12, 3, null, null) } }
            })
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val before = activity.payloadScope(PayloadMode.Order).get<OrderPayload>()
        assertEquals(12, before.quantity)
        val actions = mutableListOf<String>()
        // Records the action of each TO_HOME broadcast delivered, so the test can check that
        // exactly one arrives.
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                actions.add(intent.action!!)
            }
        }, IntentFilter("TO_HOME"))

        activity.resetActivity()
        // LocalBroadcastManager delivers through the main looper, so idling it hands the broadcast
        // to the receiver before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("TO_HOME"), actions)
        // Looks up the scope by the mode's name, the id this test expects payloadScope to use, so
        // null means the Order scope was closed.
        assertNull(org.koin.core.context.GlobalContext.get().getScopeOrNull(PayloadMode.Order.name))
        // The next order gets a new payload.
        assertNotSame(before, activity.payloadScope(PayloadMode.Order).get<OrderPayload>())
    }
}
