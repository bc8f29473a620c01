/*
 * Refreshes views when the picker mode changes. SinglePhoto redraws the candidate photo list if
 * that view and its adapter exist. CoreFrontCover refreshes all layouts, but only once the pager
 * has an adapter. Null and other modes are ignored.
 */
package app.brareto.edit

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity

class PagerRefreshObserver<T>(private val activity: BraretoEditActivity) : Observer<T> {
    override fun onChanged(value: T) {
        (value as PickerMode?)?.let {
            when (it) {
                PickerMode.SinglePhoto -> {
                    activity.findViewById<RecyclerView>(R.id.candidatePhotoList)?.adapter?.notifyDataSetChanged()
                }
                PickerMode.CoreFrontCover -> {
                    val braretoView : ViewPager = activity.findViewById(R.id.braretoListView)!!
                    if (braretoView.adapter != null)
                        activity.refreshAllLayouts()
                }
                else -> Unit
            }
        }
    }
}
