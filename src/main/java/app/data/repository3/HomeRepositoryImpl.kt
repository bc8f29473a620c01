/*
 * Fetches home assets by forwarding the caller's token to the API inside the inherited callApi
 * wrapper.
 */
package app.data.repository3

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi

class HomeRepositoryImpl(
    private val api: OkuruApi,
    crashlytics: CrashReporter,
    serverConfigLoader: ServerConfigLoader,
) : OkuruRepository(crashlytics, serverConfigLoader), HomeRepository {
    override suspend fun getHomeAssets(token: String?) = callApi {
        // The first argument is always null here, so only the token varies between calls.
        api.getHomeAssets(null, token)
    }
}
