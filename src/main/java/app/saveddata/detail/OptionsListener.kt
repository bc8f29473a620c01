package app.saveddata.detail

import android.content.DialogInterface
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataFragment
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel

class OptionsListener(
  val variant: SavedDataViewModel.SavedVariant,
  val parent: VariantSelectObserver<*>
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    // Here delete sits at index 2, not 1 as in the ixritra sheet. Other indexes pass straight to
    // performSavedAction.
    when (which) {
      2 -> parent.fragment.run {
        val action: () -> Unit = { viewModel.clearSelection() }
        SavedDataFragment.showDeleteConfirmDialog(this, variant, action)
      }
      else -> parent.fragment.run {
        viewModel.handleVariantAction(variant) { viewModel.performSavedAction(which) }
      }
    }
  }
}
