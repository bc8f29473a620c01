/*
 * Signs a user in to Jalnevel in one of two ways: with a device ID and user ID read from another
 * app's content provider, or with a mail address and password. Both paths then go through
 * authenticateJalnevel, which stores the encrypted IDs, posts the user ID to OkuruApi without
 * waiting, and requests a session whose token is stored encrypted. Each public method returns a
 * success flag and an optional user-facing error message.
 */
package app.jalnevel.callbacks

import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.os.Build
import app.data.repository.OkuruApi
import app.di.UserPreferences
import app.media.util.JalnevelUtil
import app.jalnevel.JalnevelApi
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.data.api.request.JalnevelSeesionRequest
import jp.co.pridavia.okuru.data.api.request.JalnevelSigninRequest
import jp.co.pridavia.okuru.data.api.response.JalnevelApiErrorResponse
import jp.co.pridavia.okuru.data.api.response.JalnevelSessionResponse
import jp.co.pridavia.okuru.data.api.response.JalnevelSigninResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.awaitResponse

class UserIntegrateUseCase(
    private val context: Context,
    private val jalnevelApi: JalnevelApi,
    private val okuruApi: OkuruApi
) {

    /**
     * Automatically sign in to Jalnevel using the device token contained by the Jalnevel app.
     */
    suspend fun execAutoJalnevelSignin(): Pair<Boolean, String?> {
        val ctx = context
        val util = JalnevelUtil
        // Acquires a client and releases it at once, only to test that the token provider exists;
        // any exception counts as absent.
        val hasJalnevelToken = try {
            ctx.contentResolver.acquireContentProviderClient(util.getDeviceTokenUri())
                ?.let { releaseClient(it); true } ?: false
        } catch (e: Exception) {
            false
        }
        if (!hasJalnevelToken) {
            return Pair(false, null)
        }

        var loginInfo: JalnevelSigninResponse? = null

        val tokenUri = util.getDeviceTokenUri()
        var client: ContentProviderClient? = null
        var cursor: Cursor? = null
        try {
            client = ctx.contentResolver.acquireContentProviderClient(tokenUri)
            // If either the client or the cursor is null, the exception below is thrown and
            // swallowed by the catch block, so loginInfo stays null.
            cursor = client?.query(tokenUri, null, null, null, null)
                ?: throw IllegalAccessException("failed to query on content provider")
            // The result of moveToFirst is ignored; on an empty cursor getString throws, which is
            // caught, and the method returns (false, null).
            cursor.moveToFirst()

            // The first row must hold the device ID in column 0 and the user ID in column 1.
            val deviceId = cursor.getString(0)
            val userId = cursor.getString(1)
            loginInfo = JalnevelSigninResponse(deviceId, userId)
        } catch (e: Exception) {
            // do nothing
        } finally {
            client?.let { releaseClient(it) }
            cursor?.close()
        }
        if (loginInfo == null) {
            return Pair(false, null)
        }
        return authenticateJalnevel(loginInfo)
    }

    @Suppress("DEPRECATION")
    private fun releaseClient(client: ContentProviderClient) {
        // ContentProviderClient.close exists only from API 24 (N); older releases must call
        // release, hence the deprecation suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            client.close()
        } else {
            client.release()
        }
    }

    suspend fun execManualJalnevelSignin(mail: String, password: String): Pair<Boolean, String?> {
        val loginRes: Response<JalnevelSigninResponse?> = jalnevelLogin(mail, password)
        loginRes.body().let {
            // Fails on a non-2xx status or an empty body; the message is then userMessage from the
            // JSON error body, or null when there is no error body.
            if (!loginRes.isSuccessful || it == null) {
                val errorMsg = loginRes.errorBody()?.let { body ->
                    val error =
                        Gson().fromJson(
                            body.string(),
                            JalnevelApiErrorResponse::class.java
                        )
                    val errorLog = "### error:[$error] ###"
                    error?.userMessage
                }
                return Pair(false, errorMsg)
            }
            return authenticateJalnevel(it)
        }
    }

    /**
     * The Call is built on the IO dispatcher; awaitResponse then suspends and returns the Response
     * for any HTTP status.
     */
    private suspend fun jalnevelLogin(email: String, password: String): Response<JalnevelSigninResponse?> =
        withContext(Dispatchers.IO) {
            jalnevelApi.signIn(JalnevelSigninRequest(email, password))
        }.awaitResponse()

    private suspend fun getNengaSession(
        deviceId: String,
        userId: String
    ): Response<JalnevelSessionResponse?> =
        withContext(Dispatchers.IO) {
            jalnevelApi.createSession(JalnevelSeesionRequest(deviceId, userId))
        }.awaitResponse()

    private suspend fun authenticateJalnevel(loginInfo: JalnevelSigninResponse): Pair<Boolean, String?> {
        // 1) OKURUにMiteneIDを渡す
        val userId = loginInfo.userId
        // The IDs are saved before any network call, so they stay stored even if the session
        // request later fails.
        UserPreferences.jalnevelUserId = JalnevelUtil.encryptString(context, loginInfo.userId)
        val deviceId = loginInfo.deviceId
        UserPreferences.jalnevelDeviceId = JalnevelUtil.encryptString(context, loginInfo.deviceId)
        val map = mutableMapOf<String, String>()
        // Sends the body {"jalnevel_user_id": userId}.
        map["jalnevel_user_id"] = userId
        val json = Gson().toJson(map)
        // Fire-and-forget: the outcome is ignored, and onErrorReturn turns a failure into
        // BoolResult(false), so subscribe without an error handler never gets an error.
        okuruApi.postJalnevelUserId(json.toRequestBody("application/json".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(ErrorToFalseMapper)
            .subscribe()

        // 2) miteneからnenga sessionTokenを取得する
        val sessionRes = getNengaSession(deviceId, userId)
        // Success needs both a non-null body and a 2xx status; a 2xx response with an empty body
        // falls through to the error path.
        sessionRes.body()?.let {
            if (sessionRes.isSuccessful) {
                UserPreferences.jalnevelSessionToken = JalnevelUtil.encryptString(context, it.sessionToken)
                return Pair(true, null)
            }
        }
        val errorMsg = sessionRes.errorBody()?.let { body ->
            val error =
                Gson().fromJson(
                    body.string(),
                    JalnevelApiErrorResponse::class.java
                )
            val errorLog = "### error:[$error] ###"
            error?.userMessage
        }
        return Pair(false, errorMsg)
    }
}
