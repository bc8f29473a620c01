/*
 * Copies each emitted Orders value, which may be null, into the fragment's own view model and then
 * invalidates the fragment's bindings.
 */
package app.orderconfirm.contents

import app.ixritra.page.OrderItemLabels
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.ui.orderconfirm.contents.OrderConfirmZozoContentsFragment

class ZozoOrdersObserver<T>(val fragment: OrderConfirmZozoContentsFragment) : Observer<T> {
    override fun onChanged(event: T) {
        val orders = event as Orders?
        val viewModel = fragment.zozoViewModel
        // This assignment has to come before invalidateAll, so that the rebind reads the new
        // orders and not the previous ones.
        viewModel.orders = orders
        fragment.binding.invalidateAll()
    }
}
