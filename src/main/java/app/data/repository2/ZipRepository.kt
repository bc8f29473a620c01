/*
 * Declares a lookup by postal code that reports failure through Result.
 */
package app.data.repository2

import app.data.repository.ZipCodeResponse

/**
 * 郵便番号情報APIを通して住所を検索するためのリポジトリ
 */
interface ZipRepository {

    suspend fun search(zipCode: String): Result<ZipCodeResponse>
}
