/*
 * Reports any dialog button click to observers of the given LiveData as POSITIVE, whatever the
 * which index says.
 */
package app.ui.util

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData

class ButtonClickListener(private val owner: MutableLiveData<DialogButton>) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        owner.setValue(DialogButton.POSITIVE)
    }
}
