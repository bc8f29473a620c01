/*
 * Mirrors the generate job's status into a shared label state. Each non-null status sets the label
 * text from its string resource. Only the Generate status changes the enabled flag, switching it
 * on. Every other status leaves enabled as it was, so a label that has been enabled never goes
 * back to disabled here.
 */
package app.welridor.ui

import androidx.lifecycle.Observer
import app.calendar.jobs.GenerateJobViewModel
import app.fenleno.model.LabelState
import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectActivity

class SelectionErrorObserver(private val activity: WelriDorSelectActivity, private val labelState: LabelState): Observer<GenerateJobViewModel.GenerateJobStatus?> {
    override fun onChanged(it: GenerateJobViewModel.GenerateJobStatus?) {
        if (it != null) {
            labelState.label.set(activity.getString(it.statusTextRes))
            if (it == GenerateJobViewModel.GenerateJobStatus.Generate) {
                labelState.enabled.set(true)
            }
        }
    }
}
