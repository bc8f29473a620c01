/*
 * When a Cover is emitted, assigns its id and original image URL to the canvas on the pager's
 * current page, then redraws all canvases and refreshes the cover list. Any other emitted value is
 * ignored.
 */
package app.fenleno.edit

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Cover
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity

class CoverSelectionObserver<T>(val activity: FenleNoEditActivity) : Observer<T> {

   override fun onChanged(t: T) {
       activity.run {
           (t as? Cover)?.run cover@{
               viewModel.run {
                   // The pager's current index selects the canvas; the !! throws if photoCanvases
                   // has no entry at that index.
                   requireViewById<ViewPager>(R.id.fenleNoListView).currentItem.run {
                       fenleNoGift.photoCanvases[this]!!.run {
                           frontCoverId = this@cover.id
                           converImageUrl = this@cover.originalImageUrl
                       }
                   }
               }
               // Redraw happens after both fields are written, so the canvases show the new cover.
               refreshAllPhotoCanvases()
               notifyCoverListChanged()
           }
       }
   }
}
