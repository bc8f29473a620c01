package jp.co.pridavia.okuru.data.config

import java.io.Serializable

/**
 * サイズとカラーの選択のカテゴリー
 */
abstract class ProductSelectCategory(
    var name: String,
    var description: String
) : Serializable
