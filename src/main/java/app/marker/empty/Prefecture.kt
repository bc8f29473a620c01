/*
 * Lists Japan's 47 prefectures, each with a two-digit code string and an Android string resource
 * for its name. Entries are declared in code order, so values() runs from "01" to "47". Being
 * Serializable, a value can be put into a Bundle or Intent.
 */
package app.marker.empty

import jp.co.pridavia.okuru.R
import java.io.Serializable

/**
 * The code is text zero-padded to two digits, such as Tokyo "13", so "1" matches no entry.
 * nameResId is an id, not text: Context.getString resolves it to the localized name.
 */
enum class Prefecture(val code: String, val nameResId: Int) : Serializable {
    /**
     * Hokkaido has ordinal 0 and code "01", and each later entry keeps its code one above its
     * ordinal. Okinawa has ordinal 46 and code "47".
     */
    Hokkaido("01", R.string.prefecture_hokkaido),
    Aomori("02", R.string.prefecture_aomori),
    Iwate("03", R.string.prefecture_iwate),
    Miyagi("04", R.string.prefecture_miyagi),
    Akita("05", R.string.prefecture_akita),
    Yamagata("06", R.string.prefecture_yamagata),
    Fukushima("07", R.string.prefecture_fukushima),
    Ibaraki("08", R.string.prefecture_ibaraki),
    Tochigi("09", R.string.prefecture_tochigi),
    Gunma("10", R.string.prefecture_gunma),
    Saitama("11", R.string.prefecture_saitama),
    Chiba("12", R.string.prefecture_chiba),
    Tokyo("13", R.string.prefecture_tokyo),
    Kanagawa("14", R.string.prefecture_kanagawa),
    Niigata("15", R.string.prefecture_niigata),
    Toyama("16", R.string.prefecture_toyama),
    Ishikawa("17", R.string.prefecture_ishikawa),
    Fukui("18", R.string.prefecture_fukui),
    Yamanashi("19", R.string.prefecture_yamanashi),
    Nagano("20", R.string.prefecture_nagano),
    Gifu("21", R.string.prefecture_gifu),
    Shizuoka("22", R.string.prefecture_shizuoka),
    Aichi("23", R.string.prefecture_aichi),
    Mie("24", R.string.prefecture_mie),
    Shiga("25", R.string.prefecture_shiga),
    Kyoto("26", R.string.prefecture_kyoto),
    Osaka("27", R.string.prefecture_osaka),
    Hyogo("28", R.string.prefecture_hyogo),
    Nara("29", R.string.prefecture_nara),
    Wakayama("30", R.string.prefecture_wakayama),
    Tottori("31", R.string.prefecture_tottori),
    Shimane("32", R.string.prefecture_shimane),
    Okayama("33", R.string.prefecture_okayama),
    Hiroshima("34", R.string.prefecture_hiroshima),
    Yamaguchi("35", R.string.prefecture_yamaguchi),
    Tokushima("36", R.string.prefecture_tokushima),
    Kagawa("37", R.string.prefecture_kagawa),
    Ehime("38", R.string.prefecture_ehime),
    Kochi("39", R.string.prefecture_kochi),
    Fukuoka("40", R.string.prefecture_fukuoka),
    Saga("41", R.string.prefecture_saga),
    Nagasaki("42", R.string.prefecture_nagasaki),
    Kumamoto("43", R.string.prefecture_kumamoto),
    Oita("44", R.string.prefecture_oita),
    Miyazaki("45", R.string.prefecture_miyazaki),
    Kagoshima("46", R.string.prefecture_kagoshima),
    Okinawa("47", R.string.prefecture_okinawa);

    /**
     * The companion is empty but lets extension functions be declared on Prefecture.Companion.
     */
    companion object
}
