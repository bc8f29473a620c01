/*
 * Checks the book condition step on small books built by hand, reading its duplicate, cropping and
 * resolution flags. Each test builds pages with frames and wraps them in a source for the square
 * 16-page product. The helper check is the only way into the code under test, so every case goes
 * through the same source construction and continuation call.
 */
package app.ixritra.pages.usecase

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.ixritra.IxriTraBooks.book
import app.ixritra.IxriTraBooks.frame
import app.ixritra.IxriTraBooks.page
import app.ixritra.IxriTraBooks.payload
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts.IxriTraPageLayout.Layout.IxriTraPageMask
import jp.co.pridavia.okuru.data.api.response.toBookPageFrame
import jp.co.pridavia.okuru.data.config.ProductType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraConditionTest {

    /**
     * Builds a new source around the given pages on each call, so pages never carry over between
     * tests. Invoking the continuation runs the check at once and returns its result directly.
     */
    private fun check(vararg pages: jp.co.pridavia.okuru.data.db.BookPage): IxriTraConditionResult {
        val source = IxriTraSource(
            RuntimeEnvironment.getApplication(),
            payload(ProductType.pb_square_145x145_16, book(*pages))
        )
        return CheckIxriTraConditionContinuation(source)()
    }

    @Test
    fun aPhotoUsedTwiceInTheMiddlePagesIsReported() {
        // /c.jpg sits in frame 2 of page 1 and again on page 2, so the duplicate flag is set. The
        // cropped frame on the last page keeps noCropping false.
        val result = check(
            page("cover", 0, 0, frame(1, "/a.jpg")),
            page("middle", 1, 0, frame(1, "/b.jpg"), frame(2, "/c.jpg")),
            page("middle", 2, 0, frame(1, "/c.jpg", cropping = true)),
        )
        assertTrue(result.hasDuplicatePhotos)
        assertFalse(result.noCropping)
        assertFalse(result.hasLowResolutionPhoto)
    }

    @Test
    fun theCoverPhotoMayReappearInsideAndUncroppedBooksAreReported() {
        // /a.jpg on the cover and again on page 1 does not count as a duplicate. No frame is
        // cropped, so noCropping is raised.
        val result = check(
            page("cover", 0, 0, frame(1, "/a.jpg")),
            page("middle", 1, 0, frame(1, "/a.jpg"), frame(2, "/b.jpg")),
        )
        assertFalse(result.hasDuplicatePhotos)
        assertTrue(result.noCropping)
    }

    @Test
    fun distinctRecommendedPhotosOfTheFamilyAlbumAreNoDuplicates() {
        // Frames made through toBookPageFrame from a media file take the file's uuid, such as
        // jm-101, as their path instead of a local file path as with frame.
        fun recommended(id: Long) = IxriTraPageMask(IxriTraPageMask.Mask(1, 0, null, "square", 0f, 0f, 1f, 1f)).toBookPageFrame(
            MediaFile(id, "jm-$id", 1, "2020-05-01 09:30:00",
                MediaFile.Signature("jm-$id", "", "jpg", "jpg", "jpg", "jpg", "jpg", "2030-01-01 00:00:00"), emptyList(), 1, 10, 10, false))
        val pages = arrayOf(page("middle", 1, 0), page("middle", 2, 0))
        pages[0].photos.addAll(listOf(recommended(101), recommended(102)))
        pages[1].photos.add(recommended(103))

        // each keeps its own uuid as its path
        assertEquals(listOf("jm-101", "jm-102"), pages[0].photos.map { it.photo!!.assetId!!.path })
        // Three different uuids over two middle pages give no duplicate, although none of them is
        // a file path.
        assertFalse(check(*pages).hasDuplicatePhotos)
    }

    @Test(expected = NullPointerException::class)
    fun everyFrameMustHoldAPhotoBeforeTheCheck() {
        // The second frame has a null path, and the check throws NullPointerException, which the
        // test expects instead of a result.
        check(page("middle", 1, 0, frame(1, "/a.jpg"), frame(2, null)))
    }
}
