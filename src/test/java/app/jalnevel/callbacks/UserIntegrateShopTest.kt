/*
 * Runs the two account link flows against the local shop server, with a device key store
 * installed, inside the real application so that its dependency graph is set up. Each test first
 * signs in as a guest through the shop API and saves the token. That token names the shop account
 * whose Jalnevel user id is read back from the server. One test fills the sign-in screen and taps
 * the toolbar button. The other registers a content provider that answers as the installed app,
 * shows the two cooperation dialogs and taps OK. Both tests then wait until the server holds the
 * id.
 */
package app.jalnevel.callbacks

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.common.event.AuthManager
import app.di.UserPreferences
import app.databinding.JalnevelLoginBinding
import app.databinding.ToolbarActionsBinding
import app.media.util.JalnevelUtil
import app.data.repository.OkuruApi
import app.order.OrderTestShop.Companion.waitFor
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.standin.DeviceKeyStore
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel
import jp.co.pridavia.okuru.ui.home.HomeViewModel
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelCooperationDialogFragment
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelCooperationIxritraDialogFragment
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 6 and 7: linking the Jalnevel account, from the installed Jalnevel app's token (the album
 * screen's dialog) or with mail and password on the Jalnevel sign-in screen; the Jalnevel user id
 * goes to the shop for the account signed in there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class UserIntegrateShopTest {

    @Before
    fun start() {
        // Preferences get the application context before the server or key store are touched.
        PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
        ShopServer.reset()
        ShopServer.start()
        // The key store is installed so the session token can be encrypted and read back in the
        // first test. stop removes it before stopping the server, the reverse of this order.
        DeviceKeyStore.install()
    }

    @After
    fun stop() {
        DeviceKeyStore.uninstall()
        ShopServer.stop()
    }

    private fun guest(): String {
        val koin = GlobalContext.get()
        // blockingGet waits for the guest sign-in, so the token exists before any screen starts.
        val token = koin.get<OkuruApi>().authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken
        // The saved token makes the app's later shop requests run as this guest.
        koin.get<AuthManager>().saveCredentials(token, null)
        // Returned so the test can ask the server for the id stored under this account.
        return token
    }

    @Test
    fun aManualSignInOnItsScreenHandsTheJalnevelUserIdToTheShopAccount() {
        val token = guest()
        // setup takes the activity through create, start and resume, so its layout and binding
        // exist.
        val screen = Robolectric.buildActivity(JalnevelLoginActivity::class.java).setup().get()
        // The binding is read back from the first child of the content view.
        val binding = DataBindingUtil.getBinding<JalnevelLoginBinding>(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        binding.emailInput!!.setText("hanako@example.com")
        binding.passwordInput!!.setText("secret")
        // the bar's sign-in button
        (binding.toolbarBinding as ToolbarActionsBinding).rightTextButton.performClick()

        // The activity finishing marks the end of the sign-in flow.
        waitFor { screen.isFinishing }
        // The family album's session token is kept encrypted with the device's key and reads back.
        assertTrue(JalnevelUtil.decryptString(screen, UserPreferences.jalnevelSessionToken).isNotEmpty())
        // The id goes to the shop without being awaited.
        waitFor { ShopServer.jalnevelUserId(token) != null }
        // In this flow the stored id is the mail address behind a jalnevel- prefix.
        assertEquals("jalnevel-hanako@example.com", ShopServer.jalnevelUserId(token))
    }

    @Test
    fun theCooperationDialogShowsAndItsOkLinksTheAccountOfTheJalnevelAppSoFamilyAlbumsLoad() {
        val token = guest()
        // The home's start subscribes the topics and sets the flag that the family albums need too.
        GlobalContext.get().get<HomeViewModel>().onCreate()
        // Registers the provider under the authority that is queried for the installed app's
        // token, so the dialog reads its device id and user id from it.
        Robolectric.setupContentProvider(JalnevelAppTokens::class.java, "us.jalnevel.nengaProvider")
        // A plain FragmentActivity hosts both dialogs.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        JalnevelCooperationIxritraDialogFragment().show(host.supportFragmentManager, null)
        val dialog = JalnevelCooperationDialogFragment.newInstance(true, AlbumSelectViewModel.CheckMode.TalreTix)
        dialog.show(host.supportFragmentManager, null)
        // Idling runs both pending fragment transactions, so both dialogs are showing.
        shadowOf(Looper.getMainLooper()).idle()
        // Every fragment present must be a DialogFragment whose dialog is showing; the cast fails
        // on any other kind.
        assertTrue(host.supportFragmentManager.fragments.all { (it as DialogFragment).dialog!!.isShowing })

        dialog.dialog!!.findViewById<View>(R.id.btn_ok)!!.performClick()

        // Waits both for the id to reach the server and for JalnevelUtil to report itself
        // configured, which the family albums need as well.
        waitFor { ShopServer.jalnevelUserId(token) != null && JalnevelUtil.isConfigured }
        // In this flow the stored id is the provider's user_id, unchanged.
        assertEquals("hanako", ShopServer.jalnevelUserId(token))
    }
}

/** The installed Jalnevel app's token provider: the device and the user signed in there. */
class JalnevelAppTokens : ContentProvider() {
    override fun onCreate() = true
    /**
     * Every query answers the same single row of device id and user id, whatever its uri,
     * projection or filter.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(arrayOf("device_id", "user_id")).apply { addRow(arrayOf("device-9", "hanako")) }
    /**
     * Writes are refused: there is no type, insert returns no uri, and delete and update touch
     * zero rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
