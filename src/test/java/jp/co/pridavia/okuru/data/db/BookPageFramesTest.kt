/*
 * Fills a photo book page's frames from layout masks and recommended media files through
 * BookPage.addBookPageFrames, then reads back the media uuid placed in each frame, in frame order.
 * It runs under Robolectric with the plain Application.
 */
package jp.co.pridavia.okuru.data.db

import android.app.Application
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts.IxriTraPageLayout.Layout
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookPageFramesTest {

    /**
     * Every mask has the same 100 by 100 rectangle at the origin, so only its shape string tells
     * the masks apart.
     */
    private fun mask(id: Int, shape: String) =
        Layout.IxriTraPageMask(Layout.IxriTraPageMask.Mask(id, id, null, shape, 0f, 0f, 100f, 100f))

    /**
     * Only the uuid and the pixel size vary between files; the size decides which shape of mask a
     * photo can match.
     */
    private fun media(uuid: String, width: Int, height: Int) = MediaFile(
        1L, uuid, 7, "2021-05-01T10:00:00+09:00",
        MediaFile.Signature(uuid, "https://media/%s", "jpg", "jpg", "jpg", "jpg", "jpg", "2030-01-01T00:00:00+09:00"),
        emptyList(), 10, width, height, false
    )

    private fun BookPage.uuids() = photos.map { it.photo!!.assetId!!.jalnevelMedia!!.uuid }

    @Test
    fun eachRecommendedPhotoFillsOneMaskOfItsShapeAndTheRestTakeWhatIsLeft() {
        val page = BookPage(pageType = "middle")
        // Trace: the square masks take a and c, the two 100x100 photos, in order; the landscape
        // mask takes b (200x100); the portrait mask finds no portrait photo and takes d (300x200),
        // the one left.
        page.addBookPageFrames(
            listOf(mask(1, "square"), mask(2, "square"), mask(3, "landscape"), mask(4, "portrait")),
            listOf(media("a", 100, 100), media("b", 200, 100), media("c", 100, 100), media("d", 300, 200))
        )
        // Matched frames come first (a, c, b), then the portrait mask takes the photo left (d).
        assertEquals(listOf("a", "c", "b", "d"), page.uuids())
    }

    /**
     * Two masks with one photo cannot all be filled, and the call throws IllegalStateException.
     */
    @Test(expected = IllegalStateException::class)
    fun moreMasksThanPhotosIsAnError() {
        BookPage(pageType = "middle").addBookPageFrames(
            listOf(mask(1, "square"), mask(2, "square")),
            listOf(media("a", 100, 100))
        )
    }
}
