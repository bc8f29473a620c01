/*
 * Checks how BaseViewModel routes failures to its LiveData. A retrofit HttpException's JSON error
 * message goes to errorLiveData. A MaintenanceException goes to maintenanceLiveData. A
 * ViewModelHandler can either hand on a retry or, through its fail handler, keep an error out of
 * errorLiveData. TestViewModel is an empty subclass so the base can be built directly. setUp sets
 * AppContextHolder.appContext before each test.
 */
package jp.co.pridavia.okuru.ui.base

import android.app.Application
import app.common.event.AppContextHolder
import app.orderconfirm2.ContinuationState
import app.orderconfirm2.PostRunnable
import io.reactivex.Single
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelErrorTest {

    class TestViewModel : BaseViewModel()

    private val viewModel = TestViewModel()

    @Before
    fun setUp() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun serverErrorReachesErrorLiveDataAsItsMessage() {
        // A 422 body in the errors-array form. The message inside it is expected verbatim in
        // errorLiveData.
        val body = """{"errors":[{"message":"在庫がありません"}]}""".toResponseBody("application/json".toMediaType())
        viewModel.errorHandler(HttpException(Response.error<Any>(422, body)))
        assertEquals("在庫がありません", viewModel.errorLiveData.value)
    }

    @Test
    fun maintenanceGoesToMaintenanceLiveDataNotErrorLiveData() {
        // Set to a value first, so the null below shows that errorHandler cleared it for a
        // MaintenanceException, with nothing sent to errorLiveData.
        viewModel.maintenanceLiveData.value = Runnable {}
        viewModel.errorHandler(MaintenanceException())
        assertNull(viewModel.maintenanceLiveData.value)
        assertNull(viewModel.errorLiveData.value)
    }

    @Test
    fun maintenanceWithRetryHandsOnARetryRunnable() {
        // Built with the last flag true. After a MaintenanceException the handler puts a
        // PostRunnable into maintenanceLiveData, where the plain errorHandler path leaves null.
        val handler = viewModel.ViewModelHandler(Single.just<Any>("ok"), {}, null, false, true)
        handler.accept(MaintenanceException())
        val retry = viewModel.maintenanceLiveData.value
        assertTrue(retry is PostRunnable)
    }

    @Test
    fun failHandlerThatInterruptsKeepsTheErrorFromErrorLiveData() {
        // The fail handler answers INTERRUPTED, and with it the exception never reaches
        // errorLiveData.
        val handler = viewModel.ViewModelHandler(Single.just<Any>("x"), {}, { ContinuationState.INTERRUPTED }, true, false)
        handler.accept(IllegalStateException("boom"))
        assertNull(viewModel.errorLiveData.value)
    }
}
