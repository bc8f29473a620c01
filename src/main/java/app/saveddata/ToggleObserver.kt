/*
 * Observer that maps a Boolean value onto the activity's progress display: true shows it, false
 * dismisses it, and null changes nothing.
 */
package app.saveddata

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.saveddata.SavedDataSelectActivity

class ToggleObserver<T>(val activity: SavedDataSelectActivity) : Observer<T> {

    override fun onChanged(value: T?) {
        when (value as Boolean?) {
            true -> activity.showProgress()
            false -> activity.dismissProgress()
            null -> Unit
        }
    }
}
