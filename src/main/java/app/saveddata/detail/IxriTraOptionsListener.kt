/*
 * Click handler for the items of a saved variant's action sheet, reaching the fragment and view
 * model through the parent observer. Item 1 opens the delete confirmation, whose action clears the
 * selection. Any other index is passed to performSavedAction through handleVariantAction for this
 * variant.
 */
package app.saveddata.detail

import android.content.DialogInterface
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataFragment
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel

class IxriTraOptionsListener(
  val variant: SavedDataViewModel.SavedVariant,
  val parent: VariantSelectObserver<*>
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    when (which) {
      1 -> parent.fragment.run {
        val action: () -> Unit = { viewModel.clearSelection() }
        SavedDataFragment.showDeleteConfirmDialog(this, variant, action)
      }
      else -> parent.fragment.run {
        viewModel.handleVariantAction(variant) { viewModel.performSavedAction(which) }
      }
    }
  }
}
