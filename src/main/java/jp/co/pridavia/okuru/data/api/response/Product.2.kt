package jp.co.pridavia.okuru.data.api.response

import jp.co.pridavia.okuru.data.config.ProductType

/**
 * One flag per product, in list order.
 */
fun List<Product>.isStockOuts() =
    this.map { product ->
        product.isStockOut()
    }

fun List<Product>.product(type: ProductType) =
    this.find { product ->
        product.typeOrNull() == type
    }

/**
 * Empty string for a product without images keeps indexes aligned with the list.
 */
fun List<Product>.shirtThumbnailUrls() =
    this.map { product ->
        if (product.imageUrls.isNotEmpty())
            product.imageUrls[0]
        else
            ""
    }

/**
 * -1 when no product has that type.
 */
fun List<Product>.indexOfFirstByType(type: ProductType) =
    this.indexOfFirst { product ->
        product.typeOrNull() == type
    }
