/*
 * Pushes each new page selection into the activity's book adapter, redraws the whole list, and
 * then shows the photo-per-page text.
 */
package app.ixritra.priceoption

import android.view.View
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionActivity
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel

class PagesSelectedObserver<T>(private val activity: IxriTraPriceOptionActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val value2 = value as IxriTraPriceOptionViewModel.PagesSelectedData
        with(activity) {
            with(bookAdapter.value) {
                this.selection = value2
                this.notifyDataSetChanged()
            }
            // Once a selection has arrived, this text stays visible; nothing in this observer
            // hides it again.
            binding.content.photoPerPageText.visibility = View.VISIBLE
        }
    }
}
