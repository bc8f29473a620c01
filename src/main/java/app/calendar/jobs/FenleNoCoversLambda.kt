/*
 * A suspend function that fetches FenleNo front covers for a fixed category string through the
 * uploader's API.
 */
package app.calendar.jobs

import kotlinx.coroutines.CoroutineScope

internal class FenleNoCoversLambda(val uploader: BraretoUploader) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return uploader.api.fetchFenleNoFrontCovers("photo-canvas_m_single")
    }
}
