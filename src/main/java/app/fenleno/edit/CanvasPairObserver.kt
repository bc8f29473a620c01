/*
 * Observer that, when the emitted value is a Pair of FenleNo, refreshes both canvases on the edit
 * activity; any other value is ignored.
 */
package app.fenleno.edit

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.db.FenleNo
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity

class CanvasPairObserver<T>(val activity: FenleNoEditActivity) : Observer<T> {

    override fun onChanged(t: T) {
        activity.run {
            (t as? Pair<FenleNo, FenleNo>)?.run {
                refreshFenleNo(first)
                refreshFenleNo(second)
            }
        }
    }
}
