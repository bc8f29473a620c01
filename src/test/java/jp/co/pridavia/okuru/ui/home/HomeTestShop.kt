package jp.co.pridavia.okuru.ui.home

import android.os.Looper
import app.common.event.AppContextHolder
import app.data.repository.OkuruApi
import com.google.gson.Gson
import jp.co.pridavia.okuru.standin.ShopServer
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A guest of the stand-in shop with the app's OkuruApi pointed at it, built as app.di.OkuruApiFactory
 * builds it (the token header is the one AuthHeaderInterceptor adds).
 */
class HomeTestShop {
    var token = ""

    val api: OkuruApi

    init {
        // The view models' error handler reads its messages through the app context.
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        ShopServer.reset()
        ShopServer.start()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authentication-Token", token).build())
        }.build()
        api = Retrofit.Builder()
            .baseUrl(System.getProperty(ShopServer.URL_PROPERTY)!!)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(OkuruApi::class.java)
        token = api.authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken
    }

    fun stop() = ShopServer.stop()

    companion object {
        /** Runs the main looper until [done] holds (the server answers on other threads). */
        fun waitFor(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < until) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
