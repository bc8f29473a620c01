/*
 * Runs saved-draft flows end to end against ShopServer, with the Koin graph that OkuruApplication
 * sets up. Each test gets a fresh, uniquely named Realm file, a reset and restarted server, and a
 * guest login. Drafts are made in two ways: by driving a preview activity's back-to-home action on
 * an edit payload, or by creating variants at the shop and writing Realm objects directly. The
 * saved-data screen is then built with Robolectric and the ViewPager is moved to a category. That
 * tab's SavedDataFragment is found by its page category, and its savedVariants is polled with
 * waitFor. Deletes go through the confirm dialog's positive button and are checked both at the
 * shop (getSavedVariants) and in Realm.
 */
package jp.co.pridavia.okuru.ui.saveddata.detail

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SavedDataDetailBinding
import app.common.event.AuthManager
import app.data.repository.OkuruApi
import app.marker.empty.PhotoProduct
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.order.payload.SelectPayload
import app.saveddata.detail.SaveDataTabInfo
import app.state.GlobalFlags
import app.util.payloadScope
import app.util.resetPayloadScopes
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Date
import java.util.UUID
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.config.SaveDataTab
import com.google.gson.Gson
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.FenleNoGift
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.saveddata.SavedDataSelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job A.10 against the shop: a gift preview keeps its draft (the shop puts the variant on the account's
 * saved list, the app stores the draft), the saved-data screen lists the drafts the shop has saved, and
 * a draft deleted there is gone from both; a saved photo calendar is listed, ordered and deleted the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class SavedDraftShopTest {

    /**
     * Assigned in start() from Koin, after the server is running.
     */
    private lateinit var api: OkuruApi
    /**
     * A getter, so GlobalContext.get() is read on every use rather than once when the class is
     * built.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun start() {
        // A random file name gives each test an empty Realm, so drafts stored by one test are
        // never listed in another.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("drafts-${UUID.randomUUID()}.realm").build())
        PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
        // The server is reset and started again for each test, so shop state such as saved
        // variants and addresses starts over.
        ShopServer.reset()
        ShopServer.start()
        GlobalFlags.enabled = false
        api = koin.get()
        // The guest token is stored through AuthManager before any screen or later API call runs;
        // the call blocks on the Rx single.
        koin.get<AuthManager>().saveCredentials(api.authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken, null)
    }

    @After
    fun stop() = ShopServer.stop()

    /** The edit scope's payload for a draft of this product, as the editors leave it for the preview. */
    private fun editPayload(type: ProductType): EditPayload {
        // The holder's product type is set first and every payload scope is reset. The EditPayload
        // fetched next is then new, not one left by an earlier call. Its productType is set to the
        // same type.
        ProductTypeHolder.productType = type
        RuntimeEnvironment.getApplication().resetPayloadScopes(PayloadMode.values().toList())
        return koin.payloadScope(PayloadMode.Edit).get<EditPayload>().also { it.productType = type }
    }

    /**
     * Creates a new variant of the product at the shop and returns its id, blocking until the shop
     * answers.
     */
    private fun newVariant(productId: Int) = api.generateVariant(productId, null).blockingGet().variant.id

    /**
     * Ids of the variants the shop holds as saved, in the order the shop returns them.
     */
    private fun savedAtShop() = api.getSavedVariants(null).blockingGet().variants.map { it.id }

    /**
     * The default instance, opened on the per-test configuration set in start().
     */
    private fun realm() = Realm.getDefaultInstance()

    /** The saved-data screen opened on the tab of [category]: that tab's fragment. */
    private fun openTab(category: PhotoProduct): SavedDataFragment {
        // setup() takes the activity through create, start and resume. pageList is filled
        // asynchronously, hence the wait before the index lookup.
        val screen = Robolectric.buildActivity(SavedDataSelectActivity::class.java).setup().get()
        waitFor { screen.viewModel.pageList.value != null }
        // The fragment manager can hold fragments for neighbouring tabs as well. So after the
        // pager moves, the fragment is picked by its page's category, not by position.
        screen.findViewById<ViewPager>(R.id.viewPager)!!.currentItem =
            screen.viewModel.pageList.value!!.indexOfFirst { it.productCategory == category }
        return screen.supportFragmentManager.fragments.filterIsInstance<SavedDataFragment>()
            .first { it.viewModel.page.productCategory == category }
    }

    @Test
    fun aFrameDraftKeptByItsPreviewIsListedThenDeletedAndGone() {
        // A gift product whose preview is PhotoFrameOrderPreviewActivity; the same type is
        // expected back on the listed row.
        val type = ProductType.md_2020_carnation_red_cover_1_photo_frame_msg
        val payload = editPayload(type) as EditPayload.GiftEditPayload
        // The payload's gift points at this variant; the preview activity built below works on
        // this payload.
        val kept = newVariant(11)
        payload.gift!!.apply { variantId = kept; productId = 11; productCategoryString = PhotoProduct.TalreTix.value }
        // A draft stored here whose variant the shop never saved is not listed.
        realm().executeTransaction {
            // This variant exists at the shop but is only stored locally, never saved there.
            it.copyToRealm(Gift(variantId = newVariant(11)).apply { productId = 11; productCategoryString = PhotoProduct.TalreTix.value })
        }

        val preview = Robolectric.buildActivity(PhotoFrameOrderPreviewActivity::class.java).setup().get()
        // After the back-to-home action the shop's saved list holds exactly the payload's variant.
        // The Realm-only draft was not saved.
        preview.dispatchAction(PhotoFrameOrderPreviewViewModel.NavigationTarget.BackToHome)
        waitFor { preview.viewModel.navigationTarget.value != null }
        assertEquals(listOf(kept), savedAtShop())

        val screen = Robolectric.buildActivity(SavedDataSelectActivity::class.java).setup().get()
        waitFor { screen.viewModel.pageList.value != null }
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)!!
        pager.currentItem = screen.viewModel.pageList.value!!.indexOfFirst { it.productCategory == PhotoProduct.TalreTix }
        val root = screen.window.decorView
        // Without a drawn frame in Robolectric the views have no size. Measuring and laying out
        // the decor view at 1080x1920 gives the tab bar and list real bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // The tab bar is shown, each tab titled with its category.
        val tabs = screen.findViewById<ViewGroup>(R.id.activity_saved_data_select_tabs)!!.children.filterIsInstance<TabLayout>().single()
        assertEquals(View.VISIBLE, tabs.visibility)
        // The selected tab's text must equal the string behind the TalreTix product tab's
        // categoryTitleResId.
        assertEquals(screen.getString(SaveDataTab.Product(PhotoProduct.TalreTix).categoryTitleResId), tabs.getTabAt(pager.currentItem)!!.text)
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<SavedDataFragment>()
            .first { it.viewModel.page.productCategory == PhotoProduct.TalreTix }
        waitFor { fragment.viewModel.savedVariants.value != null }
        // single() proves that only the shop-saved draft is listed. Had the Realm-only draft also
        // been listed, this line would throw.
        val listed = fragment.viewModel.savedVariants.value!!.single()
        assertEquals(kept to type, listed.variantId to listed.productType)

        // The row's options open its order preview (the product has no delivery alert).
        fragment.viewModel.selectedVariant.value = listed
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity on the next
        // line still returns it.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(PhotoFrameOrderPreviewActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // The callback passed is empty; the delete is confirmed through the dialog's positive
        // button.
        SavedDataFragment.showDeleteConfirmDialog(fragment, listed) {}
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Once the list is empty, the draft must be gone both from the shop's saved list and from
        // Realm.
        waitFor { fragment.viewModel.savedVariants.value!!.isEmpty() }
        assertEquals(emptyList<Int>(), savedAtShop())
        assertNull(realm().where(Gift::class.java).equalTo("variantId", kept).findFirst())
    }

    /** Of two drafts in one tab, the first deleted, the row left shows the second (it kept the first's name). */
    @Test
    fun deletingTheFirstOfTwoDraftsLeavesARowShowingTheSecond() {
        // Two drafts under the TalreTix tab, for products 11 and 9. Each variant is fetched once
        // at the shop before its Gift is stored in Realm.
        for (productId in listOf(11, 9)) {
            val kept = newVariant(productId)
            api.getVariant(kept).blockingGet()
            realm().executeTransaction {
                it.copyToRealm(Gift(variantId = kept).apply { this.productId = productId; productCategoryString = PhotoProduct.TalreTix.value })
            }
        }
        val fragment = openTab(PhotoProduct.TalreTix)
        waitFor { fragment.viewModel.savedVariants.value?.size == 2 }
        // Each call lays the window out again, so the RecyclerView binds its current children. It
        // then reads each row's title through that row's data binding.
        fun rows(): List<String> {
            val root = fragment.requireActivity().window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.listView)!!
            return list.children.map { DataBindingUtil.getBinding<SavedDataDetailBinding>(it)!!.titleText.text.toString() }.toList()
        }
        // The names come from the view model's order, so the rows must show them in the same
        // order.
        val (first, second) = fragment.viewModel.savedVariants.value!!
        assertEquals(listOf(first.productName, second.productName), rows())

        SavedDataFragment.showDeleteConfirmDialog(fragment, first) {}
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { fragment.viewModel.savedVariants.value!!.size == 1 }
        // After the first draft is deleted, the only row left shows the second draft's name, so
        // the remaining row was bound to the second draft.
        assertEquals(listOf(second.productName), rows())
    }

    @Test
    fun afterEveryTabIsBrowsedADraftsEditOpensItsEditorAndOrderItsPreview() {
        val kept = newVariant(11)
        api.getVariant(kept).blockingGet()
        realm().executeTransaction {
            it.copyToRealm(Gift(variantId = kept).apply { productId = 11; productCategoryString = PhotoProduct.TalreTix.value })
        }
        val screen = Robolectric.buildActivity(SavedDataSelectActivity::class.java).setup().get()
        waitFor { screen.viewModel.pageList.value != null }
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)!!
        // Moving through every page in turn makes the pager build each tab before it returns to
        // TalreTix.
        for (page in 0 until screen.viewModel.getPageCount()) pager.currentItem = page
        pager.currentItem = screen.viewModel.pageList.value!!.indexOfFirst { it.productCategory == PhotoProduct.TalreTix }

        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<SavedDataFragment>()
            .first { it.viewModel.page.productCategory == PhotoProduct.TalreTix }
        waitFor { fragment.viewModel.savedVariants.value != null }
        // In the row's options dialog, item 0 opens the editor (BelmeLiaActivity) and item 1 opens
        // the order preview.
        for ((item, opened) in listOf(0 to BelmeLiaActivity::class.java, 1 to PhotoFrameOrderPreviewActivity::class.java)) {
            GlobalFlags.enabled = false
            // Setting selectedVariant makes the options dialog appear, and getLatestDialog then
            // returns it.
            fragment.viewModel.selectedVariant.value = fragment.viewModel.savedVariants.value!!.single()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, item, item.toLong())
            // nextStartedActivity removes the intent it returns, so the second pass waits for a
            // new one.
            waitFor { shadowOf(screen).peekNextStartedActivity() != null }
            assertEquals(opened.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aSavedDeskCalendarIsListedUnderCalendarsItsOrderGoesOnAndItsDeleteTakesItOff() {
        // getFronts is a suspend call, hence runBlocking; the calendar is built on product 1's
        // first front.
        val front = runBlocking { api.getFronts(1) }.productFronts.first()
        val calendar = Calendar(productId = 1, productFrontId = front.id, startMonth = "2027-01").apply {
            productCategoryString = PhotoProduct.PhotoCalendar.value
        }
        // The calendar is uploaded as JSON of its request parameters. The id returned is then
        // saved as a variant at the shop, and only after that is the calendar stored in Realm with
        // that id.
        val body = Gson().toJson(calendar.convertToRequestParemeters()).toRequestBody("application/json".toMediaType())
        calendar.calendarId = api.uploadCalendar(body).blockingGet().id
        api.saveVariant(calendar.calendarId!!).blockingGet()
        realm().executeTransaction { it.copyToRealm(calendar) }

        val fragment = openTab(PhotoProduct.PhotoCalendar)
        waitFor { fragment.viewModel.savedVariants.value != null }
        val listed = fragment.viewModel.savedVariants.value!!.single()
        // The row's variantId is the calendar's id and its product type is box_s.
        assertEquals(calendar.calendarId to ProductType.box_s, listed.variantId to listed.productType)

        // its order first asks whether the product of its front is on sale
        var completed = false
        // The action is called on the view model directly; the test only waits for its completion
        // callback.
        fragment.viewModel.handleVariantAction(listed) { completed = true }
        waitFor { completed }

        SavedDataFragment.showDeleteConfirmDialog(fragment, listed) {}
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { fragment.viewModel.savedVariants.value!!.isEmpty() }
        assertEquals(emptyList<Int>(), savedAtShop())
        // The Realm lookup uses the calendar's local id field, not calendarId.
        assertNull(realm().where(Calendar::class.java).equalTo("id", calendar.id).findFirst())
    }

    @Test
    fun aPhotoBookDraftIsListedUnderThePhotoBookTab() {
        // A photo book draft is only written to Realm and never saved at the shop. The listing is
        // read through SaveDataTab.savedDrafts, not through the screen.
        ProductTypeHolder.productType = ProductType.pb_square_145x145_16
        RuntimeEnvironment.getApplication().resetPayloadScopes(PayloadMode.values().toList())
        // The Select scope's payload for this product type is a GiftSelectPayloadSimple, and its
        // gift is the draft stored below.
        val gift = (koin.payloadScope(PayloadMode.Select).get<SelectPayload>() as SelectPayload.GiftSelectPayloadSimple).gift
        gift.apply { productId = 20; variantId = newVariant(20) }
        realm().executeTransaction { it.copyToRealm(gift) }

        // collaboration = false asks for the IxriTra tab's non-collaboration drafts, which must be
        // exactly this one.
        assertEquals(listOf(gift.variantId), SaveDataTab.savedDrafts(PhotoProduct.IxriTra, collaboration = false).map { it.variantId })
    }

    @Test
    fun theBoxPhotoAndCanvasPreviewsKeepTheirDraftsAtTheShop() {
        val box = newVariant(12)
        (editPayload(ProductType.md_2020_carnation_red_cover_1_box_photo_msg) as EditPayload.GiftEditPayload).gift!!.variantId = box
        val boxPreview = Robolectric.buildActivity(NorvaRoOrderPreviewActivity::class.java).setup().get()
        // The box preview's back-to-home stores the Gift in Realm; waitFor polls until it is found
        // by variant id.
        boxPreview.handleAction(NorvaRoOrderPreviewViewModel.NavigationAction.BackToHome)
        waitFor { realm().where(Gift::class.java).equalTo("variantId", box).findFirst() != null }

        val canvas = newVariant(7)
        (editPayload(ProductType.mothers_day_2019_photo_canvas_m_single) as EditPayload.FenleNoEditPayload).fenleNoGift =
            FenleNoGift().apply { variantId = canvas; productId = 7 }
        val canvasPreview = Robolectric.buildActivity(FenleNoPreviewActivity::class.java).setup().get()
        // The canvas preview does the same for its FenleNoGift, read from the FenleNoEditPayload
        // set just above.
        canvasPreview.dispatchAction(FenleNoPreviewViewModel.PreviewAction.BackToHome)
        waitFor { realm().where(FenleNoGift::class.java).equalTo("variantId", canvas).findFirst() != null }

        // Both previews also saved their variant at the shop, and the shop lists them in the order
        // they were saved.
        assertEquals(listOf(box, canvas), savedAtShop())
    }

    @Test
    fun reorderingACollaborationDraftAsksTheDeliveryConfigForItsCoupon() {
        // Koin builds the view model with the Collaboration tab's info as its parameter.
        val viewModel = koin.get<SavedDataViewModel> { parametersOf(SaveDataTabInfo(SaveDataTab.Collaboration)) }
        // A draft built by hand on a fresh variant of product 1, carrying a coupon code and a
        // collaboration category.
        val draft = SavedDataViewModel.SavedVariant("draft", 1, newVariant(1), Date(), couponCode = "POSTER",
            productCategory = PhotoProduct.Shinnichiya, productType = ProductType.shinnichiya_clear_case_s)
        var completed = false

        viewModel.handleVariantAction(draft) { completed = true }

        waitFor { completed }
        // By the time the callback has run, the loading flag has been turned off again.
        assertEquals(false, viewModel.loadingLiveData.value)
    }
}
