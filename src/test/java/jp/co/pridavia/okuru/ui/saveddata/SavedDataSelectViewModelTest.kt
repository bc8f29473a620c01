/*
 * Checks that SavedDataSelectViewModel publishes its tabs within onCreate itself when its
 * ProductRepository already has productSlugs set. The API handed in is a dynamic proxy that throws
 * on every call. So if the test passes, no request was made while the nine tabs were built and
 * loading was turned off.
 */
package jp.co.pridavia.okuru.ui.saveddata

import android.app.Application
import app.common.event.ProductRepository
import app.data.repository.OkuruApi
import app.marker.empty.PhotoProduct
import java.lang.reflect.Proxy
import jp.co.pridavia.okuru.data.config.SaveDataTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Job A.10 (browse saved drafts by product tab): the tabs the saved-data screen opens with.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SavedDataSelectViewModelTest {

    /**
     * java.lang.reflect.Proxy routes every OkuruApi method to this handler, so any call fails the
     * test with an AssertionError.
     */
    private val api = Proxy.newProxyInstance(OkuruApi::class.java.classLoader, arrayOf(OkuruApi::class.java)) { _, _, _ ->
        throw AssertionError("the slugs are known already")
    } as OkuruApi

    @Test
    fun withTheSlugsKnownTheNineTabsArePublishedInTheirOrderAndLoadingEnds() {
        // Even an empty list counts as known slugs here: all nine tabs are still published, so
        // their list does not come from the slugs' contents.
        val slugs = ProductRepository(api).apply { productSlugs = emptyList() }
        val viewModel = SavedDataSelectViewModel(api, slugs, RuntimeEnvironment.getApplication())

        viewModel.onCreate()

        // There is no waitFor: loading must already be false and the pages set when onCreate
        // returns.
        assertFalse(viewModel.loadingLiveData.value!!)
        assertEquals(9, viewModel.getPageCount())
        assertEquals(
            listOf(
                PhotoProduct.IxriTra, PhotoProduct.PhotoCalendar, PhotoProduct.FenleNo, PhotoProduct.TalreTix,
                PhotoProduct.FathersDay, PhotoProduct.Jalnevel, PhotoProduct.Osechi, PhotoProduct.Shinnichiya,
                PhotoProduct.ZozoOmake,
            ),
            viewModel.pageList.value!!.map { it.productCategory },
        )
        // Index 7 is Shinnichiya in the list above; its tab is the Collaboration tab rather than a
        // product tab.
        assertEquals(SaveDataTab.Collaboration, viewModel.pageList.value!![7].tabCategory)
    }
}
