/*
 * Builds a two-page photo book whose cover holds a subtitle text and whose middle page holds two
 * photos in reverse date order, then checks that updateSubtitleTextsByCreationDate writes the span
 * of months into that subtitle.
 */
package jp.co.pridavia.okuru.data.db

import android.app.Application
import io.realm.RealmList
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A photo book's subtitle names the months its photos were taken in, from the first to the last. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookSubtitleDatesTest {

    /**
     * The date is set at noon; java.util.Calendar counts months from zero, hence month - 1.
     */
    private fun photoTaken(year: Int, month: Int, day: Int) = BookPageFrame(
        photo = BookPageAsset().apply {
            assetId = SelectedItem(
                path = "/photos/$year-$month-$day.jpg",
                creationDate = Calendar.getInstance().apply { set(year, month - 1, day, 12, 0, 0) }.time,
            )
        }
    )

    @Test
    fun theSubtitleEndsAtTheLatestPhotoEvenWhenAnEarlierOneComesLastOnThePage() {
        val subtitle = BookText(textType = "subtitle")
        val book = IxriTra(
            bookPage = RealmList(
                BookPage(pageType = "cover", texts = RealmList(subtitle)),
                BookPage(pageType = "middle", pageNum = 1, photos = RealmList(photoTaken(2024, 3, 1), photoTaken(2024, 1, 1))),
            ),
            pageCount = 16,
        )

        book.updateSubtitleTextsByCreationDate()

        // The text runs earliest to latest as year.month without zero padding: the March and
        // January photos give "2024.1 - 2024.3", whatever their order on the page.
        assertEquals("2024.1 - 2024.3", subtitle.body)
    }
}
