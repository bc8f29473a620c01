/*
 * Groups a list of products under an identifier and a title.
 */
package app.data.repository3

import jp.co.pridavia.okuru.data.api.response.Product

data class ProductInfo(
    val uuid: String,
    val title: String,
    val products: List<Product>
)
