/*
 * On click, sets the variant at the stored index of the view model's saved list as the selected
 * variant.
 */
package app.saveddata.detail

import android.view.View
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataFragment

class VariantClickListener(
  val parent: SavedDataFragment.SavedDataAdapter,
  val index: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    (parent as SavedDataListAdapter).fragment.apply {
      val v = viewModel.savedVariants.value!![index]
      viewModel.selectedVariant.value = v
    }
  }
}
