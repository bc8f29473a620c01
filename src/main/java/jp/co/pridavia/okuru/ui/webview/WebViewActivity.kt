/*
 * Hosts one web page in a WebView. onCreate copies the intent's url and flags into the
 * WebViewViewModel, binds the layout and configures the WebView. It then attaches
 * OkuruWebViewClient and the WebViewBridge under the name OkuruWebView, and loads the url with the
 * view model's authHeaders. Strings posted to the view model's messages go to a
 * CallbackScriptObserver, and the bridge, client and observer are each given this activity.
 */
package jp.co.pridavia.okuru.ui.webview

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import app.common.event.AuthManager
import app.databinding.WebViewBinding
import app.orderconfirm2.BaseActivity
import app.webview.CallbackScriptObserver
import app.webview.FinishActivityAction
import app.webview.OkuruWebViewClient
import app.webview.WebViewBridge
import jp.co.pridavia.okuru.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewActivity : BaseActivity() {

    lateinit var binding: WebViewBinding
    lateinit var viewModel: WebViewViewModel
    var loaded: Boolean = false
    /** Set while a page's alert is open, so the page can't open a second one. */
    var hasPendingFlag: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val webViewViewModel: WebViewViewModel by viewModel()
        viewModel = webViewViewModel.apply {
            // A missing url extra becomes an empty string rather than null, and both boolean
            // extras default to false.
            url = intent.getStringExtra("url") ?: ""
            contactMode = intent.getBooleanExtra("contact", false)
            needsLoggedIn = intent.getBooleanExtra("needs_logged_in", false)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        binding.viewModel = webViewViewModel

        webViewViewModel.requestHelper.apply {
            progress.set(transitionType.getIconResource())
            primaryAction = FinishActivityAction(this@WebViewActivity)
        }

        // Web view logic
        binding.webView.apply {
            settings.apply {
                // Pages are always fetched from the network and JavaScript runs. File-system
                // access is off, and pinch zoom works with the on-screen zoom controls hidden.
                cacheMode = WebSettings.LOAD_NO_CACHE
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                displayZoomControls = false
                javaScriptEnabled = true
                allowFileAccess = false
            }
        }
        binding.backButton.setOnClickListener { binding.webView.goBack() }
        binding.forwardButton.setOnClickListener { binding.webView.goForward() }
        binding.closeButton.setOnClickListener { finish() }

        observeViewModel(viewModel)
        // Callbacks
        viewModel.messages.observe(this, CallbackScriptObserver(this))

        // The client and the JavaScript interface are set before loadUrl because a WebView injects
        // an added interface only into pages loaded after it is added.
        binding.webView.webViewClient = OkuruWebViewClient(this)
        binding.webView.addJavascriptInterface(
            WebViewBridge(this),
            "OkuruWebView"
        )

        // Setup and trigger request
        binding.webView.loadUrl(viewModel.url, viewModel.authHeaders)
    }

    override fun onDestroy() {
        // The view model is a LifecycleObserver, and it is detached from this activity's lifecycle
        // before the base class runs its own teardown.
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back walks the page history first, and only when there is no history does the key reach
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun sendContactMail() {
        // Koin resolves this lazily, on its first use in the format call below.
        val token: AuthManager by inject()

        val contactTitle = getString(R.string.mail_contact_subject)
        val contactMail = arrayOf(getString(R.string.mail_contact_mailto))
        val contentTemplate = getString(R.string.mail_contact_content)
        // The template's placeholders are filled in this order: stored token, device model, OS
        // release, then the fixed app version string.
        val contactContent = contentTemplate.format(
            token.getToken(),
            Build.MODEL,
            Build.VERSION.RELEASE,
            "3.14.0"
        )
        sendEmail(contactMail, contactTitle, contactContent)
    }
}
