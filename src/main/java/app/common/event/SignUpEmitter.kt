/*
 * Wraps the sign-up API call as a Single source. A non-null response saves the token and email
 * through AuthManager and emits true. Anything else emits an error.
 */
package app.common.event

import io.reactivex.android.schedulers.AndroidSchedulers
import jp.co.pridavia.okuru.data.api.response.SignUp
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.schedulers.Schedulers

class SignUpEmitter<T>(val authStore: AuthManager, val email: String, val password: String) : SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        // The password is passed for two parameters; the request runs on IO and results arrive on
        // the main thread.
        authStore.okuruApi.signUp(email, password, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ up: SignUp? ->
                    if (up != null) {
                        // Credentials are stored before success is emitted, so subscribers can
                        // rely on them.
                        authStore.saveCredentials(up.authenticationToken, email)
                        emitter.onSuccess(true)
                    } else {
                        emitter.onError(IllegalStateException("internal server error"))
                    }
                }, { emitter.onError(it) })
    }
}
