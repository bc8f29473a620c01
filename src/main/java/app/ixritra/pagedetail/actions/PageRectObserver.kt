/*
 * Places the page header text and the description area around the page's on-screen rectangle
 * whenever that rectangle changes. It then calls invalidateAll on the binding so its bindings are
 * re-evaluated.
 */
package app.ixritra.pagedetail.actions

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailActivity

class PageRectObserver(private val activity:IxriTraPageDetailActivity):Observer<Rect?>{
    override fun onChanged(t: Rect?) {
        val rect = t!!
        val newItemButtonLayoutParams = activity.binding.textPageHeader.layoutParams
        (newItemButtonLayoutParams as? RelativeLayout.LayoutParams)?.let {
            // Puts the header's bottom edge at the page's top edge. For example, rect.top 300 with
            // a header height of 48 gives a topMargin of 252. This is applied only when the params
            // are RelativeLayout ones.
            it.topMargin = rect.top - activity.binding.textPageHeader.height
        }
        val pageRangeDisplayLayoutParams = activity.binding.layoutPageDescriptionTextArea.layoutParams
        (pageRangeDisplayLayoutParams as? RelativeLayout.LayoutParams)?.let{
            // 16dp below the page
            it.topMargin = rect.bottom + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()
        }
        activity.binding.invalidateAll()
    }
}
