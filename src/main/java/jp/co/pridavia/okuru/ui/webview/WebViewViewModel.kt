/*
 * Holds what a WebViewActivity loads: the url and flags it copies from its intent, the messages
 * stream it observes, and the headers it sends with the first load.
 */
package jp.co.pridavia.okuru.ui.webview

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.common.event.AuthManager
import com.securepreferences.SecurePreferences
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class WebViewViewModel(applicationContext: Context) : BaseViewModel(), LifecycleObserver {

    val context: Context = applicationContext

    val messages = MutableLiveData<String>()

    var url: String = ""

    var contactMode: Boolean = false
    var needsLoggedIn: Boolean = false

    val authHeaders: Map<String, String>
        get() {
            // The headers are recomputed on each read. Pages that need login get an
            // Authentication-Token header read from the shared SecurePreferences under tokenKey,
            // and a missing value still sends the header, empty. Other pages send no headers.
            return when {
                needsLoggedIn -> {
                    // The secure preferences are created once and shared
                    if (AuthManager.sharedPrefs == null) {
                        AuthManager.sharedPrefs =
                            SecurePreferences(context, "SECURE_PREFS_PASSWORD", "secure_prefs.xml")
                    }
                    val preferences = AuthManager.sharedPrefs!!
                    val token = preferences.getString("tokenKey", "") ?: ""
                    mapOf("Authentication-Token" to token)
                }
                else -> emptyMap()
            }
        }
}
