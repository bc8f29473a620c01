package app.jalnevel.callbacks

import app.common.event.AuthManager
import app.data.repository.OkuruApi
import app.order.OrderTestShop.Companion.waitFor
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelLoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * Job: linking the Jalnevel account. The Jalnevel sign-in screen's use case signs in with mail and
 * password and hands the Jalnevel user id to the shop for the account signed in there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class UserIntegrateShopTest {

    @Before
    fun start() {
        PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
        ShopServer.reset()
        ShopServer.start()
        Security.addProvider(DeviceKeyStore())
    }

    @After
    fun stop() {
        Security.removeProvider("AndroidKeyStore")
        ShopServer.stop()
    }

    @Test
    fun aManualSignInHandsTheJalnevelUserIdToTheShopAccount() {
        val koin = GlobalContext.get()
        val token = koin.get<OkuruApi>().authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken
        koin.get<AuthManager>().saveCredentials(token, null)
        val useCase = koin.get<JalnevelLoginViewModel>().userIntegrateUseCase

        val (signedIn, message) = runBlocking { useCase.execManualJalnevelSignin("hanako@example.com", "secret") }

        assertEquals(true to null, signedIn to message)
        // The id goes to the shop without being awaited.
        waitFor { ShopServer.jalnevelUserId(token) != null }
        assertEquals("jalnevel-hanako@example.com", ShopServer.jalnevelUserId(token))
    }
}

/** Stands in for the device's key store, which Robolectric lacks: an empty store, RSA pairs made in software. */
class DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "device key store stand-in") {
    init {
        put("KeyStore.AndroidKeyStore", EmptyKeyStore::class.java.name)
        put("KeyPairGenerator.RSA", SoftwareRsaPairs::class.java.name)
    }
}

class SoftwareRsaPairs : KeyPairGeneratorSpi() {
    override fun initialize(keysize: Int, random: SecureRandom?) {}
    override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {}
    override fun generateKeyPair(): KeyPair = KeyPairGenerator.getInstance("RSA", "SunRsaSign").genKeyPair()
}

class EmptyKeyStore : KeyStoreSpi() {
    override fun engineGetKey(alias: String?, password: CharArray?): Key? = null
    override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String?): Certificate? = null
    override fun engineGetCreationDate(alias: String?): Date? = null
    override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) {}
    override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) {}
    override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) {}
    override fun engineDeleteEntry(alias: String?) {}
    override fun engineAliases(): Enumeration<String> = Collections.emptyEnumeration()
    override fun engineContainsAlias(alias: String?) = false
    override fun engineSize() = 0
    override fun engineIsKeyEntry(alias: String?) = false
    override fun engineIsCertificateEntry(alias: String?) = false
    override fun engineGetCertificateAlias(cert: Certificate?): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    override fun engineLoad(stream: InputStream?, password: CharArray?) {}
}
