package app.di

import app.data.repository.OkuruApi
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import l3.b.c.m.a

class OkuruApiFactory(val holder: ApplicationHolder) : Function2<a, l3.b.c.j.a, OkuruApi> {
    override fun invoke(scope: a, params: l3.b.c.j.a): OkuruApi {
        val base = holder.application
        val clientBuilder = j3.e0.a()
        // Added before building, so every API request carries the auth headers.
        clientBuilder.a(AuthHeaderInterceptor(base, 600L))
        // 600-second timeouts
        val unit = TimeUnit.SECONDS
        clientBuilder.z = j3.p0.c.b("timeout", 600L, unit)
        clientBuilder.b(600L, unit)
        clientBuilder.c(600L, unit)
        val client = j3.e0(clientBuilder)
        val retrofitBuilder = n3.a0.b()
        retrofitBuilder.a("https://api.giftprint.example")
        retrofitBuilder.b = client
        // Responses are parsed with a default Gson, so field names must match the JSON keys.
        retrofitBuilder.e.add(n3.f0.a.f.b())
        retrofitBuilder.d.add(n3.g0.a.a(Gson()))
        return retrofitBuilder.b().b(OkuruApi::class.java)
    }
}
