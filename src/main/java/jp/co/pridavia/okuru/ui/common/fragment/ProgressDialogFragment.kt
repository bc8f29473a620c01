/*
 * Shows a progress dialog from a layout that the user cannot dismiss, then resizes its window to a
 * square one fifth of the visible display width, with no dimming.
 */
package jp.co.pridavia.okuru.ui.common.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import jp.co.pridavia.okuru.R

class ProgressDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity()).apply {
            // Both the fragment and the builder flags are false, so the back key does not dismiss
            // it.
            this@ProgressDialogFragment.isCancelable = false
            setCancelable(false)
            setView(
                R.layout.dialog_progress_view
            )
        }
        return builder.create()
    }

    /**
     * The dialog already exists here, so its window can be resized; for example, a visible width
     * of 1080 gives a 216 by 216 window.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let { window ->
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val params = window.attributes
            params.dimAmount = 0.0f
            params.width = (rect.width() * 0.2).toInt()
            params.height = (rect.width() * 0.2).toInt()
            window.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
