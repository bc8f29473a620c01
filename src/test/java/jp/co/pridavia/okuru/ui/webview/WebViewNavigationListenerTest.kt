package jp.co.pridavia.okuru.ui.webview

import android.app.Application
import android.content.Intent
import app.analytics.CrashReporter
import app.common.event.AuthManager
import app.data.repository.OkuruApi
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import org.junit.After
import org.junit.Assert.assertEquals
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

// The web page's bar: back and forward move in the page's history, the contact button writes a mail.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewNavigationListenerTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theBarMovesInTheHistoryAndWritesTheContactMail() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceHolder.setContext(app)
        val api = Proxy.newProxyInstance(OkuruApi::class.java.classLoader, arrayOf(OkuruApi::class.java)) { _, _, _ -> null } as OkuruApi
        val crashes = Proxy.newProxyInstance(CrashReporter::class.java.classLoader, arrayOf(CrashReporter::class.java)) { _, _, _ -> null } as CrashReporter
        startKoin {
            modules(module {
                viewModel { WebViewViewModel(app) }
                single { AuthManager(app, crashes, api) }
            })
        }
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", "about:blank")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val page = shadowOf(activity.binding.webView)
        page.pushEntryToHistory("about:first")
        page.pushEntryToHistory("about:second")

        WebViewNavigationListener(0, activity).onClick(null)
        WebViewNavigationListener(1, activity).onClick(null)
        assertEquals(1, page.goBackInvocations)
        assertEquals(1, page.goForwardInvocations)

        WebViewNavigationListener(2, activity).onClick(null)
        val chooser = shadowOf(activity).nextStartedActivity
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(app.getString(jp.co.pridavia.okuru.R.string.mail_contact_mailto), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }
}
