/*
 * Pairs a photo category with a changeable required photo count that defaults to zero.
 */
package jp.co.pridavia.okuru.data.config

import app.marker.empty.PhotoProduct

data class NoPhoto(
    val productCategory: PhotoProduct,
    var requirePhotoCount: Int = 0,
)
