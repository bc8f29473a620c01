/*
 * Sets the job's upload status to Generate on whatever thread invokeSuspend is called from.
 */
package app.calendar.jobs

internal class PostGeneratePhotoCalendarCoroutine(private val job: CalendarUploader) {

    fun invokeSuspend() {
        job.uploadState.jobStatus.setValue(GenerateJobViewModel.GenerateJobStatus.Generate)
    }

}
