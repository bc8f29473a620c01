/*
 * Tests the quantity screen's bindings (the cart row, the coupon layout and the amount layout)
 * against a FenneTroViewModel whose api is the OrderTestShop's, so clicks on bound views become
 * calls on the shop's orders. Each test gets a fresh shop in start, and stop releases it. Work
 * that the view model runs in the background is awaited with OrderTestShop.waitFor, which polls a
 * LiveData value until the condition holds. The amount test skips the view model's loading: it
 * fills an OrderSummary straight from the api's blocking calls and binds that.
 */
package app.databinding

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.order.OrderTestShop
import app.order.payload.OrderPayload
import app.order.summary.OrderSummary
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Coupon
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Setting the quantity and applying a coupon (job 50) through the quantity screen's bindings, with
 * FenneTroViewModel talking to the shop's server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FenneTroBindingsTest {

    /**
     * lateinit because it is rebuilt before each test in start, so no test sees another's orders.
     */
    private lateinit var shop: OrderTestShop

    @Before
    fun start() {
        shop = OrderTestShop()
    }

    @After
    fun stop() {
        shop.stop()
    }

    /**
     * Null parent and attachToRoot false return the bare root, which each generated binding
     * constructor takes directly.
     */
    private fun inflate(layout: Int): View =
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null, false)

    /**
     * The order id goes into the payload, and the shop's api goes into the view model, so its
     * fetches and updates reach the order the test created.
     */
    private fun viewModel(orderId: Int) = FenneTroViewModel(
        shop.api, OrderPayload(orderId, 0, ProductType.mothers_day_2019_photo_canvas_m_single, null),
        RuntimeEnvironment.getApplication(), null
    )

    /** The cart's row bound to the first line item of a loaded cart. */
    private fun cartRow(viewModel: FenneTroViewModel): FenneTroItemBinding {
        // fetchOrders is asynchronous, so orders is waited on before use; without the wait,
        // lineItems.first() below would hit a null value.
        viewModel.fetchOrders()
        OrderTestShop.waitFor { viewModel.orders.value != null }
        val binding = FenneTroItemBinding(null, inflate(R.layout.order_quantity_select_line_item_layout))
        binding.setViewModel(viewModel)
        binding.setLineItem(viewModel.orders.value!!.lineItems.first())
        // Applies the set variables to the views now instead of on the next frame, so the
        // assertions see bound values.
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun theIncreaseButtonRaisesTheQuantityAndTurnsTheDecreaseButtonOn() {
        val viewModel = viewModel(shop.cartOrder())
        val binding = cartRow(viewModel)
        // One is the floor: off; the buttons are usable once the order is loaded.
        assertEquals(false, viewModel.canDecrease.value)
        assertTrue(binding.increaseButton.isEnabled)

        // performClick runs the bound click handler, whose update finishes later; updateSuccess
        // turning non-null marks that end.
        binding.increaseButton.performClick()
        OrderTestShop.waitFor { viewModel.updateSuccess.value != null }
        // The shop's order now counts 2: one more than the starting 1.
        assertEquals(2, shop.api.getOrders(viewModel.payload.quantity).blockingGet().quantity())

        // canDecrease only changes after the order is reloaded, so it is fetched again and waited
        // on until it becomes true at quantity 2.
        viewModel.fetchOrders()
        OrderTestShop.waitFor { viewModel.canDecrease.value == true }
        assertEquals(true, viewModel.canIncrease.value)
    }

    @Test
    fun theCartRowShowsTheCountBetweenTheButtonsAndTheNameAndPriceInTheirOwnViews() {
        val binding = cartRow(viewModel(shop.cartOrder()))
        val row = binding.quantityLayout
        val root = binding.root as ViewGroup
        // The count between Fewer and More; the name, the price and the discount note under the picture.
        assertEquals(listOf(binding.decreaseButton, binding.quantityText, binding.increaseButton), (0..2).map(row::getChildAt))
        // Index 0 of the root is skipped; the picture, name, price and discount note are its
        // children 1 to 4 in that order.
        assertEquals(listOf(binding.productImage, binding.nameText, binding.priceText, binding.discountText), (1..4).map(root::getChildAt))
        assertEquals("1", binding.quantityText.text.toString())
        assertEquals(binding.lineItem!!.name, binding.nameText.text.toString())
        assertTrue(binding.priceText.text.contains("円"))
    }

    @Test
    fun aTypedCouponCodeIsSentOnceAndTheFieldCleared() {
        val viewModel = viewModel(shop.cartOrder())
        val binding = CouponBindingImpl(null, inflate(R.layout.order_quantity_select_coupon_layout))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        // An empty field sends nothing.
        binding.submitButton.performClick()
        // Read at once, without waiting: with nothing typed no request starts, so the value stays
        // null.
        assertEquals(null, viewModel.couponSuccess.value)

        binding.couponEditText.setText("WELCOME")
        binding.submitButton.performClick()
        OrderTestShop.waitFor { viewModel.couponSuccess.value != null }
        assertEquals(true, viewModel.couponSuccess.value)
        // After a successful send, the field is emptied.
        assertEquals("", binding.couponEditText.text.toString())
    }

    @Test
    fun theHeldCouponsApplyButtonAnswersATouchOnlyOnceACouponIsHeld() {
        // A real activity gives the views a window, so touches go through hit-testing;
        // performClick would reach the button even while another view covers it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = inflate(R.layout.order_quantity_select_coupon_layout)
        activity.setContentView(root)
        val viewModel = viewModel(shop.cartOrder())
        val binding = CouponBindingImpl(null, root)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        // Measures and lays out the window at 1080 by 1920, sends a down and an up 50 ms apart at
        // the apply button's centre, then idles the main looper so the posted click runs.
        fun touchApply() {
            val decor = activity.window.decorView
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 1080, 1920)
            // Window coordinates of the button's top-left corner; a 200 by 80 button at (100, 800)
            // is touched at (200, 840).
            val at = IntArray(2).also { binding.applyButton.getLocationInWindow(it) }
            val x = at[0] + binding.applyButton.width / 2f
            val y = at[1] + binding.applyButton.height / 2f
            val t = SystemClock.uptimeMillis()
            for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50))
                decor.dispatchTouchEvent(MotionEvent.obtain(t, time, action, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // No coupon held: the code row lies over the apply button and takes the touch.
        touchApply()
        assertEquals(null, viewModel.couponSuccess.value)

        // With a coupon bound, the same touch must now reach the apply button; the test passes
        // once couponSuccess is set.
        binding.setCoupon(Coupon(1, "Welcome", "For a first order", null))
        binding.executePendingBindings()
        touchApply()
        OrderTestShop.waitFor { viewModel.couponSuccess.value != null }
    }

    @Test
    fun theCouponAmountShowsTheAdditionalRowOnlyBeyondTheFreeUnit() {
        val orderId = shop.cartOrder()
        val viewModel = viewModel(orderId)
        // The summary is filled by hand here, with no fetch through the view model.
        val summary = OrderSummary(RuntimeEnvironment.getApplication(), viewModel.payload, null)
        val binding = AmountBinding4(null, inflate(R.layout.order_coupon_quantity_select_amount_layout))

        summary.orders = shop.api.getOrders(orderId).blockingGet()
        binding.setQuantityType(summary)
        binding.executePendingBindings()
        // At a quantity of 1 the additional row is hidden.
        assertEquals(View.GONE, binding.taxLayout.visibility)

        // Raises the order to 3 units.
        shop.api.putQuantity(orderId, 0, 3).blockingGet()
        summary.orders = shop.api.getOrders(orderId).blockingGet()
        binding.setQuantityType(summary)
        // Rebinding is needed after the summary changes, because the binding reads it when it is
        // set. With 3 units and one free unit, the price line ends in "× 2".
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.taxLayout.visibility)
        assertTrue(binding.priceTextView.text.endsWith("× 2"))
        assertFalse(binding.taxTextView.text.isEmpty())
    }
}
