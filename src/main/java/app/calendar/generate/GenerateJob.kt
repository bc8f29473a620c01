package app.calendar.generate

import androidx.lifecycle.LifecycleOwner
import app.calendar.jobs.GenerateJobViewModel
import app.calendar.jobs.UploadItemProvider
import app.util.startCalendarGenerateJob

/**
 * Starts generating this provider's calendar for the screen [owner] and returns the job's state
 * (upload count, generate count and step) for the screen to observe. [callback] gets (true, null)
 * once the calendar is generated, or (false, message) on the first failure.
 */
fun UploadItemProvider.startGenerateJob(
    owner: LifecycleOwner,
    callback: (Boolean, String?) -> Unit
): GenerateJobViewModel = startCalendarGenerateJob(this, owner, callback).uploadState
