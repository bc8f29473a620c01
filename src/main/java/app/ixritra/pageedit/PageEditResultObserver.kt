/*
 * Acts on the next destination chosen after saving. Confirm builds a non-cancelable save-success
 * dialog whose buttons write into a new live data that a SaveDialogResultObserver watches. Home
 * returns to the home screen, Order runs the view model's Wi-Fi check before going on, and
 * MessageCard sets the navigation request. Null and other destinations do nothing.
 */
package app.ixritra.pageedit

import android.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ixritra.pages.usecase.GiftOrderRequest.NextDestination as PageEditAction
import app.ui.util.ButtonClickListener
import app.ui.util.DialogButton
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity

class PageEditResultObserver(val activity: IxriTraPageEditActivity) : Observer<PageEditAction?> {
    override fun onChanged(value: PageEditAction?) {
        when (value) {
            PageEditAction.Confirm -> {
                val title: String? = activity.getString(R.string.photo_book_page_edit_success_save_title)
                val message: String? = activity.getString(R.string.photo_book_page_edit_success_save_message)
                val okText = activity.getString(R.string.button_ok)
                val homeText: String? = activity.getString(R.string.button_home)
                // A new live data for each dialog, so that dialog's button result reaches only the
                // observer added for it.
                val result = MutableLiveData<DialogButton>()
                val builder = AlertDialog.Builder(activity).setCancelable(false)
                    .setPositiveButton(okText, ButtonClickListener(result))
                // A part whose string is null is left off the dialog.
                if (title != null) {
                    builder.setTitle(title)
                }
                if (message != null) {
                    builder.setMessage(message)
                }
                if (homeText != null) {
                    builder.setNegativeButton(homeText) { _, _ ->
                        result.value = DialogButton.NEGATIVE
                    }
                }
                builder.create().show()
                // The observer is bound to the activity's lifecycle and receives the value set
                // when a button is clicked.
                result.observe(activity, SaveDialogResultObserver(this))
            }
            PageEditAction.Home -> {
                activity.goHome()
            }
            PageEditAction.Order -> {
                activity.viewModel.checkWifiAndProceed()
            }
            PageEditAction.MessageCard -> {
                activity.viewModel.navigationRequest.value = Unit
            }
            else -> {
            }
        }
    }
}
