package app.fennetro.ui.contents

import e3.o.x
import jp.co.pridavia.okuru.ui.fennetro.contents.FenneTroCouponContentsFragment

class CouponRefreshObserver<T>(
    private val fragment: FenneTroCouponContentsFragment
) :
    x<T> {
    override fun d(t: T) {
        fragment.binding.q()
    }
}
