package jp.co.pridavia.okuru.ui.ixritra.images

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Reads its input from the view model it shares with the host activity.
 */
class IxriTraImageAnalysisDialogFragment : DialogFragment() {

  private val viewModel: IxriTraImagesViewModel by sharedViewModel()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Throws if the shared confirmDialog holds no value.
    val info: IxriTraImagesViewModel.ConfirmDialogInfo = viewModel.confirmDialog.value!!
    // No dialog is built for any confirm dialog info.
    throw NullPointerException()
  }

  override fun onDetach() {
    super.onDetach()
  }
}
