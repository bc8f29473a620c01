/*
 * Checks that FinishBroadcastClickListener, clicked on a dialog, makes an open BaseActivity
 * finish. AppContextHolder gets the application before the click, and the main looper runs after
 * it so the broadcast reaches the screen before the check.
 */
package app.ui.util

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import app.common.event.AppContextHolder
import app.orderconfirm2.BaseActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A dialog button with this listener closes the open screens (BaseActivity's FINISH receiver).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinishBroadcastClickListenerTest {

    @Test
    fun theButtonClosesTheOpenScreens() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // The dialog is never shown; the test calls onClick directly.
        FinishBroadcastClickListener.onClick(AlertDialog.Builder(screen).create(), DialogInterface.BUTTON_POSITIVE)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
