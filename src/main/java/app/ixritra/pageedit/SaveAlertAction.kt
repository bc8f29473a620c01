/*
 * Shows a non-cancellable save alert with save-and-home, cancel and home buttons, and routes the
 * tapped button into a MutableLiveData that EditCompleteAlert observes on the activity.
 * GlobalFlags.enabled is cleared before anything is built. On newer platforms the buttons are the
 * dialog's own, each wired to a SaveAlertButtonListener carrying its index and all the labels. On
 * older ones the buttons come from a custom layout set as the dialog's view, each wired to an
 * AlertButtonListener that also receives the dialog. Both paths feed the same data holder, so the
 * observer works the same whichever path ran.
 */
package app.ixritra.pageedit

import android.app.AlertDialog
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import app.state.GlobalFlags
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity
import app.ixritra.pageedit.SaveAlertButtonListener as DialogResultFilter
import app.ui.util.DialogButton
import unnamed.AlertButtonListener

internal class SaveAlertAction(private val activity: IxriTraPageEditActivity) : () -> Unit {

    override fun invoke() {
        GlobalFlags.enabled = false

        activity.run {
            val message = getString(R.string.photo_book_page_edit_save_alert_message)
            val positiveMessage = getString(R.string.photo_book_page_edit_save_alert_save_and_home_button)
            val neutralMessage = getString(R.string.button_cancel)
            val negativeMessage = getString(R.string.photo_book_page_edit_save_alert_home_button)
            val data = MutableLiveData<DialogButton>()

            // Because the dialog cannot be cancelled, the back key or an outside touch does not
            // dismiss it, so the user must tap one of the three buttons.
            val builder =  AlertDialog.Builder(this).setCancelable(false)

            // LOLLIPOP_MR1 is API 22, so the built-in buttons are used from API 23 up and the
            // custom layout is used on API 22 and below.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                builder.apply {
                    message?.let { setTitle(it) }
                    setPositiveButton(positiveMessage, DialogResultFilter(0, message, null, positiveMessage, data, neutralMessage, negativeMessage))
                    setNeutralButton(neutralMessage, DialogResultFilter(1, message, null, positiveMessage, data, neutralMessage, negativeMessage))
                    setNegativeButton(negativeMessage, DialogResultFilter(2, message, null, positiveMessage, data, neutralMessage, negativeMessage))
                }
                builder.create().show()
            } else {
                builder.apply {
                    message?.let { setTitle(it) }
                }
                val alertDialog = builder.create()
                // The view is inflated without a parent because the dialog, not a view group,
                // hosts it through setView.
                val pView = LayoutInflater.from(this).inflate(R.layout.dialog_buttons_for_lollipop, null) as ViewGroup
                with(pView) {
                    findViewById<Button>(R.id.positive)!!.run {
                        text = positiveMessage
                        setOnClickListener(AlertButtonListener(0, positiveMessage, alertDialog, data, negativeMessage, neutralMessage))
                    }
                    findViewById<Button>(R.id.negative)!!.run {
                        text = negativeMessage
                        setOnClickListener(AlertButtonListener(1, positiveMessage, alertDialog, data, negativeMessage, neutralMessage))
                    }
                    findViewById<Button>(R.id.neutral)!!.run {
                        text = neutralMessage
                        setOnClickListener(AlertButtonListener(2, positiveMessage, alertDialog, data, negativeMessage, neutralMessage))
                    }
                }
                alertDialog.setView(pView)
                alertDialog.show()
            }
            // With the activity as lifecycle owner, EditCompleteAlert receives button results only
            // while the activity is at least started.
            data.observe(this, EditCompleteAlert(this))
        }
    }
}
