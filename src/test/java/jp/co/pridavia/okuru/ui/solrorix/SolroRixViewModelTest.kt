/*
 * Tests SolroRixViewModel and SolroRixActivity against OrderTestShop. The first test checks the
 * list counts before and after fetchAddresses and that the first address is preselected. The
 * second test starts Koin with a module that scopes the view model under PayloadMode.Order,
 * creates that scope and builds the activity. It lays the rows out and changes an address at the
 * shop, then refetches and checks that the row shows the change. Last it clicks the footer row,
 * which opens ShipmentRegisterActivity without an address.
 */
package jp.co.pridavia.okuru.ui.solrorix

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressSelectBinding
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolroRixViewModelTest {

    private val shop = OrderTestShop()

    @After
    fun stop() {
        // The second test starts Koin itself; stopping it after each test frees the global context
        // before the next startKoin.
        stopKoin()
        shop.stop()
    }

    @Test
    fun theSavedAddressesAreListedWithTheFirstPreselectedAndARowForTheFooter() {
        val orderId = shop.addressedOrder()
        shop.api.registerAddress(0, shop.json(shop.tokyo + ("lastname" to "佐藤"))).blockingGet()
        val viewModel = SolroRixViewModel(shop.api, OrderPayload(orderId, 0, ProductType.box_s, null))
        // Before any fetch the count is 1, the footer alone. After the fetch it is 3: two
        // addresses plus the footer.
        assertEquals(1, viewModel.getItemCountWithFooter())
        viewModel.fetchAddresses()
        waitFor { viewModel.addresses.value != null }
        assertEquals(listOf("山田", "佐藤"), viewModel.addresses.value!!.map { it.lastName })
        assertEquals(viewModel.addresses.value!!.first(), viewModel.selectedAddress.value)
        assertEquals(3, viewModel.getItemCountWithFooter())
    }

    /** The screen lays its rows out at the display's size, as the device's next frame would. */
    private fun layout(activity: Activity) {
        waitFor { true }
        // The decor view is measured exactly at the display's width and height and laid out over
        // the same area, so the RecyclerView gets a real height.
        val metrics = activity.resources.displayMetrics
        activity.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        activity.window.decorView.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    @Test
    fun theListShowsItsRowsOnFirstShowRebindsThemOnARefetchAndItsFooterAddsAnAddress() {
        val orderId = shop.addressedOrder()
        startKoin {
            modules(module {
                scope(named(PayloadMode.Order)) { viewModel { SolroRixViewModel(shop.api, OrderPayload(orderId, 0, ProductType.box_s, null)) } }
            })
        }
        // The scope is created before the activity is built, with the same qualifier the module
        // above declares.
        GlobalContext.get().getOrCreateScope(PayloadMode.Order.name, named(PayloadMode.Order))
        val activity = Robolectric.buildActivity(SolroRixActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)!!
        // The layout runs on every poll until the adapter is set; the layout after the wait gives
        // the rows their final bounds.
        waitFor { layout(activity); list.adapter != null }
        layout(activity)
        assertTrue(list.height > 0)
        // Two children: the single address from addressedOrder and the footer row.
        assertEquals(2, list.childCount)

        // A changed address is shown in the row that showed it.
        shop.api.updateBillAddress(orderId, shop.json(shop.tokyo + ("address1" to "9-9"))).blockingGet()
        activity.viewModel.fetchAddresses()
        waitFor { activity.viewModel.addresses.value!![0].address1 == "9-9" }
        layout(activity)
        // After the refetch and a fresh layout, the holder at position 0 shows the new address1.
        val row = list.findViewHolderForAdapterPosition(0) as SolroRixActivity.AddressViewHolder
        assertEquals("9-9", (row.binding as AddressSelectBinding).addressView.text.trim())

        // Position 1 is the footer. Clicking it opens ShipmentRegisterActivity without
        // PARAM_ADDRESS, the form for a new address.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ShipmentRegisterActivity::class.java.name, next.component!!.className)
        assertFalse(next.hasExtra("PARAM_ADDRESS"))
    }
}
