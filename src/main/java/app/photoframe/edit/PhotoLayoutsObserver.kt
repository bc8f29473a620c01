/*
 * Sets up the page pager once: on an emission that finds no adapter, it attaches a pager adapter
 * built from the view model and fragment manager, together with a page change handler.
 */
package app.photoframe.edit

import jp.co.pridavia.okuru.ui.belmelia.*
import jp.co.pridavia.okuru.ui.belmelia.detail.*
import app.belmelia.pager.PhotoFramePagerAdapter as BelmeLiaDetailAdapter
import jp.co.pridavia.okuru.data.api.response.SilverPhotoLayouts
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity
import androidx.lifecycle.Observer as LiveDataObserver

class PhotoLayoutsObserver(private val activity: BelmeLiaActivity)
  : LiveDataObserver<SilverPhotoLayouts?> {
  override fun onChanged(layouts: SilverPhotoLayouts?) {
    val view = activity.binding.photoFrameListView
    // Later emissions find the adapter already set and do nothing, so the listener is added only
    // once.
    if (view.adapter == null) {
      val model = activity.viewModel
      val manager = activity.supportFragmentManager
      val adapter = BelmeLiaDetailAdapter(model, manager)
      activity.binding.photoFrameListView.adapter = adapter
      activity.binding.photoFrameListView.addOnPageChangeListener(PhotoFramePageChangeHandler(activity))
    }
  }
}
