package jp.co.pridavia.okuru.data.config

import jp.co.pridavia.okuru.data.api.response.Product

/*
* サイズ種別の選択肢が無い商品はこのカテゴリーに当てはまる。
* */
open class ProductSelectCategoryWithOneType(
    val product: Product
) : ProductSelectCategory(
    product.shortenedName.orEmpty(),
    product.description.orEmpty(),
)
