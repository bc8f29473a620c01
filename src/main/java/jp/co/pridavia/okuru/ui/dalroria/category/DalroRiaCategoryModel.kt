/*
 * One category row holds a header flag, a name, a description image and its products, and every
 * field has a default.
 */
package jp.co.pridavia.okuru.ui.dalroria.category

import io.realm.internal.Keep
import jp.co.pridavia.okuru.data.api.response.Product

@Keep
data class DalroRiaCategoryModel(
    val header: Boolean = false,
    val name: String = "",
    val descriptionImage: String = "",
    val products: List<Product> = emptyList()
)
