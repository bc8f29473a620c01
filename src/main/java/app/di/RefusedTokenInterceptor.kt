package app.di

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Ends a session that the server no longer accepts: when a request sent with a stored token is
 * answered 401 (the account logged in on another phone), it broadcasts NEED_FORCE_LOGIN once for
 * that answer, which HomeActivity turns into the forced log-in. A 401 to the log-in itself means
 * wrong credentials, not a refused session, and sends nothing.
 */
class RefusedTokenInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val token = request.header("Authentication-Token")
        if (response.code == 401 && !token.isNullOrEmpty() && request.url.encodedPath != "/v1/login") {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("NEED_FORCE_LOGIN"))
        }
        return response
    }
}
