/*
 * Bridges the result of a catalog generation request onto a Completable: a throwable fails the
 * emitter, otherwise it completes and the catalog itself is dropped.
 */
package app.calendar.jobs

import io.reactivex.CompletableEmitter
import io.reactivex.functions.BiConsumer
import jp.co.pridavia.okuru.data.api.response.GeneratedCatalog

class CatalogCallback(val emitter: CompletableEmitter) : BiConsumer<GeneratedCatalog, Throwable> {

    override fun accept(catalog: GeneratedCatalog?, throwable: Throwable?) {
        if (throwable != null) {
            emitter.onError(throwable)
        } else {
            emitter.onComplete()
        }
    }

}
