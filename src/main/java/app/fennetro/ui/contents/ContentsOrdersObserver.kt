/*
 * Observer that invalidates the fragment binding on every change, null included, without reading
 * the value.
 */
package app.fennetro.ui.contents

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.fennetro.contents.FenneTroContentsFragment

class ContentsOrdersObserver<T>(
    private val fragment: FenneTroContentsFragment
) :
    Observer<T> {
    override fun onChanged(t: T) {
        fragment.binding.invalidateAll()
    }
}
