package app.di

import android.content.Context
import android.os.Build
import app.common.event.AuthManager
import app.util.AppUtils
import java.util.Collections
import java.util.LinkedHashMap
import jp.co.pridavia.okuru.OkuruApplication

class AuthHeaderInterceptor(val application: OkuruApplication, timeout: Long) : j3.b0 {
    override fun a(chain: j3.b0.a): j3.k0 {
        // Rebuilds the request with the auth, user agent and client id headers
        val realChain = chain as j3.p0.h.g
        val request = realChain.f
        val url = request.b
        val method = request.c_4
        val body = request.e_3
        val tags: MutableMap<Class<*>, Any> =
            if (request.f_3.isEmpty()) LinkedHashMap() else request.f_3.toMutableMap()
        val headers = request.d.i()

        val context: Context = application.applicationContext
        // Secure preferences are opened lazily on the first request and shared through AuthManager
        // afterwards.
        if (AuthManager.securePrefs == null) {
            AuthManager.securePrefs = f3.o.a(context, "SECURE_PREFS_PASSWORD", "secure_prefs.xml")
        }
        val prefs = AuthManager.securePrefs!!
        // A missing token yields an empty header value rather than a skipped header.
        val userToken: String = prefs.getString("tokenKey", "") ?: ""
        headers.a("Authentication-Token", userToken)
        headers.a("User-Agent", "com.example.giftprint/3.14.0 Android/" + Build.VERSION.RELEASE)
        val clientUUID = AppUtils.randomUuidString()
        if (clientUUID != null) {
            headers.a("X-Client-Identifier", clientUUID)
        }

        if (url == null) {
            throw IllegalStateException("url == null")
        }
        // Tags are copied into an unmodifiable map so later changes to the mutable copy cannot
        // leak in.
        val immutableTags: Map<Class<*>, Any> =
            if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
        return realChain.c(j3.g0(url, method, headers.c(), body, immutableTags))
    }
}
