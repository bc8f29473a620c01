package jp.co.pridavia.okuru.data.config

import app.marker.empty.PhotoProduct

/**
 * 【フォトキャンバス】
 */
data class FenleNo(
    /**
     * 商品タイプ
     */
    val productCategory: PhotoProduct,

    /**
     * 必要写真数
     */
    var requirePhotoCount: Int
)
