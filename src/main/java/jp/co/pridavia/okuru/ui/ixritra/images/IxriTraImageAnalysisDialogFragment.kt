package jp.co.pridavia.okuru.ui.ixritra.images

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.TextButtonBinding
import app.ixritra.images.gallery.AnalysisStartListener
import app.ixritra.images.gallery.DialogDismissListener
import jp.co.pridavia.okuru.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Reads its input from the view model it shares with the host activity.
 */
class IxriTraImageAnalysisDialogFragment : DialogFragment() {

  private val viewModel: IxriTraImagesViewModel by sharedViewModel()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Throws if the shared confirmDialog holds no value.
    val info: IxriTraImagesViewModel.ConfirmDialogInfo = viewModel.confirmDialog.value!!
    // The notice tells how many photos the analysis lays out; its start button moves on to the
    // analysis, the other closes it and leaves the chosen photos as they are.
    val binding = DataBindingUtil.inflate<TextButtonBinding>(LayoutInflater.from(activity),
        R.layout.fragment_photo_book_image_analysis_dialog, null, false)
    val dialog = Dialog(requireActivity())
    binding.root.findViewById<LinearLayout>(R.id.layout_text)!!.addView(TextView(activity).apply {
      text = getString(R.string.ixritra_images_analysis_notice, info.size)
      setPadding(32, 32, 32, 32)
    })
    binding.mLeftLabel = getString(R.string.ixritra_images_analysis_start)
    binding.mLeftClickListener = AnalysisStartListener(viewModel, dialog)
    binding.mRightLabel = getString(R.string.button_cancel)
    binding.mRightClickListener = DialogDismissListener(dialog)
    binding.invalidateAll()
    binding.executePendingBindings()
    dialog.setContentView(binding.root)
    // The notice takes the screen's width; its parts are laid out across it.
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return dialog
  }

  override fun onDetach() {
    super.onDetach()
  }
}
