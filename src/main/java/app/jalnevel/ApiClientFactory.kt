package app.jalnevel

import android.content.Context
import android.os.Build
import app.AppPreference
import app.media.util.JalnevelUtil
import com.google.gson.DefaultDateTypeAdapter
import com.google.gson.Gson
import com.google.gson.internal.Excluder
import com.google.gson.internal.bind.`TypeAdapters$32`
import f3.j.c.p_2
import j3.b0
import j3.e0
import j3.g0
import j3.k0
import j3.p0.h.g
import n3.a0
import n3.f0.a.f
import java.sql.Timestamp
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ApiClientFactory(val context: Context) {

    /**
     * Builds a fresh client and service on every call; nothing is cached between calls.
     */
    fun createJalnevelApi(timeOutSeconds: Long = 600) : JalnevelApi {
        val builder = e0.a()
        builder.a(HeaderInterceptor())
        // The authenticator is attached only if a token exists when the client is built, so a
        // client made before sign-in never gets one, while the session header below is checked per
        // request.
        if(AppPreference.jalnevelSessionToken2.length > 0) {
            val auth = SessionAuthenticator(context)
            builder.g = auth
        }
        val logging = j3.q0.a()
        logging.b_4 = j3.q0.a.a_2.NONE
        builder.a(logging)
        // timeOutSeconds bounds the whole call and is also passed to b and c; the default of 600
        // is ten minutes.
        builder.z = j3.p0.c.b("timeout", timeOutSeconds, TimeUnit.SECONDS)
        builder.b(timeOutSeconds, TimeUnit.SECONDS)
        builder.c(timeOutSeconds, TimeUnit.SECONDS)
        val client = e0(builder)

        // Gson with identity field naming and the "yyyy-MM-dd HH:mm:ss" date format
        val factories = ArrayList<p_2>()
        val hierarchyFactories = ArrayList<p_2>()
        // factories and hierarchyFactories are empty, so allFactories ends up holding just the
        // three date adapters added below.
        val allFactories = ArrayList<p_2>(factories.size + hierarchyFactories.size + 3)
        allFactories.addAll(factories)
        Collections.reverse(allFactories)
        val reversedHierarchyFactories = ArrayList<p_2>(hierarchyFactories)
        Collections.reverse(reversedHierarchyFactories)
        allFactories.addAll(reversedHierarchyFactories)
        // All three date types share the pattern given to Gson, so dates are written and read in
        // that one format.
        val dateAdapter = DefaultDateTypeAdapter(Date::class.java, "yyyy-MM-dd HH:mm:ss")
        val timestampAdapter = DefaultDateTypeAdapter(Timestamp::class.java, "yyyy-MM-dd HH:mm:ss")
        val sqlDateAdapter = DefaultDateTypeAdapter(java.sql.Date::class.java, "yyyy-MM-dd HH:mm:ss")
        allFactories.add(`TypeAdapters$32`(Date::class.java, dateAdapter))
        allFactories.add(`TypeAdapters$32`(Timestamp::class.java, timestampAdapter))
        allFactories.add(`TypeAdapters$32`(java.sql.Date::class.java, sqlDateAdapter))
        val gsonX = Gson(Excluder.d, f3.j.c.c.IDENTITY, HashMap(), false, false, false, true, false, false, false,
            f3.j.c.o.DEFAULT, "yyyy-MM-dd HH:mm:ss", 2, 2, factories, hierarchyFactories, allFactories)

        val retrofitBuilder = a0.b()
        retrofitBuilder.a("https://jalnevel.us")
        retrofitBuilder.c(client)
        retrofitBuilder.e.add(f.b())
        retrofitBuilder.d.add(n3.g0.a.a(gsonX))
        val retrofit: a0 = retrofitBuilder.b()
        return retrofit.b(JalnevelApi::class.java)
    }

    /**
     * Inner so it can reach the outer context to decrypt the token.
     */
    inner class HeaderInterceptor : b0 {

        override fun a(chain: b0.a): k0 {
            val realChain = chain as g
            val request = realChain.f
            val url = request.b
            val method = request.c_4
            val body = request.e_3
            val tags: MutableMap<Class<*>, Any> =
                if (request.f_3.isEmpty()) LinkedHashMap() else request.f_3.toMutableMap()
            val builder = request.d.i()
            val locale = Locale.getDefault().language
            val timezone = TimeZone.getDefault().id
            // Timezone ids usually contain a slash, so the last part can split into two segments.
            val ua = "Okuru-Android/3.14.0/${Build.MODEL}/${Build.VERSION.RELEASE}/$locale/$timezone"
            builder.a("User-Agent", ua)
            if(AppPreference.jalnevelSessionToken2.length > 0) {
                // Decrypted on each request, so a token refreshed by SessionAuthenticator applies
                // to the next request.
                val sessionToken = JalnevelUtil.decryptString(context, AppPreference.jalnevelSessionToken2)
                builder.a("X-Jalnevel-Collab-App-Session", sessionToken)
            }
            if (url == null) {
                throw IllegalStateException("url == null")
            }
            val headers = builder.c()
            val immutableTags: Map<Class<*>, Any> =
                if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))

            // Rebuilds the request with the same url, method, body and tags; only the headers
            // change.
            val newRequest = g0(url, method, headers, body, immutableTags)
            return realChain.c(newRequest)
        }
    }

}
