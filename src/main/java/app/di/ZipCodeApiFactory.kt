/*
 * Creates the Retrofit ZipCodeApi client, with RxJava 2 call adapters and Gson conversion, on a
 * plain OkHttp client.
 */
package app.di

import app.data.repository.ZipCodeApi
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ZipCodeApiFactory(val holder: KoinModuleConfig) : Function2<Scope, DefinitionParameters, ZipCodeApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ZipCodeApi {
        // No interceptors or timeouts are added, so these calls carry no auth headers and use
        // OkHttp's default timeouts.
        val client = OkHttpClient.Builder().build()
        val retrofitBuilder = Retrofit.Builder()
        // The stand-in server of a run or test is named by the system property okuru.server.url.
        retrofitBuilder.baseUrl(System.getProperty("okuru.server.url") ?: "http://zipcloud.ibsnet.co.jp")
        retrofitBuilder.client(client)
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
        return retrofitBuilder.build().create(ZipCodeApi::class.java)
    }
}
