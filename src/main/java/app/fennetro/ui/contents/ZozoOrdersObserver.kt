package app.fennetro.ui.contents

import app.ixritra.page.OrderItemLabels
import e3.o.x
import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.ui.fennetro.contents.FenneTroZozoContentsFragment

class ZozoOrdersObserver<T>(
    private val fragment: FenneTroZozoContentsFragment
) :
    x<T> {
    override fun d(t: T) {
        val orders = t as Orders?
        (fragment.presenter.value as OrderItemLabels).orders = orders
        fragment.binding.q()
    }
}
