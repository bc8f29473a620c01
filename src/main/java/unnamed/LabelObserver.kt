package unnamed

import androidx.lifecycle.Observer
import app.fenleno.model.LabelState

/**
 * Shows a generate job's counts on the progress label: kind 0 takes the number of photos to
 * upload (startIndex), kind 1 the number uploaded so far (endIndex). Null counts are skipped.
 */
class LabelObserver(val kind: Int, val labelState: LabelState) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        val count = value ?: return
        when (kind) {
            0 -> labelState.startIndex.set(count)
            1 -> labelState.endIndex.set(count)
            else -> error("unknown label kind $kind")
        }
    }
}
