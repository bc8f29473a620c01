package jp.co.pridavia.okuru.ui.personalnotices

import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.event.AuthManager
import app.common.event.NoticeListViewModel
import app.data.repository.OkuruApi
import app.order.OrderTestShop.Companion.waitFor
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job: read a personal notice. The list's rows take the list's width; a tapped unread row redraws as
 * read once the shop has marked it, and a notice without a URL opens as a message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class PersonalNoticesScreenTest {

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun aTappedNoticeRedrawsAsReadAndOpensItsMessage() {
        PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
        ShopServer.reset()
        ShopServer.start()
        val koin = GlobalContext.get()
        val api = koin.get<OkuruApi>()
        // Signing up leaves the member a welcome notice without a URL.
        koin.get<AuthManager>().saveCredentials(api.signUp("hanako@example.com", "secret1", "secret1").blockingGet().authenticationToken, null)
        val notices = koin.get<NoticeListViewModel>()
        notices.loadNotices(1)
        waitFor { !notices.loading }

        val activity = Robolectric.buildActivity(PersonalNoticesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.noticesRecyclerView)!!
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(list.width, row.width)
        row.performClick()
        waitFor { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.noticeTitle)!!.typeface == Typeface.DEFAULT }

        assertEquals(PersonalNoticeMessageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
