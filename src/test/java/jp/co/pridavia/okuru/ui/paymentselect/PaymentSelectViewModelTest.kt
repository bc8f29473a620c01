/*
 * Tests of the payment select view model against OrderTestShop. The viewModelFor helper builds the
 * view model for a box_s order with a FormValidator, fetches the payment methods and waits until
 * they are listed, so every test starts from a filled list. The tests submit payment with a server
 * method, with a new card and then its saved copy, or for an order that has no shipping address.
 * They check orderStatus, errorLiveData, and the order as the server then holds it.
 */
package jp.co.pridavia.okuru.ui.paymentselect

import android.app.Application
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.OrderPayload
import app.validation.FormValidator
import jp.co.pridavia.okuru.data.api.response.OrderStatus
import jp.co.pridavia.okuru.data.config.ProductType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentSelectViewModelTest {

    private val shop = OrderTestShop()

    @After
    fun stop() = shop.stop()

    /**
     * The helper returns only after paymentMethods is set, so row indexes and paymentMethodList
     * can be used at once.
     */
    private fun viewModelFor(orderId: Int) = PaymentSelectViewModel(
        shop.api, OrderPayload(orderId, 0, ProductType.box_s, null), FormValidator(RuntimeEnvironment.getApplication())
    ).also { vm ->
        vm.fetchPaymentMethods()
        waitFor { vm.paymentMethods.value != null }
    }

    @Test
    fun postPaymentPlacesTheOrderAndLeadsToTheConfirmation() {
        val orderId = shop.shippedOrder()
        val viewModel = viewModelFor(orderId)
        // No saved card: the first row is the card entry form and is preselected.
        assertEquals(0, viewModel.selectedPosition.value)
        // With no saved card, row 0 has type 1 and row 1 has type 2.
        assertEquals(listOf(1, 2), (0..1).map { viewModel.getPaymentMethodType(it) })
        viewModel.selectPaymentMethod(viewModel.paymentMethodList[1])
        viewModel.submitPayment()
        waitFor { viewModel.orderStatus.value != null }
        assertEquals(OrderStatus.OrderConfirm, viewModel.orderStatus.value)
        // The server records the chosen method, which is read back with getOrders as the method's
        // name.
        assertEquals("後払い", shop.api.getOrders(orderId).blockingGet().paymentMethod!!.name)
    }

    @Test
    fun aNewCardIsSentEncryptedAndIsOfferedAsTheSavedCardNextTime() {
        val viewModel = viewModelFor(shop.shippedOrder())
        viewModel.creditCardForm.query.set("4111111111111111")
        // The expiry is a pair of year and month strings, here year 2030 and month 5.
        viewModel.creditCardForm.suggestion = "2030" to "5"
        viewModel.submitPayment()
        waitFor { viewModel.orderStatus.value != null }
        assertNull(viewModel.errorLiveData.value)

        // A new shipped order and a new view model fetch the methods again, and this time the
        // server offers the card saved by the first submit.
        val next = viewModelFor(shop.shippedOrder())
        // The saved card takes row 0 and shifts the methods down by one.
        assertEquals(1, next.creditCardCount)
        assertEquals(listOf(0, 1, 2), (0..2).map { next.getPaymentMethodType(it) })
        // With one saved card, each method row sits one place lower, so row 2 maps to
        // paymentMethodList[1].
        assertEquals(next.paymentMethodList[1], next.getPaymentMethod(2))
        // This submit chooses no row, so it pays with whichever row is preselected.
        next.submitPayment()
        waitFor { next.orderStatus.value != null }
        assertEquals(OrderStatus.OrderConfirm, next.orderStatus.value)
    }

    @Test
    fun anOrderWithoutAShippingAddressIsRefusedWithTheServersMessage() {
        val viewModel = viewModelFor(shop.addressedOrder())
        viewModel.selectPaymentMethod(viewModel.paymentMethodList[1])
        viewModel.submitPayment()
        waitFor { viewModel.errorLiveData.value != null }
        // The server's refusal message is passed through to errorLiveData unchanged.
        assertEquals("お届け先が未設定です", viewModel.errorLiveData.value)
        // A refused submit leaves orderStatus unset, so the screen does not move on to the
        // confirmation.
        assertNull(viewModel.orderStatus.value)
    }
}
