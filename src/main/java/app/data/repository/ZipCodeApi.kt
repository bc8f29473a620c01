package app.data.repository

import h3.a.o
import n3.h0.f
import n3.h0.t

interface ZipCodeApi {

    /**
     * The zip code is sent as given; no formatting or validation happens here.
     */
    @f("/api/search")
    fun searchByZipCode(@t("zipcode") zipCode: String): o<ZipCodeResponse>
}
