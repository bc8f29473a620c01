/*
 * Without annotations, Gson matches the JSON keys "order" and "id" to these property names.
 */
package jp.co.pridavia.okuru.data.api.response

data class GeneratedOrders(val order: Order) {

    data class Order(val id: Int)
}
