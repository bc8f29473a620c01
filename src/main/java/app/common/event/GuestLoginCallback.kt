/*
 * Signs the device in as a guest. login sends the Android ID, the given token and the platform
 * name. On success it records the Guest role, stores the authentication token in the shared
 * SecurePreferences store, saves the guest id as the user id, tags crash reports with it and
 * reports true. Any error reports false. TokenSuccessListener calls it with the push token and
 * TokenFailureListener with a random token.
 */
package app.common.event

import android.provider.Settings
import app.di.UserPreferences
import com.securepreferences.SecurePreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.data.api.response.GuestAuthentication

class GuestLoginCallback(
    private val manager: AuthManager,
    private val onResult: LoginListener
) : Function1<String, Unit> {

    override fun invoke(token: String) {
        login(token)
    }

    fun login(token: String) {
        manager.okuruApi.authenticateGuest(
            Settings.Secure.getString(manager.application.contentResolver, Settings.Secure.ANDROID_ID),
            token,
            "Android"
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<GuestAuthentication> {

            override fun accept(auth: GuestAuthentication) {
                setupAuth(auth)
            }

            private fun setupAuth(auth: GuestAuthentication?) {
                manager.run {
                    UserPreferences.userRole = AuthManager.AuthState.Guest.code

                    // Uses the same lazy creation and the same file as
                    // AuthManager.saveCredentials, so both write to one store.
                    AuthManager.sharedPrefs = AuthManager.sharedPrefs ?: SecurePreferences(application, "SECURE_PREFS_PASSWORD", "secure_prefs.xml")
                    val editor = AuthManager.sharedPrefs!!.edit()

                    editor.putString("tokenKey", auth!!.authenticationToken)
                    editor.commit()

                    val uuid = auth.id
                    // The guest id becomes the value that AuthManager.getToken returns, which a
                    // later member login needs.
                    UserPreferences.userId = uuid
                    crashlytics.setUserId(uuid)
                }
                // Reports success only after the role, token and id have all been saved.
                onResult(true)
            }
        }, object : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                // Any network or server failure ends as false, and the error itself is dropped.
                onResult(false)
            }
        })
    }
}
