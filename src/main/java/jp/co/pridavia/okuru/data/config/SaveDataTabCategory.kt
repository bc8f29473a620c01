package jp.co.pridavia.okuru.data.config

import io.reactivex.Single

import jp.co.pridavia.okuru.data.api.response.Variant
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel

import app.common.event.ProductRepository
import app.data.repository.OkuruApi
import app.marker.empty.PhotoProduct

/*
* 保存データにおけるTab情報
* タブそれぞれに設ける項目を定める
* */
interface  SaveDataTabCategory {

    // 該当タブの名称
    val categoryTitleResId: Int

    // 該当タブが空の場合に表示する文言
    val emptyLabelTextResId: Int

    // 該当タブが持つ商品カテゴリー情報
    val productCategory: PhotoProduct

    // 該当タブにおけるproduct_type一覧（必須情報ではない）
    val displayProductTypes: List<ProductType>?

    // 保存されているデータを取得
    fun fetchSavedVariants(productSlugManager: ProductRepository): List<SavedDataViewModel.SavedVariant>

    // サーバー側からデータを取得
    fun fetchFromServer(
        api: OkuruApi,
        productSlugManager: ProductRepository,
        savedVariants: List<SavedDataViewModel.SavedVariant>? = null
    ): Single<List<Variant>>
}
