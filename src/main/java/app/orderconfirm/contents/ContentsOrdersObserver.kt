package app.orderconfirm.contents

import e3.o.x
import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.ui.orderconfirm.contents.OrderConfirmContentsFragment

class ContentsOrdersObserver<T>(val fragment: OrderConfirmContentsFragment) : x<T> {
    override fun d(event: T) {
        // The cast only enforces the event type; the refresh ignores the value.
        event as Orders?
        fragment.binding.q()
    }
}
