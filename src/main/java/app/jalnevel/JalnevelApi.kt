package app.jalnevel

import h3.a.o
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
import n3.h0.f
import n3.h0.s
import n3.h0.t

interface JalnevelApi {

    @n3.h0.o("/api/v1/collabapps/devices/signin")
    fun signIn(@n3.h0.a signinRequest: JalnevelSigninRequest): n3.d<JalnevelSigninResponse?>

    /**
     * SessionAuthenticator executes this in place with g() and reads the result, so it must keep
     * the n3.d return type.
     */
    @n3.h0.o("/api/v1/collabapps/sessions")
    fun createSession(@n3.h0.a signinRequest: JalnevelSeesionRequest): n3.d<JalnevelSessionResponse?>

    /**
     * listFamilies and listFamiliesCall hit the same path; callers pick one by the return type
     * they need.
     */
    @f("/api/v1/collabapps/families")
    fun listFamilies() : o<JalnevelFamiliesResponse?>

    @f("/api/v1/collabapps/families")
    fun listFamiliesCall() : n3.d<JalnevelFamiliesResponse?>

    @f("/api/v1/collabapps/families/{familyId}/recommend_media")
    fun getRecommendedMedia(@s("familyId") familyId: String) : n3.d<JalnevelFamiliesReccomendMediaResponse?>

    /**
     * base_id and the took_at range may be null here, while countMedia requires both range bounds.
     */
    @f("/api/v1/collabapps/families/{familyId}/media/sortable")
    fun getSortableMedia(
        @s("familyId") familyId: String,
        @t("direction") direction: String,
        @t("base_took_at") base_took_at: String,
        @t("base_id") base_id: Long?,
        @t("type") type: String,
        @t("filter") filter: String,
        @t("took_at_begin") took_at_begin: String?,
        @t("took_at_end") took_at_end: String?
    ): o<JalnevelFamiliesSortableMediaResponse?>

    @f("/api/v1/collabapps/families/{familyId}/media")
    fun listFamilyMedia(@s("familyId") familyId: String,
                        @t("cursor") cursor: String?,
                        @t("type") type: String,
                        @t("filter") filter: String,
                        @t("took_at_begin") took_at_begin: String?,
                        @t("took_at_end") took_at_end: String?) : n3.d<JalnevelFamiliesMediaResponse?>

    @f("/api/v1/collabapps/families/{familyId}/media/count")
    fun countMedia(@s("familyId") familyId: String,
                   @t("took_at_begin") took_at_begin: String,
                   @t("took_at_end") took_at_end: String) : o<JalnevelMediaCount?>

    /**
     * Same endpoint as getMediaSignature; this one returns a call object, the other suspends and
     * yields the body directly.
     */
    @f("/api/v1/media_files/{uuid}/signature")
    fun getMediaSignatureCall(@s("uuid") uuid: String) : n3.d<JalnevelMediaSignature?>

    @f("/api/v1/media_files/{uuid}/signature")
    suspend fun getMediaSignature(@s("uuid") uuid: String) : JalnevelMediaSignature?

    @f("/api/v1/collabapps/anniv/families/{familyId}/recommend_events")
    fun listRecommendEvents(@s("familyId") familyId: String) : o<List<JalnevelRecommendEvent>?>

    /**
     * Shares its path with getAnniversaryRecommendMedia; the method annotation and the job_uuid
     * and page_count query values tell them apart.
     */
    @n3.h0.o("/api/v1/collabapps/anniv/families/{familyId}/recommend_ixritra")
    fun createRecommendIxritra(@s("familyId") familyId: String, @n3.h0.a jalnevelAnnivRecommendRequest: JalnevelAnnivRecommendRequest) : o<JalnevelAnniversaryRecommendJob?>

    // anniv/families/{family_id}/recommend_ixritra?job_uuid={job_uuid}&page_count={PAGE_COUNT}
    @f("/api/v1/collabapps/anniv/families/{familyId}/recommend_ixritra")
    fun getAnniversaryRecommendMedia(@s("familyId") familyId: String,
                                        @t("job_uuid") job_uuid: String,
                                        @t("page_count") page_count: Int) : o<JalnevelGetAnniversaryRecommendMediaFiles?>

}
