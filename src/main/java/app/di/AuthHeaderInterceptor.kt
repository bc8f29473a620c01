/*
 * Adds the stored authentication token, a fixed user agent and a client identifier to every
 * outgoing OkHttp request. The secure preferences store is opened on the first request that finds
 * none and is kept in AuthManager.sharedPrefs, so later requests and other code share that one
 * instance.
 */
package app.di

import android.content.Context
import android.os.Build
import app.common.event.AuthManager
import app.util.AppUtils
import com.securepreferences.SecurePreferences
import jp.co.pridavia.okuru.OkuruApplication
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(val application: OkuruApplication, timeout: Long) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Rebuilds the request with the auth, user agent and client id headers
        val request = chain.request()
        val headers = request.headers.newBuilder()

        val context: Context = application.applicationContext
        if (AuthManager.sharedPrefs == null) {
            AuthManager.sharedPrefs = SecurePreferences(context, "SECURE_PREFS_PASSWORD", "secure_prefs.xml")
        }
        val prefs = AuthManager.sharedPrefs!!
        // With no token stored, the header is still sent, with an empty value.
        val userToken: String = prefs.getString("tokenKey", "") ?: ""
        headers.add("Authentication-Token", userToken)
        headers.add("User-Agent", "com.example.giftprint/3.14.0 Android/" + Build.VERSION.RELEASE)
        val clientUUID = AppUtils.randomUuidString("UUID.randomUUID().toString()")
        if (clientUUID != null) {
            headers.add("X-Client-Identifier", clientUUID)
        }

        // Headers.Builder.add appends, so a header of the same name already on the request stays
        // alongside the new one.
        return chain.proceed(request.newBuilder().headers(headers.build()).build())
    }
}
