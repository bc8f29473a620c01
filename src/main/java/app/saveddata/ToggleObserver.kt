package app.saveddata

import e3.o.x
import jp.co.pridavia.okuru.ui.saveddata.SavedDataSelectActivity

class ToggleObserver<T>(val activity: SavedDataSelectActivity) : x<T> {

    override fun d(value: T?) {
        // Null leaves progress unchanged. A non-Boolean value throws on the cast.
        when (value as Boolean?) {
            true -> activity.showProgress()
            false -> activity.dismissProgress()
        }
    }
}
