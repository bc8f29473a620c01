package jp.co.pridavia.okuru.data.config

import java.io.Serializable

import jp.co.pridavia.okuru.data.api.response.Product

/*
* 「母の日カーネーション」のカテゴリータイプ
* 色種別の選択肢がある商品はこのカテゴリーに当てはまる。
* */
class ProductSelectCategoryMothersCarnation(
    product: Product,
    val coverColor: CarnationCoverColor,
) : ProductSelectCategoryWithOneType(product), Serializable
