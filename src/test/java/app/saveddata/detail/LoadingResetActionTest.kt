/*
 * Checks the order of steps inside LoadingResetAction: with loadingLiveData set to true, the
 * action must set it to false before the wrapped LoadingBlock runs. The view model gets interface
 * proxies that answer every call with null, so no server or repository work can change the result.
 */
package app.saveddata.detail

import android.app.Application
import app.common.event.ProductRepository
import app.common.event.ServiceConfigLoader
import app.data.repository.OkuruApi
import app.marker.empty.PhotoProduct
import jp.co.pridavia.okuru.data.config.SaveDataTab
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import app.data.repository3.ProductRepository as Products

// A saved draft's step ends by hiding the list's loading indicator before it goes on.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadingResetActionTest {

    @Test
    fun theLoadingIndicatorIsHiddenBeforeTheStepGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        // A dynamic proxy implements the interface with no server behind it, and every method
        // called on it returns null.
        val api = Proxy.newProxyInstance(OkuruApi::class.java.classLoader, arrayOf(OkuruApi::class.java)) { _, _, _ -> null } as OkuruApi
        val products = Proxy.newProxyInstance(Products::class.java.classLoader, arrayOf(Products::class.java)) { _, _, _ -> null } as Products
        val viewModel = SavedDataViewModel(app, api, ProductRepository(api), SaveDataTabInfo(SaveDataTab.Product(PhotoProduct.FenleNo)),
            ServiceConfigLoader(app), products)
        viewModel.loadingLiveData.value = true
        val seen = mutableListOf<Boolean?>()
        // The block records the value it sees when it runs, so a list holding a single false means
        // the reset came first and the block ran once.
        LoadingResetAction(LoadingBlock(viewModel) { seen += viewModel.loadingLiveData.value })()
        assertEquals(listOf<Boolean?>(false), seen)
    }
}
