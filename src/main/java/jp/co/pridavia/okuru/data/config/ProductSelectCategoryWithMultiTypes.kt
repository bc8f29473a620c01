/*
 * Wraps several size variants of one product and remembers which one the user picked. The
 * inherited title and description come from products[presentIndex], so presentIndex must be in
 * range when the object is built.
 */
package jp.co.pridavia.okuru.data.config

import java.io.Serializable

import jp.co.pridavia.okuru.data.api.response.Product

/*
* サイズ種別の選択肢がある商品はこのカテゴリーに当てはまる。
* */
open class ProductSelectCategoryWithMultiTypes(
    val products: List<Product>,
    val presentIndex: Int,
) : ProductSelectCategory(
    products[presentIndex].shortenedName.orEmpty(),
    products[presentIndex].description.orEmpty(),
), Serializable {

    var selectedIndex: Int? = null

    val productForSelectedSize: Product?
        get() {
            return selectedIndex?.let { products[it] }
        }

    /**
     * For an index outside products, such as -1 or products.size, this returns
     * Product.emptyProduct() instead of throwing.
     */
    fun getProductOrEmpty(index: Int): Product {
        return if (isEnabled(index)) products[index] else Product.emptyProduct()
    }

    fun isEnabled(index: Int): Boolean {
        return index in products.indices
    }

    fun selectProduct(index: Int) {
        selectedIndex = index
    }
}
