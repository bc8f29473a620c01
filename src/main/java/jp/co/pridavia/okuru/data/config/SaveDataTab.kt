/*
 * Lists the drafts shown on each tab of the saved-data screen and asks the server for their saved
 * variants. Each tab's fetchSavedVariants reads Realm through savedDrafts and keeps only drafts
 * that already have a server-side variant or calendar id. A Product tab filters by its own
 * category, while Collaboration takes the campaign calendars of any category. The list
 * fetchSavedVariants returns is what fetchFromServer expects as savedVariants: it maps each
 * draft's productId to a slug through the ProductRepository and requests those variants.
 */
package jp.co.pridavia.okuru.data.config

import app.common.event.ProductRepository
import app.data.repository.OkuruApi
import app.marker.empty.PhotoProduct
import io.reactivex.Single
import io.realm.Realm
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Variant
import jp.co.pridavia.okuru.data.db.AnniversaryGift
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.FenleNoGift
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel.SavedVariant

/*
* 保存データ画面のタブ
* 商品カテゴリーごとのタブと、コラボ（キャンペーン）商品のタブ
* */
sealed class SaveDataTab : SaveDataTabCategory, java.io.Serializable {

    /** The drafts of one product category, campaign calendars left out. */
    class Product(override val productCategory: PhotoProduct) : SaveDataTab() {
        /**
         * The when has no else branch, so it must name every PhotoProduct value; adding a value to
         * PhotoProduct means adding a title here. Some tabs share a title, for example TalreTix
         * and TalreTix_2.
         */
        override val categoryTitleResId: Int
            get() = when (productCategory) {
                PhotoProduct.IxriTra -> R.string.saved_data_tab_ixritra
                PhotoProduct.PhotoCalendar -> R.string.saved_data_tab_photo_calendar
                PhotoProduct.FenleNo -> R.string.saved_data_tab_fenleno
                PhotoProduct.TalreTix, PhotoProduct.TalreTix_2 -> R.string.saved_data_tab_mothers_day
                PhotoProduct.FathersDay, PhotoProduct.FathersDay_2 -> R.string.saved_data_tab_fathers_day
                PhotoProduct.Jalnevel -> R.string.saved_data_tab_jalnevel
                PhotoProduct.Osechi, PhotoProduct.OsechiFamily -> R.string.saved_data_tab_osechi
                PhotoProduct.ZozoOmake -> R.string.saved_data_tab_zozo_omake
                PhotoProduct.Shinnichiya -> R.string.saved_data_tab_collaboration
            }

        override val emptyLabelTextResId: Int
            get() = R.string.saved_data_empty_label

        /**
         * Product types whose configuration resolves to no category get null, so they never match
         * and appear on no tab.
         */
        override val displayProductTypes: List<ProductType>
            get() = ProductType.values().filter { it.productCategory() == productCategory }

        override fun fetchSavedVariants(productSlugManager: ProductRepository): List<SavedVariant> =
            savedDrafts(productCategory, collaboration = false)
    }

    /** Calendars made for a collaboration campaign, whatever their category. */
    object Collaboration : SaveDataTab() {
        /**
         * Deserialization would otherwise create a second instance, and identity checks against
         * Collaboration would then fail.
         */
        private fun readResolve(): Any = Collaboration

        override val categoryTitleResId: Int
            get() = R.string.saved_data_tab_collaboration

        override val emptyLabelTextResId: Int
            get() = R.string.saved_data_empty_label

        /**
         * Returns Shinnichiya as its category, yet savedDrafts is called with a null category, so
         * calendars of every category are read.
         */
        override val productCategory: PhotoProduct
            get() = PhotoProduct.Shinnichiya

        /**
         * Unlike Product, this gives null instead of a list of product types.
         */
        override val displayProductTypes: List<ProductType>?
            get() = null

        override fun fetchSavedVariants(productSlugManager: ProductRepository): List<SavedVariant> =
            savedDrafts(null, collaboration = true)
    }

    /**
     * Asks the server for the saved variants of the drafts' product types (slugs looked up from
     * the drafts' product ids); with no draft known, for all of them.
     */
    override fun fetchFromServer(
        api: OkuruApi,
        productSlugManager: ProductRepository,
        savedVariants: List<SavedVariant>?
    ): Single<List<Variant>> {
        // Drafts whose productId has no entry in productSlugs, or every draft when productSlugs is
        // null, add no slug. For example, drafts with product ids 5, 5 and 7, where only 5 is
        // known, give a single slug.
        val slugs = savedVariants.orEmpty().mapNotNull { saved ->
            productSlugManager.productSlugs?.firstOrNull { it.id == saved.productId }?.type()?.slug
        }.distinct()
        // An empty slug list is sent as null, which asks for all types rather than none.
        return api.getSavedVariants(slugs.ifEmpty { null }).map { it.variants }
    }

    companion object {
        /**
         * The drafts that have been saved on the server (they have a variant or calendar id), from
         * every table that keeps drafts: calendars, gifts, canvases and anniversary gifts. With a
         * category, only drafts made for it; collaboration picks the campaign calendars.
         */
        fun savedDrafts(category: PhotoProduct?, collaboration: Boolean): List<SavedVariant> {
            // Each call opens its own instance and closes it in finally. The query results are
            // turned into SavedVariant values before the return, so nothing tied to the closed
            // Realm leaves this method.
            val realm = Realm.getDefaultInstance()
            try {
                // Calendars that have a gift are left out, as are calendars with no calendarId,
                // which have not been saved on the server.
                val calendars = realm.where(Calendar::class.java)
                    .equalTo("collaborationItem", collaboration)
                    .let { query -> category?.let { query.equalTo("productCategoryString", it.value) } ?: query }
                    .findAll()
                    .filter { it.gift.isNullOrEmpty() }
                    .mapNotNull { calendar ->
                        calendar.calendarId?.let {
                            // productCategory is the category that was asked for, so collaboration
                            // calendars get null here.
                            SavedVariant(
                                id = calendar.id,
                                productId = calendar.productId,
                                variantId = it,
                                updatedAt = calendar.updatedAt,
                                couponCode = calendar.couponCode,
                                productCategory = category,
                                productFrontId = calendar.productFrontId
                            )
                        }
                    }
                // The gift, canvas and anniversary tables are only queried by category, never by
                // the collaboration flag. This path therefore returns calendars only.
                if (collaboration || category == null) return calendars
                val gifts = realm.where(Gift::class.java)
                    .equalTo("productCategoryString", category.value).findAll()
                    .mapNotNull { gift ->
                        gift.variantId?.let { SavedVariant(gift.id, gift.productId, it, gift.updatedAt, productCategory = category) }
                    }
                val canvases = realm.where(FenleNoGift::class.java)
                    .equalTo("productCategoryString", category.value).findAll()
                    .mapNotNull { gift ->
                        gift.variantId?.let { SavedVariant(gift.id, gift.productId, it, gift.updatedAt, productCategory = category) }
                    }
                val anniversaryGifts = realm.where(AnniversaryGift::class.java)
                    .equalTo("productCategoryString", category.value).findAll()
                    .mapNotNull { gift ->
                        gift.variantId?.let { SavedVariant(gift.id, gift.productId, it, gift.updatedAt, productCategory = category) }
                    }
                // The lists are joined in table order (calendars, gifts, canvases, anniversary
                // gifts) and are not sorted.
                return calendars + gifts + canvases + anniversaryGifts
            } finally {
                realm.close()
            }
        }

        /** The product category a product type is sold under, from its configuration. */
        private fun ProductType.productCategory(): PhotoProduct? =
            photoCalendar()?.productCategory ?: fenleNo()?.productCategory ?: dalroRia()?.productCategory
                ?: photoCard()?.productCategory ?: braretoCasual()?.productCategory ?: photoFrame()?.productCategory
                ?: norvaRo()?.productCategory ?: ixriTra()?.productCategory ?: noPhoto()?.productCategory
    }
}
