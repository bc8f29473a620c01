package app.di

import app.data.repository.ZipCodeApi
import com.google.gson.Gson
import l3.b.c.m.a

class ZipCodeApiFactory(val holder: ApplicationHolder) : Function2<a, l3.b.c.j.a, ZipCodeApi> {
    override fun invoke(scope: a, params: l3.b.c.j.a): ZipCodeApi {
        // A default client: no auth interceptor or custom timeouts, unlike the main API.
        val client = j3.e0(j3.e0.a())
        val retrofitBuilder = n3.a0.b()
        retrofitBuilder.a("http://zipcloud.ibsnet.co.jp")
        retrofitBuilder.b = client
        retrofitBuilder.e.add(n3.f0.a.f.b())
        retrofitBuilder.d.add(n3.g0.a.a(Gson()))
        return retrofitBuilder.b().b(ZipCodeApi::class.java)
    }
}
