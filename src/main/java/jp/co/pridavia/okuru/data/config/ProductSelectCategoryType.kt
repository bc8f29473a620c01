/*
 * Models the selectable product categories as a sealed family of subclasses and answers display
 * questions about them. Each subclass wraps one ProductSelectCategory variant: one product,
 * several products, a catalog, or a shirt. The shared methods check the runtime kind of that
 * wrapped category to pick header images, video, description images, the selectable list and the
 * current selection. indicatorInfo instead dispatches on the subclass itself to choose a pair of
 * drawable resource ids. Equality and hashing read the id of the first selectable product, so that
 * list must be non-empty before instances are compared or stored in hash-based collections.
 */
package jp.co.pridavia.okuru.data.config

import java.io.Serializable

import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.DescriptionImage
import jp.co.pridavia.okuru.data.api.response.Product

/**
 * Sealed, so every subclass is declared here and indicatorInfo's when can list them all without an
 * else. Each subclass overrides category with a narrower type, so code holding a concrete subclass
 * reads the specific category without a cast, while the base methods see it through the wider
 * type. Implementing java.io.Serializable lets an instance serialize only if the wrapped category
 * object is serializable as well.
 */
sealed class ProductSelectCategoryType(open val category: ProductSelectCategory) : Serializable {

    // おくるのメインブロック
    class Box(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)
    /**
     * Wraps several products, so selectableProducts returns the whole list, selectedProduct
     * follows the size chosen in the category, and header and description data are read from the
     * first product in the list.
     */
    class ClearCase(override val category: ProductSelectCategoryWithMultiTypes) : ProductSelectCategoryType(category)
    /**
     * Stand, Sheet and Wall each hold exactly one product: selectableProducts wraps it in a
     * one-element list and selectedProduct always returns that same product.
     */
    class Stand(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)
    class Sheet(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)
    class Wall(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    // ディズニー
    class DisneyBoxS(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)
    /**
     * DisneyWall and DisneyBoxS share the one-product category shape and are separate classes only
     * so that indicatorInfo can give each its own icon pair.
     */
    class DisneyWall(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)
    /**
     * BoxSMinion and BoxSGeorge follow the same one-product pattern and differ from each other
     * only in the drawables chosen by indicatorInfo.
     */
    class BoxSMinion(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)
    class BoxSGeorge(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    // カタログ
    class CatalogGourmet(override val category: ProductSelectCategoryForCatalog) : ProductSelectCategoryType(category)
    /**
     * Catalog subclasses make isCatalog() return true and productSelectCategoryForCatalog()
     * non-null. selectedProduct gives the first catalog product, or null when the product list is
     * empty.
     */
    class CatalogHotel(override val category: ProductSelectCategoryForCatalog) : ProductSelectCategoryType(category)
    class CatalogGoods(override val category: ProductSelectCategoryForCatalog) : ProductSelectCategoryType(category)


    // フォトキャンバス
    class FenleNoS(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category) // フォトキャンパスS
    /**
     * Each canvas subclass maps to its own icon pair in indicatorInfo; its category data is
     * handled exactly as for Box.
     */
    class FenleNoM(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category) // フォトキャンバスM
    class FenleNoTriple(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category) // フォトキャンバス3点セット

    /**
     * Single-product category with its own icon pair; no other method in this class treats it
     * differently from Box.
     */
    class ZozoPaid(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category) // ZOZO  有料

    // -----カレンダー-----
    /** カレンダー */
    class JalnevelCalender(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** カスタムカレンダー A3壁掛け */
    class JalnevelA3Wall(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** カスタムカレンダー 縦型スタンドカレンダー */
    class JalnevelPortraitStandCalendar(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** カスタムカレンダー 横型スタンドカレンダー */
    class JalnevelLandscapeStandCalendar(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** カレンダーボックス */
    class JalnevelBoxS(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)


    class MothersHerbarium(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category) // お花　おまとめ
    /**
     * Single-product subclass; indicatorInfo maps it to the fragrance icon pair.
     */
    class MothersFragrance(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category) // お香

    // 母の日キャンペーン
    /** フォトキャンバスM */
    class MothersCanvasSingleM(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category) // フォトキャンバスM

    /** フォトキャンバス3点セット */
    class MothersCanvasTripleS(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category) // フォトキャンバスS3点セット

    /** 母の日のカーネーション */
    class MothersCarnation(override val category: ProductSelectCategoryMothersCarnation) : ProductSelectCategoryType(category)

    /** ラベンダー */
    class MothersLavender(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** 紫陽花 */
    class MothersHydrangea(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** ダンスパーティ */
    class MothersDanceParty(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** 妖精の目 */
    class MothersFairyEye(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** シャロン */
    class MothersSharon(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    // アレンジ  母の日
    class MothersNaema(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category) // 苗+トロピカリ
    /**
     * The A and B arrangements share one category shape and differ only in the icon pair chosen in
     * indicatorInfo.
     */
    class MothersArrangementFlowerA(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category) // 母の日のフラワーアレンジM
    class MothersArrangementFlowerB(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category) // 母の日のフラワーアレンジL

    // おくるのメインブロック　母の日
    class MothersKuchinashi(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)
    /**
     * MothersBoxS and MothersNomalBoxS have the same category type but are separate classes with
     * separate icon pairs. equals still treats them as equal when their single products share an
     * id.
     */
    class MothersBoxS(override val category: ProductSelectCategoryWithOneType): ProductSelectCategoryType(category)
    class MothersNomalBoxS(override val category: ProductSelectCategoryWithOneType): ProductSelectCategoryType(category)
    class MothersBrareto(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)
    class MothersPhotoFrame(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)
    /**
     * A distinct class from MothersPhotoFrame, so the exhaustive when in indicatorInfo needs a
     * branch for each, and it picks a separate icon pair here.
     */
    class MothersPhotoFrame_2(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)
    class MothersFenleNo(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)
    /**
     * MothersPrintIxritra and MothersSilverIxritra share the one-product shape and differ only in
     * the icon pair chosen in indicatorInfo.
     */
    class MothersPrintIxritra(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category) // プリントフォトブック
    class MothersSilverIxritra(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category) // シルバーフォトブック
    class MothersNorvaRo(override val category: ProductSelectCategoryWithOneType): ProductSelectCategoryType(category)

    /**
     * Wraps a one-product category rather than a catalog category, so isCatalog() returns false
     * and productSelectCategoryForCatalog() returns null for it.
     */
    class MothersCatalog(override val category: ProductSelectCategoryWithOneType): ProductSelectCategoryType(category)

    /**
     * Shares its icon pair with MothersCatalog in indicatorInfo. Like MothersCatalog, isCatalog()
     * reports false for it because its category is single-product.
     */
    class FathersCatalog(override val category: ProductSelectCategoryWithOneType): ProductSelectCategoryType(category)

    /**
     * The baked-sweets subclasses are single-product and each gets its own icon pair in
     * indicatorInfo.
     */
    class MothersBakedSweetsTart(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)
    class MothersBakedSweetsCheeseSouffle(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category) // スフレチーズケーキ

    /**
     * Wraps a catalog category, so unlike MothersCatalog it passes isCatalog() and takes the
     * catalog branches in every shared method.
     */
    class MothersCatalogGourmet(override val category: ProductSelectCategoryForCatalog) : ProductSelectCategoryType(category)

    // 父の日おまとめ　父の日
    /** ビール */
    class FathersBeer(override val category: ProductSelectCategoryWithMultiTypes) : ProductSelectCategoryType(category)
    /** ビール８本 */
    class FathersBeer8(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /**
     * Multi-product categories take header image, video and description images from the first
     * product. If the product list is empty, those calls throw NoSuchElementException.
     */
    class FathersSake(override val category: ProductSelectCategoryWithMultiTypes) : ProductSelectCategoryType(category)
    class FathersWine(override val category: ProductSelectCategoryWithMultiTypes) : ProductSelectCategoryType(category)
    class FathersCoffee(override val category: ProductSelectCategoryWithMultiTypes) : ProductSelectCategoryType(category)

    /** 父の日カタログ */
    class FathersCatalogGourmet(override val category: ProductSelectCategoryForCatalog) : ProductSelectCategoryType(category)

    /**
     * Single-product subclass; selectableProducts returns a one-element list containing its
     * product.
     */
    class FathersSocks(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /**
     * Shirt categories read selectable products from the first entry of productsSizeAndColor and
     * the current selection from getProductForSelectedSizeAndColor. Header and description data
     * come from getPresentProduct.
     */
    class FathersTShirt(override val category: ProductSelectCategoryForShirt) : ProductSelectCategoryType(category)
    /**
     * Has the same shirt category shape and the same icon pair as FathersTShirt. Equality compares
     * the first selectable product ids, not the class, so the two are equal only when those ids
     * match.
     */
    class FathersTShirt1571(override val category: ProductSelectCategoryForShirt) : ProductSelectCategoryType(category)

    /** おせち2020 高砂に 写真 */
    class Osechi_2020_takasago_photo_msg(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** おせち2020 上高砂に 写真 */
    class Osechi_2020_joutakasago_photo_msg(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** おせち2020 和・小・中 写真 */
    class Osechi_2020_wachuko_photo_msg(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** おせち2020 和・中 写真 */
    class Osechi_2020_wachu_photo_msg(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** おせち2020 和・小 写真 */
    class Osechi_2020_wako_photo_msg(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** おせち2020 高砂に 家族📷 */
    class Osechi_2020_takasago_family(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** おせち2020 上高砂に 家族📷 */
    class Osechi_2020_joutakasago_family(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** おせち2020 和・小・中 家族📷 */
    class Osechi_2020_wachuko_family(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** おせち2020 和・中 家族📷 */
    class Osechi_2020_wachu_family(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** おせち2020 和・小 家族📷 */
    class Osechi_2020_wako_family(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** おせち2020 高砂に */
    class Osechi_2020_takasago(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** おせち2020 上高砂に */
    class Osechi_2020_joutakasago(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** おせち2020 和・小・中 */
    class Osechi_2020_wachuko(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** おせち2020 和・中 */
    class Osechi_2020_wachu(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** おせち2020 和・小 */
    class Osechi_2020_wako(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /** フォトブック A4 */
    class IxriTraA4Square(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /**
     * IxriTraA4Square and IxriTraA5Square reuse the clear-case icon pair in indicatorInfo.
     */
    class IxriTraA5Square(override val category: ProductSelectCategoryWithOneType) : ProductSelectCategoryType(category)

    /**
     * Finds the product that represents the category (the single product, the first of a list, or
     * the shirt's present product) and returns its descriptionImages. The elvis applies to the
     * result of the whole when, so a null descriptionImages gives an empty list. An empty products
     * list still throws from first(), and a category of any other kind throws
     * IllegalStateException.
     */
    fun descriptionImages(): List<DescriptionImage> =
        when (val category = category) {
            is ProductSelectCategoryWithOneType -> category.product.descriptionImages
            is ProductSelectCategoryWithMultiTypes -> category.products.first().descriptionImages
            is ProductSelectCategoryForCatalog -> category.products.first().descriptionImages
            is ProductSelectCategoryForShirt -> category.getPresentProduct().descriptionImages
            else -> throw IllegalStateException("Illegal State Error")
        } ?: emptyList()

    /**
     * A single product becomes a one-element list, and multi-type and catalog categories return
     * their full lists. For shirts, only the first inner list of productsSizeAndColor is returned,
     * so other inner lists never appear here. equals and hashCode both read the first element of
     * this result.
     */
    fun selectableProducts(): List<Product> =
        when (val category = category) {
            is ProductSelectCategoryWithOneType -> listOf(category.product)
            is ProductSelectCategoryWithMultiTypes -> category.products
            is ProductSelectCategoryForCatalog -> category.products
            is ProductSelectCategoryForShirt -> category.productsSizeAndColor.first()
            else -> throw IllegalStateException("Illegal State Error")
        }

    /**
     * Unlike headerImageUrls, the catalog branch guards against an empty list and returns null
     * instead of throwing. For example, a catalog holding [p1, p2] yields p1, while one holding no
     * products yields null. Other category kinds throw IllegalStateException.
     */
    fun selectedProduct(): Product? =
        when (val category = category) {
            is ProductSelectCategoryWithOneType -> category.product
            is ProductSelectCategoryWithMultiTypes -> category.productForSelectedSize
            is ProductSelectCategoryForCatalog -> category.products.takeIf { it.isNotEmpty() }?.first()
            is ProductSelectCategoryForShirt -> category.getProductForSelectedSizeAndColor()
            else -> throw IllegalStateException("Illegal State Error")
        }

    /**
     * This and the three accessors below use as?, so each returns null instead of throwing when
     * the wrapped category is of another kind.
     */
    fun productSelectCategoryForCatalog(): ProductSelectCategoryForCatalog? {
        return category as? ProductSelectCategoryForCatalog
    }

    fun productSelectCategoryWithOneType(): ProductSelectCategoryWithOneType? {
        return (category as? ProductSelectCategoryWithOneType)
    }

    fun productSelectCategoryWithMultiTypes(): ProductSelectCategoryWithMultiTypes? {
        return (category as? ProductSelectCategoryWithMultiTypes)
    }

    fun productSelectCategoryForShirt(): ProductSelectCategoryForShirt? {
        return (category as? ProductSelectCategoryForShirt)
    }

    /**
     * Chooses the icon pair from the subclass itself, not from the category kind. The when is an
     * expression over a sealed class with no else, so adding a subclass without a branch here
     * stops compilation. Nested classes are final, so branch order cannot change the result.
     * Several subclasses map to the same pair, for example MothersCatalog and FathersCatalog, or
     * FathersTShirt and FathersTShirt1571.
     */
    fun indicatorInfo(): IndicatorInfo {
        return when (this) {
            is DisneyBoxS -> IndicatorInfo(
                R.drawable.product_select_icon_disneybox_on,
                R.drawable.product_select_icon_disneybox_off
            )
            is DisneyWall -> IndicatorInfo(
                R.drawable.product_select_icon_disneywall_on,
                R.drawable.product_select_icon_disneywall_off
            )
            is BoxSMinion -> IndicatorInfo(
                R.drawable.product_select_icon_minion_box_on,
                R.drawable.product_select_icon_minion_box_off
            )
            is BoxSGeorge -> IndicatorInfo(
                R.drawable.product_select_icon_george_box_on,
                R.drawable.product_select_icon_george_box_off
            )
            is Box -> IndicatorInfo(
                R.drawable.product_select_icon_box_on,
                R.drawable.product_select_icon_box_off
            )
            is ClearCase -> IndicatorInfo(
                R.drawable.product_select_icon_clear_case_on,
                R.drawable.product_select_icon_clear_case_off
            )
            is Stand -> IndicatorInfo(R.drawable.front_fesign_select_icon_stand_on, R.drawable.front_fesign_select_icon_stand_off)
            is Sheet -> IndicatorInfo(R.drawable.product_select_icon_a4_on, R.drawable.product_select_icon_a4_off)
            is Wall -> IndicatorInfo(R.drawable.product_select_icon_wall_on, R.drawable.product_select_icon_wall_off)
            is CatalogGourmet -> IndicatorInfo(
                R.drawable.product_select_icon_catalog_gourmet_on,
                R.drawable.product_select_icon_catalog_gourmet_off
            )
            is CatalogHotel -> IndicatorInfo(
                R.drawable.product_select_icon_catalog_hotel_on,
                R.drawable.product_select_icon_catalog_hotel_off
            )
            is CatalogGoods -> IndicatorInfo(
                R.drawable.product_select_icon_catalog_goods_on,
                R.drawable.product_select_icon_catalog_goods_off
            )
            is FenleNoS -> IndicatorInfo(
                R.drawable.product_select_icon_photocavas_s_on,
                R.drawable.product_select_icon_photocavas_s_off
            ) // フォトキャンバスS
            is FenleNoM -> IndicatorInfo(
                R.drawable.product_select_icon_photocavas_m_on,
                R.drawable.product_select_icon_photocavas_m_off
            ) // フォトキャンバスM
            is FenleNoTriple -> IndicatorInfo(
                R.drawable.product_select_icon_photocavas_3set_on,
                R.drawable.product_select_icon_photocavas_3set_off
            ) // フォトキャンバス3点セット
            is ZozoPaid -> IndicatorInfo(R.drawable.product_select_icon_zozo_on, R.drawable.product_select_icon_zozo_off)
            is MothersCarnation -> when (category.coverColor) {
                // For the carnation, the icon also depends on coverColor, read from the narrowed
                // ProductSelectCategoryMothersCarnation. This inner when is the value of the outer
                // branch and has no else, so it must name every CarnationCoverColor value, and a
                // new color needs a branch here.
                CarnationCoverColor.Red -> IndicatorInfo(
                    R.drawable.product_select_icon_mitenemother_carnation_gran_on,
                    R.drawable.product_select_icon_mitenemother_carnation_gran_off
                )
                // Red and Red_without_photo are separate values, so each gets its own pair of
                // drawables.
                CarnationCoverColor.Red_without_photo -> IndicatorInfo(
                    R.drawable.product_select_icon_mitenemother_carnation_gran_only_on,
                    R.drawable.product_select_icon_mitenemother_carnation_gran_only_off
                )
                CarnationCoverColor.Pink -> IndicatorInfo(
                    R.drawable.product_select_icon_mitenemother_claire_on,
                    R.drawable.product_select_icon_mitenemother_claire_off
                )
                // Pink_without_photo likewise maps to a pair separate from Pink.
                CarnationCoverColor.Pink_without_photo -> IndicatorInfo(
                    R.drawable.product_select_icon_mitenemother_claire_only_on,
                    R.drawable.product_select_icon_mitenemother_claire_only_off
                )
                CarnationCoverColor.Ensemble -> IndicatorInfo(
                    R.drawable.product_select_icon_mitenemother_ensemble_on,
                    R.drawable.product_select_icon_mitenemother_ensemble_off
                )
            }
            is MothersLavender -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_lavender_on,
                R.drawable.product_select_icon_mitenemother_lavender_off
            )
            is MothersHydrangea -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_ajisai_on,
                R.drawable.product_select_icon_mitenemother_ajisai_off
            )
            is MothersFairyEye -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_fairyeye_on,
                R.drawable.product_select_icon_mitenemother_fairyeye_off
            )
            is MothersDanceParty -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_danceparty_on,
                R.drawable.product_select_icon_mitenemother_danceparty_off
            )
            is MothersSharon -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_sharon_on,
                R.drawable.product_select_icon_mitenemother_sharon_off
            )
            is MothersHerbarium -> IndicatorInfo(
                R.drawable.product_select_icon_herbarium_on,
                R.drawable.product_select_icon_herbarium_off
            ) // お花　おまとめ
            is MothersFragrance -> IndicatorInfo(R.drawable.product_select_icon_fragrance_on, R.drawable.product_select_icon_fragrance_off) // お香
            is MothersBoxS -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_motherbox_on,
                R.drawable.product_select_icon_mitenemother_motherbox_off
            )
            is MothersNomalBoxS -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_box_on,
                R.drawable.product_select_icon_mitenemother_box_off
            )
            is MothersCanvasSingleM -> IndicatorInfo(
                R.drawable.product_select_icon_talretix_photocavas_m_on,
                R.drawable.product_select_icon_talretix_photocavas_m_off
            ) // フォトキャンバスM
            is MothersCanvasTripleS -> IndicatorInfo(
                R.drawable.product_select_icon_talretix_photocavas_3set_on,
                R.drawable.product_select_icon_talretix_photocavas_3set_off
            ) // フォトキャンバス3点セット
            is JalnevelCalender -> IndicatorInfo(
                R.drawable.product_select_icon_talretix_photocavas_3set_on,
                R.drawable.product_select_icon_talretix_photocavas_3set_off
            )
            is JalnevelA3Wall -> IndicatorInfo(
                R.drawable.product_select_mitenecalendar2021_wallbar_l_on,
                R.drawable.product_select_mitenecalendar2021_wallbar_l_off
            )
            is JalnevelPortraitStandCalendar -> IndicatorInfo(
                R.drawable.product_select_mitenecalendar2021_wallbar_s_on,
                R.drawable.product_select_mitenecalendar2021_wallbar_s_off
            )
            is JalnevelLandscapeStandCalendar -> IndicatorInfo(
                R.drawable.product_select_mitenecalendar2021_desk_on,
                R.drawable.product_select_mitenecalendar2021_desk_off
            )
            is JalnevelBoxS -> IndicatorInfo(
                R.drawable.product_select_mitenecalendar2021_box_on,
                R.drawable.product_select_mitenecalendar2021_box_off
            )
            is MothersKuchinashi -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_kuchinnashi_on,
                R.drawable.product_select_icon_mitenemother_kuchinnashi_off
            )
            is MothersBrareto -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_walldeco_cajual_on,
                R.drawable.product_select_icon_mitenemother_walldeco_cajual_off
            )
            is MothersPhotoFrame -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_photoframe_on,
                R.drawable.product_select_icon_mitenemother_photoframe_off
            )
            is MothersPhotoFrame_2 -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_photoframe_b_on,
                R.drawable.product_select_icon_mitenemother_photoframe_b_off
            )
            is MothersNorvaRo -> IndicatorInfo(
                R.drawable.product_select_icon_talretix_photocavas_m_on,
                R.drawable.product_select_icon_talretix_photocavas_m_off
            )
            is MothersCatalog -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_icon_catalog_on,
                R.drawable.product_select_icon_mitenemother_icon_catalog_off
            )
            is FathersCatalog -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_icon_catalog_on,
                R.drawable.product_select_icon_mitenemother_icon_catalog_off
            )
            is Osechi_2020_takasago_photo_msg -> IndicatorInfo(
                R.drawable.product_select_icon_takasago_photo_on,
                R.drawable.product_select_icon_takasago_photo_off
            )
            is Osechi_2020_joutakasago_photo_msg -> IndicatorInfo(
                R.drawable.product_select_icon_jotakasago_photo_on,
                R.drawable.product_select_icon_jotakasago_photo_off
            )
            is Osechi_2020_wachuko_photo_msg -> IndicatorInfo(
                R.drawable.product_select_icon_wa_ko_chu_photo_on,
                R.drawable.product_select_icon_wa_ko_chu_photo_off
            )
            is Osechi_2020_wachu_photo_msg -> IndicatorInfo(
                R.drawable.product_select_icon_wa_chu_photo_on,
                R.drawable.product_select_icon_wa_chu_photo_off
            )
            is Osechi_2020_wako_photo_msg -> IndicatorInfo(
                R.drawable.product_select_icon_wa_ko_photo_on,
                R.drawable.product_select_icon_wa_ko_photo_off
            )
            is Osechi_2020_takasago_family -> IndicatorInfo(
                R.drawable.product_select_icon_takasago_famliy_on,
                R.drawable.product_select_icon_takasago_famliy_off
            )
            is Osechi_2020_joutakasago_family -> IndicatorInfo(
                R.drawable.product_select_icon_jotakasago_famliy_on,
                R.drawable.product_select_icon_jotakasago_famliy_off
            )
            is Osechi_2020_wachuko_family -> IndicatorInfo(
                R.drawable.product_select_icon_wa_ko_chu_famliy_on,
                R.drawable.product_select_icon_wa_ko_chu_famliy_off
            )
            is Osechi_2020_wachu_family -> IndicatorInfo(
                R.drawable.product_select_icon_wa_chu_famliy_on,
                R.drawable.product_select_icon_wa_chu_famliy_off
            )
            is Osechi_2020_wako_family -> IndicatorInfo(
                R.drawable.product_select_icon_wa_ko_famliy_on,
                R.drawable.product_select_icon_wa_ko_famliy_off
            )
            is Osechi_2020_takasago -> IndicatorInfo(
                R.drawable.product_select_icon_takasago_on,
                R.drawable.product_select_icon_takasago_off
            )
            is Osechi_2020_joutakasago -> IndicatorInfo(
                R.drawable.product_select_icon_jotakasago_on,
                R.drawable.product_select_icon_jotakasago_off
            )
            is Osechi_2020_wachuko -> IndicatorInfo(
                R.drawable.product_select_icon_wa_ko_chu_on,
                R.drawable.product_select_icon_wa_ko_chu_off
            )
            is Osechi_2020_wachu -> IndicatorInfo(
                R.drawable.product_select_icon_wa_chu_on,
                R.drawable.product_select_icon_wa_chu_off
            )
            is Osechi_2020_wako -> IndicatorInfo(
                R.drawable.product_select_icon_wa_ko_on,
                R.drawable.product_select_icon_wa_ko_off
            )
            is IxriTraA4Square -> IndicatorInfo(
                R.drawable.product_select_icon_clear_case_on,
                R.drawable.product_select_icon_clear_case_off
            )
            is IxriTraA5Square -> IndicatorInfo(
                R.drawable.product_select_icon_clear_case_on,
                R.drawable.product_select_icon_clear_case_off
            )
            is MothersFenleNo -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_fenleno_on,
                R.drawable.product_select_icon_mitenemother_fenleno_off
            )
            is MothersNaema -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_naema_on,
                R.drawable.product_select_icon_mitenemother_naema_off
            )
            is MothersArrangementFlowerA -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_arrangement_m_on,
                R.drawable.product_select_icon_mitenemother_arrangement_m_off
            ) // 母の日のフラワーアレンジM
            is MothersArrangementFlowerB -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_arrangement_l_on,
                R.drawable.product_select_icon_mitenemother_arrangement_l_off
            )
            is MothersPrintIxritra -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_printphotobook_on, R.drawable.product_select_icon_mitenemother_printphotobook_off
            ) // プリントフォトブック
            is MothersSilverIxritra -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_silverphotobook_on, R.drawable.product_select_icon_mitenemother_silverphotobook_off
            ) // シルバーフォトブック
            is MothersBakedSweetsTart -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_franboise_on,
                R.drawable.product_select_icon_mitenemother_franboise_off
            )
            is MothersBakedSweetsCheeseSouffle -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_soufflecheesecake_on,
                R.drawable.product_select_icon_mitenemother_soufflecheesecake_off
            )
            is MothersCatalogGourmet -> IndicatorInfo(
                R.drawable.product_select_icon_mitenemother_gourmetcatalog_on,
                R.drawable.product_select_icon_mitenemother_gourmetcatalog_off
            )
            is FathersBeer -> IndicatorInfo(
                R.drawable.product_select_icon_mitenefathers_beer_on,
                R.drawable.product_select_icon_mitenefathers_beer_off
            )
            is FathersBeer8 -> IndicatorInfo(
                R.drawable.product_select_icon_mitenefathers_beer_only_on,
                R.drawable.product_select_icon_mitenefathers_beer_only_off
            )
            is FathersSake -> IndicatorInfo(
                R.drawable.product_select_icon_mitenefathers_sake_on,
                R.drawable.product_select_icon_mitenefathers_sake_off
            )
            is FathersWine -> IndicatorInfo(
                R.drawable.product_select_icon_mitenefathers_wine_on,
                R.drawable.product_select_icon_mitenefathers_wine_off
            )
            is FathersCoffee -> IndicatorInfo(
                R.drawable.product_select_icon_mitenefathers_coffee_on,
                R.drawable.product_select_icon_mitenefathers_coffee_off
            )
            is FathersCatalogGourmet -> IndicatorInfo(
                R.drawable.product_select_icon_mitenefather_gourmetcatalog_on,
                R.drawable.product_select_icon_mitenefather_gourmetcatalog_off
            )
            is FathersSocks -> IndicatorInfo(
                R.drawable.product_select_icon_mitenefathers_socks_on,
                R.drawable.product_select_icon_mitenefathers_socks_off
            )
            is FathersTShirt -> IndicatorInfo(
                R.drawable.product_select_icon_mitenefathers_tshirt_on,
                R.drawable.product_select_icon_mitenefathers_tshirt_off
            )
            is FathersTShirt1571 -> IndicatorInfo(
                R.drawable.product_select_icon_mitenefathers_tshirt_on,
                R.drawable.product_select_icon_mitenefathers_tshirt_off
            )
        }
    }

    /**
     * Checks the runtime kind of the wrapped category, so it is true exactly when
     * productSelectCategoryForCatalog() would return non-null.
     */
    fun isCatalog(): Boolean {
        return category is ProductSelectCategoryForCatalog
    }

    /**
     * Makes the same choice of representative product as descriptionImages, but with no fallback.
     * first() throws on an empty multi-type or catalog list, and any other category kind throws
     * IllegalStateException. The product's imageUrls list is returned directly.
     */
    fun headerImageUrls(): List<String> {
        return when (val category = category) {
            is ProductSelectCategoryWithOneType -> category.product.imageUrls
            is ProductSelectCategoryWithMultiTypes -> category.products.first().imageUrls
            is ProductSelectCategoryForCatalog -> category.products.first().imageUrls
            is ProductSelectCategoryForShirt -> category.getPresentProduct().imageUrls
            else -> throw IllegalStateException("Illegal State Error")
        }
    }

    /**
     * Returns the representative product's videoUrl. A null result comes from that product's own
     * field; this method never substitutes a value.
     */
    fun headerVideoUrl(): String? {
        return when (val category = category) {
            is ProductSelectCategoryWithOneType -> category.product.videoUrl
            is ProductSelectCategoryWithMultiTypes -> category.products.first().videoUrl
            is ProductSelectCategoryForCatalog -> category.products.first().videoUrl
            is ProductSelectCategoryForShirt -> category.getPresentProduct().videoUrl
            else -> throw IllegalStateException("Illegal State Error")
        }
    }

    /**
     * Two instances are equal when their first selectable products have the same id, whatever
     * their subclasses. For example, a FathersSocks and a FathersBeer8 whose products both have id
     * 7 compare equal. Both sides call selectableProducts().first(), so an empty list on either
     * side throws NoSuchElementException.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ProductSelectCategoryType) {
            return this.selectableProducts().first().id == other.selectableProducts().first().id
        }
        // Reached only when other is not a ProductSelectCategoryType. Any.equals compares
        // references, so the result is false here.
        return super.equals(other)
    }
    /**
     * Uses the same id as equals, so equal instances get equal hash codes as the equals/hashCode
     * contract requires. For example, a type whose first selectable product has id 12 hashes to
     * 12.
     */
    override fun hashCode(): Int {
        return selectableProducts().first().id
    }

    /**
     * Pair of drawable resource ids built by indicatorInfo. As a data class it compares by both
     * ids, so subclasses that share a pair produce equal IndicatorInfo values.
     */
    data class IndicatorInfo(val imageResId: Int, val highlightedimageResId: Int)
}
