/*
 * Checks the ProductType enum from several sides: how a server slug string resolves to a constant,
 * where particular constants sit by ordinal, which canvas preview, kind and photo count a type
 * gets, and which calendar and gift predicates answer true for it. Every test reads only the enum
 * and the functions and properties on it, so the tests share no state and may run in any order.
 */
package jp.co.pridavia.okuru.data.config

import jp.co.pridavia.okuru.data.api.response.LineItem
import jp.co.pridavia.okuru.data.api.response.ProductSlugs
import jp.co.pridavia.okuru.data.view.CanvasType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductTypeTest {

    @Test
    fun productsResolveTheirTypeFromTheServerSlug() {
        // LineItem is built positionally, and only the second argument, the slug, matters here:
        // its productType comes from that string.
        val lineItem = LineItem(1, "md_2021_naema_box_s_msg", "name", null, 0, null, null, 1, false)
        assertSame(ProductType.md_2021_naema_box_s_msg, lineItem.productType)
        // Lookup goes by the slug string, not by the constant's name: "zozo_omake" resolves to
        // zozoOmake, and the constant's own name "zozoOmake" gives null on the next line.
        assertSame(ProductType.zozoOmake, ProductSlugs.ProductSlug(1, "zozo_omake").type())
        assertNull(ProductSlugs.ProductSlug(2, "zozoOmake").type())
        // An unknown slug gives null rather than throwing.
        assertNull(ProductSlugs.ProductSlug(3, "no_such_product").type())
    }

    // OrderEventTracker, PhotoSelectFactory and the saved-data binding branch on these ordinals.
    @Test
    fun ordinalsStayWhereTheTablesKeyedOnThemExpectThem() {
        // The total count pins the table: adding or removing any constant fails here, and
        // inserting one before an asserted position moves every ordinal below it.
        assertEquals(389, ProductType.values().size)
        assertEquals(6, ProductType.zozoOmake.ordinal)
        assertEquals(352, ProductType.shinnichiya_clear_case_s.ordinal)
        assertEquals(357, ProductType.jalnevel_calendar.ordinal)
        assertEquals(359, ProductType.jalnevel_portrait_stand_calendar.ordinal)
        // Positions 362 and 366 are checked by kind, not by name, so any PhotoCard constant may
        // sit there.
        assertEquals(ProductKind.PhotoCard, ProductType.values()[362].kind())
        assertEquals(ProductKind.PhotoCard, ProductType.values()[366].kind())
        // 388 is the last index (389 constants, counted from 0), so the final constant must be of
        // kind IxriTra.
        assertEquals(ProductKind.IxriTra, ProductType.values()[388].kind())
    }

    @Test
    fun canvasPreviewPicksSingleOrTripleByType() {
        // CanvasType.get picks the preview from the product type: the triple canvas gets Triple,
        // the single-message canvas gets Single.
        assertEquals(CanvasType.Triple, CanvasType.get(ProductType.photo_canvas_triple))
        assertEquals(CanvasType.Single, CanvasType.get(ProductType.md_2021_lavender_photo_canvas_m_single_msg))
        assertEquals(ProductKind.FenleNo, ProductType.photo_canvas_triple.kind())
        // The triple canvas requires three photos, and its kind stays FenleNo like the other
        // canvases.
        assertEquals(3, ProductType.photo_canvas_triple.requirePhotoCount)
    }

    // Classic calendars are kept in the Calendar table; gift and newer Jalnevel calendars in Gift.
    @Test
    fun calendarsSplitBetweenClassicAndGift() {
        assertTrue(ProductType.box_s.isClassicalCalendar())
        assertTrue(ProductType.jalnevel_calendar.isClassicalCalendar())
        // jalnevel_box_s is not classical but is a Jalnevel calendar, so the two predicates split
        // these calendars between them.
        assertFalse(ProductType.jalnevel_box_s.isClassicalCalendar())
        assertTrue(ProductType.jalnevel_box_s.isJalnevelCalendar())
        // A message-card gift calendar is a gift type, carries a message card and is not
        // classical.
        with(ProductType.md_2021_carnation_red_box_s_msg) {
            assertTrue(isGiftCalendarProductType)
            assertTrue(isCalendarWithMessageCard())
            assertFalse(isClassicalCalendar())
        }
        // md_2020_box_s answers false here, so the year prefix alone does not make a calendar a
        // message-card one.
        assertFalse(ProductType.md_2020_box_s.isCalendarWithMessageCard())
        assertFalse(ProductType.photo_canvas_s.isClassicalCalendar())
    }

    // The saved-data and album screens open an editor by these predicates, first match wins.
    @Test
    fun giftPredicatesPickOneEditorEach() {
        assertTrue(ProductType.md_2021_naema_photo_frame_open_msg.isGiftPhotoFrameMessageProductType())
        assertTrue(ProductType.md_2020_brareto_casual.isGiftBraretoProductType())
        // The casual brareto is a gift brareto but not its message variant, so the editor is
        // chosen by the narrower predicate.
        assertFalse(ProductType.md_2020_brareto_casual.isGiftBraretoMessageProductType())
        assertTrue(ProductType.md_2020_carnation_red_cover_1_box_photo_msg.isGiftNorvaRoMessageProductType())
        assertTrue(ProductType.fd_2021_socks_photo_card_127_msg.isGiftPhotoCardProductType())
        // The osechi photo message product is not a gift photo card; it answers true to isOsechi
        // on the next line instead.
        assertFalse(ProductType.osechi_2020_wako_photo_msg.isGiftPhotoCardProductType())
        assertTrue(ProductType.osechi_2020_wako_photo_msg.isOsechi())
        assertTrue(ProductType.osechi_2020_wako.isOsechiNoPhoto())
        assertTrue(ProductType.md_2021_carnation_pink_photo_canvas_m_single_msg.isGiftFenleNoMessageProductType())
        // The plain canvas answers false here, while the gift message canvas above answers true.
        assertFalse(ProductType.photo_canvas_m.isGiftFenleNoProductType())
        assertTrue(ProductType.md_2021_print_pb_square_145x145_16_msg.isTalreTixIxriTra())
        // The plain square book with a message is TalreTix IxriTra but not the flower variant; the
        // kuchinashi silver one is both.
        assertFalse(ProductType.md_2021_print_pb_square_145x145_16_msg.isTalreTixIxriTraWithFlower())
        assertTrue(ProductType.md_2021_kuchinashi_silver_pb_square_185x185_16_msg.isTalreTixIxriTraWithFlower())
        // The plain square book without a message is an IxriTra type but not TalreTix.
        assertFalse(ProductType.pb_square_145x145_16.isTalreTixIxriTra())
        assertTrue(ProductType.pb_square_145x145_16.isIxriTraProductType())
        assertTrue(ProductType.md_2021_photo_frame_square_msg.isTalreTixPhotoFrameSquare())
        assertTrue(ProductType.fd_2021_alcohol_sake_a_photo_card_127_msg.isAlcoholDalroRia())
        // The alcohol photo card answers true to isAlcoholDalroRia and false to
        // isFathersDaySelectContent.
        assertFalse(ProductType.fd_2021_alcohol_sake_a_photo_card_127_msg.isFathersDaySelectContent())
    }
}
