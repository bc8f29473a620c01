/*
 * Refreshes the middle fragment's page binding on every emitted value, whatever it is.
 */
package app.ixritra.pagedetail.actions

import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailMiddleFragment
import androidx.lifecycle.Observer

/**
 * Refreshするためのもの
 */
class PageRefreshObserver<T>(
    private val fragment: IxriTraPageDetailMiddleFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        fragment.binding.refreshPage()
    }
}
