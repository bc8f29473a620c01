package app.marker.empty

import com.google.gson.annotations.SerializedName

/**
 * フォトブックのバリアントのパラメータ
 */
data class IxriTraVariantParam(
        // ブックの総ページ数
        @SerializedName("ixritra_page_count")
        private val ixritraPageCount: Int,
        // PhotoBookのページリスト
        @SerializedName("photo_book_pages")
        private val ixriTraPages: List<IxriTraPage>
) {

    /**
     * PhotoBookの一つのページ
     */
    data class IxriTraPage(
            // ページのタイプ
            @SerializedName("page_type")
            private val pageType: String,
            @SerializedName("photo_book_page_layout_id")
            // ページレイアウトのID
            private val ixriTraPageLayoutId: Int,
            // ページに収める写真のリスト
            @SerializedName("photos")
            private val photos: List<Photo>,
            // テキストフレームのID
            @SerializedName("text_asset_id")
            private val textAssetId: Int?,
            // テキストフレームに収めるテキストのリスト
            @SerializedName("texts")
            private val texts: List<Text>?
    ) {

        /**
         * 写真
         */
        data class Photo(
                // マスク素材のID
                @SerializedName("mask_asset_id")
                private val maskAssetId: Int,
                // 写真のID
                @SerializedName("photo_asset_id")
                private val photoAssetId: Int,
                // x座標の移動量
                @SerializedName("transition_x")
                private val transitionX: Double,
                // y座標の移動量
                @SerializedName("transition_y")
                private val transitionY: Double,
                // 回転量
                @SerializedName("rotation")
                private val rotation: Double,
                // 拡大・縮小の大きさ
                @SerializedName("scale")
                private val scale: Double
        )


        /**
         * テキスト
         */
        data class Text(
                // テキストの内容
                @SerializedName("body")
                private val body: String,
                // テキストのタイプ
                @SerializedName("text_type")
                private val textType: String
        )

    }
}
