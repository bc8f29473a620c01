/*
 * Holds the categories shown as pager pages and the index of the page to show first.
 */
package app.productselect.coroutine

import jp.co.pridavia.okuru.data.config.ProductSelectCategoryType

data class CategoriesInfo(
    val categories: List<ProductSelectCategoryType>,
    val initialPosition: Int
)
