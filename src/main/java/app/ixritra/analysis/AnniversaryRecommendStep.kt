/*
 * Starts the service's status-update step concurrently, then fetches anniversary recommendations
 * for the stored keyword, category and limit.
 */
package app.ixritra.analysis

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class AnniversaryRecommendStep(private val service: IxriTraAnalysisService,
                                        private val keyword: String,
                                        private val category: String,
                                        private val limit: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The Deferred is kept on the service rather than awaited here.
        service.pendingRequest = scope.async { service.startUpdateStatusStep() }
        service.getAnniversaryRecommend(keyword, category, limit)
    }
}
