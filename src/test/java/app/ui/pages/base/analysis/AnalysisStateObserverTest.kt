/*
 * Drives IxriTraAnalysisActivity through the states of its analysis service and checks where the
 * screen goes next. Each test starts the shop server fresh and opens the screen for one photo-book
 * product type. It then sets a state on the view model's service and runs the main looper so the
 * screen reacts. The assertions read the started intent, the finishing flag and the latest dialog.
 */
package app.ui.pages.base.analysis

import android.content.DialogInterface
import android.os.Looper
import android.app.AlertDialog
import app.ixritra.analysis.IxriTraAnalysisService.AnalysisState
import app.ixritra.images.gallery.TargetImages
import app.ixritra.pageedit.AssistedParams
import app.ixritra.pageedit.SelectedOnlyParams
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles.Body
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisActivity
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.IOException

/**
 * The analysis screen's step into the page-count editor: a finished analysis opens the editor with
 * the recommended photos, too few photos keep the screen with a message, and a failure closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class AnalysisStateObserverTest {

    @Before
    fun start() {
        // Calling reset before start clears whatever an earlier test left on the server.
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    /**
     * Runs the tasks queued on the main looper, where the screen carries out its reaction to a new
     * state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(mode: TargetImages.TargetType = TargetImages.TargetType.Date): IxriTraAnalysisActivity {
        val type = ProductType.pb_square_145x145_16
        ProductTypeHolder.productType = type
        // The same type goes into the holder and into the edit scope's payload before the activity
        // is built.
        GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>().productType = type
        val folder = FolderItem(bucketId = "12", bucketDisplayName = "夏のフォトブック")
        // An empty job id: the screen waits for the state without starting the job itself.
        val intent = IxriTraAnalysisActivity.createIntent(
            RuntimeEnvironment.getApplication(), "", TargetImages(mode, folder), 30)
        // setup() takes the activity through create, start and resume, so it is active before any
        // state is set.
        return Robolectric.buildActivity(IxriTraAnalysisActivity::class.java, intent).setup().get()
    }

    /**
     * The media files differ only by their id, which also fills the two strings built from it.
     */
    private fun media(id: Long) = MediaFile(id, "u$id", 1, "2020-08-01T10:00:00+09:00",
        MediaFile.Signature("u$id", "", "", "", "", "", "", ""), emptyList(), 1, 10, 10, false)

    /**
     * Builds one Body per argument, using the argument's index as the group number and the
     * argument's value as the photo count; for example, result(3, 2) gives a group of 3 photos and
     * a group of 2.
     */
    private fun result(vararg groupSizes: Int) = JalnevelGetAnniversaryRecommendMediaFiles("finished",
        groupSizes.mapIndexed { i, n -> Body(i, "middle", "", "", n, (1..n).map { media(it.toLong()) }) })

    @Test
    fun aFinishedAnalysisOpensTheEditorWithTheRecommendationAndClosesTheScreen() {
        val activity = open()
        val recommended = result(3, 2)

        // The folder id "12" is the bucketId of the folder that open() passed in.
        activity.viewModel.ixriTraAnalysisService.state.value = AnalysisState.Finished("12", "job-1", 24, recommended)
        idle()

        // nextStartedActivity removes the intent from the recorded queue, so reading it a second
        // time would return null.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(IxriTraEditActivity::class.java.name, started.component!!.className)
        // The folder's "…のフォトブック" name becomes the book's "…の思い出" title.
        assertEquals(AssistedParams("12", "job-1", "夏の思い出", 24, recommended, 30),
            started.getSerializableExtra("key_photo_book_edit_param"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tooFewPhotosPerGroupKeepTheScreenWithAMessageAndAFailureClosesIt() {
        val activity = open()

        // Two groups need more than four photos in all.
        activity.viewModel.ixriTraAnalysisService.state.value = AnalysisState.Finished("12", "job-1", 24, result(2, 2))
        idle()
        // No intent is recorded, so the editor was not opened for the short result.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        val tooFew = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming the message leaves the screen open, ready for another state.
        tooFew.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(activity.isFinishing)

        activity.viewModel.ixriTraAnalysisService.state.value = AnalysisState.Failed(IOException("offline"))
        idle()
        assertFalse(activity.isFinishing)
        val failed = ShadowDialog.getLatestDialog()
        // A different dialog object shows that the failure got its own message rather than reusing
        // the earlier dialog.
        assertTrue(failed !== tooFew)
        (failed as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Only the failure dialog's button closes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun photosPickedByHandOpenTheEditorWithoutAJob() {
        val activity = open(TargetImages.TargetType.Manual)
        // Manual mode gets no state from outside, so the test polls: up to 100 rounds of a 20 ms
        // sleep and a looper run, about two seconds in all, doing nothing more once the screen is
        // finishing.
        repeat(100) { if (!activity.isFinishing) { Thread.sleep(20); idle() } }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(IxriTraEditActivity::class.java.name, started.component!!.className)
        // The parameters carry the empty job id that open() passed and the same 30 that went to
        // createIntent.
        assertEquals(SelectedOnlyParams("", 30), started.getSerializableExtra("key_photo_book_edit_param"))
        assertTrue(activity.isFinishing)
    }
}
