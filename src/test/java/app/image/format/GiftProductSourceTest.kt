/*
 * Wraps a Gift in a GiftEditPayload and checks GiftProductSource against it: pageNumber is stored
 * as gift.variantId, clear nulls the upload ids on the book's frames and texts, and a gift with no
 * IxriTra fails when the draft is made.
 */
package app.image.format

import app.order.payload.EditPayload
import io.realm.RealmList
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.BookPageAsset
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.db.BookText
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job A.3 (photo-book order): the order draft of a photo book reads and writes its gift, and a
 * cleared draft uploads every photo and text again.
 */
class GiftProductSourceTest {

    /**
     * Only gift is set on the payload; both tests need just that.
     */
    private fun payload(gift: Gift) = EditPayload.GiftEditPayload().also { it.gift = gift }

    @Test
    fun theDraftKeepsTheVariantOnTheGiftAndClearForgetsUploadedAssets() {
        val frame = BookPageFrame().apply { photo = BookPageAsset(photoId = 11) }
        val text = BookText(textAssetId = 12)
        val book = IxriTra(pageCount = 20, bookPage = RealmList(BookPage(photos = RealmList(frame), texts = RealmList(text))))
        val gift = Gift().apply { ixriTra.add(book) }
        val draft = GiftProductSource(payload(gift))

        draft.pageNumber = 42
        // pageNumber and gift.variantId are one value: 42 written through the draft reads back
        // from both.
        assertEquals(42, gift.variantId)
        assertEquals(42, draft.pageNumber)

        draft.clear()
        // clear works on the same frame and text objects the gift holds, so the originals show
        // null afterwards.
        assertNull(frame.photo!!.photoId)
        assertNull(text.textAssetId)
    }

    @Test
    fun aGiftWithoutAPhotoBookHasNoDraft() {
        // runCatching catches the failure from the constructor itself, since Gift() has no IxriTra
        // entry.
        assertTrue(runCatching { GiftProductSource(payload(Gift())) }.isFailure)
    }
}
