/*
 * Holds the login screen's state: a UserIntegrateUseCase built from the same context and APIs, and
 * a loginEnabled LiveData that the activity observes. The static validate checks the inputs in a
 * fixed order. It posts one alert to the given model's errorLiveData for the first failure it
 * finds and returns false, or returns true when both checks pass.
 */
package jp.co.pridavia.okuru.ui.jalnevel

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import app.data.repository.OkuruApi
import app.jalnevel.JalnevelApi
import app.orderconfirm2.AlertMessageData
import app.jalnevel.callbacks.UserIntegrateUseCase
import java.lang.ref.WeakReference
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class JalnevelLoginViewModel(
    val context: Context,
    jalnevelApi: JalnevelApi,
    private val okuruApi: OkuruApi
) :
    BaseViewModel(jalnevelApi), CoroutineScope {

    /**
     * Built once, when the view model is created, and shares the constructor's context and API
     * instances.
     */
    val userIntegrateUseCase: UserIntegrateUseCase = UserIntegrateUseCase(
        context,
        jalnevelApi,
        okuruApi
    )

    val loginEnabled = MutableLiveData<Boolean>()

    companion object {
        @JvmStatic
        fun validate(
            model: JalnevelLoginViewModel,
            context: Context,
            email: String,
            password: String
        ): Boolean {
            return when {
                !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                    // Assigning value on LiveData must happen on the main thread.
                    model.errorLiveData.value = AlertMessageData(
                        context.getString(R.string.jalnevel_login_error_title),
                        context.getString(R.string.jalnevel_login_email_validate_error_message)
                    )
                    false
                }
                // Only emptiness is rejected here, so a password of spaces passes.
                password.isEmpty() -> {
                    model.errorLiveData.value = AlertMessageData(
                        context.getString(R.string.jalnevel_login_error_title),
                        context.getString(R.string.jalnevel_login_password_validate_error_message)
                    )
                    false
                }
                else -> true
            }
        }
    }
}
