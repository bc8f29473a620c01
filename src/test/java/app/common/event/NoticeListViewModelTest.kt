package app.common.event

import android.app.Application
import jp.co.pridavia.okuru.ui.home.HomeTestShop
import jp.co.pridavia.okuru.ui.home.HomeTestShop.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 64, list personal notices and mark them read, through the manager that the notices screen
// and the home badge share.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NoticeListViewModelTest {

    private val shop = HomeTestShop()
    private val notices = NoticeListViewModel(shop.api)

    @After
    fun stop() = shop.stop()

    @Test
    fun theFirstPageListsTheNoticesAndReadingOneClearsTheUnreadCount() {
        // Signing up leaves the member a welcome notice.
        shop.token = shop.api.signUp("hanako@example.com", "secret1", "secret1").blockingGet().authenticationToken

        notices.loadNotices(1)
        waitFor { !notices.loading }
        val notice = notices.noticeList.value!!.single()
        assertFalse(notice.read)
        assertEquals(1, notices.unreadCount.value)
        assertEquals(Pair(0, 1), notices.noticeCountChange.value)

        // What NoticeClickAction does for a tapped unread notice.
        notices.run { api.markAsRead(notice.id).subscribeResult(MarkNoticeReadCallback(notice, notices)) }
        waitFor { notice.read }
        assertEquals(0, notices.unreadCount.value)
    }

    @Test
    fun anEmptyAccountListsNothingAndMovesToTheLastPage() {
        notices.loadNotices(1)
        waitFor { !notices.loading }
        assertTrue(notices.noticeList.value!!.isEmpty())
        assertEquals(notices.personalNotices.value!!.totalPages, notices.currentPage)
    }
}
