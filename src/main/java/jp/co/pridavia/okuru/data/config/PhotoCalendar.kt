package jp.co.pridavia.okuru.data.config

import app.marker.empty.PhotoProduct

/**
 * 【フォトカレンダー】
 */
data class PhotoCalendar(
    /**
     * 商品タイプ
     */
    val productCategory: PhotoProduct,

    /**
     * タイトルページの有無
     */
    val hasTitlePage: Boolean,

    /**
     * 裏面の有無
     */
    val hasBack: Boolean,

    /**
     * 裏面選択ステップを省略するか
     */
    val isSkipBackSelect: Boolean,
	
	/**
	 * サイズ
	 */
	val sizeDimension: Int
)
