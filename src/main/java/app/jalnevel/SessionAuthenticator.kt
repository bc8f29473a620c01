package app.jalnevel

import android.content.Context
import app.AppPreference
import app.media.util.JalnevelUtil
import j3.g0
import j3.k0
import j3.n0
import jp.co.pridavia.okuru.data.api.request.JalnevelSeesionRequest
import jp.co.pridavia.okuru.data.api.response.JalnevelSessionResponse
import java.io.IOException
import java.util.Collections

/**
 * retryCount belongs to the instance, so it is shared by every request this authenticator handles
 * rather than kept per request.
 */
class SessionAuthenticator(val context : Context): j3.c {
    @JvmField
    var retryCount = 1

    @Throws(IOException::class)
    override fun a(route: n0?, response: k0): g0? {
        // Gives up after three attempts and starts counting again from one
        if ( response.m != null) {
            // Counted only when response.m is non-null; starting from 1, the third counted
            // response brings it to 4 and gives up.
            retryCount += 1
        }
        if(retryCount > 3) {
            retryCount = 1
            return null
        }
        // Executed synchronously with g(); if it fails or has no body, null is returned and no
        // retry request is produced.
        val apiClient = ApiClientFactory(context).createJalnevelApi()
        val familyId = JalnevelUtil.decryptString(context, AppPreference.jalnevelUserId)
        val subscribedTopic = JalnevelUtil.decryptString(context, AppPreference.didSubscribeTopic)
        val session = apiClient.createSession(JalnevelSeesionRequest(familyId, subscribedTopic)).g()
        if(session.a()) {
            val sessionData: JalnevelSessionResponse? = session.b
            sessionData?.let {
                AppPreference.jalnevelSessionToken = JalnevelUtil.encryptString(context, it.sessionToken)
                val sessionToken = JalnevelUtil.decryptString(context, AppPreference.jalnevelSessionToken2)
                val request = response.d
                val newUrl = request.b
                val method = request.c_4
                val body = request.e_3
                val tags: MutableMap<Class<*>, Any> =
                    if (request.f_3.isEmpty()) LinkedHashMap() else request.f_3.toMutableMap()
                val headersBuilder = request.d.i()
                // Validate the header, then replace any existing session header
                j3.z.d_4.a("X-Jalnevel-Collab-App-Session")
                j3.z.d_4.b(sessionToken, "X-Jalnevel-Collab-App-Session")
                headersBuilder.d("X-Jalnevel-Collab-App-Session")
                headersBuilder.b("X-Jalnevel-Collab-App-Session", sessionToken)
                if (newUrl == null) {
                    throw IllegalStateException("url == null")
                }
                val headers = headersBuilder.c()
                val immutableTags: Map<Class<*>, Any> =
                    if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
                val newRequest = g0(newUrl, method, headers, body, immutableTags)
                // Same url, method, body and tags as the failed request, with the new session
                // header.
                return newRequest
            }
        }
        return null
    }
}
