/*
 * Identifies one line item within an order by the two ids; it is Serializable.
 */
package app.calendar.jobs

import java.io.Serializable

data class OrderLineItem(val orderId: Int, val lineItemId: Int) :
    Serializable
