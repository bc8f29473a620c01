/*
 * Pairs a nullable product category with a nullable product id.
 */
package jp.co.pridavia.okuru.data.api.response

import app.marker.empty.PhotoProduct

data class ActionTarget(
    val category: PhotoProduct?,
    val productId: Int?
)
