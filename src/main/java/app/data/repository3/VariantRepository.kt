/*
 * Declares how variant generation is requested for a goods item, with an optional frame.
 */
package app.data.repository3

import jp.co.pridavia.okuru.data.api.response.GeneratedVariant

interface VariantRepository {

    /***
     * バリアントの生成をリクエストし、生成されたバリアントを返す
     * @param goodsId 商品ID
     */
    suspend fun generateVariant(goodsId: Int, frame: Int? = null): Result<GeneratedVariant.Variant>
}
