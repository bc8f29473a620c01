package app.data.repository3

import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryModel

/**
 * カタログギフトのカテゴリを取得するためのリポジトリ
 */
interface DalroRiaCategoryRepository {
    /**
     * Categories for the given type string, wrapped in a Result.
     */
    suspend fun getCategories(type: String): Result<List<DalroRiaCategoryModel>>

}
