/*
 * Checks TalreTixSelectContentActivity and its view model against ShopServer, which is reset and
 * started before each test and stopped after it. open() grants storage read permission, builds the
 * screen for a product id and slug, and polls until a row is chosen or, with chosen false, until
 * the list has loaded. checkMark() opens the screen that way, taps the bar's secondary button, and
 * waits for a started activity. The tests cover several cases: the list a product id yields, rows
 * and touches on a sold-out item, how the chosen row looks, discounted prices, and where the check
 * mark leads for flowers, photo gifts, photo books and gifts without photos.
 */
package jp.co.pridavia.okuru.ui.mothers_day.select_content

import android.Manifest
import android.os.Looper
import android.view.MotionEvent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import app.databinding.TalreTixSelectContentBinding3
import app.databinding.TalreTixSelectContentBinding4
import app.common.event.AuthManager
import app.data.repository.OkuruApi
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.PayloadMode
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductKind
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity
import kotlinx.coroutines.runBlocking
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

/**
 * Job: the father's day select-content screen lists the variations of the product it was opened for
 * (those of its category at the shop) and points at the main product among them; its check mark
 * leads the chosen one on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class TalreTixVariationsShopTest {

    @Before
    fun start() {
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun theVariationsOfTheOpenedProductAreListedWithTheMainProductFound() {
        ProductTypeHolder.productType = ProductType.fd_2021_alcohol_beer_simple_set_a_photo_card_127_msg
        // The view model comes from the Select scope after the product type is set, as the
        // screen's own view model would.
        val viewModel = GlobalContext.get().payloadScope(PayloadMode.Select).get<TalreTixSelectContentViewModel>()
        // pageNumber 18 is set before the fetch. After the fetch, index is 1, the position of 18
        // in the list 17, 18, 36, 37, 38.
        viewModel.pageNumber = 18

        runBlocking { viewModel.fetchContentItems(17) }

        // The list for product 17 holds 17 itself and the other products the shop lists with it,
        // in the shop's order.
        assertEquals(listOf(17, 18, 36, 37, 38), viewModel.variations.value!!.map { it.product.id })
        assertEquals(1, viewModel.index.value)
    }

    /** The screen opened on the product, with it chosen (else with its list loaded). */
    private fun open(id: Int, slug: String, chosen: Boolean = true): TalreTixSelectContentActivity {
        val app = RuntimeEnvironment.getApplication()
        // READ_EXTERNAL_STORAGE is granted up front, so a check of that permission by the screen
        // passes without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The same id is passed as the product whose list is loaded and as the main product to
        // pick out.
        val intent = TalreTixSelectContentActivity.createIntent(app, id, slug, id)
        val activity = Robolectric.buildActivity(TalreTixSelectContentActivity::class.java, intent).setup().get()
        // With chosen true, this waits for selectIndex to reach 0 or more (-1 means none).
        // Otherwise it waits only for the list to be non-null, because some products open with
        // nothing chosen and would never meet the first condition.
        waitFor { if (chosen) activity.viewModel.selectIndex.value!! >= 0 else activity.viewModel.variations.value != null }
        return activity
    }

    /** The screen opened on the product, with it chosen and the check mark tapped. */
    private fun checkMark(id: Int, slug: String): TalreTixSelectContentActivity {
        val activity = open(id, slug)
        // The secondary button is the check mark.
        activity.findViewById<View>(R.id.bottomToolBarSecondaryButton)!!.performClick()
        // peekNextStartedActivity leaves the intent in place, so callers can still take it with
        // nextStartedActivity.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return activity
    }

    /** The sold-out flower's screen lists its contents, none chosen on opening; its photo card, sold out with it, is chosen by touch. */
    @Test
    fun everyVariationRowShowsAndTheCheckMarkOnASoldOutOneGoesNowhereLeavingTheBarToAnswer() {
        // Opened with chosen false, because this product starts with no row chosen.
        val activity = open(32, "md_2021_kuchinashi", chosen = false)
        val screen = activity.window.decorView
        val size = activity.resources.displayMetrics
        // The decor view is measured at exactly the display size and laid out, so rows get real
        // heights and buttons get positions a touch can hit.
        screen.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, size.widthPixels, size.heightPixels)
        val rows = activity.binding.container
        // The sold-out product still lists all 8 of its rows.
        assertEquals(8, rows.childCount)
        // Each row is laid out with a non-zero height.
        assertTrue((0 until rows.childCount).all { rows.getChildAt(it).height > 0 })

        // a finger on the row and the bar's buttons, which lie on the screen
        fun touch(button: View) {
            // touch() aims at the centre of a view in window coordinates and presses for 50 ms. It
            // then runs 100 rounds of idling with 20 ms of sleep, about 2 s, so work the tap
            // starts off the main thread can finish.
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            val x = at[0] + button.width / 2f
            val y = at[1] + button.height / 2f
            // The target must lie above the bottom of the display, or the dispatched touch would
            // land outside the window.
            assertTrue(y < size.heightPixels)
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        touch(DataBindingUtil.getBinding<TalreTixSelectContentBinding3>(rows.getChildAt(0))!!.infoLayout)
        // Touching the first row's info area chooses the photo card variation, even though that
        // item is sold out.
        assertEquals("md_2021_kuchinashi_photo_card_msg", activity.viewModel.getVariation(activity.viewModel.selectIndex.value!!).product.slug)
        touch(activity.findViewById(R.id.bottomToolBarSecondaryButton)!!)
        // The check mark on the sold-out choice starts no activity.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // the bar still answers: back closes the screen
        touch(activity.findViewById(R.id.bottomToolBarPrimaryButton)!!)
        // The primary button, the back action, still works and finishes the screen.
        assertTrue(activity.isFinishing)
    }

    /** A row tapped shows it is the chosen one (its ground and its badge, the check mark on), the row chosen before no longer does. */
    @Test
    fun aTappedRowShowsItIsChosenAndThePreviousOneNoLonger() {
        val activity = open(31, "md_2021_carnation_red_without_photo")
        val before = activity.viewModel.selectIndex.value!!
        // Picks a row other than the one already chosen: 2 if row 1 was chosen, otherwise 1. For
        // example, if row 0 was chosen, row 1 is tapped.
        val tapped = if (before == 1) 2 else 1
        val screen = activity.window.decorView
        val size = activity.resources.displayMetrics
        // The layout pass is repeated after the tap, so changes to the rows' looks are measured
        // before they are read.
        fun layout() {
            screen.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
            screen.layout(0, 0, size.widthPixels, size.heightPixels)
        }
        layout()
        val rows = activity.binding.container
        // Each row's data binding is looked up from its view.
        fun row(i: Int) = DataBindingUtil.getBinding<TalreTixSelectContentBinding3>(rows.getChildAt(i))!!
        (rows.parent.parent as ScrollView).scrollTo(0, rows.top + rows.getChildAt(tapped).top)
        // The container's grandparent must be the ScrollView, or the cast on the line above
        // throws. The scroll brings the tapped row's top to the top of the viewport, so its
        // position is on screen.
        val info = row(tapped).infoLayout
        val at = IntArray(2).also { info.getLocationInWindow(it) }
        // The touch lands 10 pixels below the top of the info area, centred across it. It stays
        // inside the row even if the row's lower part runs past the screen.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + info.width / 2f, at[1] + 10f, 0))
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at[0] + info.width / 2f, at[1] + 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        layout()

        // Reads the default colour of a drawable whose current state is a GradientDrawable. The
        // cast fails for any other kind of drawable.
        fun colour(d: Drawable?) = ((d!!.current as GradientDrawable).color!!.defaultColor)
        // The reference colour is the "on" check-badge drawable's.
        val on = colour(activity.getDrawable(R.drawable.product_select_btn_check_on))
        assertEquals(tapped, activity.viewModel.selectIndex.value)
        // The tapped row's badge is visible and uses the "on" colour.
        assertEquals(View.VISIBLE, row(tapped).badgeImage.visibility)
        assertEquals(on, colour(row(tapped).badgeImage.drawable))
        // The tapped row's info background is a GradientDrawable.
        assertTrue(row(tapped).infoLayout.background.current is GradientDrawable)
        // The previous row's badge either is hidden or shows a colour other than "on".
        assertTrue(row(before).badgeImage.visibility != View.VISIBLE || colour(row(before).badgeImage.drawable) != on)
        // The previous row's info background is no longer a GradientDrawable.
        assertFalse(row(before).infoLayout.background.current is GradientDrawable)
    }

    /** A row whose product has a discounted price shows it and the regular price, in place of the set-price block. */
    @Test
    fun aDiscountedRowShowsItsDiscountedAndRegularPricesWhereARowWithoutOneShowsItsSetPriceBlock() {
        val activity = open(31, "md_2021_carnation_red_without_photo")
        val rows = activity.binding.container
        fun row(i: Int) = DataBindingUtil.getBinding<TalreTixSelectContentBinding4>(rows.getChildAt(i))!!
        // A view counts as shown only if it and every ancestor up to (not including) the container
        // are VISIBLE, so a visible text inside a gone block counts as hidden.
        fun shown(view: View) = generateSequence(view) { it.parent as? View }.takeWhile { it !== rows }.all { it.visibility == View.VISIBLE }
        // The regular price is kept first. Row 0's product is then replaced in the binding by a
        // copy with a discountedPrice of 1500, and executePendingBindings applies it at once,
        // without the view model changing.
        val regular = row(0).mProduct!!.price
        row(0).setProduct(row(0).mProduct!!.copy(discountedPrice = 1500))
        row(0).executePendingBindings()

        assertTrue(shown(row(0).discountedPriceText) && shown(row(0).priceText))
        // Both sides format the number with the same "%,d" pattern, so the check does not depend
        // on how the default locale groups digits.
        assertEquals(activity.getString(R.string.mothers_day_select_content_price_text, "%,d".format(1500)), row(0).discountedPriceText.text)
        assertEquals(activity.getString(R.string.mothers_day_select_content_price_text, "%,d".format(regular)), row(0).priceText.text)
        // When the discount is shown, the set-price block is hidden.
        assertFalse(shown(row(0).discountContainer))
        // Row 1 is left as loaded. Neither of its price texts is shown, and its set-price block
        // is.
        assertFalse(shown(row(1).discountedPriceText) || shown(row(1).priceText))
        assertTrue(shown(row(1).discountContainer))
    }

    /** Opened from the 2021 flower, the screen lists the flower's contents and no flower, none chosen, so
     *  the check mark at once waits; opened from the flower without photo, its row is chosen and the check mark goes on. */
    @Test
    fun theFlowersContentSelectListsNoFlowerAndTheRowChosenOnOpeningGoesOn() {
        val flower = open(30, "md_2021_carnation_red", chosen = false)
        // No listed product is of kind FlowerGift.
        assertFalse(flower.viewModel.variations.value!!.any { it.product.type().kind() == ProductKind.FlowerGift })
        // Nothing starts chosen, so selectIndex is -1.
        assertEquals(-1, flower.viewModel.selectIndex.value)
        // Tapping the check mark with nothing chosen starts no activity.
        flower.findViewById<View>(R.id.bottomToolBarSecondaryButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(flower).peekNextStartedActivity())

        // PreferenceHolder gets a context, and a member signs up and is saved before the second
        // screen. Its check mark leads to the member's cart.
        PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
        val koin = GlobalContext.get()
        val token = koin.get<OkuruApi>().signUp("hanako@example.com", "secret1", "secret1").blockingGet().authenticationToken
        koin.get<AuthManager>().saveCredentials(token, "hanako@example.com")
        // The second screen opens on product 31 with its row already chosen, so the check mark can
        // go on.
        val next = shadowOf(checkMark(31, "md_2021_carnation_red_without_photo")).nextStartedActivity
        assertEquals(FenneTroActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theCheckMarkLeadsTheChosenPhotoGiftToTheAlbumAndTheBackArrowClosesTheScreen() {
        val activity = checkMark(9, "md_2020_carnation_red_cover_1_photo_msg")
        val album = shadowOf(activity).nextStartedActivity
        assertEquals(AlbumSelectActivity::class.java.name, album.component!!.className)
        // This photo gift asks the album for one photo; the getIntExtra fallback of 0 would show
        // the extra was missing.
        assertEquals(1, album.getIntExtra("PARAM_REQUIRED_ASSET_COUNT", 0))

        // The primary button closes the screen.
        activity.findViewById<View>(R.id.bottomToolBarPrimaryButton)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMothersDayPhotoBookWithoutFlowerGetsItsPageDataAndGoesToTheAlbum() {
        // The photo book's check mark leads to the album screen.
        val album = shadowOf(checkMark(14, "md_2021_print_pb_square_145x145_16_msg")).nextStartedActivity
        assertEquals(AlbumSelectActivity::class.java.name, album.component!!.className)
        // the album picks the book's photos from a folder, as for the other books
        assertEquals(AlbumSelectActivity.EditPhotoSelectType.IxriTra, album.getSerializableExtra("PARAM_EDIT_PHOTO_SELECT_TYPE"))
    }

    @Test
    fun aGiftWithoutPhotosGoesToTheMembersCart() {
        // as the first screen's start does (ActivityTracker)
        PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
        // A member must be signed in and saved before the check mark, because a gift without
        // photos goes on to the member's cart.
        val koin = GlobalContext.get()
        val token = koin.get<OkuruApi>().signUp("hanako@example.com", "secret1", "secret1").blockingGet().authenticationToken
        koin.get<AuthManager>().saveCredentials(token, "hanako@example.com")

        val activity = checkMark(13, "md_2020_carnation_red_cover_1")
        // The started screen is FenneTroActivity.
        assertEquals(FenneTroActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
