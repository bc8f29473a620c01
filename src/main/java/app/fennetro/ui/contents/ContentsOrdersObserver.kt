package app.fennetro.ui.contents

import e3.o.x
import jp.co.pridavia.okuru.ui.fennetro.contents.FenneTroContentsFragment

class ContentsOrdersObserver<T>(
    private val fragment: FenneTroContentsFragment
) :
    x<T> {
    override fun d(t: T) {
        // The value is ignored, so null emissions also reach the binding.
        fragment.binding.q()
    }
}
