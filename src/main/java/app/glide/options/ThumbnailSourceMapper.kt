/*
 * Maps each incoming signature to a LocalThumbnailSource Single built from the constructor's
 * repository and signature, so the emitted value is that signature rather than the argument.
 */
package app.glide.options

import io.reactivex.Single
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaSignature

class ThumbnailSourceMapper<T, R>(
    private val repository: JalnevelRepository,
    private val signature: JalnevelMediaSignature?
) : io.reactivex.functions.Function<JalnevelMediaSignature, Single<JalnevelMediaSignature>> {
    override fun apply(t: JalnevelMediaSignature): Single<JalnevelMediaSignature> {
        return Single.create(
            LocalThumbnailSource<JalnevelMediaSignature>(repository, signature)
        )
    }
}
