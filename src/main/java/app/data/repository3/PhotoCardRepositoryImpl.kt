package app.data.repository3

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.data.api.response.PhotoCardFrontCovers

class PhotoCardRepositoryImpl(
    val api: OkuruApi,
    crashlytics: CrashReporter,
    serverConfigLoader: ServerConfigLoader
) : OkuruRepository(crashlytics, serverConfigLoader), PhotoCardRepository {

    override suspend fun getFrontCover(photoId: String): Result<PhotoCardFrontCovers> {
        // callApi, inherited from OkuruRepository, already returns a Result, so the API response
        // needs no mapping here.
        return callApi { api.getPhotoCardFrontCovers(photoId) }
    }
}
