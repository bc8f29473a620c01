/*
 * Holds the payment selection state: the fetched PaymentMethods, the selected row position, the
 * new-card form and the expiry option lists. A last credit card in the response takes position 0
 * and shifts every other row by one; getPaymentMethod and selectPaymentMethod convert between row
 * positions and list indices. Methods are fetched at the owner's ON_CREATE, and the selection
 * defaults to 0. submitPayment builds payment_method_id and payment_source from the selected row
 * and sends them through createOrder, then publishes the result to orderStatus.
 */
package jp.co.pridavia.okuru.ui.paymentselect

import android.util.Base64
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.data.repository.OkuruApi
import app.fenleno.model.ZipSearchState
import app.order.payload.OrderPayload
import app.validation.FormValidator
import com.google.gson.Gson
import jp.co.pridavia.okuru.data.api.response.OrderStatus
import jp.co.pridavia.okuru.data.api.response.PaymentMethodType
import jp.co.pridavia.okuru.data.api.response.PaymentMethods
import jp.co.pridavia.okuru.ui.base.OrderBaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import java.util.LinkedHashMap
import javax.crypto.Cipher

class PaymentSelectViewModel(
    val apiRepository: OkuruApi,
    val payload: OrderPayload,
    val validator: FormValidator
) : OrderBaseViewModel(), LifecycleObserver {

    val paymentMethods = MutableLiveData<PaymentMethods>()
    val selectedPosition = MutableLiveData<Int>()
    @JvmField val voidResult = MutableLiveData<Void>()


    val orderStatus = MutableLiveData<OrderStatus>()

    val creditCardForm = ZipSearchState()

    /**
     * Eleven entries from the current year to ten years later, computed once when the view model
     * is created.
     */
    val expireYears = run {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val yearRange = currentYear .. (currentYear + 10)

        yearRange.map {
            it.toString()
        }.toList()
    }

    /**
     * Months have no leading zero; submitPayment pads them when it builds the expiry string.
     */
    val expireMonths = run {
        (1 .. 12).map {
            it.toString()
        }.toList()
    }

    /** The picker's year and month entries and the expiry form, as YearMonthChangeHandler names them. */
    val years: List<String>
        get() = expireYears
    val months: List<String>
        get() = expireMonths
    val expirationDate: ZipSearchState
        get() = creditCardForm

    fun isSelected(position: Int) : Boolean {
        return selectedPosition.value == position
    }

    val creditCardCount: Int
    get() {
        return if (this.lastCreditCard != null) 1 else 0
    }

    /**
     * Position 2 with a saved card maps to list index 1. The saved card's own position 0 would
     * give index -1, so callers must not pass it.
     */
    fun getPaymentMethod(position: Int): PaymentMethods.PaymentMethod {
        val index = position - creditCardCount

        return paymentMethodList[index]
    }

    fun getPaymentMethodType(position: Int): Int {
        return when {
            // This test has to come before the getPaymentMethod calls, because position 0 with a
            // saved card has no list entry.
            position == 0 && creditCardCount > 0 -> 0
            getPaymentMethod(position).type() == PaymentMethodType.CreditCard -> 1
            getPaymentMethod(position).type() == PaymentMethodType.PostPayment -> 2
            else -> throw IllegalStateException("Illegal Type Error")
        }
    }

    val lastCreditCard: PaymentMethods.CreditCard?
        get() {
            return paymentMethods.value?.lastCreditCard
        }

    fun selectPaymentMethod(paymentMethod: PaymentMethods.PaymentMethod) {
        // indexOf matches by equals; a method not in the list leaves the selection unchanged.
        val index = this.paymentMethodList.indexOf(paymentMethod)

        if (index >= 0) {
            this.selectedPosition.value = index + creditCardCount
        }
    }

    val paymentMethodList: List<PaymentMethods.PaymentMethod>
        get() {
            return paymentMethods.value?.paymentMethods ?: listOf()
        }

    fun submitPayment() {
        val api = apiRepository
        val quantity = payload.quantity
        val paymentSource = LinkedHashMap<String, Any?>()
        // A null selection reaches the throw below, so submitting needs a selected row.
        val paymentMethodId = selectedPosition.value?.let {
            when (getPaymentMethodType(it)) {
                1 -> {
                    val id = getPaymentMethod(it).id
                    val form = creditCardForm
                    val cardNo = form.query.get()!!
                    // The month is padded to two digits and appended to the year string, so month
                    // "3" becomes "03" after the year.
                    val expire = form.suggestion
                        ?.let { expire -> expire.first + expire.second.padStart(2, '0') }
                        ?: ""
                    val json = Gson().toJson(mapOf("cardNo" to cardNo, "expire" to expire))

                    // The card details are encrypted with the server's RSA public key.
                    val keyBytes = Base64.decode(
                        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA7NVFJEH3DG7FPgwvoJGjQkKWYm2Mjt+WvSUurQQf5LpxNHxCf9NGNnWXAeHEnVsoaK1BlKAbV0222GPaxjP86FVOajtEcv+TFfeKx3BiZNu8oZ3jcQIxXN0+Z4K6Dzv+llVaviO2jTtdPct+yja6lnMpn/2uaC578ZAhyx3/C9jJQGN+m1k1tvaUoPeMotMNkVpZLWBjKvApmBTs0Od7lgf97odFUa87kRAcSDjftyhWKqlmGvJOoOBwA8I4LB/rhpIlx6VzP+QW0RV3XDwDl2mmI8i0tTbntYJ0TC01YSuBG95YomfLDukA/luKDUbm5YNE8Lt4HPvaWRC+I4SuDwIDAQAB",
                        Base64.DEFAULT
                    )
                    val publicKey: PublicKey =
                        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
                    // PKCS#1 v1.5 encrypts a single block, so the JSON must be at least 11 bytes
                    // shorter than the key's modulus in bytes.
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                    val encryptedByte = cipher.doFinal(json.toByteArray(Charsets.UTF_8))
                    // Base64.DEFAULT adds line breaks to long output, so the token may contain
                    // newlines.
                    val cardToken: String = Base64.encodeToString(encryptedByte, Base64.DEFAULT)

                    paymentSource["encrypted_card_no"] = cardToken
                    // The year and the unpadded month are also sent as separate fields next to the
                    // encrypted token.
                    paymentSource["year"] = creditCardForm.suggestion?.first
                    paymentSource["month"] = creditCardForm.suggestion?.second
                    id
                }
                2 -> {
                    val postPayment = getPaymentMethod(it)
                    val id = postPayment.id
                    id
                }
                else -> {
                    // Only type 0 reaches here, and it requires a saved card, so lastCreditCard is
                    // present. The method id is then -1, and the card is named by its wallet
                    // source id.
                    paymentSource["wallet_payment_source_id"] = lastCreditCard!!.walletPaymentSourceId
                    -1
                }
            }
        } ?: throw IllegalStateException("Illegal State Error")

        val json = Gson().toJson(mapOf(
            "payment_method_id" to paymentMethodId,
            "payment_source" to paymentSource
        ))
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())

        subscribeWithOptions(
            api.createOrder(quantity, requestBody),
            {
                // Only the success path sets orderStatus, which the activity observes.
                orderStatus.value = it.orderStatus()
            },
            toContinueHandler()
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchPaymentMethods() {
        // Selection is set before paymentMethods, so the selection observer's redraw runs while
        // the old list is still in place. An existing selection is kept when the methods are
        // fetched again.
        subscribeSingle(apiRepository.fetchPaymentMethods()) {
            if (selectedPosition.value == null) {
                selectedPosition.value = 0
            }

            paymentMethods.value = it
        }
    }
}
