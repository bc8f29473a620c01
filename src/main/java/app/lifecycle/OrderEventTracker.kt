/*
 * Sends order funnel events to AnalyticsLogger and to the Adjust SDK when an order starts and when
 * it completes. trackStartOrder picks one start step from the product's kind, its product category
 * and an osechi check, then sends that step's code to Adjust with no revenue. trackCompleteOrder
 * reads the first line item and the order total and logs an analytics event. It then sends three
 * Adjust events in a fixed order, each carrying the same total as JPY revenue: a fixed-token
 * event, a category-wide step from orderSelect, and a per-product step keyed on the ProductType
 * ordinal. Every choice is made by enum ordinal, so the results depend on the declaration order of
 * ProductType and of the enums behind kind() and productCategory.
 */
package app.lifecycle

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.data.config.ProductType

/**
 * Records the start of an order for one product type by sending exactly one Adjust event, whose
 * token is the chosen OrderStep's code. An unknown kind ordinal, or a category ordinal not listed
 * for that kind, throws before the Adjust call, so no start step is sent for such a type.
 */
fun trackStartOrder(productType: ProductType) {
    // The three shared steps are read once up front because several kind and category branches
    // below resolve to the same one.
    val talreTix = OrderStep.D_02_startTalreTixGiftOrder
    val fathersDay = OrderStep.D_03_startFathersDayGiftOrder
    val calendar = OrderStep.D_01_startCalendarOrder
    // The analytics event with type 11 is logged before any branching, so it is recorded even for
    // product types whose step selection then throws.
    AnalyticsLogger.logEvent(AnalyticsEvent().apply {
        eventType = 11
    })

    // kind() と商品カテゴリは宣言順 (ordinal) で分岐
    var step = when (productType.kind().ordinal) {
        // Kind ordinal 0: the gift-calendar test comes first and wins over the category, so a gift
        // calendar always starts as talreTix whatever its category. Otherwise the category of
        // photoCalendar() decides. A null photoCalendar() turns the ?. chain into null, and null
        // matches no listed ordinal, so it reaches the throwing else. Example: a non-gift calendar
        // with category ordinal 7 gives the calendar start step, and ordinal 3 gives the
        // fathersDay step.
        0 -> if (productType.isGiftCalendarProductType()) {
            talreTix
        } else {
            when (productType.photoCalendar()?.productCategory?.ordinal) {
                // Ordinals 0, 6, 7 and 8 all share the calendar start step here, while orderSelect
                // gives 6, 7 and 8 separate completion steps. Ordinal 5 is not listed for this
                // kind and throws.
                0, 6, 7, 8 -> calendar
                1, 2 -> talreTix
                3, 4 -> fathersDay
                else -> throw RuntimeException("This type never have PhotoCalendar")
            }
        }
        // Kinds 1, 5, 6, 7 and 9 need no category lookup and always start as talreTix, matching
        // the same group in orderSelect.
        1, 5, 6, 7, 9 -> talreTix
        // Kind 2 reads its category from fenleNo(). It is the only kind that maps category ordinal
        // 5 to a start step of its own; a null category or any other ordinal throws.
        2 -> when (productType.fenleNo()?.productCategory?.ordinal) {
            1, 2 -> talreTix
            3, 4 -> fathersDay
            5 -> OrderStep.D_04_startFenleNoOrder
            else -> throw RuntimeException("Other category or null")
        }
        // Kind 3 reads its category from dalroRia() and keeps the usual split: 1 and 2 give
        // talreTix, 3 and 4 give fathersDay. Ordinals 0, 5, 6 or a null category throw.
        3 -> when (productType.dalroRia()?.productCategory?.ordinal) {
            1, 2 -> talreTix
            3, 4 -> fathersDay
            else -> throw RuntimeException("This type never have AnniversaryGift")
        }
        // Kind 4 reads its category from photoCard() with the same 1–2 and 3–4 split; it has no
        // step of its own for any other category.
        4 -> when (productType.photoCard()?.productCategory?.ordinal) {
            1, 2 -> talreTix
            3, 4 -> fathersDay
            else -> throw RuntimeException("Other category or null")
        }
        // Kind 8 maps straight to one step with no category lookup. This when handles kind
        // ordinals 0 through 9, so only an ordinal of 10 or more reaches the else and throws
        // NoWhenBranchMatchedException.
        8 -> OrderStep.D_07_startIxriTraOrder
        else -> throw NoWhenBranchMatchedException()
    }
    // The osechi test runs after the when and replaces whatever step was chosen. Because the when
    // runs first, an osechi type must still have a kind and category that map without throwing.
    if (productType.isOsechi()) {
        step = OrderStep.D_06_startOsechiOrder
    }
    // Only the step's code goes to Adjust. No revenue is attached at the start of an order, unlike
    // each of the three completion events.
    Adjust.trackEvent(AdjustEvent(step.code))
}

/**
 * Records a finished order. It expects at least one line item: indexing an empty lineItems throws
 * before anything is logged. Only the first item's product type and quantity steer the step
 * choices. The order total is attached as revenue to all three Adjust events, so each event
 * reports the full amount rather than a share of it.
 */
fun trackCompleteOrder(order: Orders) {
    val lineItem = order.lineItems[0]
    // The order total is used as is, whatever the other line items contain; no per-item price is
    // read anywhere in this method.
    val amount = order.amount.total
    // Analytics event type 13 carries the total. It is logged before any Adjust call, so it is
    // recorded even when a later step lookup throws.
    AnalyticsLogger.logEvent(AnalyticsEvent().apply {
        eventType = 13
        this.amount = amount
    })

    // 全注文共通の売上イベント
    Adjust.trackEvent(AdjustEvent("y6j2ep").apply {
        setRevenue(amount.toDouble(),"JPY")
    })

    val productType = lineItem.productType
    // orderSelect gives the category-wide completion step. For example, kind ordinal 1 gives F_08,
    // and a non-gift calendar in category 0 gives F_01.
    val completeOrder = orderSelect(productType)
    var completeStep = completeOrder
    // As in trackStartOrder, the osechi test replaces the category step only after orderSelect has
    // returned, so orderSelect must not throw for osechi types.
    if (productType.isOsechi()) {
        completeStep = OrderStep.F_149_completeOrder_amount_allOsechi
    }

    //ログ
    Adjust.trackEvent(AdjustEvent(completeStep.code).apply {
        // This is the second Adjust event, the category-wide step, sent with the same JPY revenue
        // as the first.
        setRevenue(amount.toDouble(),"JPY")
    })

    // ProductType の宣言順 (ordinal) で分岐
    val otherPrice = when (productType.ordinal) {
        // The per-product step is chosen by the ProductType ordinal itself rather than by kind().
        // Inserting, removing or reordering ProductType constants shifts every ordinal below and
        // silently sends a different step. An ordinal above 388 reaches the else and throws after
        // the first two Adjust events have already been sent.
        0 -> OrderStep.F_02_completeOrder_amount_box_S
        1 -> OrderStep.F_06_completeOrder_amount_clear_S
        2 -> OrderStep.F_07_completeOrder_amount_clear_M
        3 -> OrderStep.F_05_completeOrder_amount_wall
        4 -> OrderStep.F_04_completeOrder_amount_sheet
        5 -> OrderStep.F_03_completeOrder_amount_stand_M
        // Ordinal 6 is the only branch that also reads the first line item's quantity. Quantities
        // 1 to 4 pick one of four steps, for example quantity 3 gives F_19; a quantity of 0, or 5
        // and above, throws.
        6 -> {
            when (lineItem.quantity) {
                1 -> OrderStep.F_17_completeOrder_amount_zozoOmake_1
                2 -> OrderStep.F_18_completeOrder_amount_zozoOmake_2
                3 -> OrderStep.F_19_completeOrder_amount_zozoOmake_3
                4 -> OrderStep.F_20_completeOrder_amount_zozoOmake_4
                else -> throw RuntimeException("Invalid quantity for zozoOmake")
            }
        }
        // Ordinal 7 is a single step with no quantity split, unlike ordinal 6.
        7 -> OrderStep.F_25_completeOrder_amount_zozoPaid
        8 -> OrderStep.F_09_completeOrder_amount_carnation_red
        9 -> OrderStep.F_10_completeOrder_amount_carnation_pink
        // On the next branch, ordinals 12 through 25 share one catalog step, so fourteen product
        // types all report under F_13; for example, ordinal 20 gives F_13.
        10 -> OrderStep.F_11_completeOrder_amount_preservedFlower_normal
        11 -> OrderStep.F_12_completeOrder_amount_preservedFlower_disney
        in 12..25 -> OrderStep.F_13_completeOrder_amount_catalog_talreTix
        // Ordinals 26 to 35 form one group: 26, 27 and 28 share the carnation step, and each of 29
        // to 35 has its own.
        26, 27, 28 ->
            OrderStep.F_28_completeOrder_amount_mothers_day_2019_flower_carnation
        29 ->
            OrderStep.F_29_completeOrder_amount_mothers_day_2019_flower_hydrangea
        30 ->
            OrderStep.F_30_completeOrder_amount_mothers_day_2019_flower_lavender
        31 ->
            OrderStep.F_31_completeOrder_amount_mothers_day_2019_flower_herbarium
        32 ->
            OrderStep.F_32_completeOrder_amount_mothers_day_2019_flower_fragrance
        33 ->
            OrderStep.F_33_completeOrder_amount_mothers_day_2019_box_s
        34 ->
            OrderStep.F_34_completeOrder_amount_mothers_day_2019_photo_canvas_m_single
        35 ->
            OrderStep.F_35_completeOrder_amount_mothers_day_2019_photo_canvas_s_triple
        // From 36 to 45 the ordinals come in pairs five apart (36 and 41, 37 and 42, up to 40 and
        // 45). Each pair shares one step, so two product types report the same code; for example,
        // both 38 and 43 give F_46.
        36, 41 ->
            OrderStep.F_41_completeOrder_amount_md_2020_carnation_red_cover_1_photo_msg
        37, 42 ->
            OrderStep.F_45_completeOrder_amount_md_2020_carnation_red_cover_1_box_s_msg
        38, 43 ->
            OrderStep.F_46_completeOrder_amount_md_2020_carnation_red_cover_1_walldecor_casual_msg
        39, 44 ->
            OrderStep.F_43_completeOrder_amount_md_2020_carnation_red_cover_1_photo_frame_msg
        40, 45 ->
            OrderStep.F_44_completeOrder_amount_md_2020_carnation_red_cover_1_photo_frame_b_msg
        // Ordinals 46 to 65 get one step each, in blocks of five per flower. Inside a block the F
        // numbers do not follow ordinal order: 47 gives F_51 while 49 gives F_49.
        46 ->
            OrderStep.F_47_completeOrder_amount_md_2020_carnation_pink_cover_1_photo_msg
        47 ->
            OrderStep.F_51_completeOrder_amount_md_2020_carnation_pink_cover_1_box_s_msg
        48 ->
            OrderStep.F_52_completeOrder_amount_md_2020_carnation_pink_cover_1_walldecor_casual_msg
        49 ->
            OrderStep.F_49_completeOrder_amount_md_2020_carnation_pink_cover_1_photo_frame_msg
        50 ->
            OrderStep.F_50_completeOrder_amount_md_2020_carnation_pink_cover_1_photo_frame_b_msg
        51 ->
            OrderStep.F_53_completeOrder_amount_md_2020_kuchinashi_photo_msg
        52 ->
            OrderStep.F_57_completeOrder_amount_md_2020_kuchinashi_box_s_msg
        53 ->
            OrderStep.F_58_completeOrder_amount_md_2020_kuchinashi_brareto_casual_msg
        54 ->
            OrderStep.F_55_completeOrder_amount_md_2020_kuchinashi_photo_frame_msg
        55 ->
            OrderStep.F_56_completeOrder_amount_md_2020_kuchinashi_photo_frame_b_msg
        56 ->
            OrderStep.F_59_completeOrder_amount_md_2020_lavender_photo_msg
        57 ->
            OrderStep.F_63_completeOrder_amount_md_2020_lavender_box_s_msg
        58 ->
            OrderStep.F_64_completeOrder_amount_md_2020_lavender_brareto_casual_msg
        59 ->
            OrderStep.F_61_completeOrder_amount_md_2020_lavender_photo_frame_msg
        60 ->
            OrderStep.F_62_completeOrder_amount_md_2020_lavender_photo_frame_b_msg
        61 ->
            OrderStep.F_65_completeOrder_amount_md_2020_ajisai_photo_msg
        62 ->
            OrderStep.F_69_completeOrder_amount_md_2020_ajisai_box_s_msg
        63 ->
            OrderStep.F_70_completeOrder_amount_md_2020_ajisai_brareto_casual_msg
        64 ->
            OrderStep.F_67_completeOrder_amount_md_2020_ajisai_photo_frame_msg
        65 ->
            OrderStep.F_68_completeOrder_amount_md_2020_ajisai_photo_frame_b_msg
        // Ordinals 66 and 67 share one step; 68 to 71 each get their own box photo step.
        66, 67 ->
            OrderStep.F_42_completeOrder_amount_md_2020_carnation_red_cover_1_box_photo_msg
        68 ->
            OrderStep.F_48_completeOrder_amount_md_2020_carnation_pink_box_photo_msg
        69 ->
            OrderStep.F_54_completeOrder_amount_md_2020_kuchinashi_box_photo_msg
        70 ->
            OrderStep.F_60_completeOrder_amount_md_2020_lavender_box_photo_msg
        71 ->
            OrderStep.F_66_completeOrder_amount_md_2020_ajisai_box_photo_msg
        // Ordinals 72 and 73 share one step, then 74 to 77 get one each.
        72, 73 ->
            OrderStep.F_71_completeOrder_amount_md_2020_carnation_red_cover_1
        74 ->
            OrderStep.F_72_completeOrder_amount_md_2020_carnation_pink_cover_1
        75 ->
            OrderStep.F_73_completeOrder_amount_md_2020_kuchinashi
        76 ->
            OrderStep.F_74_completeOrder_amount_md_2020_lavender
        77 ->
            OrderStep.F_75_completeOrder_amount_md_2020_ajisai
        // The pairs 78 and 82, 79 and 83, 80 and 84, and 81 and 85 are four apart, and each pair
        // shares a step; for example, ordinal 84 gives F_76.
        78, 82 ->
            OrderStep.F_78_completeOrder_amount_md_2020_box_s
        79, 83 ->
            OrderStep.F_79_completeOrder_amount_md_2020_brareto_casual
        80, 84 ->
            OrderStep.F_76_completeOrder_amount_md_2020_photo_frame
        81, 85 ->
            OrderStep.F_77_completeOrder_amount_md_2020_photo_frame_b
        // From 86 to 133 every ordinal maps to its own step, with no shared branches.
        86 ->
            OrderStep.F_80_completeOrder_amount_md_2020_catalog_popular_sweets_a_msg
        87 ->
            OrderStep.F_81_completeOrder_amount_md_2020_catalog_popular_sweets_b_msg
        88 ->
            OrderStep.F_82_completeOrder_amount_md_2020_catalog_selected_sweets_msg
        89 ->
            OrderStep.F_84_completeOrder_amount_md_2020_catalog_selected_meets_msg
        90 ->
            OrderStep.F_86_completeOrder_amount_md_2020_catalog_selected_seafoods_msg
        91 ->
            OrderStep.F_83_completeOrder_amount_md_2020_catalog_carefully_selected_sweets_msg
        92 ->
            OrderStep.F_87_completeOrder_amount_md_2020_catalog_carefully_selected_foodstuff_msg
        93 ->
            OrderStep.F_85_completeOrder_amount_md_2020_catalog_carefully_selected_meets_msg
        // Ordinals 94 to 133 run in blocks of five per catalog, each block listing the same five
        // flower variants in the same order. For example, 94 through 98 all belong to
        // popular_sweets_a.
        94 ->
            OrderStep.F_88_completeOrder_amount_md_2020_catalog_popular_sweets_a_carnation_red_cover_2_msg
        95 ->
            OrderStep.F_89_completeOrder_amount_md_2020_catalog_popular_sweets_a_carnation_pink_cover_1_msg
        96 ->
            OrderStep.F_90_completeOrder_amount_md_2020_catalog_popular_sweets_a_kuchinashi_msg
        97 ->
            OrderStep.F_91_completeOrder_amount_md_2020_catalog_popular_sweets_a_lavender_msg
        98 ->
            OrderStep.F_92_completeOrder_amount_md_2020_catalog_popular_sweets_a_ajisai_msg
        99 ->
            OrderStep.F_93_completeOrder_amount_md_2020_catalog_popular_sweets_b_carnation_red_cover_2_msg
        100 ->
            OrderStep.F_94_completeOrder_amount_md_2020_catalog_popular_sweets_b_carnation_pink_cover_1_msg
        101 ->
            OrderStep.F_95_completeOrder_amount_md_2020_catalog_popular_sweets_b_kuchinashi_msg
        102 ->
            OrderStep.F_96_completeOrder_amount_md_2020_catalog_popular_sweets_b_lavender_msg
        103 ->
            OrderStep.F_97_completeOrder_amount_md_2020_catalog_popular_sweets_b_ajisai_msg
        104 ->
            OrderStep.F_98_completeOrder_amount_md_2020_catalog_selected_sweets_carnation_red_cover_2_msg
        105 ->
            OrderStep.F_99_completeOrder_amount_md_2020_catalog_selected_sweets_carnation_pink_cover_1_msg
        106 ->
            OrderStep.F_100_completeOrder_amount_md_2020_catalog_selected_sweets_kuchinashi_msg
        107 ->
            OrderStep.F_101_completeOrder_amount_md_2020_catalog_selected_sweets_lavender_msg
        108 ->
            OrderStep.F_102_completeOrder_amount_md_2020_catalog_selected_sweets_ajisai_msg
        109 ->
            OrderStep.F_103_completeOrder_amount_md_2020_catalog_carefully_selected_sweets_carnation_red_cover_2_msg
        110 ->
            OrderStep.F_104_completeOrder_amount_md_2020_catalog_carefully_selected_sweets_carnation_pink_cover_1_msg
        111 ->
            OrderStep.F_105_completeOrder_amount_md_2020_catalog_carefully_selected_sweets_kuchinashi_msg
        112 ->
            OrderStep.F_106_completeOrder_amount_md_2020_catalog_carefully_selected_sweets_lavender_msg
        113 ->
            OrderStep.F_107_completeOrder_amount_md_2020_catalog_carefully_selected_sweets_ajisai_msg
        114 ->
            OrderStep.F_108_completeOrder_amount_md_2020_catalog_selected_meets_carnation_red_cover_2_msg
        115 ->
            OrderStep.F_109_completeOrder_amount_md_2020_catalog_selected_meets_carnation_pink_cover_1_msg
        116 ->
            OrderStep.F_110_completeOrder_amount_md_2020_catalog_selected_meets_kuchinashi_msg
        117 ->
            OrderStep.F_111_completeOrder_amount_md_2020_catalog_selected_meets_lavender_msg
        118 ->
            OrderStep.F_112_completeOrder_amount_md_2020_catalog_selected_meets_ajisai_msg
        119 ->
            OrderStep.F_113_completeOrder_amount_md_2020_catalog_carefully_selected_meets_carnation_red_cover_2_msg
        120 ->
            OrderStep.F_114_completeOrder_amount_md_2020_catalog_carefully_selected_meets_carnation_pink_cover_1_msg
        121 ->
            OrderStep.F_115_completeOrder_amount_md_2020_catalog_carefully_selected_meets_kuchinashi_msg
        122 ->
            OrderStep.F_116_completeOrder_amount_md_2020_catalog_carefully_selected_meets_lavender_msg
        123 ->
            OrderStep.F_117_completeOrder_amount_md_2020_catalog_carefully_selected_meets_ajisai_msg
        124 ->
            OrderStep.F_118_completeOrder_amount_md_2020_catalog_selected_seafoods_carnation_red_cover_2_msg
        125 ->
            OrderStep.F_119_completeOrder_amount_md_2020_catalog_selected_seafoods_carnation_pink_cover_1_msg
        126 ->
            OrderStep.F_120_completeOrder_amount_md_2020_catalog_selected_seafoods_kuchinashi_msg
        127 ->
            OrderStep.F_121_completeOrder_amount_md_2020_catalog_selected_seafoods_lavender_msg
        128 ->
            OrderStep.F_122_completeOrder_amount_md_2020_catalog_selected_seafoods_ajisai_msg
        129 ->
            OrderStep.F_123_completeOrder_amount_md_2020_catalog_carefully_selected_foodstuff_carnation_red_cover_2_msg
        130 ->
            OrderStep.F_124_completeOrder_amount_md_2020_catalog_carefully_selected_foodstuff_carnation_pink_cover_1_msg
        131 ->
            OrderStep.F_125_completeOrder_amount_md_2020_catalog_carefully_selected_foodstuff_kuchinashi_msg
        132 ->
            OrderStep.F_126_completeOrder_amount_md_2020_catalog_carefully_selected_foodstuff_lavender_msg
        133 ->
            OrderStep.F_127_completeOrder_amount_md_2020_catalog_carefully_selected_foodstuff_ajisai_msg
        // md2021
        134 ->
            OrderStep.F_181_completeOrder_amount_md_2021_carnation_red
        // In the md2021 block, from 138 through 251 the step number is always the ordinal plus 45;
        // for example, 190 gives F_235. Ordinals 134 to 137 do not follow this rule: 135 and 137
        // map to F_319 and F_320.
        135 ->
            OrderStep.F_319_completeOrder_amount_md_2021_carnation_red_without_photo
        136 ->
            OrderStep.F_182_completeOrder_amount_md_2021_carnation_pink
        137 ->
            OrderStep.F_320_completeOrder_amount_md_2021_carnation_pink_without_photo
        138 ->
            OrderStep.F_183_completeOrder_amount_md_2021_carnation_ensemble
        139 ->
            OrderStep.F_184_completeOrder_amount_md_2021_kuchinashi
        140 ->
            OrderStep.F_185_completeOrder_amount_md_2021_lavender
        141 ->
            OrderStep.F_186_completeOrder_amount_md_2021_ajisai_dance_party
        142 ->
            OrderStep.F_187_completeOrder_amount_md_2021_ajisai_fairy_eye
        143 ->
            OrderStep.F_188_completeOrder_amount_md_2021_ajisai_sharon
        144 ->
            OrderStep.F_189_completeOrder_amount_md_2021_naema
        145 ->
            OrderStep.F_190_completeOrder_amount_md_2021_arrangement_flower_a
        146 ->
            OrderStep.F_191_completeOrder_amount_md_2021_arrangement_flower_b
        147 ->
            OrderStep.F_192
        148 ->
            OrderStep.F_193_completeOrder_amount_md_2021_photo_frame_square_msg
        149 ->
            OrderStep.F_194_completeOrder_amount_md_2021_photo_frame_open_msg
        150 ->
            OrderStep.F_195_completeOrder_amount_md_2021_box_s_msg
        151 ->
            OrderStep.F_196_completeOrder_amount_md_2021_photo_canvas_m_single_msg
        152 ->
            OrderStep.F_197_completeOrder_amount_md_2021_print_pb_square_145x145_16_msg
        153 ->
            OrderStep.F_198_completeOrder_amount_md_2021_silver_pb_square_185x185_16_msg
        // From 154 to 230 the ordinals run in eleven blocks of seven, one block per flower. Each
        // block lists the same seven items in the same order: photo card, square frame, open
        // frame, box S, canvas, print PB and silver PB. So ordinal 154 + 7·n + k is item k of
        // flower n; for example, 190 is the square frame of the second ajisai block.
        154 ->
            OrderStep.F_199_completeOrder_amount_md_2021_carnation_red_photo_card_msg
        155 ->
            OrderStep.F_200_completeOrder_amount_md_2021_carnation_red_photo_frame_square_msg
        156 ->
            OrderStep.F_201_completeOrder_amount_md_2021_carnation_red_photo_frame_open_msg
        157 ->
            OrderStep.F_202_completeOrder_amount_md_2021_carnation_red_box_s_msg
        158 ->
            OrderStep.F_203_completeOrder_amount_md_2021_carnation_red_photo_canvas_m_single_msg
        159 ->
            OrderStep.F_204_completeOrder_amount_md_2021_carnation_red_print_pb_square_145x145_16_msg
        160 ->
            OrderStep.F_205_completeOrder_amount_md_2021_carnation_red_silver_pb_square_185x185_16_msg
        161 ->
            OrderStep.F_206_completeOrder_amount_md_2021_carnation_pink_photo_card_msg
        162 ->
            OrderStep.F_207_completeOrder_amount_md_2021_carnation_pink_photo_frame_square_msg
        163 ->
            OrderStep.F_208_completeOrder_amount_md_2021_carnation_pink_photo_frame_open_msg
        164 ->
            OrderStep.F_209_completeOrder_amount_md_2021_carnation_pink_box_s_msg
        165 ->
            OrderStep.F_210_completeOrder_amount_md_2021_carnation_pink_photo_canvas_m_single_msg
        166 ->
            OrderStep.F_211_completeOrder_amount_md_2021_carnation_pink_print_pb_square_145x145_16_msg
        167 ->
            OrderStep.F_212_completeOrder_amount_md_2021_carnation_pink_silver_pb_square_185x185_16_msg
        168 ->
            OrderStep.F_213_completeOrder_amount_md_2021_carnation_ensemble_photo_card_msg
        169 ->
            OrderStep.F_214_completeOrder_amount_md_2021_carnation_ensemble_photo_frame_square_msg
        170 ->
            OrderStep.F_215_completeOrder_amount_md_2021_carnation_ensemble_photo_frame_open_msg
        171 ->
            OrderStep.F_216_completeOrder_amount_md_2021_carnation_ensemble_box_s_msg
        172 ->
            OrderStep.F_217_completeOrder_amount_md_2021_carnation_ensemble_photo_canvas_m_single_msg
        173 ->
            OrderStep.F_218_completeOrder_amount_md_2021_carnation_ensemble_print_pb_square_145x145_16_msg
        174 ->
            OrderStep.F_219_completeOrder_amount_md_2021_carnation_ensemble_silver_pb_square_185x185_16_msg
        175 ->
            OrderStep.F_220_completeOrder_amount_md_2021_kuchinashi_photo_card_msg
        176 ->
            OrderStep.F_221_completeOrder_amount_md_2021_kuchinashi_photo_frame_square_msg
        177 ->
            OrderStep.F_222_completeOrder_amount_md_2021_kuchinashi_photo_frame_open_msg
        178 ->
            OrderStep.F_223_completeOrder_amount_md_2021_kuchinashi_box_s_msg
        179 ->
            OrderStep.F_224_completeOrder_amount_md_2021_kuchinashi_photo_canvas_m_single_msg
        180 ->
            OrderStep.F_225_completeOrder_amount_md_2021_kuchinashi_print_pb_square_145x145_16_msg
        181 ->
            OrderStep.F_226_completeOrder_amount_md_2021_kuchinashi_silver_pb_square_185x185_16_msg
        182 ->
            OrderStep.F_227_completeOrder_amount_md_2021_lavender_photo_card_msg
        183 ->
            OrderStep.F_228_completeOrder_amount_md_2021_lavender_photo_frame_square_msg
        184 ->
            OrderStep.F_229_completeOrder_amount_md_2021_lavender_photo_frame_open_msg
        185 ->
            OrderStep.F_230_completeOrder_amount_md_2021_lavender_box_s_msg
        186 ->
            OrderStep.F_231_completeOrder_amount_md_2021_lavender_photo_canvas_m_single_msg
        187 ->
            OrderStep.F_232_completeOrder_amount_md_2021_lavender_print_pb_square_145x145_16_msg
        188 ->
            OrderStep.F_233_completeOrder_amount_md_2021_lavender_silver_pb_square_185x185_16_msg
        189 ->
            OrderStep.F_234_completeOrder_amount_md_2021_ajisai_dance_party_photo_card_msg
        190 ->
            OrderStep.F_235_completeOrder_amount_md_2021_ajisai_dance_party_photo_frame_square_msg
        191 ->
            OrderStep.F_236_completeOrder_amount_md_2021_ajisai_dance_party_photo_frame_open_msg
        192 ->
            OrderStep.F_237_completeOrder_amount_md_2021_ajisai_dance_party_box_s_msg
        193 ->
            OrderStep.F_238_completeOrder_amount_md_2021_ajisai_dance_party_photo_canvas_m_single_msg
        194 ->
            OrderStep.F_239_completeOrder_amount_md_2021_ajisai_dance_party_print_pb_square_145x145_16_msg
        195 ->
            OrderStep.F_240_completeOrder_amount_md_2021_ajisai_dance_party_silver_pb_square_185x185_16_msg
        196 ->
            OrderStep.F_241_completeOrder_amount_md_2021_ajisai_fairy_eye_photo_card_msg
        197 ->
            OrderStep.F_242_completeOrder_amount_md_2021_ajisai_fairy_eye_photo_frame_square_msg
        198 ->
            OrderStep.F_243_completeOrder_amount_md_2021_ajisai_fairy_eye_photo_frame_open_msg
        199 ->
            OrderStep.F_244_completeOrder_amount_md_2021_ajisai_fairy_eye_box_s_msg
        200 ->
            OrderStep.F_245_completeOrder_amount_md_2021_ajisai_fairy_eye_photo_canvas_m_single_msg
        201 ->
            OrderStep.F_246_completeOrder_amount_md_2021_ajisai_fairy_eye_print_pb_square_145x145_16_msg
        202 ->
            OrderStep.F_247_completeOrder_amount_md_2021_ajisai_fairy_eye_silver_pb_square_185x185_16_msg
        203 ->
            OrderStep.F_248_completeOrder_amount_md_2021_ajisai_sharon_photo_card_msg
        204 ->
            OrderStep.F_249_completeOrder_amount_md_2021_ajisai_sharon_photo_frame_square_msg
        205 ->
            OrderStep.F_250_completeOrder_amount_md_2021_ajisai_sharon_photo_frame_open_msg
        206 ->
            OrderStep.F_251_completeOrder_amount_md_2021_ajisai_sharon_box_s_msg
        207 ->
            OrderStep.F_252_completeOrder_amount_md_2021_ajisai_sharon_photo_canvas_m_single_msg
        208 ->
            OrderStep.F_253_completeOrder_amount_md_2021_ajisai_sharon_print_pb_square_145x145_16_msg
        209 ->
            OrderStep.F_254_completeOrder_amount_md_2021_ajisai_sharon_silver_pb_square_185x185_16_msg
        210 ->
            OrderStep.F_255_completeOrder_amount_md_2021_naema_photo_card_msg
        211 ->
            OrderStep.F_256_completeOrder_amount_md_2021_naema_photo_frame_square_msg
        212 ->
            OrderStep.F_257_completeOrder_amount_md_2021_naema_photo_frame_open_msg
        213 ->
            OrderStep.F_258_completeOrder_amount_md_2021_naema_box_s_msg
        214 ->
            OrderStep.F_259_completeOrder_amount_md_2021_naema_photo_canvas_m_single_msg
        215 ->
            OrderStep.F_260_completeOrder_amount_md_2021_naema_print_pb_square_145x145_16_msg
        216 ->
            OrderStep.F_261_completeOrder_amount_md_2021_naema_silver_pb_square_185x185_16_msg
        217 ->
            OrderStep.F_262_completeOrder_amount_md_2021_arrangement_flower_a_photo_card_msg
        218 ->
            OrderStep.F_263_completeOrder_amount_md_2021_arrangement_flower_a_photo_frame_square_msg
        219 ->
            OrderStep.F_264_completeOrder_amount_md_2021_arrangement_flower_a_photo_frame_open_msg
        220 ->
            OrderStep.F_265_completeOrder_amount_md_2021_arrangement_flower_a_box_s_msg
        221 ->
            OrderStep.F_266_completeOrder_amount_md_2021_arrangement_flower_a_photo_canvas_m_single_msg
        222 ->
            OrderStep.F_267_completeOrder_amount_md_2021_arrangement_flower_a_print_pb_square_145x145_16_msg
        223 ->
            OrderStep.F_268_completeOrder_amount_md_2021_arrangement_flower_a_silver_pb_square_185x185_16_msg
        224 ->
            OrderStep.F_269_completeOrder_amount_md_2021_arrangement_flower_b_photo_card_msg
        225 ->
            OrderStep.F_270_completeOrder_amount_md_2021_arrangement_flower_b_photo_frame_square_msg
        226 ->
            OrderStep.F_271_completeOrder_amount_md_2021_arrangement_flower_b_photo_frame_open_msg
        227 ->
            OrderStep.F_272_completeOrder_amount_md_2021_arrangement_flower_b_box_s_msg
        228 ->
            OrderStep.F_273_completeOrder_amount_md_2021_arrangement_flower_b_photo_canvas_m_single_msg
        229 ->
            OrderStep.F_274_completeOrder_amount_md_2021_arrangement_flower_b_print_pb_square_145x145_16_msg
        230 ->
            OrderStep.F_275_completeOrder_amount_md_2021_arrangement_flower_b_silver_pb_square_185x185_16_msg
        // Ordinals 231 to 242 repeat the flower order of the blocks above, one normal-package box
        // step each, starting with the plain one at 231.
        231 ->
            OrderStep.F_276_completeOrder_amount_md_2021_normal_package_box_s_msg
        232 ->
            OrderStep.F_277_completeOrder_amount_md_2021_carnation_red_normal_package_box_s_msg
        233 ->
            OrderStep.F_278_completeOrder_amount_md_2021_carnation_pink_normal_package_box_s_msg
        234 ->
            OrderStep.F_279_completeOrder_amount_md_2021_carnation_ensemble_normal_package_box_s_msg
        235 ->
            OrderStep.F_280_completeOrder_amount_md_2021_kuchinashi_normal_package_box_s_msg
        236 ->
            OrderStep.F_281_completeOrder_amount_md_2021_lavender_normal_package_box_s_msg
        237 ->
            OrderStep.F_282_completeOrder_amount_md_2021_ajisai_dance_party_normal_package_box_s_msg
        238 ->
            OrderStep.F_283_completeOrder_amount_md_2021_ajisai_fairy_eye_normal_package_box_s_msg
        239 ->
            OrderStep.F_284_completeOrder_amount_md_2021_ajisai_sharon_normal_package_box_s_msg
        240 ->
            OrderStep.F_285_completeOrder_amount_md_2021_naema_normal_package_box_s_msg
        241 ->
            OrderStep.F_286_completeOrder_amount_md_2021_arrangement_flower_a_normal_package_box_s_msg
        242 ->
            OrderStep.F_287_completeOrder_amount_md_2021_arrangement_flower_b_normal_package_box_s_msg
        243 ->
            OrderStep.F_288_completeOrder_amount_md_2021_baked_sweets_raspberry_tart_photo_frame_open_msg
        244 ->
            OrderStep.F_289_completeOrder_amount_md_2021_baked_sweets_cheese_souffle_photo_frame_open_msg
        // Ordinals 245 to 251 are the md2021 catalog steps, one per catalog, each still following
        // the plus-45 rule: 251 gives F_296.
        245 ->
            OrderStep.F_290_completeOrder_amount_md_2021_catalog_popular_sweets_photo_card_127_msg
        246 ->
            OrderStep.F_291_completeOrder_amount_md_2021_catalog_carefully_selected_sweets_photo_card_127_msg
        247 ->
            OrderStep.F_292_completeOrder_amount_md_2021_catalog_selected_meats_photo_card_127_msg
        248 ->
            OrderStep.F_293_completeOrder_amount_md_2021_catalog_carefully_selected_meats_photo_card_127_msg
        249 ->
            OrderStep.F_294_completeOrder_amount_md_2021_catalog_selected_seafoods_photo_card_127_msg
        250 ->
            OrderStep.F_295_completeOrder_amount_md_2021_catalog_carefully_selected_foodstuff_photo_card_127_msg
        // The next branch sends ordinals 252 to 266, fifteen product types, to the single
        // fathersDay catalog step; for example, ordinal 260 gives F_15.
        251 ->
            OrderStep.F_296_completeOrder_amount_md_2021_catalog_selected_fruits_photo_card_127_msg
        in 252..266 ->
            OrderStep.F_15_completeOrder_amount_catalog_fathersDay
        // Ordinals 267 to 284 map one-to-one, with the step number equal to the ordinal minus 139;
        // for example, 280 gives F_141.
        267 ->
            OrderStep.F_128_completeOrder_amount_fd_2020_catalog_popular_sweets_a_msg
        268 ->
            OrderStep.F_129_completeOrder_amount_fd_2020_catalog_popular_sweets_b_msg
        269 ->
            OrderStep.F_130_completeOrder_amount_fd_2020_catalog_selected_sweets_msg
        270 ->
            OrderStep.F_131_completeOrder_amount_fd_2020_catalog_carefully_selected_sweets_msg
        271 ->
            OrderStep.F_132_completeOrder_amount_fd_2020_catalog_selected_meats_msg
        272 ->
            OrderStep.F_133_completeOrder_amount_fd_2020_catalog_carefully_selected_meats_msg
        273 ->
            OrderStep.F_134_completeOrder_amount_fd_2020_catalog_selected_seafoods_msg
        274 ->
            OrderStep.F_135_completeOrder_amount_fd_2020_catalog_carefully_selected_foodstuff_msg
        275 ->
            OrderStep.F_136_completeOrder_amount_fd_2020_catalog_selected_snacks_a_msg
        276 ->
            OrderStep.F_137_completeOrder_amount_fd_2020_catalog_selected_snacks_b_msg
        277 ->
            OrderStep.F_138_completeOrder_amount_fd_2020_catalog_selected_noodles_msg
        278 ->
            OrderStep.F_139_completeOrder_amount_fd_2020_catalog_selected_fruits_msg
        279 ->
            OrderStep.F_140_completeOrder_amount_fd_2020_catalog_selected_beer_6_msg
        280 ->
            OrderStep.F_141_completeOrder_amount_fd_2020_catalog_selected_beer_8_msg
        281 ->
            OrderStep.F_142_completeOrder_amount_fd_2020_catalog_selected_beer_12_msg
        282 ->
            OrderStep.F_143_completeOrder_amount_fd_2020_catalog_taste_coffee_msg
        283 ->
            OrderStep.F_144_completeOrder_amount_fd_2020_catalog_selected_coffee_msg
        284 ->
            OrderStep.F_145_completeOrder_amount_fd_2020_catalog_enjoy_coffee_msg

        // fd2021
        285 ->
            OrderStep.F_297_completeOrder_amount_fd_2021_alcohol_beer_simple_set_a_photo_card_127_msg
        // In the fd2021 block, 285 to 306 follow the ordinal plus 12, so 285 gives F_297 and 306
        // gives F_318.
        286 ->
            OrderStep.F_298_completeOrder_amount_fd_2021_alcohol_beer_simple_set_b_photo_card_127_msg
        287 ->
            OrderStep.F_299_completeOrder_amount_fd_2021_alcohol_beer_simple_set_c_photo_card_127_msg
        288 ->
            OrderStep.F_300_completeOrder_amount_fd_2021_alcohol_beer_simple_set_d_photo_card_127_msg
        289 ->
            OrderStep.F_301_completeOrder_amount_fd_2021_alcohol_beer_luxury_set_a_photo_card_127_msg
        290 ->
            OrderStep.F_302_completeOrder_amount_fd_2021_alcohol_beer_luxury_set_b_photo_card_127_msg
        291 ->
            OrderStep.F_303_completeOrder_amount_fd_2021_alcohol_beer_luxury_set_c_photo_card_127_msg
        292 ->
            OrderStep.F_304_completeOrder_amount_fd_2021_alcohol_beer_luxury_set_d_photo_card_127_msg
        293 ->
            OrderStep.F_305_completeOrder_amount_fd_2021_alcohol_sake_a_photo_card_127_msg
        294 ->
            OrderStep.F_306_completeOrder_amount_fd_2021_alcohol_sake_b_photo_card_127_msg
        295 ->
            OrderStep.F_307_completeOrder_amount_fd_2021_alcohol_wine_a_photo_card_127_msg
        296 ->
            OrderStep.F_308_completeOrder_amount_fd_2021_alcohol_wine_b_photo_card_127_msg
        297 ->
            OrderStep.F_309_completeOrder_amount_fd_2021_coffee_a_photo_card_127_msg
        298 ->
            OrderStep.F_310_completeOrder_amount_fd_2021_coffee_b_photo_card_127_msg
        299 ->
            OrderStep.F_311_completeOrder_amount_fd_2021_coffee_c_photo_card_127_msg
        300 ->
            OrderStep.F_312_completeOrder_amount_fd_2021_catalog_popular_sweets_photo_card_127_msg
        301 ->
            OrderStep.F_313_completeOrder_amount_fd_2021_catalog_carefully_selected_sweets_photo_card_127_msg
        302 ->
            OrderStep.F_314_completeOrder_amount_fd_2021_catalog_selected_meats_photo_card_127_msg
        303 ->
            OrderStep.F_315_completeOrder_amount_fd_2021_catalog_carefully_selected_meats_photo_card_127_msg
        304 ->
            OrderStep.F_316_completeOrder_amount_fd_2021_catalog_selected_seafoods_photo_card_127_msg
        305 ->
            OrderStep.F_317_completeOrder_amount_fd_2021_catalog_carefully_selected_foodstuff_photo_card_127_msg
        306 ->
            OrderStep.F_318_completeOrder_amount_fd_2021_catalog_selected_fruits_photo_card_127_msg
        // From 307 to 348 the offset becomes the ordinal plus 14, so 307 gives F_321 and 348 gives
        // F_362.
        307 ->
            OrderStep.F_321_completeOrder_amount_fd_2021_socks_photo_card_127_msg
        // Ordinals 308 to 327 are ordered size by size, with five colours per size: 308–312 are S,
        // 313–317 M, 318–322 L and 323–327 XL. Within each size the colours run white, black,
        // navy, gray, sand.
        308 ->
            OrderStep.F_322_completeOrder_amount_fd_2021_t_shirt_white_s_photo_card_127_msg
        309 ->
            OrderStep.F_323_completeOrder_amount_fd_2021_t_shirt_black_s_photo_card_127_msg
        310 ->
            OrderStep.F_324_completeOrder_amount_fd_2021_t_shirt_navy_s_photo_card_127_msg
        311 ->
            OrderStep.F_325_completeOrder_amount_fd_2021_t_shirt_gray_s_photo_card_127_msg
        312 ->
            OrderStep.F_326_completeOrder_amount_fd_2021_t_shirt_sand_s_photo_card_127_msg
        313 ->
            OrderStep.F_327_completeOrder_amount_fd_2021_t_shirt_white_m_photo_card_127_msg
        314 ->
            OrderStep.F_328_completeOrder_amount_fd_2021_t_shirt_black_m_photo_card_127_msg
        315 ->
            OrderStep.F_329_completeOrder_amount_fd_2021_t_shirt_navy_m_photo_card_127_msg
        316 ->
            OrderStep.F_330_completeOrder_amount_fd_2021_t_shirt_gray_m_photo_card_127_msg
        317 ->
            OrderStep.F_331_completeOrder_amount_fd_2021_t_shirt_sand_m_photo_card_127_msg
        318 ->
            OrderStep.F_332_completeOrder_amount_fd_2021_t_shirt_white_l_photo_card_127_msg
        319 ->
            OrderStep.F_333_completeOrder_amount_fd_2021_t_shirt_black_l_photo_card_127_msg
        320 ->
            OrderStep.F_334_completeOrder_amount_fd_2021_t_shirt_navy_l_photo_card_127_msg
        321 ->
            OrderStep.F_335_completeOrder_amount_fd_2021_t_shirt_gray_l_photo_card_127_msg
        322 ->
            OrderStep.F_336_completeOrder_amount_fd_2021_t_shirt_sand_l_photo_card_127_msg
        323 ->
            OrderStep.F_337_completeOrder_amount_fd_2021_t_shirt_white_xl_photo_card_127_msg
        324 ->
            OrderStep.F_338_completeOrder_amount_fd_2021_t_shirt_black_xl_photo_card_127_msg
        325 ->
            OrderStep.F_339_completeOrder_amount_fd_2021_t_shirt_navy_xl_photo_card_127_msg
        326 ->
            OrderStep.F_340_completeOrder_amount_fd_2021_t_shirt_gray_xl_photo_card_127_msg
        327 ->
            OrderStep.F_341_completeOrder_amount_fd_2021_t_shirt_sand_xl_photo_card_127_msg
        328 ->
            OrderStep.F_342_completeOrder_amount_fd_2021_alcohol_beer_8_photo_card_127_1571_msg
        // Ordinals 329 to 348 repeat the same size-and-colour layout for the _1571 variants; for
        // example, 336 is navy M and gives F_350.
        329 ->
            OrderStep.F_343_completeOrder_amount_fd_2021_t_shirt_white_s_photo_card_127_1571_msg
        330 ->
            OrderStep.F_344_completeOrder_amount_fd_2021_t_shirt_black_s_photo_card_127_1571_msg
        331 ->
            OrderStep.F_345_completeOrder_amount_fd_2021_t_shirt_navy_s_photo_card_127_1571_msg
        332 ->
            OrderStep.F_346_completeOrder_amount_fd_2021_t_shirt_gray_s_photo_card_127_1571_msg
        333 ->
            OrderStep.F_347_completeOrder_amount_fd_2021_t_shirt_sand_s_photo_card_127_1571_msg
        334 ->
            OrderStep.F_348_completeOrder_amount_fd_2021_t_shirt_white_m_photo_card_127_1571_msg
        335 ->
            OrderStep.F_349_completeOrder_amount_fd_2021_t_shirt_black_m_photo_card_127_1571_msg
        336 ->
            OrderStep.F_350_completeOrder_amount_fd_2021_t_shirt_navy_m_photo_card_127_1571_msg
        337 ->
            OrderStep.F_351_completeOrder_amount_fd_2021_t_shirt_gray_m_photo_card_127_1571_msg
        338 ->
            OrderStep.F_352_completeOrder_amount_fd_2021_t_shirt_sand_m_photo_card_127_1571_msg
        339 ->
            OrderStep.F_353_completeOrder_amount_fd_2021_t_shirt_white_l_photo_card_127_1571_msg
        340 ->
            OrderStep.F_354_completeOrder_amount_fd_2021_t_shirt_black_l_photo_card_127_1571_msg
        341 ->
            OrderStep.F_355_completeOrder_amount_fd_2021_t_shirt_navy_l_photo_card_127_1571_msg
        342 ->
            OrderStep.F_356_completeOrder_amount_fd_2021_t_shirt_gray_l_photo_card_127_1571_msg
        343 ->
            OrderStep.F_357_completeOrder_amount_fd_2021_t_shirt_sand_l_photo_card_127_1571_msg
        344 ->
            OrderStep.F_358_completeOrder_amount_fd_2021_t_shirt_white_xl_photo_card_127_1571_msg
        345 ->
            OrderStep.F_359_completeOrder_amount_fd_2021_t_shirt_black_xl_photo_card_127_1571_msg
        346 ->
            OrderStep.F_360_completeOrder_amount_fd_2021_t_shirt_navy_xl_photo_card_127_1571_msg
        347 ->
            OrderStep.F_361_completeOrder_amount_fd_2021_t_shirt_gray_xl_photo_card_127_1571_msg
        348 ->
            OrderStep.F_362_completeOrder_amount_fd_2021_t_shirt_sand_xl_photo_card_127_1571_msg
        // Ordinals 349 to 361 map one-to-one, with no arithmetic rule between ordinal and step
        // number. For example, 349, 350 and 351 give F_22, F_24 and F_23.
        349 ->
            OrderStep.F_22_completeOrder_amount_fenleNo_S_single
        350 ->
            OrderStep.F_24_completeOrder_amount_fenleNo_M_single
        351 ->
            OrderStep.F_23_completeOrder_amount_fenleNo_S_triple
        352 ->
            OrderStep.F_27_completeOrder_amount_shinnichiya_clearCase_S
        353 ->
            OrderStep.F_39_completeOrder_amount_disney_calendar_box_s
        354 ->
            OrderStep.F_40_completeOrder_amount_disney_calendar_wall
        355 ->
            OrderStep.F_178_completeOrder_amount_box_s_minion
        356 ->
            OrderStep.F_179_completeOrder_amount_box_s_george
        357 ->
            OrderStep.F_37_completeOrder_amount_jalnevel_calendar
        358 ->
            OrderStep.F_146_completeOrder_amount_jalnevel_a3_wall
        359 ->
            OrderStep.F_147_completeOrder_amount_jalnevel_portrait_stand_calendar
        360 ->
            OrderStep.F_148_completeOrder_amount_jalnevel_landscape_stand_calendar
        361 ->
            OrderStep.F_149_completeOrder_amount_jalnevel_box_s

        // ----- Osechi 2020 -----
        362 ->
            OrderStep.F_150_completeOrder_amount_osechi_2020_takasago_photo_msg
        // Ordinals 362 to 376 map to F_150 through F_164, the ordinal minus 212. They form three
        // blocks of five (photo message, family, plain), each listing the same five sets in the
        // same order; for example, 367 gives F_155.
        363 ->
            OrderStep.F_151_completeOrder_amount_osechi_2020_joutakasago_photo_msg
        364 ->
            OrderStep.F_152_completeOrder_amount_osechi_2020_wachuko_photo_msg
        365 ->
            OrderStep.F_153_completeOrder_amount_osechi_2020_wachu_photo_msg
        366 ->
            OrderStep.F_154_completeOrder_amount_osechi_2020_wako_photo_msg
        367 ->
            OrderStep.F_155_completeOrder_amount_osechi_2020_takasago_family
        368 ->
            OrderStep.F_156_completeOrder_amount_osechi_2020_joutakasago_family
        369 ->
            OrderStep.F_157_completeOrder_amount_osechi_2020_wachuko_family
        370 ->
            OrderStep.F_158_completeOrder_amount_osechi_2020_wachu_family
        371 ->
            OrderStep.F_159_completeOrder_amount_osechi_2020_wako_family
        372 ->
            OrderStep.F_160_completeOrder_amount_osechi_2020_takasago
        373 ->
            OrderStep.F_161_completeOrder_amount_osechi_2020_joutakasago
        374 ->
            OrderStep.F_162_completeOrder_amount_osechi_2020_wachuko
        375 ->
            OrderStep.F_163_completeOrder_amount_osechi_2020_wachu
        376 ->
            OrderStep.F_164_completeOrder_amount_osechi_2020_wako
        // ----- PB -----
        377 ->
            OrderStep.F_165_completeOrder_amount_pb_square_145x145_16
        // Ordinals 377 to 388 also map to the ordinal minus 212, F_165 through F_176, with four
        // page counts (16, 24, 32, 40) per square size. 388 is the highest ordinal handled.
        378 ->
            OrderStep.F_166_completeOrder_amount_pb_square_145x145_24
        379 ->
            OrderStep.F_167_completeOrder_amount_pb_square_145x145_32
        380 ->
            OrderStep.F_168_completeOrder_amount_pb_square_145x145_40
        381 ->
            OrderStep.F_169_completeOrder_amount_pb_square_185x185_16
        382 ->
            OrderStep.F_170_completeOrder_amount_pb_square_185x185_24
        383 ->
            OrderStep.F_171_completeOrder_amount_pb_square_185x185_32
        384 ->
            OrderStep.F_172_completeOrder_amount_pb_square_185x185_40
        385 ->
            OrderStep.F_173_completeOrder_amount_pb_square_203x203_16
        386 ->
            OrderStep.F_174_completeOrder_amount_pb_square_203x203_24
        387 ->
            OrderStep.F_175_completeOrder_amount_pb_square_203x203_32
        388 ->
            OrderStep.F_176_completeOrder_amount_pb_square_203x203_40
        else -> throw NoWhenBranchMatchedException()
    }
    // This is the third Adjust event, sent with the same JPY revenue as the two before it. It is
    // reached only when every lookup above succeeds. If the per-product when throws, the analytics
    // event and the first two Adjust events have already been sent.
    Adjust.trackEvent(AdjustEvent(otherPrice.code).apply {
        setRevenue(amount.toDouble(),"JPY")
    })
}

/**
 * Returns the category-wide completion step and is called only by trackCompleteOrder. It follows
 * trackStartOrder's kind dispatch but returns F steps and gives photoCalendar categories 6, 7 and
 * 8 their own results. As there, an unhandled kind ordinal or a null or unlisted category throws.
 */
private fun orderSelect(productType: ProductType): OrderStep {
    // These two steps are returned by several kinds. talreTix comes from kinds 1, 5, 6, 7 and 9,
    // and from categories 1 and 2 of kinds 0, 2, 3 and 4. fathersDay comes from categories 3 and 4
    // of kinds 0, 2, 3 and 4.
    val fathersDay=OrderStep.F_14_completeOrder_amount_allFathersDayGift
    val talreTix =OrderStep.F_08_completeOrder_amount_allTalreTixGift

    // kind() と商品カテゴリは宣言順 (ordinal) で分岐
    return when (productType.kind().ordinal) {
        // Unlike trackStartOrder, the gift-calendar test applies only inside category 0 here. A
        // gift calendar with category ordinal 3 therefore completes under fathersDay, while its
        // start step is talreTix.
        0 -> when (productType.photoCalendar()?.productCategory?.ordinal) {
            0 -> {
                if (productType.isGiftCalendarProductType()) {
                    talreTix
                } else {
                    OrderStep.F_01_completeOrder_amount_allCalendar
                }
            }
            1, 2 -> talreTix
            3, 4 -> fathersDay
            // Categories 6, 7 and 8 each have their own completion step, although all three share
            // the calendar step at start. Category ordinal 5 or a null category throws.
            6 -> OrderStep.F_16_completeOrder_amount_allZozoOmake
            7 -> OrderStep.F_26_completeOrder_amount_allShinnichiya
            8 -> OrderStep.F_36_completeOrder_amount_all_jalnevel_calendar
            else -> throw RuntimeException("Other category or null")
        }
        1, 5, 6, 7, 9 -> talreTix
        // Kind 2 keeps the same category split as trackStartOrder, with category 5 mapping to the
        // fenleNo completion step.
        2 -> when (productType.fenleNo()?.productCategory?.ordinal) {
            1, 2 -> {
                talreTix
            }
            3, 4 -> fathersDay
            5 -> OrderStep.F_21_completeOrder_amount_allFenleNo
            else -> throw RuntimeException("Other category or null")
        }
        3 ->
            when (productType.dalroRia()?.productCategory?.ordinal) {
                // Ordinals 0 and 6 throw with their own message, but the result is the same as the
                // else branch: no step is returned for them.
                0, 6 -> throw RuntimeException("This type never have AnniversaryGift")
                1, 2 -> talreTix
                3, 4 -> fathersDay
                else -> throw RuntimeException("Other category or null")
            }
        4 ->
            when (productType.photoCard()?.productCategory?.ordinal) {
                1, 2 -> talreTix
                3, 4 -> fathersDay
                else -> throw RuntimeException("Other category or null")
            }
        // Kind 8 returns the pb step with no category lookup, mirroring the single start step it
        // gets in trackStartOrder.
        8 -> OrderStep.F_177_completeOrder_amount_all_pb
        else -> throw NoWhenBranchMatchedException()
    }
}
