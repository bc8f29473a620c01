/*
 * Shows the same kind of full-screen, non-cancelable pop-up as JalnevelCooperationDialogFragment,
 * but takes no arguments, so OK always starts the view model's sign-in. The outcome reaches
 * IxritraResultObserver and IxritraMessageObserver through completionEvent and errorLiveData,
 * which are registered once the activity exists. Cancel sets GlobalFlags.enabled and hands off to
 * IxritraDismissFlagRunnable on the UI thread. While that flag is true every tap is ignored; the
 * view model and showAlertDialog clear it again.
 */
package jp.co.pridavia.okuru.ui.jalnevel

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.media.util.ColorFilterTouchListener
import app.media.util.ImageSizer
import app.jalnevel.callbacks.IxritraDismissFlagRunnable
import app.jalnevel.callbacks.IxritraMessageObserver
import app.jalnevel.callbacks.IxritraResultObserver
import app.state.GlobalFlags
import jp.co.pridavia.okuru.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.disposables.CompositeDisposable

class JalnevelCooperationIxritraDialogFragment : DialogFragment(), View.OnClickListener, View.OnTouchListener {

    val viewModel: JalnevelCooperationViewModel by viewModel()

    private val disposables = CompositeDisposable()

    /**
     * Builds a full-screen transparent dialog with fixed artwork. It shares its layout steps and
     * flag rules with JalnevelCooperationDialogFragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Both the fragment's and the dialog's cancelable flags are set, because
            // DialogFragment copies its own value onto the dialog.
            this@JalnevelCooperationIxritraDialogFragment.isCancelable = false
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window!!.apply {
                addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        // The layout must provide jalnevel_cooperation_image, btn_ok and btn_cancel, since all
        // three are looked up with non-null assertions below.
        dialog.setContentView(R.layout.fragment_jalnevel_cooperation_ixritra_dialog_fragment)

        dialog.window?.apply {

            // Needs an attached activity, which holds inside onCreateDialog.
            val windowManager = activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            setLayout(size.x, size.y)

        }

        val reviewImageView = dialog.findViewById<ImageView>(R.id.jalnevel_cooperation_image)

        val buttonOK: ImageButton = dialog.findViewById(R.id.btn_ok)!!
        val buttonCancel: ImageButton = dialog.findViewById(R.id.btn_cancel)!!

        val listener = ColorFilterTouchListener(requireContext())
        buttonOK.setOnTouchListener(listener)
        buttonCancel.setOnTouchListener(listener)

        buttonOK.setOnClickListener(this)
        buttonCancel.setOnClickListener(this)

        ImageSizer(requireContext()).resizeImage(reviewImageView!!)


        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observed with the fragment as lifecycle owner, so results are delivered only while it is
        // started.
        viewModel.completionEvent.observe(this, IxritraResultObserver(this))
        viewModel.errorLiveData.observe(this, IxritraMessageObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 21 closes the dialog whatever resultCode is returned.
        if (requestCode == 21) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }

    override fun onClick(v: View) {
        // Taps are dropped while onClickOK's sign-in runs or a cancel is pending, since both of
        // these set the flag.
        if (GlobalFlags.enabled) return
        when (v.id) {
            R.id.btn_ok -> {
                viewModel.onClickOK()
            }
            R.id.btn_cancel -> {
                activity?.run {
                    // The flag is raised before the runnable is queued, so repeat taps are dropped
                    // straight away.
                    GlobalFlags.enabled = true
                    runOnUiThread(IxritraDismissFlagRunnable(this@JalnevelCooperationIxritraDialogFragment, this))
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // After dispose, a CompositeDisposable disposes anything added later, so this instance
        // can't be reused.
        disposables.dispose()
        super.onDismiss(dialog)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                (v as? Button)?.setBackgroundColor(Color.rgb(0xB9, 0xB9, 0xB9))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                (v as? Button)?.setBackgroundColor(Color.WHITE)
            }
        }
        // Returning false leaves the event to the view, so clicks are still delivered.
        return false
    }

    @Suppress("UNUSED_PARAMETER")
    fun showAlertDialog(title: String?, message: String?, onClickOk: ((DialogInterface, Int) -> Unit)? = null) {
        // Resets the busy flag that onClickOK or cancel raised, so the buttons work again after an
        // error alert.
        GlobalFlags.enabled = false
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(title)
            setMessage(message)
            setCancelable(false)
            setPositiveButton(R.string.localizable_alert_ok_button, null)
            show()
        }

    }
    /**
     * Closes the dialog as DialogFragment's own dismissal does: allowStateLoss picks
     * dismissAllowingStateLoss over dismiss; fromOnDismiss is false for every caller here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

}
