/*
 * Plain holder that exposes one OrderService through the observerService property.
 */
package app.orderconfirm.mapper

import app.log.OrderService

class ObserverServiceHolder(
    val observerService: OrderService
)
