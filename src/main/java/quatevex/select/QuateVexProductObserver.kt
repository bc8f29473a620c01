/*
 * Copies the selected product front's name into the bottom toolbar title and sets its fixed
 * subtitle. A null front leaves both fields unchanged.
 */
package quatevex.select

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.ProductFront
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectActivity

class QuateVexProductObserver(
  private val activity: QuateVexSelectActivity
) : Observer<ProductFront?> {

  override fun onChanged(value: ProductFront?) {
    value?.let {
      activity.viewModel.stateHolder.title.set(it.name)
      activity.viewModel.stateHolder.message.set(
        activity.getString(R.string.front_design_select_bottom_toolbar_title)
      )
    }
  }
}
