package jp.co.pridavia.okuru.data.config

import app.marker.empty.PhotoProduct

/**
 * One photo is required by default; unlike NorvaRo, the count is read-only.
 */
data class DalroRia (
    val productCategory: PhotoProduct,
    val indicator_title: Int,
    val description_title: Int,
    val descriptionImages: List<Int>,
    val requirePhotoCount: Int = 1,
)
