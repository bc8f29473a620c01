/*
 * Sets up a gift edit payload holding one BrareTo and one candidate photo, opens
 * BraretoEditActivity against ShopServer and waits for the covers to load. It puts the photo on
 * the wall decor, spoils its cover image URL and selects the frame so the menu goes busy. It then
 * launches the crop screen through cropResultLauncher and answers with an OK result that carries a
 * PhotoCropItem. Once the URL has been fetched again, it checks the crop values on the photo, the
 * restored URL, that no frame is selected and that the menu is no longer busy.
 */
package jp.co.pridavia.okuru.ui.walldecoredit

import android.app.Activity
import android.content.Intent
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.photocrop.bitmap.PhotoCropItem
import app.photoselect.SelectedPhotoItem
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BrareTo
import jp.co.pridavia.okuru.data.media.PhotoItem
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 43, the wall decor editor: the crop screen's result goes onto the chosen wall decor's photo,
 * and the covers' image URLs are fetched anew, as the other editors do after a crop; the frame menu,
 * open on the wall decor when Trim was tapped, is closed with the choice (its Trim threw on no choice).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class BraretoEditCropResultTest {

    @Before
    fun start() {
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun aCropResultMovesThePhotoRefreshesTheCoverUrlsAndClosesTheMenu() {
        val type = ProductType.md_2020_carnation_red_cover_1_brareto_casual_msg
        // The product type goes into ProductTypeHolder and onto the payload taken from the Edit
        // payload scope before the activity is built, because the activity reads both.
        ProductTypeHolder.productType = type
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        payload.productType = type
        val decor = BrareTo()
        payload.gift!!.brareto.add(decor)
        payload.gift!!.setCandidateAssetIds(listOf(SelectedPhotoItem(PhotoItem(data = "/sdcard/a.jpg"))))
        val activity = Robolectric.buildActivity(BraretoEditActivity::class.java).setup().get()
        val viewModel = activity.viewModel
        waitFor { viewModel.covers.value != null }
        viewModel.applyAssetToFrame(decor, payload.gift!!.candidateAssetIds()[0])
        val coverUrl = decor.converImageUrl
        // A marker value, so the wait below can tell when the cover URL has been fetched again;
        // the earlier URL is kept in coverUrl to compare against.
        decor.converImageUrl = "expired"

        viewModel.frameState.value = decor
        viewModel.frameSelectionHelper.selectFrame(activity.binding.root, decor)
        assertTrue(viewModel.menuPresenter.state.busy.get()!!)
        activity.cropResultLauncher.launch(Intent(activity, PhotoCropActivity::class.java))
        // The launcher's request is taken back from the shadow so the result can be delivered
        // against that same intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        // The crop moves the photo 12 along x and doubles its scale; both values are asserted on
        // the decor's photo below.
        val crop = PhotoCropItem(decor.photo!!.assetId!!, translationX = 12.0, scale = 2.0)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("PARAM_CROP_ITEM", crop))
        waitFor { decor.converImageUrl != "expired" }

        assertEquals(12.0, decor.photo!!.translationX, 0.0)
        assertEquals(2.0, decor.photo!!.scale, 0.0)
        assertTrue(decor.photo!!.cropping)
        assertEquals(coverUrl, decor.converImageUrl)
        assertNull(viewModel.selectedFrame.value)
        assertFalse(viewModel.menuPresenter.state.busy.get()!!)
    }
}
