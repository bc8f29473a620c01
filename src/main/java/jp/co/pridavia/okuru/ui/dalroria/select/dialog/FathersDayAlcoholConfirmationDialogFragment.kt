/*
 * Shows a full-screen modal dialog that asks for the user's age and accepts only 20 or more.
 * Outcomes go to the host activity through Listener, which is picked up in onAttach and dropped in
 * onDetach. onCreateDialog builds the window, inflates the layout and wires both buttons. Only
 * those buttons close the dialog.
 */
package jp.co.pridavia.okuru.ui.dalroria.select.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.databinding.SearchBarBinding as FragmentFathersDayAlcoholConfirmationDialogBinding
import jp.co.pridavia.okuru.R

class FathersDayAlcoholConfirmationDialogFragment : DialogFragment() {
    interface Listener {
        fun onConfirm()
        fun onCancel()
        fun showError(messageId: Int)
    }

    private var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With both flags below, neither back press nor a touch outside dismisses the dialog, so
        // the listener always hears the result from a button.
        isCancelable = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val window = dialog.window
        window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            // Clears the system dim so that only the half-transparent black background shades the
            // screen.
            setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        }

        val layout = LayoutInflater.from(activity)
        val binding =
            FragmentFathersDayAlcoholConfirmationDialogBinding.inflate(
                layout,
                null,
                false
            )
        dialog.setContentView(binding.root)

        // Stretch the dialog over the whole screen
        val manager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        manager.defaultDisplay.getSize(point)
        // Sizes the window to the display's width and height in pixels.
        dialog.window?.setLayout(point.x, point.y)

        binding.clearButton.setOnClickListener {
            listener?.onCancel()
            this.dismiss()
        }

        binding.titleView.setOnClickListener {

            // Empty input shows the empty-age error and keeps the dialog open. "19" shows the
            // under-age error. "20" calls onConfirm and then dismisses.
            if (binding.inputField.text.isNullOrEmpty()) {
                listener?.showError(R.string.fathers_day_alcohol_confirmation_age_empty_error_text)
            } else if (binding.inputField.text.toString().toInt() < 20) {
                listener?.showError(R.string.fathers_day_alcohol_confirmation_age_under_error_text)
            } else {
                listener?.onConfirm()
                this.dismiss()
            }
        }

        return dialog
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement Listener; the buttons then dismiss or show nothing
        // without a callback.
        listener = context as? Listener
    }

    override fun onDetach() {
        // Cleared so that the dialog keeps no reference to a detached activity.
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
