/*
 * Controls the web view of the given activity. After each page finishes loading, the page title is
 * cut short and copied into the view model. Every navigation is intercepted: the contact mailto
 * link starts the activity's mail flow, https links to listed hosts reload inside the view, and
 * all others go to an external viewer.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.co.pridavia.okuru.BuildConfig
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.webview.WebViewActivity

class OkuruWebViewClient(private val activity: WebViewActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        // A missing title becomes empty, and a title longer than 15 characters keeps only indices
        // 0 to 14.
        activity.viewModel.requestHelper.title.set((view.title ?: "").run { if (length <= 15) this else substring(0, 15) })
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url == "mailto:${activity.getString(R.string.mail_contact_mailto)}") {
            activity.sendContactMail()
            return true
        }
        Uri.parse(url)?.also {
            val cond1 = it.scheme == "https"
            // Allowed hosts are the API base URL's host plus three fixed names, so an http link to
            // one of them fails cond1 and opens externally.
            val cond2 = listOf(Uri.parse(BuildConfig.API_BASE_URL).host, "service.example", "help.example", "help-kb.example").contains(it.host)
            if (cond1 && cond2) activity.binding.webView.loadUrl(url, activity.viewModel.authHeaders)
            else activity.startActivity(Intent(Intent.ACTION_VIEW, it))
        }
        // Returns true on every path, so the web view never loads a URL on its own.
        return true
    }
}
