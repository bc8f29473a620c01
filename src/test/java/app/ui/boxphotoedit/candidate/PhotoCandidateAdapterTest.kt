package app.ui.boxphotoedit.candidate

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.PhotoCardRepositoryImpl
import app.order.OrderTestShop
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.JalnevelMedia
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 39, the box photo editor's candidate strip: its rows are reused as the strip scrolls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoCandidateAdapterTest {

    private val shop = OrderTestShop()
    private val crashes = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    @After
    fun stop() = shop.stop()

    @Test
    fun aDownloadEndingAfterItsRowShowsAnotherCandidateLeavesThatRow() {
        val app = RuntimeEnvironment.getApplication()
        val cloud = SelectedItem(jalnevelMedia = JalnevelMedia(uuid = "cloud-1", urlFormat = "http://127.0.0.1:9/{size}.jpg"))
        val gift = Gift().apply { backingCandidateAssetIds.add(cloud); backingCandidateAssetIds.add(SelectedItem(path = "/photos/b.jpg")) }
        val viewModel = NorvaRoEditViewModel(
            app, shop.api, EditPayload.GiftEditPayload().apply { this.gift = gift; productType = ProductType.box_s },
            PhotoCardRepositoryImpl(shop.api, crashes, ServerConfigLoader(app))
        )
        // The cloud photo is already downloading: a row asking for it waits on the same download.
        val waiting = mutableListOf<BaseViewModel.Listener>(object : BaseViewModel.Listener {
            override fun onLoaded(bitmap: Bitmap) {}
            override fun onError() {}
        })
        viewModel.pendingListeners["cloud-1"] = waiting
        val adapter = PhotoCandidateAdapter(app, viewModel)
        val row = adapter.onCreateViewHolder(FrameLayout(app), 1) as PhotoCandidateAdapter.PhotoItemViewHolder
        fun shown() = (row.binding.thumbnail.drawable as? BitmapDrawable)?.bitmap
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

        adapter.onBindViewHolder(row, 1)
        assertEquals(2, waiting.size)
        adapter.onBindViewHolder(row, 2)
        waiting.last().onLoaded(photo)
        assertNotSame(photo, shown())

        adapter.onBindViewHolder(row, 1)
        waiting.last().onLoaded(photo)
        assertSame(photo, shown())
    }
}
