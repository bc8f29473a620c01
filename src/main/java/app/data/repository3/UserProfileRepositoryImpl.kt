/*
 * Reads and updates the user's billing address through OkuruApi. Each call runs inside callApi,
 * which comes from OkuruRepository, on the injected dispatcher (Dispatchers.IO by default). The
 * repository's own Result is then mapped to kotlin.Result, so callers see the standard type.
 */
package app.data.repository3

import com.google.gson.Gson

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.marker.empty.ShippingAddress

import jp.co.pridavia.okuru.data.api.response.Address
import jp.co.pridavia.okuru.data.api.response.IdResult

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException

/**
 * Both methods share ioDispatcher, and a caller can pass another dispatcher in its place.
 */
class UserProfileRepositoryImpl(
    val okuruApi: OkuruApi,
    crashlytics: CrashReporter,
    serverConfigLoader: ServerConfigLoader,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : OkuruRepository(crashlytics, serverConfigLoader), AddressRepository {

    /**
     * On success the caller gets only the id from the server's IdResult.
     */
    override suspend fun updateBillAddress(address: ShippingAddress): kotlin.Result<Int> = withContext(ioDispatcher) {
        when (val result = callApi<IdResult> {
            // The address is sent as a JSON body built from toMap(), not from the
            // ShippingAddress itself.
            val json = Gson().toJson(address.toMap())
            okuruApi.updateBillAddress(json.toRequestBody("application/json".toMediaTypeOrNull()))
        }) {
            is Result.Success -> kotlin.Result.success(result.data.id)
            is app.data.repository3.Result.Failure -> kotlin.Result.failure(result.throwable)
        }
    }

    override suspend fun getBillAddress(): kotlin.Result<Address> = withContext(ioDispatcher) {
        // Failures from callApi keep their original throwable, while the JSONException below is
        // created here and does not come from parsing.
        when (val addrResult = callApi<Address> { okuruApi.getBillAddress() }) {
            is Result.Success -> {
                // idが0の場合は住所データが取得できなかったとみなしてエラーにする
                if (addrResult.data.id != 0) kotlin.Result.success(addrResult.data)
                else kotlin.Result.failure(JSONException("parse error"))
            }

            is app.data.repository3.Result.Failure -> kotlin.Result.failure(addrResult.throwable)
        }
    }
}
