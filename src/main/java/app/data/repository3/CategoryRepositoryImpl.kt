/*
 * Implements the category lookup by handing the id straight to api.checkAvailable inside the
 * inherited callApi wrapper, whose Result is returned unchanged to the caller.
 */
package app.data.repository3

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.data.api.response.BoolResult

class CategoryRepositoryImpl(
    private val api: OkuruApi,
    crashlytics: CrashReporter,
    serverConfigLoader: ServerConfigLoader
) : OkuruRepository(crashlytics, serverConfigLoader), CategoryRepository {
    override suspend fun getAvailable(categoryId: String): Result<BoolResult> =
        callApi {
            api.checkAvailable(categoryId)
        }
}
