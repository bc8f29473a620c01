/*
 * Retrofit endpoint that searches by zip code and emits the parsed answer as an RxJava Single.
 */
package app.data.repository

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ZipCodeApi {

    @GET("/api/search")
    fun searchByZipCode(@Query("zipcode") zipCode: String): Single<ZipCodeResponse>
}
