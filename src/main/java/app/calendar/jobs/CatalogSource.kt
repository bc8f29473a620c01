package app.calendar.jobs

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Requests the catalog for the given id and completes the emitter when the request finishes.
 */
class CatalogSource(val apiService: GiftUploadContext, val calendarId: Int) : CompletableOnSubscribe {

    /**
     * Only the outcome of catalog generation matters here; the emitter completes or fails through
     * CatalogCallback.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        val api = apiService.api
        api.generateCatalog(calendarId)
                .subscribe(CatalogCallback(emitter))
    }
}
