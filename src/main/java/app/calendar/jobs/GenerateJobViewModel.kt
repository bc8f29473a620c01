/*
 * Holds observable upload and generate counts and the current job phase. Each value may be null,
 * and each phase maps to a string resource for its status text.
 */
package app.calendar.jobs

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import jp.co.pridavia.okuru.R

class GenerateJobViewModel {
    val uploadCount = MutableLiveData<Int?>()
    val generateCount = MutableLiveData<Int?>()
    val jobStatus = MutableLiveData<GenerateJobStatus?>()

    enum class GenerateJobStatus {
        Upload, Generate;

        @get:StringRes
        val statusTextRes: Int get() {
            return when (this) {
                Upload -> {
                    R.string.calendar_preview_calendar_generate_job_status_upload_assets
                }
                Generate -> {
                    R.string.calendar_preview_calendar_generate_job_status_generate_calendar
                }
            }
        }
    }
}
