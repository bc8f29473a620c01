/*
 * On any change, whatever the list holds or if it is null, marks every binding expression of the
 * activity's layout for rebinding.
 */
package app.photoframe.edit

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity

internal class FrameListObserver(private val activity: BelmeLiaActivity) : Observer<List<*>?> {
    override fun onChanged(t: List<*>?) {
        activity.binding.invalidateAll()
    }
}
