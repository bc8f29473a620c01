/*
 * Maps each order step to the status string the API returns.
 */
package jp.co.pridavia.okuru.data.api.response

enum class OrderStatus(val status: String) {
    FenneTro("cart"),
    BillAddressRegister("address"),
    SolroRix("select_address"),
    PaymentSelect("payment"),
    OrderConfirm("confirm"),
}
