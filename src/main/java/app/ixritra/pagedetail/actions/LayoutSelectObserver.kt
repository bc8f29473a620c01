/*
 * Relays each emission it observes by setting Unit on the fragment view model's message LiveData.
 */
package app.ixritra.pagedetail.actions

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraLayoutSelectFragment

class LayoutSelectObserver(val fragment:IxriTraLayoutSelectFragment):Observer<Unit>{
    override fun onChanged(t: Unit) {
        fragment.viewModel.message.value = Unit
    }
}
