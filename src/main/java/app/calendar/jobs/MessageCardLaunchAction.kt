/*
 * Completion action for the message card upload: runs the job's onSuccess callback, if one is set,
 * on the main dispatcher.
 */
package app.calendar.jobs

import io.reactivex.functions.Action
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MessageCardLaunchAction(
    private val job: FenleNoUploader,
    id: Int
) : Action {
  override fun run() {
    job.onSuccess?.let {
      GlobalScope.launch(Dispatchers.Main) {
        it.invoke()
      }
    }
  }
}
