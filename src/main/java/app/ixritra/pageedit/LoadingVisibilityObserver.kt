/*
 * Sets the page count adapter's loading flag to the inverse of each observed boolean, so true
 * gives isLoading false.
 */
package app.ixritra.pageedit

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditActivity

class LoadingVisibilityObserver(private val activity: IxriTraEditActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.pageCountAdapter.isLoading = !value
    }
}
