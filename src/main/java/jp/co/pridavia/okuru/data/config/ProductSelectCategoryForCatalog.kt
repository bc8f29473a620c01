package jp.co.pridavia.okuru.data.config

import jp.co.pridavia.okuru.data.api.response.Product
import app.marker.empty.PhotoProduct

/**
 * サイズとカラーの選択のカテゴリー（カタログ）
 */
open class ProductSelectCategoryForCatalog(
    val productCategory: PhotoProduct,
    val products: List<Product>
) : ProductSelectCategory(
    products.last().shortenedName.orEmpty(),
    products.last().description.orEmpty()
)
