/*
 * An RxJava mapping function that takes each job object to its jobUuid, which may be null.
 */
package app.ixritra.images.gallery

import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.api.response.JalnevelAnniversaryRecommendJob

internal object JobUuidMapper : Function<JalnevelAnniversaryRecommendJob, String?> {
    override fun apply(job: JalnevelAnniversaryRecommendJob): String? {
        return job.jobUuid
    }
}
