/*
 * Runs a member login as a Single of Boolean. It needs the user id stored by an earlier guest
 * login and sends that id with the email and password. On a response it saves the token and email
 * as member credentials, stores the member uuid as the user id, tags crash reports with it and
 * emits true.
 */
package app.common.event

import app.di.UserPreferences
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.data.api.response.Login

class LoginObservable<T>(
    private val manager: AuthManager,
    private val email: String,
    private val password: String
): SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val guestToken = manager.getToken()
        // Without a stored user id no request is made and the Single fails at once.
        guestToken ?: return emitter.onError(IllegalStateException("internal server error"))
        // The password fills two of the API call's arguments.
        val observable = manager.okuruApi.login(email, password, password, guestToken)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val auth = response as Login?;
                // A null response fails the Single with the same error as a missing user id.
                if (auth == null) {
                    return@subscribe emitter.onError(IllegalStateException("internal server error"))
                }
                val token = auth.authenticationToken
                val uuid = auth.uuid
                manager.run {
                    saveCredentials(token, email)
                    UserPreferences.userId = uuid
                    crashlytics.setUserId(uuid)
                }
                // Success is emitted only after the role, credentials and user id are stored.
                emitter.onSuccess(true)
            }, { throwable ->
                emitter.onError(throwable)
            })
    }
}
