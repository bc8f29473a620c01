package jp.co.pridavia.okuru.data.config

import app.marker.empty.PhotoProduct

/*
* ワンデコカジュアル
* */
data class BraretoCasual(
    val productCategory: PhotoProduct,
    var requirePhotoCount: Int = 1,
)
