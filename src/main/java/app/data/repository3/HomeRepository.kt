/*
 * Declares one suspending call that fetches home assets for a token, which may be null.
 */
package app.data.repository3

import jp.co.pridavia.okuru.data.api.response.HomeAssets

interface HomeRepository {
    suspend fun getHomeAssets(token: String?): Result<HomeAssets>
}
