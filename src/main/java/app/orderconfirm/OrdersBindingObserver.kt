package app.orderconfirm

import e3.o.x
import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity

class OrdersBindingObserver<T>(val activity: OrderConfirmActivity) : x<T> {
    override fun d(event: T) {
        // The cast only enforces the event type; the refresh ignores the value.
        event as Orders?
        activity.binding.q()
    }
}
