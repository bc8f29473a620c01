/*
 * Passes each observed alert to showAlert, null included, with an OrderActionHandler built around
 * this observer, whose activity the handler reads.
 */
package app.productselect.coroutine

import app.common.event.ServiceConfigLoader
import app.data.repository.showAlert
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity
import androidx.lifecycle.Observer

class ProductObserver(val activity: ProductSelectActivity) :
    Observer<ServiceConfigLoader.AlertData?> {
    override fun onChanged(it: ServiceConfigLoader.AlertData?) {
        it.showAlert(
            activity,
            OrderActionHandler(this)
        )
    }
}
