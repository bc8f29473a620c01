/*
 * Lists the known payment kinds; PaymentMethods.type() matches each one by its slug.
 */
package jp.co.pridavia.okuru.data.api.response

enum class PaymentMethodType(val slug: String) {
    CreditCard("credit_card"),
    PostPayment("post_payment");
}
