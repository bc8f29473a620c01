/*
 * Observes the selected variant and shows an action sheet for each non-null value; a null value
 * shows nothing. Ixritra product types get the ixritra item array with IxriTraOptionsListener, and
 * all others get the standard array with OptionsListener. Both listeners receive this observer so
 * they can reach its fragment. Every variant that arrives here must have a productType, or the
 * non-null assertion throws.
 */
package app.saveddata.detail

import unnamed.SavedDataCancelListener
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataFragment
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel

class VariantSelectObserver<T>(val fragment: SavedDataFragment) : Observer<T> {
  override fun onChanged(value: T) {
    (value as SavedDataViewModel.SavedVariant?)?.let { variant ->
      when (variant.productType!!.isIxriTraProductType()) {
        true -> {
          // Listener indexes follow the ixritra item array. Cancel is tagged 0.
          AlertDialog.Builder(fragment.requireActivity())
            .setTitle(R.string.saved_data_action_sheet_title)
            .setItems(R.array.saved_data_action_ixritra_sheet_buttons, IxriTraOptionsListener(variant, this))
            .setOnCancelListener(SavedDataCancelListener(0, this))
            .show()
        }
        else -> {
          AlertDialog.Builder(fragment.requireActivity())
            .setTitle(R.string.saved_data_action_sheet_title)
            .setItems(R.array.saved_data_action_sheet_buttons, OptionsListener(variant, this))
            .setOnCancelListener(SavedDataCancelListener(1, this))
            .show()
        }
      }
    }
  }
}
