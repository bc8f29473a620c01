/*
 * Shows a full-screen dialog that can't be cancelled and has three buttons, and reports the chosen
 * button to the hosting context as a Boolean. onAttach takes the listener from the context it is
 * attached to, and onDetach clears it. onCreateDialog inflates the layout, sizes the window to the
 * display and wires up the buttons. Each button reports its value and then dismisses, and only the
 * second button reports true.
 */
package jp.co.pridavia.okuru.ui.productselect.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import jp.co.pridavia.okuru.R
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarButtonsBinding

class TalreTixFlowerRecommendationDialogFragment : DialogFragment() {

    private var listener: RecommendationListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both the fragment-level and dialog-level flags are set, so the back key and outside
        // touches never close it and a button press is the only way out.
        isCancelable = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val window = dialog.window
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            // This clears the dim-behind flag, leaving the half-transparent background drawable
            // below as the only shading behind the content.
            setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        }

        val viewDataBinding: ToolbarButtonsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.fragment_mothers_day_flower_recommendation_dialog, null, false
        )
        dialog.setContentView(viewDataBinding.root)
        // The window is stretched to the default display's full pixel size, so the dialog covers
        // the whole screen rather than wrapping its content.
        val display = requireActivity().getSystemService(Context.WINDOW_SERVICE)
            as android.view.WindowManager
        val size = Point()
        display.getDefaultDisplay().getSize(size)
        window?.setLayout(size.x, size.y)

        viewDataBinding.apply {

            firstButton.setOnClickListener {
                listener?.onChoice(false)
                dismiss()
            }
            secondButton.setOnClickListener {
                listener?.onChoice(true)
                dismiss()
            }
            thirdButton.setOnClickListener {
                listener?.onChoice(false)
                dismiss()
            }
        }

        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement RecommendationListener leaves this null, so the buttons
        // still dismiss the dialog but report nothing.
        listener = context as? RecommendationListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface RecommendationListener {
        fun onChoice(choice: Boolean)
    }
}
