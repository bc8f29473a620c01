/*
 * Observer that checks each value is a nullable Orders and then invalidates every binding in the
 * contents fragment so the order data is bound again.
 */
package app.orderconfirm.contents

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.ui.orderconfirm.contents.OrderConfirmContentsFragment

class ContentsOrdersObserver<T>(val fragment: OrderConfirmContentsFragment) : Observer<T> {
    override fun onChanged(event: T) {
        event as Orders?
        fragment.binding.invalidateAll()
    }
}
