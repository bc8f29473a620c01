/*
 * Holds the payment method list and an optional last credit card, and every class here is
 * Serializable so the whole result can be passed on as one object. Each nested PaymentMethod is
 * read through an adapter factory given the key "payment_method", and its slug resolves to a
 * PaymentMethodType.
 */
package jp.co.pridavia.okuru.data.api.response

import app.data.repository.OkuruApi
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentMethods(
    @field:SerializedName("payment_methods") val paymentMethods: List<PaymentMethod>,
    @field:SerializedName("last_credit_card")val lastCreditCard: PaymentMethods.CreditCard?
): Serializable {

    /**
     * This is a different type from the top-level PaymentMethod in this package, with a slug
     * instead of info.
     */
    @JsonAdapter(PaymentMethodJsonAdapterFactory::class)
    data class PaymentMethod (
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("name") val name: String,
        @field:SerializedName("slug") val slug: String,
        @field:SerializedName("fee") val fee: Int
    ) : Serializable {

        fun fee(): String {
            return OkuruApi.BindingAdapters.formatPrice(fee)
        }

        // Throws if the slug matches no known payment method type
        fun type(): PaymentMethodType {
            return PaymentMethodType.values().find { it.slug == slug }!!
        }
    }

    class PaymentMethodJsonAdapterFactory: RootJsonAdapterFactory("payment_method")

    data class CreditCard(
        @field:SerializedName("wallet_payment_source_id")val walletPaymentSourceId: Int,
        @field:SerializedName("cc_type") val ccType: String,
        @field:SerializedName("last_digits") val lastDigits: String
    ) : Serializable
}
