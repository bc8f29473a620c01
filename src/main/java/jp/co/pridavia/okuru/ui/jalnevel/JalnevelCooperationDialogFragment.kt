/*
 * Shows a full-screen, non-cancelable pop-up whose artwork depends on a CheckMode argument, with
 * OK and cancel image buttons. OK starts the view model's sign-in when the
 * installed_latest_jalnevel argument is true; otherwise it clears the shared
 * AlbumSelectViewModel's emptyEvent and closes. Results come back through completionEvent and
 * errorLiveData, which are observed once the activity exists. GlobalFlags.enabled works as a
 * shared busy flag: taps are dropped while it is true, and showAlertDialog sets it back to false.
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
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.databinding.CooperationDialogBinding as FragmentJalnevelCooperationDialogFragmentBinding
import app.media.util.ColorFilterTouchListener
import app.media.util.ImageSizer
import app.jalnevel.callbacks.CooperationDismissFlagRunnable
import app.jalnevel.callbacks.CooperationMessageObserver
import app.jalnevel.callbacks.CooperationResultObserver
import app.state.GlobalFlags
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.disposables.CompositeDisposable

class JalnevelCooperationDialogFragment : DialogFragment(), View.OnClickListener, View.OnTouchListener {

    val viewModel: JalnevelCooperationViewModel by viewModel()

    /**
     * Scoped to the host activity, so setting emptyEvent here reaches other screens that use the
     * same AlbumSelectViewModel.
     */
    private val albumSelectViewModel: AlbumSelectViewModel by sharedViewModel()

    private val disposables = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // DialogFragment copies its own isCancelable value onto the dialog it manages, so the
            // fragment flag is set as well as the dialog's to keep back presses from closing it.
            this@JalnevelCooperationDialogFragment.isCancelable = false
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window!!.apply {
                addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                // Clears the dim flag and uses a transparent background, so only the artwork is
                // drawn over the screen behind.
                setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        val binding = FragmentJalnevelCooperationDialogFragmentBinding.inflate(LayoutInflater.from(activity))

        dialog.setContentView(binding.root)

        binding.jalnevelCooperationImage.apply {
            // The cast is non-null, so the Bundle from newInstance must carry a CheckMode. For
            // example, TalreTix picks the mothers_day artwork, and any mode other than TalreTix or
            // FathersDay picks album_select_dialog.
            setImageResource(when (arguments?.getSerializable("login_check_type") as AlbumSelectViewModel.CheckMode) {
                AlbumSelectViewModel.CheckMode.TalreTix -> R.drawable.mothers_day_2021_jalnevel_authentication_popup
                AlbumSelectViewModel.CheckMode.FathersDay ->  R.drawable.select_album_dialog_mitenefathers_2021
                else ->  R.drawable.album_select_dialog
            })
        }

        dialog.window?.apply {

            val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            // Sizes the window to the display's width and height so the transparent dialog covers
            // the screen.
            setLayout(size.x, size.y)

        }

        val reviewImageView = dialog.findViewById<ImageView>(R.id.jalnevel_cooperation_image)

        // The layout must contain both buttons, because a missing id throws here.
        val buttonOK: ImageButton = dialog.findViewById(R.id.btn_ok)!!
        val buttonCancel: ImageButton = dialog.findViewById(R.id.btn_cancel)!!

        // One ColorFilterTouchListener instance gives press feedback for both buttons, while
        // clicks go to onClick.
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

        // The fragment is the lifecycle owner, so a value posted while it is stopped is delivered
        // when it starts again.
        viewModel.completionEvent.observe(this, CooperationResultObserver(this))
        viewModel.errorLiveData.observe(this, CooperationMessageObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result carrying request code 21 closes the dialog, whatever the resultCode is.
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
        if (GlobalFlags.enabled) return
        when (v.id) {
            R.id.btn_ok -> {
                // When the argument is missing or false, OK doesn't sign in: it sets emptyEvent to
                // null on the shared model, which notifies its observers, and then closes.
                if (arguments?.getBoolean("installed_latest_jalnevel") == true) {
                    viewModel.onClickOK()
                } else {
                    albumSelectViewModel.emptyEvent.value = null
                    dismiss()
                }
            }
            R.id.btn_cancel -> {
                activity?.run {
                    // Set before the runnable is posted, so a second tap on either button is
                    // ignored at once.
                    GlobalFlags.enabled = true
                    runOnUiThread(CooperationDismissFlagRunnable(this@JalnevelCooperationDialogFragment, this))
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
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
        // Returning false lets the view go on handling the event, so the click still fires.
        return false
    }

    @Suppress("UNUSED_PARAMETER")
    fun showAlertDialog(title: String?, message: String?, onClickOk: ((DialogInterface, Int) -> Unit)? = null) {
        // Clears the busy flag so the buttons respond again. The alert's own OK button only closes
        // the alert.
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

    companion object {

        /**
         * The keys written here are the ones read by onCreateDialog and onClick, so they must stay
         * in step.
         */
        fun newInstance(installedLatestJalnevel: Boolean, loginCheckType: AlbumSelectViewModel.CheckMode) = JalnevelCooperationDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean("installed_latest_jalnevel", installedLatestJalnevel)
                putSerializable("login_check_type", loginCheckType)
            }
        }
    }
}
