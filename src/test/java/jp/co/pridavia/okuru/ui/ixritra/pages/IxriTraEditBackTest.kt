/*
 * Runs the real IxriTraEditActivity under Robolectric to test its back confirmation. open() stores
 * the book in the gift of the Edit payload scope, replaces that scope's view model definition in
 * Koin with one built on test fakes, and starts the activity with SelectedOnlyParams as its extra.
 * askBack() makes the activity show its dialog by setting showSavedEvent, and returns that dialog
 * as the latest one shown. The positive button must restore the book's pageCount and maxPhotoSize
 * to their values at opening and finish the activity. The negative button must keep the activity
 * open and clear GlobalFlags.enabled.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.data.repository.jalnevel.JalnevelMediaFileRepository
import app.ixritra.IxriTraBooks
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import io.realm.RealmList
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import app.ixritra.pageedit.SelectedOnlyParams
import app.ixritra.pages.usecase.GetIxriTraPageListItems
import app.ixritra.pages.usecase.GetRecommendMediaFilePageListItems
import app.ixritra.pages.usecase.MediaFilePoller
import app.ixritra.pages.usecase.SelectedPageApplier
import app.state.GlobalFlags
import jp.co.pridavia.okuru.data.config.ProductType
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The back button of the photo book's page count screen asks first, then leaves the book at its own page count. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IxriTraEditBackTest {

    private val book = IxriTraBooks.book24()

    /** The screen as the photo book flow opens it, its page lists answered by the test's server. */
    private fun open(): IxriTraEditActivity {
        val app = RuntimeEnvironment.getApplication()
        ProductTypeHolder.productType = ProductType.pb_square_145x145_16
        // The cast fails with ClassCastException unless the Edit scope supplies a gift payload.
        val scope = GlobalContext.get().payloadScope(PayloadMode.Edit)
        val payload = scope.get<EditPayload>() as EditPayload.GiftEditPayload
        // SelectedPageApplier and the use cases below get this same payload, so the test's later
        // edits to book are what the back button has to undo.
        payload.gift = Gift(ixriTra = RealmList<IxriTra>().apply { add(book) })
        payload.productType = ProductType.pb_square_145x145_16
        val server = IxriTraBooks.LayoutServer()
        // Fails any query; the activity is opened with SelectedOnlyParams, not assisted params.
        val noRecommendations = object : JalnevelMediaFileRepository {
            override fun clear() {}
            override suspend fun getAnniversaryRecommendStatus(useCache: Boolean, familyId: String, date: String, count: Int) = error("not used")
        }
        // Loaded before the activity is built, with override set on both the module and the
        // definition so it replaces the existing Edit-scope view model.
        loadKoinModules(module(override = true) {
            scope(named(PayloadMode.Edit)) {
                // params.component1() is the first value the activity passes when it asks Koin for
                // the view model.
                viewModel(override = true) { params ->
                    IxriTraEditViewModel(
                        params.component1(),
                        GetIxriTraPageListItems(payload, server, IxriTraBooks.Details(), IxriTraBooks.mediaStore(), Dispatchers.Unconfined),
                        GetRecommendMediaFilePageListItems(payload, server, IxriTraBooks.Details()),
                        MediaFilePoller(noRecommendations),
                        SelectedPageApplier(payload),
                    )
                }
            }
        })
        // The activity reads its edit params from this extra key.
        val intent = Intent(app, IxriTraEditActivity::class.java)
            .putExtra("key_photo_book_edit_param", SelectedOnlyParams("Summer", 24))
        // setup() takes the activity through create, start and resume, and idling then runs what
        // it posted.
        val activity = Robolectric.buildActivity(IxriTraEditActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun askBack(activity: IxriTraEditActivity): AlertDialog {
        // Setting this event makes the activity show its back question; idling lets the dialog
        // appear before it is read.
        activity.viewModel.showSavedEvent.value = Unit
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun leavingPutsTheBookBackToItsOwnPageCountAndCloses() {
        val activity = open()
        // 8 is the page count the book had when the screen opened, the value that leaving must
        // restore.
        assertEquals(8, activity.viewModel.initialPageCount)
        // A page count tried on this screen.
        book.pageCount = 16
        // The assert after leaving expects 40, the book's maxPhotoSize when the screen opened.
        book.maxPhotoSize = 60

        askBack(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(8, book.pageCount)
        assertEquals(40, book.maxPhotoSize)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun stayingKeepsTheScreenAndFreesItsButtons() {
        val activity = open()
        // Set true first so that the negative button's reset to false can be seen.
        GlobalFlags.enabled = true

        askBack(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(GlobalFlags.enabled)
        assertFalse(activity.isFinishing)
    }
}
