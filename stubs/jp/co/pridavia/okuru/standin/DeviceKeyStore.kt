// Stand-in for the phone's Android key store (the JCA provider "AndroidKeyStore"), a device part that a desktop JVM and Robolectric lack: key pairs made in software and kept in memory under their aliases.
package jp.co.pridavia.okuru.standin

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * The provider "AndroidKeyStore": its KeyStore holds the pairs its RSA KeyPairGenerator made under the alias of the
 * KeyGenParameterSpec, as the phone's store does. A test or a run puts it in place with [install]; the app's code
 * asks for it by name.
 */
class DeviceKeyStore : Provider(NAME, "1.0", "device key store stand-in") {
    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyPairGenerator.RSA", RsaPairs::class.java.name)
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        private val pairs = Collections.synchronizedMap(LinkedHashMap<String, Pair<KeyPair, Date>>())

        /** Puts a new, empty store in place of any earlier one. */
        fun install() {
            Security.removeProvider(NAME)
            pairs.clear()
            Security.addProvider(DeviceKeyStore())
        }

        fun uninstall() {
            Security.removeProvider(NAME)
            pairs.clear()
        }
    }

    /** Makes a software RSA pair and keeps it under the spec's alias. */
    class RsaPairs : KeyPairGeneratorSpi() {
        private var alias: String? = null
        private var size = 2048

        override fun initialize(keysize: Int, random: SecureRandom?) {
            size = keysize
        }

        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val spec = params as? KeyGenParameterSpec ?: throw java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec required")
            alias = spec.keystoreAlias
            if (spec.keySize > 0) size = spec.keySize
        }

        override fun generateKeyPair(): KeyPair {
            val pair = KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(size) }.genKeyPair()
            alias?.let { pairs[it] = pair to Date() }
            return pair
        }
    }

    /** The certificate of a kept pair: its public key alone. */
    class PairCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) {}
        override fun verify(key: PublicKey?, sigProvider: String?) {}
        override fun toString() = "PairCertificate(${key.algorithm})"
        override fun getPublicKey(): PublicKey = key
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String?, password: CharArray?): Key? = pairs[alias]?.first?.private
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String?): Certificate? = pairs[alias]?.let { PairCertificate(it.first.public) }
        override fun engineGetCreationDate(alias: String?): Date? = pairs[alias]?.second
        override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys come from the key pair generator")
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys come from the key pair generator")
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) =
            throw UnsupportedOperationException("keys come from the key pair generator")
        override fun engineDeleteEntry(alias: String?) { pairs.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(synchronized(pairs) { pairs.keys.toList() })
        override fun engineContainsAlias(alias: String?) = pairs.containsKey(alias)
        override fun engineSize() = pairs.size
        override fun engineIsKeyEntry(alias: String?) = pairs.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? =
            synchronized(pairs) { pairs.entries.firstOrNull { it.value.first.public == cert?.publicKey }?.key }
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }
}
