/*
 * Shows a full-screen dialog with a transparent background, built from a data-bound layout and fed
 * a URI and an action string taken from the fragment arguments. onCreate reads both into lateinit
 * fields. onCreateDialog then wraps them in a PopupViewModel bound to the layout, which also
 * exposes the fragment so that the layout can act on the dialog.
 */
package jp.co.pridavia.okuru.ui.common.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import app.databinding.PopupDialogBindingBase as FragmentPopupDialogBinding

@Suppress("SyntheticAccessor")
class PopupDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentPopupDialogBinding

    /**
     * Set in onCreate from ARG_URI; the !! there makes a missing URI fail at creation.
     */
    lateinit var uri: Uri
    /**
     * Empty when ARG_ACTION is absent.
     */
    lateinit var action: String

    /**
     * Reads uri and action, so it depends on onCreate having run first.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =

        FragmentPopupDialogBinding.inflate(
            LayoutInflater.from(activity)
        ).also { binding = it }.let {
            val dialog = Dialog(requireActivity())
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(it.root)
            it.dialogData = PopupViewModel(uri, action)
            // Gives the layout a lifecycle so that observable values in it update while the dialog
            // lives.
            it.lifecycleOwner = this
            dialog.window?.let { window ->
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Sizes the window to the default display's full width and height, e.g. 1080 by
                // 2280 pixels on such a screen.
                val display = (activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                val size = Point()
                display.getSize(size)
                window.setLayout(size.x, size.y)
            }
            // The fragment's flag is set too, because DialogFragment applies its own cancelable
            // state to the dialog it manages.
            this@PopupDialogFragment.isCancelable = false
            dialog
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            uri = it.getParcelable<Uri>("ARG_URI")!!
            action = it.getString("ARG_ACTION", "")
        } ?: throw IllegalStateException("Illegal Argument error")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inner, so that it can hand out the enclosing fragment to the layout.
     */
    inner class PopupViewModel(
        val uri: Uri,
        val action: String
    ) : ViewModel() {
        /** The dialog that shows this data; the layout's close and image taps act on it. */
        val fragment: PopupDialogFragment
            get() = this@PopupDialogFragment
    }
}
