/*
 * Opens WebViewActivity under Robolectric with a URL extra and checks its WebViewClient and its
 * bar's WebViewNavigationListener. open() starts Koin with WebViewViewModel and an AuthManager
 * whose OkuruApi and CrashReporter are proxies that answer null to every call. stop() ends Koin
 * after each test, so each test may call open() only once. Links under the service URL load in the
 * web view, and other links go out as an ACTION_VIEW intent. Listener indices 0, 1 and 2 lead to
 * back, forward and the contact mail chooser.
 */
package jp.co.pridavia.okuru.ui.webview

import android.app.Application
import android.content.Intent
import app.analytics.CrashReporter
import app.common.event.AuthManager
import app.data.repository.OkuruApi
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.WebViewNavigationListener
import java.lang.reflect.Proxy

// The web page's bar: back and forward move in the page's history, the contact button writes a mail;
// the overview page's own links load in the web view.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewNavigationListenerTest {

    @After
    fun stop() = stopKoin()

    private val app = RuntimeEnvironment.getApplication()

    private fun open(url: String): WebViewActivity {
        // PreferenceHolder gets the application context before anything that reads preferences is
        // built.
        PreferenceHolder.setContext(app)
        val api = Proxy.newProxyInstance(OkuruApi::class.java.classLoader, arrayOf(OkuruApi::class.java)) { _, _, _ -> null } as OkuruApi
        val crashes = Proxy.newProxyInstance(CrashReporter::class.java.classLoader, arrayOf(CrashReporter::class.java)) { _, _, _ -> null } as CrashReporter
        startKoin {
            modules(module {
                viewModel { WebViewViewModel(app) }
                single { AuthManager(app, crashes, api) }
            })
        }
        return Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("url", url)).setup().get()
    }

    @Test
    fun theOverviewPagesOwnLinksStayInTheWebView() {
        val activity = open(app.getString(jp.co.pridavia.okuru.R.string.service_url))
        val page = shadowOf(activity.binding.webView)
        // Appending a path to the page already loaded gives a link under the same service URL.
        val link = page.lastLoadedUrl + "/guide"
        // the client loads the link itself, so the web view must not load it a second time
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(activity.binding.webView, link))
        assertEquals(link, page.lastLoadedUrl)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anOutsideLinkOpensInTheBrowserAndNotInTheWebView() {
        val activity = open(app.getString(jp.co.pridavia.okuru.R.string.service_url))
        val page = shadowOf(activity.binding.webView)
        val opened = page.lastLoadedUrl
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(activity.binding.webView, "https://other.example/x"))
        // lastLoadedUrl still equals the opening URL, which shows the web view did not load the
        // outside link itself.
        assertEquals(opened, page.lastLoadedUrl)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://other.example/x", browser.dataString)
    }

    @Test
    fun theBarMovesInTheHistoryAndWritesTheContactMail() {
        val activity = open("about:blank")
        val page = shadowOf(activity.binding.webView)
        page.pushEntryToHistory("about:first")
        // Two history entries give the page something to go back and forward through.
        page.pushEntryToHistory("about:second")

        WebViewNavigationListener(0, activity).onClick(null)
        WebViewNavigationListener(1, activity).onClick(null)
        assertEquals(1, page.goBackInvocations)
        assertEquals(1, page.goForwardInvocations)

        WebViewNavigationListener(2, activity).onClick(null)
        val chooser = shadowOf(activity).nextStartedActivity
        // The started intent is a chooser; the mail intent sits in its EXTRA_INTENT and carries
        // the mailto address from resources as its only recipient.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(app.getString(jp.co.pridavia.okuru.R.string.mail_contact_mailto), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }
}
