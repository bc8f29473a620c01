package app.di

import app.data.repository.OkuruApi
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class OkuruApiFactory(val holder: KoinModuleConfig) : Function2<Scope, DefinitionParameters, OkuruApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OkuruApi {
        val base = holder.application
        val clientBuilder = OkHttpClient.Builder()
        // Added before building, so every API request carries the auth headers.
        clientBuilder.addInterceptor(AuthHeaderInterceptor(base, 600L))
        // After it, so that it sees the token that was sent and the server's answer.
        clientBuilder.addInterceptor(RefusedTokenInterceptor(base))
        // 600-second timeouts
        val unit = TimeUnit.SECONDS
        clientBuilder.callTimeout(600L, unit)
        clientBuilder.readTimeout(600L, unit)
        clientBuilder.writeTimeout(600L, unit)
        val client = clientBuilder.build()
        val retrofitBuilder = Retrofit.Builder()
        // The stand-in server of a run or test is named by the system property okuru.server.url.
        retrofitBuilder.baseUrl(System.getProperty("okuru.server.url") ?: "https://api.giftprint.example")
        retrofitBuilder.client(client)
        // Responses are parsed with a default Gson, so field names must match the JSON keys.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
        return retrofitBuilder.build().create(OkuruApi::class.java)
    }
}
