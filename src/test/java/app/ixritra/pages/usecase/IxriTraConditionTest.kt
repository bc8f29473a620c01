package app.ixritra.pages.usecase

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.ixritra.IxriTraBooks.book
import app.ixritra.IxriTraBooks.frame
import app.ixritra.IxriTraBooks.page
import app.ixritra.IxriTraBooks.payload
import jp.co.pridavia.okuru.data.config.ProductType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraConditionTest {

    private fun check(vararg pages: jp.co.pridavia.okuru.data.db.BookPage): IxriTraConditionResult {
        val source = IxriTraSource(
            RuntimeEnvironment.getApplication(),
            payload(ProductType.pb_square_145x145_16, book(*pages))
        )
        return CheckIxriTraConditionContinuation(source)()
    }

    @Test
    fun aPhotoUsedTwiceInTheMiddlePagesIsReported() {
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
        val result = check(
            page("cover", 0, 0, frame(1, "/a.jpg")),
            page("middle", 1, 0, frame(1, "/a.jpg"), frame(2, "/b.jpg")),
        )
        assertFalse(result.hasDuplicatePhotos)
        assertTrue(result.noCropping)
    }

    @Test(expected = NullPointerException::class)
    fun everyFrameMustHoldAPhotoBeforeTheCheck() {
        check(page("middle", 1, 0, frame(1, "/a.jpg"), frame(2, null)))
    }
}
