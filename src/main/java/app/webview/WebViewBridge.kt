/*
 * Exposes methods that page JavaScript can call through the web view: one closes the activity, and
 * the other shows a native alert dialog. Each dialog button may pass a message to the view model's
 * messages value. A pending flag on the activity blocks new alerts until a button is pressed.
 */
package app.webview

import android.webkit.JavascriptInterface
import androidx.lifecycle.viewModelScope
import jp.co.pridavia.okuru.ui.webview.WebViewActivity
import kotlinx.coroutines.launch

class WebViewBridge(private val activity: WebViewActivity) {
    @JavascriptInterface
    fun alertEndHandler() {
        activity.finish()
    }

    @JavascriptInterface
    fun alertHandler(
        title: String?,
        message: String?,
        positiveButtonTitle: String,
        negativeButtonTitle: String?,
        positiveMessage: String?,
        negativeMessage: String?
    ) {
        // Drops this alert while an earlier dialog is still pending.
        if (activity.hasPendingFlag) return
        activity.showAlertDialog(
            title,
            message,
            positiveButtonTitle,
            { _, _ ->
                activity.viewModel.apply {
                    // A null message means this button only clears the pending flag.
                    if (positiveMessage != null) viewModelScope.launch { messages.value = positiveMessage }
                }
                activity.hasPendingFlag = false
            },
            negativeButtonTitle,
            { _, _ ->
                activity.viewModel.apply {
                    if (negativeMessage != null) viewModelScope.launch { messages.value = negativeMessage }
                }
                activity.hasPendingFlag = false
            }
        )
        // The flag is set once the dialog is requested, and each button listener clears it.
        activity.hasPendingFlag = true
    }
}
