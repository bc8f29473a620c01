/*
 * Checks two listeners of SavedDataSelectActivity on an activity that is built but never created.
 * ProductEditReceiver finishes the activity only for START_PRODUCT_EDIT, passing over null and
 * other actions. ToggleObserver shows the progress dialog on true, hides it on false and leaves it
 * unchanged on null.
 */
package app.saveddata

import android.app.Application
import android.content.Intent
import jp.co.pridavia.okuru.ui.saveddata.SavedDataSelectActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// The saved data list: its progress follows the loading flag, and it closes once an editor starts.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedDataSelectListenersTest {

    @Test
    fun theListClosesOnlyWhenAnEditorStarts() {
        val activity = Robolectric.buildActivity(SavedDataSelectActivity::class.java).get()
        val receiver = ProductEditReceiver(activity)
        receiver(activity, null)
        receiver(activity, Intent("TO_HOME"))
        assertFalse(activity.isFinishing)
        receiver(activity, Intent("START_PRODUCT_EDIT"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theProgressShowsWhileLoadingAndAnUnknownValueLeavesIt() {
        val activity = Robolectric.buildActivity(SavedDataSelectActivity::class.java).get()
        val observer = ToggleObserver<Boolean?>(activity)
        observer.onChanged(true)
        // The dialog shown by the true value, read right after it so the later checks follow that
        // same dialog.
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)
        observer.onChanged(null)
        assertTrue(progress.isShowing)
        observer.onChanged(false)
        assertFalse(progress.isShowing)
    }
}
