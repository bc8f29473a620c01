package app.marker.empty

import com.google.gson.annotations.SerializedName

/**
 * ブックのページに指定したレイアウトが存在するかを検索する際に使うパラメータ
 */
data class IxriTraPageLayoutsSearchOption(
        // 商品種別
        @SerializedName("product_id")
        private val productId: Int,
        // ページの種別
        @SerializedName("page_type")
        private val pageType: String? = null,
        // 写真枚数
        @SerializedName("photo_count")
        private val photoCount: Int? = null,
        // 存在するか調べたいページレイアウトのID
        @SerializedName("page_layout_ids")
        private val pageLayoutIds: List<Int>? = null
)
