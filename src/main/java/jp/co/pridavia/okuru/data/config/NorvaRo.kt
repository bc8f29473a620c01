/*
 * Pairs a photo category with a changeable required photo count that defaults to three.
 */
package jp.co.pridavia.okuru.data.config

import app.marker.empty.PhotoProduct

data class NorvaRo(
    val productCategory: PhotoProduct,
    var requirePhotoCount: Int = 3,
)
