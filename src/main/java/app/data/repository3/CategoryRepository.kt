/*
 * Declares one suspending call returning a BoolResult for a category id.
 */
package app.data.repository3

import jp.co.pridavia.okuru.data.api.response.BoolResult

interface CategoryRepository {
    suspend fun getAvailable(categoryId: String): Result<BoolResult>
}
