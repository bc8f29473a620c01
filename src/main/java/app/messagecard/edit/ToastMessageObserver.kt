/*
 * Copies each non-null generate-job step into a LabelState as its status text, and sets enabled
 * once the Generate step arrives.
 */
package app.messagecard.edit

import androidx.lifecycle.Observer
import app.calendar.jobs.GenerateJobViewModel
import app.fenleno.model.LabelState
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity

class ToastMessageObserver<T>(val activity: MessageCardEditActivity, val viewState: LabelState) : Observer<T> {
    override fun onChanged(t: T) {
        // T must be the status type for this cast to hold, and a null value changes nothing.
        val step = t as GenerateJobViewModel.GenerateJobStatus?
        if (step != null) {
            viewState.label.set(activity.getString(step.statusTextRes))
            // enabled is only ever set to true here, never reset.
            if (step == GenerateJobViewModel.GenerateJobStatus.Generate) {
                viewState.enabled.set(true)
            }
        }
    }
}
