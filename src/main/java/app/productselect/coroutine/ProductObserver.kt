package app.productselect.coroutine

import app.common.event.ServiceConfigLoader
import app.data.repository.showAlert
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity

class ProductObserver(val activity: ProductSelectActivity) :
    e3.o.x<ServiceConfigLoader.AlertData> {
    /**
     * Every alert gets a new OrderActionHandler, which reaches the activity through this observer.
     */
    override fun d(it: ServiceConfigLoader.AlertData) {
        it.showAlert(
            activity,
            OrderActionHandler(this)
        )
    }
}
