/*
 * Redraws whatever a drop target points at: for Frame, each added pager fragment refreshes its
 * frame view; for PhotoCandidates, the candidate photo list's adapter is told that all its data
 * changed; other targets and null do nothing.
 */
package app.photoframe.edit

import jp.co.pridavia.okuru.ui.belmelia.*
import jp.co.pridavia.okuru.ui.belmelia.detail.*
import androidx.recyclerview.widget.RecyclerView
import app.belmelia.pager.PhotoFramePagerAdapter as BelmeLiaDetailAdapter
import androidx.lifecycle.Observer as LiveDataObserver
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity

class PageRefreshObserver(private val activity: BelmeLiaActivity) : LiveDataObserver<PhotoDropTarget> {
  override fun onChanged(target: PhotoDropTarget?) {
    when (target) {
      PhotoDropTarget.Frame -> {
        val pager = activity.binding.photoFrameListView
        // Only BelmeLiaDetailAdapter exposes fragments. Null slots are skipped, and only
        // added fragments redraw their frame view.
        if (pager.adapter != null && activity.binding.photoFrameListView.adapter is BelmeLiaDetailAdapter) {
          (activity.binding.photoFrameListView.adapter as BelmeLiaDetailAdapter)
              .fragments.forEach { it?.let { if (it.isAdded) it.binding.photoFrameView.vrefresh() } }
        }
      }
      PhotoDropTarget.PhotoCandidates -> {
        // findViewById returns null when the list is not in the current layout, and the safe calls
        // then skip the refresh.
        activity.findViewById<RecyclerView>(R.id.candidatePhotoList)?.adapter?.notifyDataSetChanged()
      }
      else -> {}
    }
  }
}
