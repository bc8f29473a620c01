/*
 * Lists each photo product layout and gives its pixel sizes. previewImageSize drives the aspect
 * string from dimensionRatio, while standardSize is the photo placement area and drives sizeRatio.
 * Both size tables are exhaustive when expressions over every constant, so adding a constant means
 * adding a branch to each one. NoPhoto yields zero sizes in both tables, and the cover-image and
 * cutting-area flags depend only on whether the shape is PhotoCardDalroRia.
 */
package jp.co.pridavia.okuru.data.config

import android.util.Size

@Suppress("unused")
enum class ProductShape {
    /**
     * スクエアカレンダー
     */
    SquareCalendar,

    ZozoCalendar,

    /**
     * 縦型カレンダー
     */
    PortraitCalendar,

    /**
     * 縦型スタンドカレンダー
     */
    JalnevelPortraitStandCalendar,

    /**
     * 横型スタンドカレンダー
     */
    JalnevelLandscapeStandCalendar,

    /**
     * 記念日スクエアギフト 小
     */
    AnniversaryGift,

    /**
     * 記念日スクエアギフト 大
     */
    AnniversaryGiftLarge,

    /**
     * フォトキャンバス
     */
    FenleNoM,

    /**
     * フォトキャンバス
     */
    FenleNoS,

    /**
     * フォトカードギフト
     */
    PhotoCard,

    /**
     * フォトカードギフト127
     */
    PhotoCard_127,

    /**
     * フォトカードプリント
     */
    PhotoCardPrint,

    /**
     * フォトカードギフト
     */
    PhotoCardDalroRia,

    /**
     * 父の日フォトカードギフト
     */
    PhotoCardFathersDayGift,

    /**
     * ウォールデコレーション
     */
    BraretoCasual,

    /**
     * フォトフレーム
     */
    PhotoFrame,

    /**
     * ボックスフォトフレーム
     */
    NorvaRo,

    /**
     * フォトブックスクエア145
     */
    IxriTraSq145,

    /**
     * フォトブックスクエア185
     */
    IxriTraSq185,

    /**
     * フォトブックスクエア203
     */
    IxriTraSq203,

    /**
     * 写真不要
     */
    NoPhoto;

    /**
     * Most previews are 1000 pixels wide. The three IxriTraSq photo book shapes instead reuse
     * their standardSize values, so their previews are several times larger.
     */
    fun previewImageSize(): Size {
        return when (this) {
            SquareCalendar -> Size(1000, 1000)
            ZozoCalendar -> Size(1000, 1000)
            PortraitCalendar -> Size(1000, 1414)
            JalnevelPortraitStandCalendar -> Size(1000, 2000)
            JalnevelLandscapeStandCalendar -> Size(1000, 597)
            AnniversaryGift -> Size(1000, 1000)
            AnniversaryGiftLarge -> Size(1000, 1000)
            FenleNoM -> Size(1000, 1000)
            FenleNoS -> Size(1000, 1000)
            PhotoCard -> Size(1000, 1000)
            PhotoCard_127 -> Size(1000, 1000)
            PhotoCardPrint -> Size(1000, 1000)
            PhotoCardDalroRia -> Size(1000, 1000)
            PhotoCardFathersDayGift -> Size(1000, 1000)
            BraretoCasual -> Size(1000, 1000)
            PhotoFrame -> Size(1000, 1000)
            NorvaRo -> Size(1000, 1000)
            IxriTraSq145 -> Size(3496, 1783)
            IxriTraSq185 -> Size(4441, 2256)
            IxriTraSq203 -> Size(4866, 2495)
            NoPhoto -> {
                // 写真を挿入することができないため画像は存在しない
                Size(0, 0)
            }
        }
    }

    /**
     * This and isShowCuttingArea are opposites. Only PhotoCardDalroRia disables the cover image
     * and shows the cutting area.
     */
    val isEnabledCoverImage: Boolean
        get() = this != PhotoCardDalroRia

    val isShowCuttingArea: Boolean
        get() = this == PhotoCardDalroRia

    // 写真を配置するエリア
    fun standardSize(): Size {
        // Width equals height for every shape except PortraitCalendar, the two Jalnevel stand
        // calendars and the three IxriTraSq shapes.
        return when (this) {
            SquareCalendar -> Size(1524, 1524)
            ZozoCalendar -> Size(1500, 1500)
            PortraitCalendar -> Size(3508, 4961)
            JalnevelPortraitStandCalendar -> Size(1500, 3000)
            JalnevelLandscapeStandCalendar -> Size(1701, 1015)
            AnniversaryGift -> Size(1074, 1074)
            AnniversaryGiftLarge -> Size(1524, 1524)
            FenleNoM -> Size(2244, 2244)
            FenleNoS -> Size(1406, 1406)
            PhotoCard -> Size(1051, 1051)
            PhotoCard_127 -> Size(1500, 1500)
            PhotoCardPrint -> Size(1500, 1500)
            PhotoCardDalroRia -> Size(1571, 1571)
            PhotoCardFathersDayGift -> Size(1547, 1547)
            BraretoCasual -> Size(2150, 2150)
            PhotoFrame -> Size(1547, 1547)
            NorvaRo -> Size(1099, 1099)
            IxriTraSq145 -> Size(3496, 1783)
            IxriTraSq185 -> Size(4441, 2256)
            IxriTraSq203 -> Size(4866, 2495)
            NoPhoto -> {
                // 写真を挿入することができないため画像は存在しない
                Size(0, 0)
            }
        }
    }

    /*
    * 文章を配置するエリア
    * */
    fun messageCardSize(): Size {
        // Every shape gets this same size, which equals the AnniversaryGift standard size.
        return Size(1074, 1074)
    }

    fun sizeRatio(): Float {
        // Divides width by height as a Float, since toFloat avoids integer division. For example,
        // JalnevelLandscapeStandCalendar gives 1701 / 1015 ≈ 1.676, while NoPhoto gives 0 / 0f,
        // which is NaN.
        standardSize().let { return it.width / it.height.toFloat() }
    }

    fun dimensionRatio(): String {
        // Uses previewImageSize, not standardSize. For example, JalnevelLandscapeStandCalendar gives
        // "H,1000:597" and NoPhoto gives "H,0:0".
        previewImageSize().let { return "H," + it.width + ":" + it.height }
    }
}
