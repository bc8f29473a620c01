package jp.co.pridavia.okuru.ui.calendarpreview.quick

import androidx.lifecycle.LifecycleOwner
import app.calendar.generate.startGenerateJob
import app.calendar.jobs.GenerateJobViewModel
import app.calendar.jobs.UploadItemProvider

/**
 * The quick preview starts the calendar's generate job under this name: see startGenerateJob.
 */
fun UploadItemProvider.observerUpload(
    owner: LifecycleOwner,
    callback: (Boolean, String?) -> Unit
): GenerateJobViewModel = startGenerateJob(owner, callback)
