/*
 * Requests variant generation from the API, blocking on the reply and returning only its variant,
 * or wrapping any thrown error as Result.Failure.
 */
package app.data.repository3

import app.data.repository.OkuruApi

import jp.co.pridavia.okuru.data.api.response.GeneratedVariant

class VariantRepositoryImpl(
    val okuruApi: OkuruApi,
) : VariantRepository {

    override suspend fun generateVariant(goodsId: Int, frame: Int?): Result<GeneratedVariant.Variant> =
        try {
            Result.Success(okuruApi.generateVariant(goodsId, frame).blockingGet().variant)
        } catch (t: Throwable) {
            Result.Failure(t)
        }
}
