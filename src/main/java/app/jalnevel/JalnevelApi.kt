/*
 * Declares the collab app HTTP endpoints that Retrofit turns into calls through the client from
 * ApiClientFactory. Several endpoints appear twice with different return types. Call is for
 * callers that execute or enqueue the request themselves, Single is for RxJava2 chains that start
 * the request on subscribe, and a suspend variant serves coroutines. Paths begin with a slash, so
 * they resolve against the root of the base URL.
 */
package app.jalnevel

import io.reactivex.Single
import jp.co.pridavia.okuru.data.api.request.JalnevelAnnivRecommendRequest
import jp.co.pridavia.okuru.data.api.request.JalnevelSeesionRequest
import jp.co.pridavia.okuru.data.api.request.JalnevelSigninRequest
import jp.co.pridavia.okuru.data.api.response.JalnevelAnniversaryRecommendJob
import jp.co.pridavia.okuru.data.api.response.JalnevelFamiliesMediaResponse
import jp.co.pridavia.okuru.data.api.response.JalnevelFamiliesReccomendMediaResponse
import jp.co.pridavia.okuru.data.api.response.JalnevelFamiliesResponse
import jp.co.pridavia.okuru.data.api.response.JalnevelFamiliesSortableMediaResponse
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaCount
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaSignature
import jp.co.pridavia.okuru.data.api.response.JalnevelRecommendEvent
import jp.co.pridavia.okuru.data.api.response.JalnevelSessionResponse
import jp.co.pridavia.okuru.data.api.response.JalnevelSigninResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface JalnevelApi {

    /**
     * The request body and the response are converted by the Gson converter installed in
     * ApiClientFactory.
     */
    @POST("/api/v1/collabapps/devices/signin")
    fun signIn(@Body signinRequest: JalnevelSigninRequest): Call<JalnevelSigninResponse?>

    /**
     * SessionAuthenticator executes this in place with g() and reads the result, so it must keep
     * the Call return type.
     */
    @POST("/api/v1/collabapps/sessions")
    fun createSession(@Body signinRequest: JalnevelSeesionRequest): Call<JalnevelSessionResponse?>

    /**
     * Single variant of listFamiliesCall; the request is sent again each time the Single is
     * subscribed.
     */
    @GET("/api/v1/collabapps/families")
    fun listFamilies() : Single<JalnevelFamiliesResponse?>

    @GET("/api/v1/collabapps/families")
    fun listFamiliesCall() : Call<JalnevelFamiliesResponse?>

    /**
     * Retrofit URL-encodes familyId before putting it into the path.
     */
    @GET("/api/v1/collabapps/families/{familyId}/recommend_media")
    fun getRecommendedMedia(@Path("familyId") familyId: String) : Call<JalnevelFamiliesReccomendMediaResponse?>

    /**
     * Overloaded with the variant below, which shares the first six parameters. A call that passes
     * null literals for both final arguments fits both overloads and does not compile without
     * typed values. Null query values such as base_id or the took_at bounds are left out of the
     * URL.
     */
    @GET("/api/v1/collabapps/families/{familyId}/media/sortable")
    fun getSortableMedia(
        @Path("familyId") familyId: String,
        @Query("direction") direction: String,
        @Query("base_took_at") base_took_at: String,
        @Query("base_id") base_id: Long?,
        @Query("type") type: String,
        @Query("filter") filter: String,
        @Query("took_at_begin") took_at_begin: String?,
        @Query("took_at_end") took_at_end: String?
    ): Single<JalnevelFamiliesSortableMediaResponse>

    /**
     * The same sortable listing under the photo repository's names: order is the direction,
     * albumId the base date and sinceId the medium to continue from; the last two bound the
     * answer and are left out when null.
     */
    @GET("/api/v1/collabapps/families/{familyId}/media/sortable")
    fun getSortableMedia(
        @Path("familyId") familyId: String,
        @Query("direction") order: String,
        @Query("base_took_at") albumId: String,
        @Query("base_id") sinceId: Long?,
        @Query("type") mediaType: String,
        @Query("filter") filterInvalid: String,
        @Query("max_registration_id") maxRegistrationId: Long?,
        @Query("max_fetch_count") maxFetchCount: Int?
    ): Single<JalnevelFamiliesSortableMediaResponse?>

    /**
     * A null cursor or took_at bound is left out of the query string, while type and filter are
     * always sent.
     */
    @GET("/api/v1/collabapps/families/{familyId}/media")
    fun listFamilyMedia(@Path("familyId") familyId: String,
                        @Query("cursor") cursor: String?,
                        @Query("type") type: String,
                        @Query("filter") filter: String,
                        @Query("took_at_begin") took_at_begin: String?,
                        @Query("took_at_end") took_at_end: String?) : Call<JalnevelFamiliesMediaResponse?>

    /**
     * Unlike listFamilyMedia, both took_at bounds are non-null here and so are always sent.
     */
    @GET("/api/v1/collabapps/families/{familyId}/media/count")
    fun countMedia(@Path("familyId") familyId: String,
                   @Query("took_at_begin") took_at_begin: String,
                   @Query("took_at_end") took_at_end: String) : Single<JalnevelMediaCount?>

    /**
     * Call form of getMediaSignature for code that runs outside coroutines.
     */
    @GET("/api/v1/media_files/{uuid}/signature")
    fun getMediaSignatureCall(@Path("uuid") uuid: String) : Call<JalnevelMediaSignature?>

    /**
     * As a suspend function, Retrofit returns the body on success and throws HttpException for a
     * non-2xx status.
     */
    @GET("/api/v1/media_files/{uuid}/signature")
    suspend fun getMediaSignature(@Path("uuid") uuid: String) : JalnevelMediaSignature?

    @GET("/api/v1/collabapps/anniv/families/{familyId}/recommend_events")
    fun listRecommendEvents(@Path("familyId") familyId: String) : Single<List<JalnevelRecommendEvent>?>

    /**
     * Posts the request body as JSON for the family and emits the job object the server returns.
     */
    @POST("/api/v1/collabapps/anniv/families/{familyId}/recommend_ixritra")
    fun createRecommendIxritra(@Path("familyId") familyId: String, @Body jalnevelAnnivRecommendRequest: JalnevelAnnivRecommendRequest) : Single<JalnevelAnniversaryRecommendJob?>

    // anniv/families/{family_id}/recommend_ixritra?job_uuid={job_uuid}&page_count={PAGE_COUNT}
    @GET("/api/v1/collabapps/anniv/families/{familyId}/recommend_ixritra")
    fun getAnniversaryRecommendMedia(@Path("familyId") familyId: String,
                                        @Query("job_uuid") job_uuid: String,
                                        @Query("page_count") page_count: Int) : Single<JalnevelGetAnniversaryRecommendMediaFiles?>

}
