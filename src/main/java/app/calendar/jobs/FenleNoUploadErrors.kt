package app.calendar.jobs

/** The form in which the canvas upload's consumers report a failure (reported once, see FenleNoUploader). */
fun handleError(job: FenleNoUploader, e: Throwable) = job.handleError(e)
