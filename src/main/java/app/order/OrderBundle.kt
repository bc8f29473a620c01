/*
 * Holds an order payload together with an order service as read-only properties.
 */
package app.order

import app.log.OrderService
import app.order.payload.OrderPayload

class OrderBundle(val payload: OrderPayload, val orderService: OrderService)
