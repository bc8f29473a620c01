/*
 * Turns a banner's action target string into an ActionTarget made of an optional PhotoProduct and
 * an optional product id.
 */
package jp.co.pridavia.okuru.data.api.response

import android.net.Uri
import app.util.AppUtils
import app.marker.empty.PhotoProduct

object BannerItemHelper {

    // The URI path selects the product, the query may carry a product id.
    fun parse(actionTarget: String): ActionTarget? {
        // Returns null when AppUtils.isBlankText accepts the text.
        if (AppUtils.isBlankText(actionTarget)) return null
        val uri = Uri.parse("$actionTarget")
        var pathSegment: String? = uri.path
        if (pathSegment == null) pathSegment = ""
        // The product stays null when no PhotoProduct value equals the full path.
        val product = PhotoProduct.values()
            .firstOrNull { it.value == pathSegment }
        // A query of productId=12 gives 12, while productId=abc or no productId gives null.
        val productId =
            uri.getQueryParameter(Parameters.ProductId.key)?.toIntOrNull()
        return ActionTarget(product, productId)
    }

    enum class Parameters(val key: String) {
        ProductId("productId")
    }

}
