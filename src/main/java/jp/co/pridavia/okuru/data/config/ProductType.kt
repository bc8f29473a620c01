/*
 * Defines every product the app offers as an enum entry that pairs a ProductShape with a
 * configuration object built by the private factory functions at the end of the file, plus an
 * optional slug override and catalogue title. Lookups go through find by slug. Each entry then
 * answers kind(), which is chosen from the runtime class of its configuration, and typed as? views
 * of that configuration, each null unless the configuration has that class. The remaining
 * predicates sort entries into gift, message, seasonal and calendar groups by testing the slug's
 * prefix or suffix, the configuration's PhotoProduct category, or both, so the spelling of a new
 * slug decides which groups it joins. Property forms of many predicates forward to the functions
 * of the same name.
 */
package jp.co.pridavia.okuru.data.config

import android.util.Size
import app.marker.empty.PhotoProduct
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductShape.AnniversaryGift
import jp.co.pridavia.okuru.data.config.ProductShape.BraretoCasual
import jp.co.pridavia.okuru.data.config.ProductShape.FenleNoM
import jp.co.pridavia.okuru.data.config.ProductShape.FenleNoS
import jp.co.pridavia.okuru.data.config.ProductShape.IxriTraSq145
import jp.co.pridavia.okuru.data.config.ProductShape.IxriTraSq185
import jp.co.pridavia.okuru.data.config.ProductShape.IxriTraSq203
import jp.co.pridavia.okuru.data.config.ProductShape.JalnevelLandscapeStandCalendar
import jp.co.pridavia.okuru.data.config.ProductShape.JalnevelPortraitStandCalendar
import jp.co.pridavia.okuru.data.config.ProductShape.NoPhoto
import jp.co.pridavia.okuru.data.config.ProductShape.NorvaRo
import jp.co.pridavia.okuru.data.config.ProductShape.PhotoCard
import jp.co.pridavia.okuru.data.config.ProductShape.PhotoCardDalroRia
import jp.co.pridavia.okuru.data.config.ProductShape.PhotoCardFathersDayGift
import jp.co.pridavia.okuru.data.config.ProductShape.PhotoCard_127
import jp.co.pridavia.okuru.data.config.ProductShape.PhotoFrame
import jp.co.pridavia.okuru.data.config.ProductShape.PortraitCalendar
import jp.co.pridavia.okuru.data.config.ProductShape.SquareCalendar
import jp.co.pridavia.okuru.data.config.ProductShape.ZozoCalendar

/**
 * Every product the app sells, keyed by the server's product slug.
 *
 * The declaration order is part of the contract: OrderEventTracker, PhotoSelectFactory and the
 * saved-data binding branch on ordinal(), so an entry is never moved or inserted in between.
 * kind() follows from the entry's configuration (PhotoCalendar, FlowerGift, FenleNo, DalroRia,
 * PhotoCard, BraretoCasual, PhotoFrame, NorvaRo, IxriTra or NoPhoto).
 */
enum class ProductType(
    private val productShape: ProductShape,
    private val config: Any,
    slug: String? = null,
    /** The title of a catalogue gift's photo card in its catalogue section (its tab and page), where it has one. */
    private val catalogTitle: Int? = null,
) {
    /**
     * Ordinal 0. Entries run one per line down to pb_square_203x203_40 at ordinal 388. Like every
     * entry without a third argument, its slug is its name, so find("box_s") returns it. The
     * calendar() factory gives it a title page and a back, and the square size label. Its category
     * is PhotoCalendar, so it counts as a classical calendar and not as a gift calendar.
     */
    box_s(SquareCalendar, calendar(PhotoProduct.PhotoCalendar, R.string.product_type_calendar_size_square)),
    clear_s(SquareCalendar, calendar(PhotoProduct.PhotoCalendar, R.string.product_type_calendar_size_square)),
    clear_m(SquareCalendar, calendar(PhotoProduct.PhotoCalendar, R.string.product_type_calendar_size_square)),
    /**
     * Same calendar() configuration as box_s apart from the portrait size label, with the
     * PortraitCalendar shape. sheet below differs from it only in name.
     */
    wall(PortraitCalendar, calendar(PhotoProduct.PhotoCalendar, R.string.product_type_calendar_size_portrait)),
    sheet(PortraitCalendar, calendar(PhotoProduct.PhotoCalendar, R.string.product_type_calendar_size_portrait)),
    stand_m(SquareCalendar, calendar(PhotoProduct.PhotoCalendar, R.string.product_type_calendar_size_square)),
    /**
     * The third argument overrides the slug, so find("zozo_omake") returns this entry and
     * find("zozoOmake") returns null. zozoOmake and zozoPaid are the only entries that pass
     * skipBackSelect = true. Both use the ZozoOmake category, so zozoPaid reports the same
     * productCategory as zozoOmake.
     */
    zozoOmake(ZozoCalendar, calendar(PhotoProduct.ZozoOmake, R.string.product_type_calendar_size_square, skipBackSelect = true), "zozo_omake"),
    zozoPaid(ZozoCalendar, calendar(PhotoProduct.ZozoOmake, R.string.product_type_calendar_size_square, skipBackSelect = true), "zozo_paid"),
    /**
     * flower() gives a FlowerGift configuration, so kind() is FlowerGift, the saved-data icon is
     * the flower one, and requirePhotoCount is read from flowerGift() first. Without an md_2021_
     * prefix it is not one of the select-content flowers.
     */
    carnation_red(AnniversaryGift, flower()),
    carnation_pink(AnniversaryGift, flower()),
    preserved_flower_normal(AnniversaryGift, flower()),
    preserved_flower_disney(AnniversaryGift, flower()),
    /**
     * catalog() gives kind DalroRia with no catalogTitle. getDalroRiaTabResId therefore falls
     * through to the slug, and "mothers_day_catalog_1" contains none of the goods keywords, so it
     * gets the "other" tab. The slug has no md_ prefix and no _msg suffix, so isTalreTix2020,
     * isTalreTix2021 and every message predicate are false despite the TalreTix category.
     */
    mothers_day_catalog_1(AnniversaryGift, catalog(PhotoProduct.TalreTix)),
    mothers_day_catalog_2(AnniversaryGift, catalog(PhotoProduct.TalreTix)),
    mothers_day_catalog_3(AnniversaryGift, catalog(PhotoProduct.TalreTix)),
    mothers_day_catalog_4(AnniversaryGift, catalog(PhotoProduct.TalreTix)),
    mothers_day_catalog_5(AnniversaryGift, catalog(PhotoProduct.TalreTix)),
    mothers_day_catalog_6(AnniversaryGift, catalog(PhotoProduct.TalreTix)),
    mothers_day_catalog_7(AnniversaryGift, catalog(PhotoProduct.TalreTix)),
    mothers_day_catalog_8(AnniversaryGift, catalog(PhotoProduct.TalreTix)),
    mothers_day_catalog_9(AnniversaryGift, catalog(PhotoProduct.TalreTix)),
    mothers_day_catalog_10(AnniversaryGift, catalog(PhotoProduct.TalreTix)),
    mothers_day_catalog_11(AnniversaryGift, catalog(PhotoProduct.TalreTix)),
    mothers_day_catalog_12(AnniversaryGift, catalog(PhotoProduct.TalreTix)),
    mothers_day_catalog_13(AnniversaryGift, catalog(PhotoProduct.TalreTix)),
    mothers_day_catalog_14(AnniversaryGift, catalog(PhotoProduct.TalreTix)),
    /**
     * The mothers_day_2019_ prefix matches none of the md_2020_, md_2021_, fd_2020_ or fd_2021_
     * tests, so these flowers belong to no seasonal group and are never variations.
     */
    mothers_day_2019_flower_carnation_red(AnniversaryGift, flower()),
    mothers_day_2019_flower_carnation_pink(AnniversaryGift, flower()),
    mothers_day_2019_flower_carnation_ensemble(AnniversaryGift, flower()),
    mothers_day_2019_flower_hydrangea(AnniversaryGift, flower()),
    mothers_day_2019_flower_lavender(AnniversaryGift, flower()),
    mothers_day_2019_flower_herbarium(AnniversaryGift, flower()),
    mothers_day_2019_flower_fragrance(AnniversaryGift, flower()),
    /**
     * Built with calendar() and the TalreTix category, not with giftCalendar() and TalreTix_2. It
     * therefore keeps its title page and back, isGiftCalendarProductType is false, and
     * isClassicalCalendar is true.
     */
    mothers_day_2019_box_s(SquareCalendar, calendar(PhotoProduct.TalreTix, R.string.product_type_calendar_size_square)),
    /**
     * Its category is TalreTix, not FenleNo, so isGiftFenleNoProductType is true. The slug lacks
     * _msg, so isGiftFenleNoMessageProductType is false. The next entry differs in its shape and
     * in the second FenleNo argument, 3 instead of 1.
     */
    mothers_day_2019_photo_canvas_m_single(FenleNoM, FenleNo(PhotoProduct.TalreTix, 1)),
    mothers_day_2019_photo_canvas_s_triple(FenleNoS, FenleNo(PhotoProduct.TalreTix, 3)),
    /**
     * card() gives kind PhotoCard. The slug has no osechi_ prefix, so isGiftPhotoCardProductType
     * is true. The md_2020_ prefix makes isTalreTix2020 true.
     */
    md_2020_carnation_red_cover_1_photo_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    /**
     * giftCalendar() with TalreTix_2 makes isGiftCalendarProductType true. With the _msg suffix,
     * isCalendarWithMessageCard is true too. isClassicalCalendar is false because it excludes gift
     * calendars.
     */
    md_2020_carnation_red_cover_1_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    /**
     * kind() maps the BraretoCasual configuration to ProductKind.Brareto. The _msg suffix makes
     * isGiftBraretoMessageProductType true.
     */
    md_2020_carnation_red_cover_1_brareto_casual_msg(BraretoCasual, brareto(PhotoProduct.TalreTix_2)),
    /**
     * The slug has "_photo_frame_msg", not "_photo_frame_square", so isTalreTixPhotoFrameSquare is
     * false for every md_2020_ frame. Only the md_2021_ square frames match that test.
     */
    md_2020_carnation_red_cover_1_photo_frame_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2020_carnation_red_cover_1_photo_frame_b_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2020_carnation_red_cover_2_photo_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2020_carnation_red_cover_2_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2020_carnation_red_cover_2_brareto_casual_msg(BraretoCasual, brareto(PhotoProduct.TalreTix_2)),
    md_2020_carnation_red_cover_2_photo_frame_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2020_carnation_red_cover_2_photo_frame_b_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2020_carnation_pink_cover_1_photo_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2020_carnation_pink_cover_1_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2020_carnation_pink_cover_1_brareto_casual_msg(BraretoCasual, brareto(PhotoProduct.TalreTix_2)),
    md_2020_carnation_pink_cover_1_photo_frame_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2020_carnation_pink_cover_1_photo_frame_b_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2020_kuchinashi_photo_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2020_kuchinashi_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2020_kuchinashi_brareto_casual_msg(BraretoCasual, brareto(PhotoProduct.TalreTix_2)),
    md_2020_kuchinashi_photo_frame_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2020_kuchinashi_photo_frame_b_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2020_lavender_photo_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2020_lavender_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2020_lavender_brareto_casual_msg(BraretoCasual, brareto(PhotoProduct.TalreTix_2)),
    md_2020_lavender_photo_frame_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2020_lavender_photo_frame_b_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2020_ajisai_photo_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2020_ajisai_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2020_ajisai_brareto_casual_msg(BraretoCasual, brareto(PhotoProduct.TalreTix_2)),
    md_2020_ajisai_photo_frame_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2020_ajisai_photo_frame_b_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    /**
     * box() gives kind NorvaRo and the box saved-data icon. All six NorvaRo entries end in _msg,
     * so isGiftNorvaRoProductType and isGiftNorvaRoMessageProductType agree for each of them.
     */
    md_2020_carnation_red_cover_1_box_photo_msg(NorvaRo, box(PhotoProduct.TalreTix_2)),
    md_2020_carnation_red_cover_2_box_photo_msg(NorvaRo, box(PhotoProduct.TalreTix_2)),
    md_2020_carnation_pink_box_photo_msg(NorvaRo, box(PhotoProduct.TalreTix_2)),
    md_2020_kuchinashi_box_photo_msg(NorvaRo, box(PhotoProduct.TalreTix_2)),
    md_2020_lavender_box_photo_msg(NorvaRo, box(PhotoProduct.TalreTix_2)),
    md_2020_ajisai_box_photo_msg(NorvaRo, box(PhotoProduct.TalreTix_2)),
    /**
     * The NoPhoto configuration class has no branch of its own in kind(), so it reaches the else
     * branch and yields ProductKind.NoPhoto. noPhoto() still returns the configuration through its
     * cast.
     */
    md_2020_carnation_red_cover_1(NoPhoto, withoutPhoto(PhotoProduct.TalreTix_2)),
    md_2020_carnation_red_cover_2(NoPhoto, withoutPhoto(PhotoProduct.TalreTix_2)),
    md_2020_carnation_pink_cover_1(NoPhoto, withoutPhoto(PhotoProduct.TalreTix_2)),
    md_2020_kuchinashi(NoPhoto, withoutPhoto(PhotoProduct.TalreTix_2)),
    md_2020_lavender(NoPhoto, withoutPhoto(PhotoProduct.TalreTix_2)),
    md_2020_ajisai(NoPhoto, withoutPhoto(PhotoProduct.TalreTix_2)),
    /**
     * Gift calendar without the _msg suffix, so isCalendarWithMessageCard is false. The otherwise
     * identical md_2020_box_s_msg returns true.
     */
    md_2020_box_s(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2020_brareto_casual(BraretoCasual, brareto(PhotoProduct.TalreTix_2)),
    md_2020_photo_frame(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2020_photo_frame_b(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2020_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2020_brareto_casual_msg(BraretoCasual, brareto(PhotoProduct.TalreTix_2)),
    md_2020_photo_frame_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2020_photo_frame_b_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    /**
     * Tab by slug: "popular_sweets" contains "sweets", so this entry and
     * md_2020_catalog_popular_sweets_b_msg both land on the sweets tab.
     * md_2020_catalog_selected_meats_msg lands on the meats tab.
     */
    md_2020_catalog_popular_sweets_a_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_popular_sweets_b_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_sweets_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_meats_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_seafoods_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_sweets_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_foodstuff_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_meats_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    /**
     * The first matching keyword in getDalroRiaTabResId wins. Here "sweets" matches before any
     * flower wording is considered, so each popular_sweets_a variant shares the sweets tab.
     */
    md_2020_catalog_popular_sweets_a_carnation_red_cover_2_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_popular_sweets_a_carnation_pink_cover_1_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_popular_sweets_a_kuchinashi_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_popular_sweets_a_lavender_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_popular_sweets_a_ajisai_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_popular_sweets_b_carnation_red_cover_2_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_popular_sweets_b_carnation_pink_cover_1_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_popular_sweets_b_kuchinashi_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_popular_sweets_b_lavender_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_popular_sweets_b_ajisai_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_sweets_carnation_red_cover_2_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_sweets_carnation_pink_cover_1_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_sweets_kuchinashi_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_sweets_lavender_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_sweets_ajisai_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_sweets_carnation_red_cover_2_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_sweets_carnation_pink_cover_1_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_sweets_kuchinashi_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_sweets_lavender_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_sweets_ajisai_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_meats_carnation_red_cover_2_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_meats_carnation_pink_cover_1_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_meats_kuchinashi_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_meats_lavender_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_meats_ajisai_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_meats_carnation_red_cover_2_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_meats_carnation_pink_cover_1_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_meats_kuchinashi_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_meats_lavender_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_meats_ajisai_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_seafoods_carnation_red_cover_2_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_seafoods_carnation_pink_cover_1_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_seafoods_kuchinashi_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_seafoods_lavender_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_selected_seafoods_ajisai_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_foodstuff_carnation_red_cover_2_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_foodstuff_carnation_pink_cover_1_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_foodstuff_kuchinashi_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_foodstuff_lavender_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    md_2020_catalog_carefully_selected_foodstuff_ajisai_msg(AnniversaryGift, catalog(PhotoProduct.TalreTix_2)),
    /**
     * The md_2021_ prefix plus kind FlowerGift make isTalreTixMainFlowerSelectContent true, so
     * isVariation is true and the price label shows a starting price.
     */
    md_2021_carnation_red(AnniversaryGift, flower()),
    /**
     * Kind NoPhoto with the md_2021_ prefix also passes isTalreTixMainFlowerSelectContent, so it
     * is a variation like the flower entry beside it. It has no _msg suffix, so isPhotoOnlyProduct
     * is false.
     */
    md_2021_carnation_red_without_photo(NoPhoto, withoutPhoto(PhotoProduct.TalreTix_2)),
    md_2021_carnation_pink(AnniversaryGift, flower()),
    md_2021_carnation_pink_without_photo(NoPhoto, withoutPhoto(PhotoProduct.TalreTix_2)),
    md_2021_carnation_ensemble(AnniversaryGift, flower()),
    md_2021_kuchinashi(AnniversaryGift, flower()),
    md_2021_lavender(AnniversaryGift, flower()),
    md_2021_ajisai_dance_party(AnniversaryGift, flower()),
    md_2021_ajisai_fairy_eye(AnniversaryGift, flower()),
    md_2021_ajisai_sharon(AnniversaryGift, flower()),
    md_2021_naema(AnniversaryGift, flower()),
    md_2021_arrangement_flower_a(AnniversaryGift, flower()),
    md_2021_arrangement_flower_b(AnniversaryGift, flower()),
    /**
     * Ordinal 147. This is the first of the seven entries, from here through
     * md_2021_silver_pb_square_185x185_16_msg, whose slugs start with md_2021_ followed by photo_,
     * box_, print_pb_ or silver_pb_ and end in _msg. Those are exactly the entries for which
     * isPhotoOnlyProduct is true.
     */
    md_2021_photo_card_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2021_photo_frame_square_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_photo_frame_open_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_photo_canvas_m_single_msg(FenleNoM, FenleNo(PhotoProduct.TalreTix_2, 1)),
    /**
     * The IxriTra category TalreTix_2 makes isTalreTixIxriTra true. isTalreTixIxriTraWithFlower
     * excludes this entry and the silver one below by identity, so it returns false for both. The
     * flower-named books further down return true.
     */
    md_2021_print_pb_square_145x145_16_msg(IxriTraSq145, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_print_1st)),
    md_2021_silver_pb_square_185x185_16_msg(IxriTraSq185, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_silver_1st)),
    /**
     * isPhotoOnlyProduct is false here: after md_2021_ the slug continues with "carnation_", which
     * is not one of the four listed prefixes.
     */
    md_2021_carnation_red_photo_card_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    /**
     * Contains "_photo_frame_square", so isTalreTixPhotoFrameSquare is true. The _open frame on
     * the next line returns false.
     */
    md_2021_carnation_red_photo_frame_square_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_carnation_red_photo_frame_open_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_carnation_red_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_carnation_red_photo_canvas_m_single_msg(FenleNoM, FenleNo(PhotoProduct.TalreTix_2, 1)),
    /**
     * A TalreTix_2 photo book that is not one of the two excluded entries, so
     * isTalreTixIxriTraWithFlower is true.
     */
    md_2021_carnation_red_print_pb_square_145x145_16_msg(IxriTraSq145, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_print_1st)),
    md_2021_carnation_red_silver_pb_square_185x185_16_msg(IxriTraSq185, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_silver_1st)),
    md_2021_carnation_pink_photo_card_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2021_carnation_pink_photo_frame_square_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_carnation_pink_photo_frame_open_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_carnation_pink_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_carnation_pink_photo_canvas_m_single_msg(FenleNoM, FenleNo(PhotoProduct.TalreTix_2, 1)),
    md_2021_carnation_pink_print_pb_square_145x145_16_msg(IxriTraSq145, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_print_1st)),
    md_2021_carnation_pink_silver_pb_square_185x185_16_msg(IxriTraSq185, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_silver_1st)),
    md_2021_carnation_ensemble_photo_card_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2021_carnation_ensemble_photo_frame_square_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_carnation_ensemble_photo_frame_open_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_carnation_ensemble_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_carnation_ensemble_photo_canvas_m_single_msg(FenleNoM, FenleNo(PhotoProduct.TalreTix_2, 1)),
    md_2021_carnation_ensemble_print_pb_square_145x145_16_msg(IxriTraSq145, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_print_1st)),
    md_2021_carnation_ensemble_silver_pb_square_185x185_16_msg(IxriTraSq185, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_silver_1st)),
    md_2021_kuchinashi_photo_card_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2021_kuchinashi_photo_frame_square_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_kuchinashi_photo_frame_open_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_kuchinashi_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_kuchinashi_photo_canvas_m_single_msg(FenleNoM, FenleNo(PhotoProduct.TalreTix_2, 1)),
    md_2021_kuchinashi_print_pb_square_145x145_16_msg(IxriTraSq145, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_print_1st)),
    md_2021_kuchinashi_silver_pb_square_185x185_16_msg(IxriTraSq185, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_silver_1st)),
    md_2021_lavender_photo_card_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2021_lavender_photo_frame_square_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_lavender_photo_frame_open_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_lavender_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_lavender_photo_canvas_m_single_msg(FenleNoM, FenleNo(PhotoProduct.TalreTix_2, 1)),
    md_2021_lavender_print_pb_square_145x145_16_msg(IxriTraSq145, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_print_1st)),
    md_2021_lavender_silver_pb_square_185x185_16_msg(IxriTraSq185, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_silver_1st)),
    md_2021_ajisai_dance_party_photo_card_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_dance_party_photo_frame_square_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_dance_party_photo_frame_open_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_dance_party_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_dance_party_photo_canvas_m_single_msg(FenleNoM, FenleNo(PhotoProduct.TalreTix_2, 1)),
    md_2021_ajisai_dance_party_print_pb_square_145x145_16_msg(IxriTraSq145, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_print_1st)),
    md_2021_ajisai_dance_party_silver_pb_square_185x185_16_msg(IxriTraSq185, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_silver_1st)),
    md_2021_ajisai_fairy_eye_photo_card_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_fairy_eye_photo_frame_square_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_fairy_eye_photo_frame_open_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_fairy_eye_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_fairy_eye_photo_canvas_m_single_msg(FenleNoM, FenleNo(PhotoProduct.TalreTix_2, 1)),
    md_2021_ajisai_fairy_eye_print_pb_square_145x145_16_msg(IxriTraSq145, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_print_1st)),
    md_2021_ajisai_fairy_eye_silver_pb_square_185x185_16_msg(IxriTraSq185, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_silver_1st)),
    md_2021_ajisai_sharon_photo_card_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_sharon_photo_frame_square_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_sharon_photo_frame_open_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_sharon_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_sharon_photo_canvas_m_single_msg(FenleNoM, FenleNo(PhotoProduct.TalreTix_2, 1)),
    md_2021_ajisai_sharon_print_pb_square_145x145_16_msg(IxriTraSq145, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_print_1st)),
    md_2021_ajisai_sharon_silver_pb_square_185x185_16_msg(IxriTraSq185, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_silver_1st)),
    md_2021_naema_photo_card_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2021_naema_photo_frame_square_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_naema_photo_frame_open_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_naema_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_naema_photo_canvas_m_single_msg(FenleNoM, FenleNo(PhotoProduct.TalreTix_2, 1)),
    md_2021_naema_print_pb_square_145x145_16_msg(IxriTraSq145, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_print_1st)),
    md_2021_naema_silver_pb_square_185x185_16_msg(IxriTraSq185, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_silver_1st)),
    md_2021_arrangement_flower_a_photo_card_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2021_arrangement_flower_a_photo_frame_square_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_arrangement_flower_a_photo_frame_open_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_arrangement_flower_a_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_arrangement_flower_a_photo_canvas_m_single_msg(FenleNoM, FenleNo(PhotoProduct.TalreTix_2, 1)),
    md_2021_arrangement_flower_a_print_pb_square_145x145_16_msg(IxriTraSq145, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_print_1st)),
    md_2021_arrangement_flower_a_silver_pb_square_185x185_16_msg(IxriTraSq185, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_silver_1st)),
    md_2021_arrangement_flower_b_photo_card_msg(PhotoCard, card(PhotoProduct.TalreTix_2)),
    md_2021_arrangement_flower_b_photo_frame_square_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_arrangement_flower_b_photo_frame_open_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_arrangement_flower_b_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_arrangement_flower_b_photo_canvas_m_single_msg(FenleNoM, FenleNo(PhotoProduct.TalreTix_2, 1)),
    md_2021_arrangement_flower_b_print_pb_square_145x145_16_msg(IxriTraSq145, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_print_1st)),
    md_2021_arrangement_flower_b_silver_pb_square_185x185_16_msg(IxriTraSq185, IxriTra(PhotoProduct.TalreTix_2, IxriTra.BookType.jvis_silver_1st)),
    /**
     * Gift calendar with _msg, so it has a message card. After md_2021_ the slug continues with
     * "normal_", so isPhotoOnlyProduct does not match it even though box_s appears later in the
     * name.
     */
    md_2021_normal_package_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_carnation_red_normal_package_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_carnation_pink_normal_package_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_carnation_ensemble_normal_package_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_kuchinashi_normal_package_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_lavender_normal_package_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_dance_party_normal_package_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_fairy_eye_normal_package_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_ajisai_sharon_normal_package_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_naema_normal_package_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_arrangement_flower_a_normal_package_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    md_2021_arrangement_flower_b_normal_package_box_s_msg(SquareCalendar, giftCalendar(PhotoProduct.TalreTix_2)),
    /**
     * No DalroRia configuration and no catalogTitle, so dalroRia() is null. If getDalroRiaTabResId
     * is asked, it falls back to the slug, whose "sweets" gives the sweets tab.
     */
    md_2021_baked_sweets_raspberry_tart_photo_frame_open_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    md_2021_baked_sweets_cheese_souffle_photo_frame_open_msg(PhotoFrame, frame(PhotoProduct.TalreTix_2)),
    /**
     * The catalogTitle argument makes dalroRia() non-null while kind() stays PhotoCard, because
     * kind() reads only the configuration. requirePhotoCount tries dalroRia() before photoCard(),
     * so this entry's count comes from the DalroRia built on the fly.
     */
    md_2021_catalog_popular_sweets_photo_card_127_msg(PhotoCard_127, card(PhotoProduct.TalreTix_2), catalogTitle = R.string.product_type_catalog_title_popular_sweets),
    md_2021_catalog_carefully_selected_sweets_photo_card_127_msg(PhotoCard_127, card(PhotoProduct.TalreTix_2), catalogTitle = R.string.product_type_catalog_title_carefully_selected_sweets),
    md_2021_catalog_selected_meats_photo_card_127_msg(PhotoCard_127, card(PhotoProduct.TalreTix_2), catalogTitle = R.string.product_type_catalog_title_selected_meats),
    md_2021_catalog_carefully_selected_meats_photo_card_127_msg(PhotoCard_127, card(PhotoProduct.TalreTix_2), catalogTitle = R.string.product_type_catalog_title_carefully_selected_meats),
    md_2021_catalog_selected_seafoods_photo_card_127_msg(PhotoCard_127, card(PhotoProduct.TalreTix_2), catalogTitle = R.string.product_type_catalog_title_selected_seafoods),
    md_2021_catalog_carefully_selected_foodstuff_photo_card_127_msg(PhotoCard_127, card(PhotoProduct.TalreTix_2), catalogTitle = R.string.product_type_catalog_title_carefully_selected_foodstuff),
    md_2021_catalog_selected_fruits_photo_card_127_msg(PhotoCard_127, card(PhotoProduct.TalreTix_2), catalogTitle = R.string.product_type_catalog_title_selected_fruits),
    /**
     * The category is FathersDay, but the slug has no fd_ prefix. isFathersDay2020 and
     * isFathersDay2021 are false, so productSelectMotherBgImageResId returns the mother's day
     * background. The tab falls to "other".
     */
    fathers_day_catalog_1(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    fathers_day_catalog_2(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    fathers_day_catalog_3(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    fathers_day_catalog_4(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    fathers_day_catalog_5(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    fathers_day_catalog_6(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    fathers_day_catalog_7(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    fathers_day_catalog_8(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    fathers_day_catalog_9(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    fathers_day_catalog_10(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    fathers_day_catalog_11(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    fathers_day_catalog_12(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    fathers_day_catalog_13(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    fathers_day_catalog_14(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    fathers_day_catalog_15(AnniversaryGift, catalog(PhotoProduct.FathersDay)),
    /**
     * FathersDay_2 catalogue tabbed by slug. fd_2020_catalog_selected_beer_6_msg goes to beer and
     * fd_2020_catalog_taste_coffee_msg to coffee. "selected_snacks" and "selected_noodles" reach
     * their own tabs because no earlier keyword matches them.
     */
    fd_2020_catalog_popular_sweets_a_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_popular_sweets_b_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_selected_sweets_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_carefully_selected_sweets_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_selected_meats_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_carefully_selected_meats_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_selected_seafoods_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_carefully_selected_foodstuff_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_selected_snacks_a_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_selected_snacks_b_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_selected_noodles_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_selected_fruits_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_selected_beer_6_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_selected_beer_8_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_selected_beer_12_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_taste_coffee_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_selected_coffee_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    fd_2020_catalog_enjoy_coffee_msg(AnniversaryGift, catalog(PhotoProduct.FathersDay_2)),
    /**
     * The fd_2021_alcohol_beer_ prefix makes isFathersDaySelectContent, isVariation and
     * isAlcoholDalroRia all true. The tab comes from this entry's catalogTitle through the
     * DalroRia that dalroRia() builds.
     */
    fd_2021_alcohol_beer_simple_set_a_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_beer_simple_set_a),
    fd_2021_alcohol_beer_simple_set_b_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_beer_simple_set_b),
    fd_2021_alcohol_beer_simple_set_c_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_beer_simple_set_c),
    fd_2021_alcohol_beer_simple_set_d_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_beer_simple_set_d),
    fd_2021_alcohol_beer_luxury_set_a_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_beer_luxury_set_a),
    fd_2021_alcohol_beer_luxury_set_b_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_beer_luxury_set_b),
    fd_2021_alcohol_beer_luxury_set_c_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_beer_luxury_set_c),
    fd_2021_alcohol_beer_luxury_set_d_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_beer_luxury_set_d),
    /**
     * No catalogTitle, so dalroRia() is null and the tab comes from "sake" in the slug.
     * isAlcoholDalroRia is true but isFathersDaySelectContent is false, so this entry is not a
     * variation.
     */
    fd_2021_alcohol_sake_a_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_alcohol_sake_b_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_alcohol_wine_a_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_alcohol_wine_b_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    /**
     * Neither alcohol predicate matches the fd_2021_coffee_ prefix. The tab is the coffee one,
     * found by slug.
     */
    fd_2021_coffee_a_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_coffee_b_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_coffee_c_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    /**
     * Uses the same catalogue title ids as the md_2021_ catalogue cards with the same goods. The
     * father's day versions differ in shape and category.
     */
    fd_2021_catalog_popular_sweets_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_popular_sweets),
    fd_2021_catalog_carefully_selected_sweets_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_carefully_selected_sweets),
    fd_2021_catalog_selected_meats_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_selected_meats),
    fd_2021_catalog_carefully_selected_meats_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_carefully_selected_meats),
    fd_2021_catalog_selected_seafoods_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_selected_seafoods),
    fd_2021_catalog_carefully_selected_foodstuff_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_carefully_selected_foodstuff),
    fd_2021_catalog_selected_fruits_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_selected_fruits),
    /**
     * The slug keyword "socks" is checked after all the food and drink words, so only slugs
     * without those words reach this tab.
     */
    fd_2021_socks_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_white_s_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_black_s_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_navy_s_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_gray_s_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_sand_s_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_white_m_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_black_m_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_navy_m_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_gray_m_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_sand_m_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_white_l_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_black_l_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_navy_l_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_gray_l_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_sand_l_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_white_xl_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_black_xl_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_navy_xl_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_gray_xl_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_sand_xl_photo_card_127_msg(PhotoCardFathersDayGift, card(PhotoProduct.FathersDay_2)),
    /**
     * The only 1571 entry with a catalogTitle. Its slug also starts with fd_2021_alcohol_beer_, so
     * nine entries in all pass isFathersDaySelectContent: the eight beer sets and this one.
     */
    fd_2021_alcohol_beer_8_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2), catalogTitle = R.string.product_type_catalog_title_beer_8),
    /**
     * No catalogTitle, so dalroRia() is null. "t_shirt" in the slug picks the T-shirt tab, as for
     * the 127 T-shirt cards above.
     */
    fd_2021_t_shirt_white_s_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_black_s_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_navy_s_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_gray_s_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_sand_s_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_white_m_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_black_m_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_navy_m_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_gray_m_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_sand_m_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_white_l_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_black_l_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_navy_l_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_gray_l_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_sand_l_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_white_xl_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_black_xl_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_navy_xl_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_gray_xl_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    fd_2021_t_shirt_sand_xl_photo_card_127_1571_msg(PhotoCardDalroRia, card(PhotoProduct.FathersDay_2)),
    /**
     * Its category is FenleNo itself, so isGiftFenleNoProductType is false for photo_canvas_s,
     * photo_canvas_m and photo_canvas_triple.
     */
    photo_canvas_s(FenleNoS, FenleNo(PhotoProduct.FenleNo, 1)),
    photo_canvas_m(FenleNoM, FenleNo(PhotoProduct.FenleNo, 1)),
    photo_canvas_triple(FenleNoS, FenleNo(PhotoProduct.FenleNo, 3)),
    /**
     * The calendar() configuration with a category other than TalreTix_2, FathersDay_2 or
     * Jalnevel, so isClassicalCalendar is true.
     */
    shinnichiya_clear_case_s(SquareCalendar, calendar(PhotoProduct.Shinnichiya, R.string.product_type_calendar_size_square)),
    disney_calendar_box_s(SquareCalendar, calendar(PhotoProduct.PhotoCalendar, R.string.product_type_calendar_size_square)),
    disney_calendar_wall(PortraitCalendar, calendar(PhotoProduct.PhotoCalendar, R.string.product_type_calendar_size_portrait)),
    box_s_minion(SquareCalendar, calendar(PhotoProduct.PhotoCalendar, R.string.product_type_calendar_size_square)),
    box_s_george(SquareCalendar, calendar(PhotoProduct.PhotoCalendar, R.string.product_type_calendar_size_square)),
    /**
     * The only Jalnevel entry that isClassicalCalendar keeps, through its explicit this ==
     * jalnevel_calendar test. The four Jalnevel entries after it are excluded.
     */
    jalnevel_calendar(SquareCalendar, calendar(PhotoProduct.Jalnevel, R.string.product_type_calendar_size_square)),
    jalnevel_a3_wall(PortraitCalendar, calendar(PhotoProduct.Jalnevel, R.string.product_type_calendar_size_portrait)),
    /**
     * One of two entries with a stand-calendar shape. It pairs that shape with the portrait-stand
     * size label passed as sizeDimension.
     */
    jalnevel_portrait_stand_calendar(JalnevelPortraitStandCalendar, calendar(PhotoProduct.Jalnevel, R.string.product_type_calendar_size_portrait_stand)),
    jalnevel_landscape_stand_calendar(JalnevelLandscapeStandCalendar, calendar(PhotoProduct.Jalnevel, R.string.product_type_calendar_size_landscape_stand)),
    jalnevel_box_s(SquareCalendar, calendar(PhotoProduct.Jalnevel, R.string.product_type_calendar_size_square)),
    /**
     * kind() is PhotoCard, but isOsechi is true, so isGiftPhotoCardProductType excludes this
     * entry. The _msg suffix still makes isMessage true.
     */
    osechi_2020_takasago_photo_msg(PhotoCard, card(PhotoProduct.TalreTix)),
    osechi_2020_joutakasago_photo_msg(PhotoCard, card(PhotoProduct.TalreTix)),
    osechi_2020_wachuko_photo_msg(PhotoCard, card(PhotoProduct.TalreTix)),
    osechi_2020_wachu_photo_msg(PhotoCard, card(PhotoProduct.TalreTix)),
    osechi_2020_wako_photo_msg(PhotoCard, card(PhotoProduct.TalreTix)),
    /**
     * The NoPhoto kind with an osechi_ slug makes isOsechiNoPhoto true. The family entries use the
     * OsechiFamily category and the plain ones below use Osechi.
     */
    osechi_2020_takasago_family(NoPhoto, withoutPhoto(PhotoProduct.OsechiFamily)),
    osechi_2020_joutakasago_family(NoPhoto, withoutPhoto(PhotoProduct.OsechiFamily)),
    osechi_2020_wachuko_family(NoPhoto, withoutPhoto(PhotoProduct.OsechiFamily)),
    osechi_2020_wachu_family(NoPhoto, withoutPhoto(PhotoProduct.OsechiFamily)),
    osechi_2020_wako_family(NoPhoto, withoutPhoto(PhotoProduct.OsechiFamily)),
    osechi_2020_takasago(NoPhoto, withoutPhoto(PhotoProduct.Osechi)),
    osechi_2020_joutakasago(NoPhoto, withoutPhoto(PhotoProduct.Osechi)),
    osechi_2020_wachuko(NoPhoto, withoutPhoto(PhotoProduct.Osechi)),
    osechi_2020_wachu(NoPhoto, withoutPhoto(PhotoProduct.Osechi)),
    osechi_2020_wako(NoPhoto, withoutPhoto(PhotoProduct.Osechi)),
    /**
     * Each of the twelve pb_square entries uses the IxriTra category and chofu_silver_1st. They
     * differ only in shape and slug, so isTalreTixIxriTra is false and isIxriTraProductType is
     * true for all of them.
     */
    pb_square_145x145_16(IxriTraSq145, IxriTra(PhotoProduct.IxriTra, IxriTra.BookType.chofu_silver_1st)),
    pb_square_145x145_24(IxriTraSq145, IxriTra(PhotoProduct.IxriTra, IxriTra.BookType.chofu_silver_1st)),
    pb_square_145x145_32(IxriTraSq145, IxriTra(PhotoProduct.IxriTra, IxriTra.BookType.chofu_silver_1st)),
    pb_square_145x145_40(IxriTraSq145, IxriTra(PhotoProduct.IxriTra, IxriTra.BookType.chofu_silver_1st)),
    pb_square_185x185_16(IxriTraSq185, IxriTra(PhotoProduct.IxriTra, IxriTra.BookType.chofu_silver_1st)),
    pb_square_185x185_24(IxriTraSq185, IxriTra(PhotoProduct.IxriTra, IxriTra.BookType.chofu_silver_1st)),
    pb_square_185x185_32(IxriTraSq185, IxriTra(PhotoProduct.IxriTra, IxriTra.BookType.chofu_silver_1st)),
    pb_square_185x185_40(IxriTraSq185, IxriTra(PhotoProduct.IxriTra, IxriTra.BookType.chofu_silver_1st)),
    pb_square_203x203_16(IxriTraSq203, IxriTra(PhotoProduct.IxriTra, IxriTra.BookType.chofu_silver_1st)),
    pb_square_203x203_24(IxriTraSq203, IxriTra(PhotoProduct.IxriTra, IxriTra.BookType.chofu_silver_1st)),
    pb_square_203x203_32(IxriTraSq203, IxriTra(PhotoProduct.IxriTra, IxriTra.BookType.chofu_silver_1st)),
    /**
     * The last entry, ordinal 388. The semicolon ends the entry list before the members.
     */
    pb_square_203x203_40(IxriTraSq203, IxriTra(PhotoProduct.IxriTra, IxriTra.BookType.chofu_silver_1st));

    /** The server's slug: the entry's name unless the entry gives another. */
    val slug: String = slug ?: name

    /**
     * ixriTraCoverSize also reads productShape, so the shape picked per entry drives both this
     * accessor and the cover size.
     */
    fun shape(): ProductShape = productShape

    /**
     * Branches are tested in order against the configuration's runtime class. Names that clash
     * with the ProductShape members imported at the top are written fully qualified. Explicit
     * imports win over same-package declarations, so a short name would refer to the ProductShape
     * member instead. Entries with a catalogTitle still report PhotoCard here.
     */
    fun kind(): ProductKind = when (config) {
        is jp.co.pridavia.okuru.data.config.PhotoCalendar -> ProductKind.PhotoCalendar
        is FlowerGift -> ProductKind.FlowerGift
        is FenleNo -> ProductKind.FenleNo
        is DalroRia -> ProductKind.DalroRia
        is jp.co.pridavia.okuru.data.config.PhotoCard -> ProductKind.PhotoCard
        is jp.co.pridavia.okuru.data.config.BraretoCasual -> ProductKind.Brareto
        is jp.co.pridavia.okuru.data.config.PhotoFrame -> ProductKind.PhotoFrame
        is jp.co.pridavia.okuru.data.config.NorvaRo -> ProductKind.NorvaRo
        is IxriTra -> ProductKind.IxriTra
        else -> ProductKind.NoPhoto
    }

    /**
     * Each accessor is a safe cast of the single configuration. For any entry, at most one of
     * these casts is non-null. Only dalroRia() can be non-null alongside photoCard().
     */
    fun photoCalendar(): jp.co.pridavia.okuru.data.config.PhotoCalendar? = config as? jp.co.pridavia.okuru.data.config.PhotoCalendar
    fun flowerGift(): FlowerGift? = config as? FlowerGift
    /**
     * Read by requirePhotoCount and isGiftFenleNoProductType. Null for every entry whose
     * configuration is not a FenleNo.
     */
    fun fenleNo(): FenleNo? = config as? FenleNo
    /** The catalogue entry: a catalogue's own, or that of a photo card listed one by one in a catalogue section. */
    fun dalroRia(): DalroRia? = config as? DalroRia ?: catalogTitle?.let {
        // Every entry given a catalogTitle is built with card(...), so the !! finds a PhotoCard.
        // Adding a catalogTitle to another kind of entry makes the first call throw
        // NullPointerException. A new DalroRia is built on each call, carrying the card's
        // category, the title, the shared description title and an empty list.
        DalroRia(photoCard()!!.productCategory, it, R.string.product_type_catalog_description_title, emptyList())
    }
    /**
     * Non-null for the osechi photo cards too. isGiftPhotoCardProductType, not this cast,
     * separates them out.
     */
    fun photoCard(): jp.co.pridavia.okuru.data.config.PhotoCard? = config as? jp.co.pridavia.okuru.data.config.PhotoCard
    fun braretoCasual(): jp.co.pridavia.okuru.data.config.BraretoCasual? = config as? jp.co.pridavia.okuru.data.config.BraretoCasual
    fun photoFrame(): jp.co.pridavia.okuru.data.config.PhotoFrame? = config as? jp.co.pridavia.okuru.data.config.PhotoFrame
    fun norvaRo(): jp.co.pridavia.okuru.data.config.NorvaRo? = config as? jp.co.pridavia.okuru.data.config.NorvaRo
    fun ixriTra(): IxriTra? = config as? IxriTra
    /**
     * Fully qualified so the cast targets the configuration class and not the imported
     * ProductShape.NoPhoto.
     */
    fun noPhoto(): jp.co.pridavia.okuru.data.config.NoPhoto? = config as? jp.co.pridavia.okuru.data.config.NoPhoto

    /** Photos the product needs; a calendar takes its count from the edit screen, so it asks for one here. */
    val requirePhotoCount: Int
        get() = flowerGift()?.requirePhotoCount ?: fenleNo()?.requirePhotoCount ?: dalroRia()?.requirePhotoCount
            ?: photoCard()?.requirePhotoCount ?: braretoCasual()?.requirePhotoCount ?: photoFrame()?.requirePhotoCount
            ?: norvaRo()?.requirePhotoCount ?: ixriTra()?.requirePhotoCount ?: noPhoto()?.requirePhotoCount ?: 1

    /** Photo book covers are laid out on the same spread as the pages. */
    val ixriTraCoverSize: Size
        get() = productShape.standardSize()

    /**
     * Suffix test on the slug, which may be the override. The zozo slugs do not end in _msg.
     * isCalendarWithMessageCard, isPhotoOnlyProduct and the Gift...Message predicates all rely on
     * it. For example, md_2020_box_s_msg gives true and md_2020_box_s gives false.
     */
    private val isMessage: Boolean get() = slug.endsWith("_msg")

    /** Calendars sold as the 2020/2021 mother's or father's day gifts (saved in Gift, not Calendar). */
    fun isGiftCalendarProductType(): Boolean =
        photoCalendar()?.productCategory.let { it == PhotoProduct.TalreTix_2 || it == PhotoProduct.FathersDay_2 }

    /**
     * For a non-calendar, photoCalendar() is null and null never equals Jalnevel, so the result is
     * false. Five entries match; isClassicalCalendar just above uses this test and keeps only
     * jalnevel_calendar among them.
     */
    fun isJalnevelCalendar(): Boolean = photoCalendar()?.productCategory == PhotoProduct.Jalnevel

    /** Calendars kept in the Calendar table: all but the gift calendars and the newer Jalnevel ones. */
    fun isClassicalCalendar(): Boolean =
        kind() == ProductKind.PhotoCalendar && !isGiftCalendarProductType() && (!isJalnevelCalendar() || this == jalnevel_calendar)

    /**
     * Both parts must hold. The gift-calendar test inside it handles a null category explicitly in
     * its let, so non-calendars give false without a cast failure.
     */
    fun isCalendarWithMessageCard(): Boolean = isGiftCalendarProductType() && isMessage

    /**
     * For a non-FenleNo entry the category is null and the let returns false. For the photo_canvas
     * entries the category is FenleNo, which also gives false. Only the TalreTix and TalreTix_2
     * canvases give true.
     */
    fun isGiftFenleNoProductType(): Boolean = fenleNo()?.productCategory.let { it != null && it != PhotoProduct.FenleNo }
    /**
     * True only for the md_2021_ canvases: the mothers_day_2019_ ones lack the _msg suffix.
     */
    fun isGiftFenleNoMessageProductType(): Boolean = isGiftFenleNoProductType() && isMessage
    /**
     * Catalogue-titled cards count too, since their kind() is PhotoCard.
     */
    fun isGiftPhotoCardProductType(): Boolean = kind() == ProductKind.PhotoCard && !isOsechi()
    /**
     * No category or prefix test, so every PhotoFrame-kind entry counts.
     */
    fun isGiftPhotoFrameProductType(): Boolean = kind() == ProductKind.PhotoFrame
    /**
     * md_2020_photo_frame gives false and md_2020_photo_frame_msg gives true.
     */
    fun isGiftPhotoFrameMessageProductType(): Boolean = isGiftPhotoFrameProductType() && isMessage
    /**
     * Kind test only. Every NorvaRo entry also has _msg, so the message variant below gives the
     * same answer for each.
     */
    fun isGiftNorvaRoProductType(): Boolean = kind() == ProductKind.NorvaRo
    fun isGiftNorvaRoMessageProductType(): Boolean = isGiftNorvaRoProductType() && isMessage
    /**
     * md_2020_brareto_casual passes this test but fails the message variant below. Its _msg twin
     * passes both.
     */
    fun isGiftBraretoProductType(): Boolean = kind() == ProductKind.Brareto
    fun isGiftBraretoMessageProductType(): Boolean = isGiftBraretoProductType() && isMessage
    /**
     * Covers both the pb_square books and the md_2021_ message photo books.
     */
    fun isIxriTraProductType(): Boolean = kind() == ProductKind.IxriTra

    /** The mother's day photo books, which come with a message card. */
    fun isTalreTixIxriTra(): Boolean = ixriTra()?.productCategory == PhotoProduct.TalreTix_2
    /**
     * Excludes the two photo-only books by identity, so renaming their slugs does not change this
     * result.
     */
    fun isTalreTixIxriTraWithFlower(): Boolean =
        isTalreTixIxriTra() && this != md_2021_print_pb_square_145x145_16_msg && this != md_2021_silver_pb_square_185x185_16_msg
    /**
     * Requires a PhotoFrame kind as well as the substring, so a non-frame slug containing
     * "_photo_frame_square" would not match.
     */
    fun isTalreTixPhotoFrameSquare(): Boolean = isGiftPhotoFrameProductType() && slug.contains("_photo_frame_square")

    /**
     * The four year tests below read only the slug prefix. The mothers_day_ and fathers_day_
     * entries, and every other entry without one of these prefixes, match none of them.
     */
    fun isTalreTix2020(): Boolean = slug.startsWith("md_2020_")
    fun isTalreTix2021(): Boolean = slug.startsWith("md_2021_")
    fun isFathersDay2020(): Boolean = slug.startsWith("fd_2020_")
    /**
     * isFathersDaySelectContent and isAlcoholDalroRia test longer fd_2021_ prefixes, so each entry
     * that passes those also passes this test.
     */
    fun isFathersDay2021(): Boolean = slug.startsWith("fd_2021_")

    /** The flowers that head the 2021 mother's day select-content screen. */
    fun isTalreTixMainFlowerSelectContent(): Boolean =
        isTalreTix2021() && (kind() == ProductKind.FlowerGift || kind() == ProductKind.NoPhoto)
    /** The beer sets that head the 2021 father's day select-content screen. */
    fun isFathersDaySelectContent(): Boolean = slug.startsWith("fd_2021_alcohol_beer_")
    /**
     * Sold in variations picked on the select-content screen (the flowers and beer sets above), so
     * its price is a starting price: the price label uses the "X円〜" strings.
     */
    fun isVariation(): Boolean = isTalreTixMainFlowerSelectContent() || isFathersDaySelectContent()
    /**
     * Matches the beer sets, both sake, both wine and the beer_8 card. It overlaps
     * isFathersDaySelectContent on the nine beer entries only.
     */
    fun isAlcoholDalroRia(): Boolean = slug.startsWith("fd_2021_alcohol_")
    /**
     * The 2021 mother's day photo gifts sold without a flower (md_2021_<photo product>_msg, no flower
     * in the name): the product selection recommends adding one.
     */
    fun isPhotoOnlyProduct(): Boolean =
        isTalreTix2021() && isMessage && listOf("photo_", "box_", "print_pb_", "silver_pb_").any { slug.startsWith("md_2021_$it") }

    /**
     * By slug: the osechi photo cards carry a gift category, so that the order tracker, which
     * reads photo-card categories as mother's or father's day, finds a branch for them before
     * its osechi override.
     */
    fun isOsechi(): Boolean = slug.startsWith("osechi_")
    /**
     * True for the ten osechi family and plain entries. The five osechi photo cards have kind
     * PhotoCard and fail this test.
     */
    fun isOsechiNoPhoto(): Boolean = isOsechi() && kind() == ProductKind.NoPhoto

    /**
     * The when covers every ProductKind value without an else. As an expression over an enum it
     * must be exhaustive, so adding a ProductKind value stops compilation until a branch is added
     * here.
     */
    fun savedDataIconImageResId(): Int = when (kind()) {
        ProductKind.PhotoCalendar -> R.drawable.product_type_saved_data_icon_calendar
        ProductKind.FlowerGift -> R.drawable.product_type_saved_data_icon_flower
        ProductKind.FenleNo -> R.drawable.product_type_saved_data_icon_canvas
        ProductKind.DalroRia -> R.drawable.product_type_saved_data_icon_catalog
        ProductKind.PhotoCard -> R.drawable.product_type_saved_data_icon_card
        ProductKind.Brareto -> R.drawable.product_type_saved_data_icon_brareto
        ProductKind.PhotoFrame -> R.drawable.product_type_saved_data_icon_frame
        ProductKind.NorvaRo -> R.drawable.product_type_saved_data_icon_box
        ProductKind.IxriTra -> R.drawable.product_type_saved_data_icon_book
        ProductKind.NoPhoto -> R.drawable.product_type_saved_data_icon_no_photo
    }

    /**
     * Decided by prefix alone. Only fd_2020_ and fd_2021_ slugs get the father's day background,
     * and every other entry gets the mother's day one.
     */
    fun productSelectMotherBgImageResId(): Int =
        if (isFathersDay2020() || isFathersDay2021()) R.drawable.product_type_select_bg_fathers_day
        else R.drawable.product_type_select_bg_mothers_day

    /**
     * The catalog-gift tab that lists this product: the product's own title where its catalogue entry has one,
     * else the goods its slug names.
     */
    fun getDalroRiaTabResId(): Int = dalroRia()?.indicator_title?.takeIf { it != R.string.product_type_catalog_indicator_title } ?: when {
        "beer" in slug -> R.string.product_type_catalog_tab_beer
        "sake" in slug -> R.string.product_type_catalog_tab_sake
        "wine" in slug -> R.string.product_type_catalog_tab_wine
        "coffee" in slug -> R.string.product_type_catalog_tab_coffee
        "sweets" in slug -> R.string.product_type_catalog_tab_sweets
        "meats" in slug -> R.string.product_type_catalog_tab_meats
        "seafoods" in slug -> R.string.product_type_catalog_tab_seafoods
        "foodstuff" in slug -> R.string.product_type_catalog_tab_foodstuff
        "snacks" in slug -> R.string.product_type_catalog_tab_snacks
        "noodles" in slug -> R.string.product_type_catalog_tab_noodles
        "fruits" in slug -> R.string.product_type_catalog_tab_fruits
        "socks" in slug -> R.string.product_type_catalog_tab_socks
        "t_shirt" in slug -> R.string.product_type_catalog_tab_t_shirt
        else -> R.string.product_type_catalog_tab_other
    }

    // Property spellings of the predicates, for the callers that read them without parentheses.
    val isGiftCalendarProductType: Boolean @JvmName("isGiftCalendarProductTypeValue") get() = isGiftCalendarProductType()
    val isJalnevelCalendar: Boolean @JvmName("isJalnevelCalendarValue") get() = isJalnevelCalendar()
    val isCalendarWithMessageCard: Boolean @JvmName("isCalendarWithMessageCardValue") get() = isCalendarWithMessageCard()
    val isGiftPhotoCardProductType: Boolean @JvmName("isGiftPhotoCardProductTypeValue") get() = isGiftPhotoCardProductType()
    val isGiftPhotoFrameProductType: Boolean @JvmName("isGiftPhotoFrameProductTypeValue") get() = isGiftPhotoFrameProductType()
    val isGiftNorvaRoProductType: Boolean @JvmName("isGiftNorvaRoProductTypeValue") get() = isGiftNorvaRoProductType()
    val isGiftBraretoProductType: Boolean @JvmName("isGiftBraretoProductTypeValue") get() = isGiftBraretoProductType()
    val isIxriTraProductType: Boolean @JvmName("isIxriTraProductTypeValue") get() = isIxriTraProductType()
    /**
     * Forwards to the function, so it shares the identity and category tests described there.
     */
    val isTalreTixIxriTra: Boolean @JvmName("isTalreTixIxriTraValue") get() = isTalreTixIxriTra()
    val isTalreTix2020: Boolean @JvmName("isTalreTix2020Value") get() = isTalreTix2020()
    val isTalreTix2021: Boolean @JvmName("isTalreTix2021Value") get() = isTalreTix2021()
    val isFathersDay2020: Boolean @JvmName("isFathersDay2020Value") get() = isFathersDay2020()
    val isFathersDay2021: Boolean @JvmName("isFathersDay2021Value") get() = isFathersDay2021()
    val isAlcoholDalroRia: Boolean @JvmName("isAlcoholDalroRiaValue") get() = isAlcoholDalroRia()
    /**
     * Slug prefix test, forwarded like the others.
     */
    val isOsechi: Boolean @JvmName("isOsechiValue") get() = isOsechi()

    /**
     * find scans values() in declaration order, and values() allocates a new array on each call.
     * It compares the slug, not the name, so overridden slugs are found only by their override. A
     * null argument returns null because no slug is null. Every slug here is distinct, so at most
     * one entry matches.
     */
    companion object {
        /** Null when no product has this slug. */
        fun find(slug: String?): ProductType? = values().firstOrNull { it.slug == slug }
    }
}

/**
 * Regular calendars always have a title page and a back. skipBackSelect defaults to false and is
 * set only by the two zozo entries.
 */
private fun calendar(category: PhotoProduct, sizeDimension: Int, skipBackSelect: Boolean = false) =
    jp.co.pridavia.okuru.data.config.PhotoCalendar(category, hasTitlePage = true, hasBack = true, isSkipBackSelect = skipBackSelect, sizeDimension = sizeDimension)

/** Gift calendars have no title page and no back: the message card takes the back's place. */
private fun giftCalendar(category: PhotoProduct) =
    jp.co.pridavia.okuru.data.config.PhotoCalendar(category, hasTitlePage = false, hasBack = false, isSkipBackSelect = false,
        sizeDimension = R.string.product_type_calendar_size_square)

/**
 * Every catalogue entry gets the generic indicator title, which getDalroRiaTabResId discards, so
 * these entries are tabbed by slug keyword. The description title and the empty list match what
 * dalroRia() builds for catalogTitle cards.
 */
private fun catalog(category: PhotoProduct) =
    DalroRia(category, R.string.product_type_catalog_indicator_title, R.string.product_type_catalog_description_title, emptyList())

/**
 * Every flower entry uses the same description id, so flower entries differ only in shape and
 * slug.
 */
private fun flower() = FlowerGift(R.string.product_type_flower_description)
/**
 * card(), frame(), box(), brareto() and withoutPhoto() each wrap one constructor call. Each entry
 * gets its own configuration object carrying the category given.
 */
private fun card(category: PhotoProduct) = jp.co.pridavia.okuru.data.config.PhotoCard(category)
private fun frame(category: PhotoProduct) = jp.co.pridavia.okuru.data.config.PhotoFrame(category)
private fun box(category: PhotoProduct) = jp.co.pridavia.okuru.data.config.NorvaRo(category)
private fun brareto(category: PhotoProduct) = jp.co.pridavia.okuru.data.config.BraretoCasual(category)
/**
 * Gives the configuration whose class kind() maps to NoPhoto through its else branch.
 */
private fun withoutPhoto(category: PhotoProduct) = jp.co.pridavia.okuru.data.config.NoPhoto(category)
