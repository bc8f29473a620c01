package app.jalnevel

import android.content.Context
import app.di.UserPreferences as AppPreference
import app.media.util.JalnevelUtil
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import jp.co.pridavia.okuru.data.api.request.JalnevelSeesionRequest
import jp.co.pridavia.okuru.data.api.response.JalnevelSessionResponse
import java.io.IOException
import okhttp3.Authenticator

/**
 * retryCount belongs to the instance, so it is shared by every request this authenticator handles
 * rather than kept per request.
 */
class SessionAuthenticator(val context : Context): Authenticator {
    @JvmField
    var retryCount = 1

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // Gives up after three attempts and starts counting again from one
        if ( response.priorResponse != null) {
            // Counted only when response.priorResponse is non-null; starting from 1, the third counted
            // response brings it to 4 and gives up.
            retryCount += 1
        }
        if(retryCount > 3) {
            retryCount = 1
            return null
        }
        // Executed synchronously with execute(); if it fails or has no body, null is returned and no
        // retry request is produced.
        val apiClient = ApiClientFactory(context).createJalnevelApi()
        val familyId = JalnevelUtil.decryptString(context, AppPreference.jalnevelDeviceId)
        val subscribedTopic = JalnevelUtil.decryptString(context, AppPreference.jalnevelUserId)
        val session = apiClient.createSession(JalnevelSeesionRequest(familyId, subscribedTopic)).execute()
        if(session.isSuccessful) {
            val sessionData: JalnevelSessionResponse? = session.body()
            sessionData?.let {
                AppPreference.jalnevelSessionToken = JalnevelUtil.encryptString(context, it.sessionToken)
                val sessionToken = JalnevelUtil.decryptString(context, AppPreference.jalnevelSessionToken)
                val request = response.request
                // Replaces any existing session header; header() validates the name and value.
                val newRequest = request.newBuilder().header("X-Jalnevel-Collab-App-Session", sessionToken).build()
                // Same url, method, body and tags as the failed request, with the new session
                // header.
                return newRequest
            }
        }
        return null
    }
}
