/*
 * Ignores the observed nullable count and, on each change, makes the candidate photo list's
 * adapter, if one is set, redraw every row.
 */
package app.photoframe.edit

import jp.co.pridavia.okuru.ui.belmelia.*
import jp.co.pridavia.okuru.ui.belmelia.detail.*
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity

internal class CandidateCountObserver(private val activity: BelmeLiaActivity) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        activity.binding.candidatePhotoList.adapter?.notifyDataSetChanged()
    }
}
