/*
 * Takes a pair of frames and refreshes each non-null side in the activity's list; a null pair does
 * nothing.
 */
package app.photoframe.edit

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity

internal class FramePairObserver(private val activity: BelmeLiaActivity) : Observer<Pair<*, *>?> {
    override fun onChanged(t: Pair<*, *>?) {
        t?.apply {
            // Each side must be a PhotoFrameLayoutFrame or null, or the cast below throws.
            val (first, second) = this
            (first as PhotoFrameLayoutFrame?)?.let { BelmeLiaActivity.refreshFrameInList(activity, it) }
            (second as PhotoFrameLayoutFrame?)?.let { BelmeLiaActivity.refreshFrameInList(activity, it) }
        }
    }
}
