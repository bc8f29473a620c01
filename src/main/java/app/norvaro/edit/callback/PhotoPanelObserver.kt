/*
 * Reacts to PhotoPanelState values. Photo redraws all frames once norvaRoListView has an adapter,
 * Candidate redraws the candidate list, and None or null do nothing.
 */
package app.norvaro.edit.callback

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity

internal class PhotoPanelObserver<T>(
    private val activity: NorvaRoEditActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        // 写真パネルの更新
        when (value as PhotoPanelState? ?: return) {
            PhotoPanelState.None -> {}
            PhotoPanelState.Photo -> {
                // Before norvaRoListView has an adapter, the Photo state is dropped rather than
                // deferred.
                if (activity.binding.norvaRoListView.adapter != null) {
                    // フレームの再表示
                    activity.refreshAllFrames()
                }
            }
            PhotoPanelState.Candidate -> {
                // The !! throws if the layout lacks candidatePhotoList, while a missing adapter is
                // tolerated.
                activity.findViewById<RecyclerView>(R.id.candidatePhotoList)!!
                    .adapter?.notifyDataSetChanged()
            }
        }
    }
}
