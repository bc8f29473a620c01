/*
 * Holds the sign-up form state. Email and password start as empty strings, the activity sets
 * isEnabled, and the activity observes signUpSuccess. The API, auth and validator dependencies are
 * injected through the constructor.
 */
package jp.co.pridavia.okuru.ui.signup

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.common.event.AuthManager
import app.validation.FormValidator
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class SignUpViewModel(
    val api: OkuruApi,
    val auth: AuthManager,
    val validator: FormValidator
) : BaseViewModel(), LifecycleObserver {

    val email = ObservableField<String>("")
    val password = ObservableField<String>("")

    /**
     * Has no initial value, so get() returns null until the activity sets it.
     */
    val isEnabled = ObservableField<Boolean>()

    val signUpSuccess = MutableLiveData<Boolean>()
}
