/*
 * Redraws both frames named by an emitted pair of frames; a null value is ignored.
 */
package app.calendaredit

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.db.Frame
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity

class FramePairObserver<T>(private val activity: CalendarEditActivity) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Pair<Frame, Frame>?)?.let { pair ->
            val toFrame = pair.first
            // The first frame is the destination and the second the source; each is refreshed
            // through the activity.
            val fromFrame = pair.second

            activity.refreshFrameView(toFrame)
            activity.refreshFrameView(fromFrame)
        }
    }
}
