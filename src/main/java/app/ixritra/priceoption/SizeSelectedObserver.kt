/*
 * Hands each new size selection to the activity's price adapter as its sizeState, then calls
 * notifyDataSetChanged so that every row is bound again.
 */
package app.ixritra.priceoption

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionActivity
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel

class SizeSelectedObserver<T>(private val activity: IxriTraPriceOptionActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val value2 = value as IxriTraPriceOptionViewModel.SizesSelectedData
        with(activity) {
            with(priceAdapter.value) {
                this.sizeState = value2
                this.notifyDataSetChanged()
            }
        }
    }
}
