package app.saveddata.detail

import android.content.DialogInterface
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataFragment
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel

class VariantDialogListener(
  val fragment: SavedDataFragment,
  val variant: SavedDataViewModel.SavedVariant
) : DialogInterface.OnClickListener {
  /**
   * Ignores which, so every button given this listener deletes the variant. The result goes to
   * DeleteVariantAction.
   */
  override fun onClick(dialog: DialogInterface, which: Int) {
    fragment.run {
      viewModel.subscribeSingle(
        viewModel.api.deleteVariant(variant.variantId),
        BoolResultNotifier(DeleteVariantAction(viewModel, variant))
      )
    }
  }
}
