/*
 * Callback that receives a clicked product together with the selected position.
 */
package app.productselect.coroutine

import jp.co.pridavia.okuru.data.api.response.Product

interface ProductClickListener {
    fun onProductClick(
        product: Product,
        selectedPosition: Int
    )
}
