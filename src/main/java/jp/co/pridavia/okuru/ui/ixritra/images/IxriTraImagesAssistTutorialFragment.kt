/*
 * Shows the assist tutorial as a full-screen dimmed overlay dialog built from a data-bound layout.
 * onCreateDialog returns a plain Dialog sized to the display and wires the layout's two click
 * listeners. One listener dismisses the dialog, and the other goes to AssistTutorialLinkListener
 * with this fragment and the dialog.
 */
package jp.co.pridavia.okuru.ui.ixritra.images

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonClickBinding as FragmentIxriTraImageAssistTutorialDialogBinding
import app.ixritra.images.gallery.AssistTutorialLinkListener
import app.ixritra.images.gallery.DialogDismissListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.pridavia.okuru.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** アシストチュートリアルポップアップ */
class IxriTraImagesAssistTutorialFragment : BottomSheetDialogFragment() {

  private val viewModel: IxriTraImagesViewModel by sharedViewModel()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val inflater = LayoutInflater.from(activity)
    val binding =
        DataBindingUtil.inflate<FragmentIxriTraImageAssistTutorialDialogBinding>(
            inflater, R.layout.fragment_photo_book_image_assist_tutorial_dialog, null, false)
    val dialog = Dialog(requireActivity())
    dialog.apply {
      // setCanceledOnTouchOutside(true) also makes a non-cancelable dialog cancelable, so after
      // these two calls both outside taps and Back cancel it.
      setCancelable(false)
      setCanceledOnTouchOutside(true)
      setContentView(binding.root)
      window?.apply {
        addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The two-argument getColor exists from API 23 (M); older devices use the deprecated
        // one-argument form, which resolves the same color resource without a theme.
        setBackgroundDrawable(
            ColorDrawable(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  resources.getColor(R.color.photo_book_select_assist_tutorial_overlay, null)
                } else {
                  resources.getColor(R.color.photo_book_select_assist_tutorial_overlay)
                }))
        // Covers the whole screen
        val display =
            (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay
        // getSize fills the Point with the display width and height in pixels, and setLayout sizes
        // the window to exactly that, for example 1080 by 2160.
        val size = Point()
        display.getSize(size)
        setLayout(size.x, size.y)
      }
    }
    binding.setOnSecondaryClickListener(DialogDismissListener(dialog))
    binding.setOnClickListener(AssistTutorialLinkListener(this, dialog))
    // Makes the fragment the binding's lifecycle owner, so any LiveData used in the layout
    // expressions follows the fragment's lifecycle.
    binding.lifecycleOwner = this

    return dialog
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
