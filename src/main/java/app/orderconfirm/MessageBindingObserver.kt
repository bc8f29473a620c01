package app.orderconfirm

import e3.o.x
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity

class MessageBindingObserver<T>(val activity: OrderConfirmActivity) : x<T> {
    override fun d(event: T) {
        // The cast only enforces a nullable String; the refresh ignores the value.
        event as String?
        activity.binding.q()
    }
}
