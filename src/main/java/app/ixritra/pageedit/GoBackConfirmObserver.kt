/*
 * Shows a go-back confirmation alert each time the observed event fires. The title, message and
 * both button labels come from string resources.
 */
package app.ixritra.pageedit

import androidx.lifecycle.Observer
import app.util.alert
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditActivity
import unnamed.IxriTraPageSelectLambda

class GoBackConfirmObserver(@JvmField val activity: IxriTraEditActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The event carries no data, so this cast only checks that the value is Unit and throws on
        // anything else.
        value as Unit
        // Each button builds an IxriTraPageSelectLambda with this observer. The buttons differ
        // only in the first argument: 0 for positive and 1 for negative.
        activity.alert(
            activity.getString(R.string.photo_book_edit_go_back_confirmation_title),
            activity.getString(R.string.photo_book_edit_go_back_confirmation_message),
            R.string.photo_book_edit_go_back_confirmation_ok,
            R.string.photo_book_edit_go_back_confirmation_cancel,
            positive = { IxriTraPageSelectLambda(0, this).invoke() },
            negative = { IxriTraPageSelectLambda(1, this).invoke() }
        )
    }
}
