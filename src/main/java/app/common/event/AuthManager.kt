/*
 * Keeps the app's sign-in role and credentials. The role code in UserPreferences.userRole maps to
 * an AuthState. saveCredentials marks the user as a member and writes the token and mail address
 * into a SecurePreferences store. registerDevice sends a device token with the device model and OS
 * version in the background and ignores the answer. The store lives in the companion object so
 * that GuestLoginCallback can use the same instance.
 */
package app.common.event

import android.app.Application
import android.os.Build
import app.analytics.CrashReporter
import app.data.repository.OkuruApi
import app.di.UserPreferences
import com.securepreferences.SecurePreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.data.api.response.BoolResult

typealias LoginListener = (success: Boolean) -> Unit

class AuthManager(
    val application: Application,
    val crashlytics: CrashReporter,
    val okuruApi: OkuruApi
) {
    enum class AuthState(val code: Int) {
        Unauthenticated(0),
        Guest(1),
        Member(2),
    }

    // Any error of the device registration becomes a false result.
    class FailureToFalseMapper<T, R>: Function<Throwable, BoolResult> {
        override fun apply(throwable: Throwable): BoolResult {
            val result = BoolResult(false)
            return result
        }

        companion object {
            val instance = FailureToFalseMapper<Any, Any>()
        }
    }

    /**
     * Returns the state whose code equals the stored role; a stored value that matches no code,
     * such as 3, makes firstOrNull return null and the !! throw.
     */
    fun getAuthState(): AuthState {
        return (AuthState.values().firstOrNull { authState ->
            authState.code == UserPreferences.userRole
        })!!
    }

    val isAuthenticated: Boolean
        get() = getAuthState() != AuthState.Unauthenticated

    val isMember: Boolean
        get() = getAuthState() == AuthState.Member

    fun saveCredentials(token: String?, mailAddress: String?) {
        // 2 is the Member code, so isMember is true after this call.
        UserPreferences.userRole = 2

        // The store is created on first use and reused afterwards; GuestLoginCallback uses the
        // same file and field.
        sharedPrefs = sharedPrefs ?: SecurePreferences(application, "SECURE_PREFS_PASSWORD", "secure_prefs.xml")
        val editor = sharedPrefs!!.edit()

        editor.putString("tokenKey", token)
        editor.putString("mailAddressKey", mailAddress)

        editor.commit()
    }

    fun registerDevice(token: String) {
        val model = Build.MODEL
        val osVersion = Build.VERSION.RELEASE

        val registerDevice = okuruApi.registerDeviceToken(token, model, osVersion)

        // onErrorReturn turns any failure into BoolResult(false), so the bare subscribe below
        // never receives an error.
        val observableResult = registerDevice
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(FailureToFalseMapper.instance)
        observableResult.subscribe()
    }

    /**
     * Returns the stored user id, which LoginObservable needs before a member login can start.
     */
    fun getToken(): String? {
        return UserPreferences.userId
    }

    companion object {
        var sharedPrefs: SecurePreferences? = null;
    }
}
