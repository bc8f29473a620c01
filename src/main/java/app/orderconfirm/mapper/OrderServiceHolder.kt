/*
 * Plain holder that exposes one OrderService through the orderService property.
 */
package app.orderconfirm.mapper

import app.log.OrderService

class OrderServiceHolder(
    val orderService: OrderService
)
