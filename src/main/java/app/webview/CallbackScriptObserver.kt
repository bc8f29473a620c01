/*
 * Passes each observed string into the web view page by running a JavaScript callback with it,
 * sending the view model's auth headers along.
 */
package app.webview

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.webview.WebViewActivity

class CallbackScriptObserver(private val activity: WebViewActivity) : Observer<String> {
    override fun onChanged(value: String?) {
        activity.binding.webView.loadUrl("javascript:OkuruApp.callbackHandler(\"$value\")", activity.viewModel.authHeaders)
    }
}
