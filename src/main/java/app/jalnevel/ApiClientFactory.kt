/*
 * Builds the Retrofit client for JalnevelApi on OkHttp, with a header interceptor, an optional
 * session authenticator, Gson conversion and RxJava2 call adapters. Each call of createJalnevelApi
 * makes a fresh OkHttpClient and Retrofit instance and reads the stored session token at that
 * moment to decide whether to attach SessionAuthenticator. HeaderInterceptor reads the token again
 * on every request, so a token stored later still reaches requests made through an existing
 * client.
 */
package app.jalnevel

import android.content.Context
import android.os.Build
import app.di.UserPreferences as AppPreference
import app.media.util.JalnevelUtil
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

class ApiClientFactory(val context: Context) {

    fun createJalnevelApi(timeOutSeconds: Long = 600) : JalnevelApi {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(HeaderInterceptor())
        // Checked only when the client is built: a client created while the token is empty never
        // gets the authenticator, even after a token is stored.
        if(AppPreference.jalnevelSessionToken.length > 0) {
            val auth = SessionAuthenticator(context)
            builder.authenticator(auth)
        }
        val logging = HttpLoggingInterceptor()
        // Level NONE makes the logging interceptor pass requests through without logging anything.
        logging.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(logging)
        // timeOutSeconds bounds the whole call and is also the read and write timeout; the default
        // of 600 is ten minutes.
        builder.callTimeout(timeOutSeconds, TimeUnit.SECONDS)
        builder.readTimeout(timeOutSeconds, TimeUnit.SECONDS)
        builder.writeTimeout(timeOutSeconds, TimeUnit.SECONDS)
        val client = builder.build()

        // Gson with identity field naming and the "yyyy-MM-dd HH:mm:ss" date format, used for
        // Date, Timestamp and java.sql.Date alike
        val gsonX = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .setLongSerializationPolicy(LongSerializationPolicy.DEFAULT).setDateFormat("yyyy-MM-dd HH:mm:ss").create()

        val retrofitBuilder = Retrofit.Builder()
        // The stand-in server of a run or test is named by the system property okuru.server.url.
        retrofitBuilder.baseUrl(System.getProperty("okuru.server.url") ?: "https://jalnevel.us")
        retrofitBuilder.client(client)
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gsonX))
        val retrofit: Retrofit = retrofitBuilder.build()
        return retrofit.create(JalnevelApi::class.java)
    }

    inner class HeaderInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // add appends rather than replaces, so a request that already carries User-Agent or
            // the session header ends up with two values for it.
            val builder = request.headers.newBuilder()
            val locale = Locale.getDefault().language
            val timezone = TimeZone.getDefault().id
            // With language ja and zone Asia/Tokyo, the agent ends in /ja/Asia/Tokyo after the
            // device model and OS release.
            val ua = "Okuru-Android/3.14.0/${Build.MODEL}/${Build.VERSION.RELEASE}/$locale/$timezone"
            builder.add("User-Agent", ua)
            if(AppPreference.jalnevelSessionToken.length > 0) {
                // Decrypted on each request from the stored value, which SessionAuthenticator
                // overwrites after it creates a new session.
                val sessionToken = JalnevelUtil.decryptString(context, AppPreference.jalnevelSessionToken)
                builder.add("X-Jalnevel-Collab-App-Session", sessionToken)
            }
            val headers = builder.build()
            val newRequest = request.newBuilder().headers(headers).build()
            return chain.proceed(newRequest)
        }
    }

}
