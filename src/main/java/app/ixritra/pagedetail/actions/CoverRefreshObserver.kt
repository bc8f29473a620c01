/*
 * Rebinds every expression of the cover binding on any posted value; the value itself is never
 * read.
 */
package app.ixritra.pagedetail.actions

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailCoverFragment

class CoverRefreshObserver<T>(private val fragment: IxriTraPageDetailCoverFragment) : Observer<T> {
    override fun onChanged(data: T) {
        fragment.binding.invalidateAll()
    }
}
