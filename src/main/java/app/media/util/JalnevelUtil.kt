package app.media.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import app.analytics.AnalyticsLogger
import app.data.repository.OkuruApi
import app.di.UserPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

/**
 * Provide utility methods for Jalnevel.
 */
object JalnevelUtil {

    /**
     * Storing HTTPClient.
     */
    private val httpClient: OkHttpClient by lazy {
        // Built once on first use and shared by every saveJalnevelImage call, so its connection pool
        // is reused across downloads.
        OkHttpClient().newBuilder().build()
    }

    /**
     * Decrypts the Base64 [value] with the private key stored under the "okuru" alias.
     *
     * @return the clear text, or an empty string when there is no key
     */
    fun decryptString(context: Context, value: String): String {
        var privateKey: PrivateKey? = null

        try {
            // KeyStore load failures become RuntimeException here, so the outer
            // GeneralSecurityException catch only covers containsAlias and getKey.
            val ks = try {
                KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            } catch (e: IOException) {
                throw RuntimeException("I/O Exception")
            } catch (e: GeneralSecurityException) {
                throw RuntimeException("Security Exception")
            }

            // Without the "okuru" entry privateKey stays null, value is never decoded, and the
            // method returns an empty string.
            if (ks.containsAlias("okuru")) {
                privateKey = ks.getKey("okuru", null) as PrivateKey
            } else {
                privateKey = null
            }
        } catch (e: GeneralSecurityException) {
            throw RuntimeException("Unable Private Key.")
        }

        var clearText: ByteArray? = null
        if (privateKey != null) {
            // Base64.DEFAULT matches encryptString, whose output includes line breaks that this
            // decoder accepts.
            val encryptedBinary = Base64.decode(value, Base64.DEFAULT)

            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            // Padding or key errors thrown by doFinal are not caught here and reach the caller.
            clearText = cipher.doFinal(encryptedBinary)
        }

        return if (clearText != null) String(clearText, Charsets.UTF_8) else ""
    }

    /**
     * Encrypts [value] with the public key stored under the "okuru" alias.
     *
     * @return the Base64 encoded cipher text
     */
    fun encryptString(context: Context, value: String): String {
        val keyStoreHolder = KeyStoreHolder(context)
        val clearBinary = value.toByteArray(Charsets.UTF_8)

        // If the alias is absent, the public key comes from the KeyStoreHolder key pair instead of
        // the stored certificate.
        val publicKey = try {
            if (keyStoreHolder.keyStore.containsAlias("okuru")) {
                val cert = keyStoreHolder.keyStore.getCertificate("okuru")
                cert.publicKey
            } else {
                keyStoreHolder.keyPair.public
            }
        } catch (e: GeneralSecurityException) {
            throw RuntimeException("Unable Public Key.")
        }

        // Must match the transformation in decryptString. PKCS#1 v1.5 limits input to the key size
        // in bytes minus 11; for a 2048-bit key that is 245 bytes.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val encryptedText = Base64.encodeToString(cipher.doFinal(clearBinary), Base64.DEFAULT)

        return encryptedText
    }

    /**
     * Retrieves and decode bitmaps.
     *
     * @param srcFile filename
     *
     * @return Bitmap
     */
    fun decodeBitmapFile(srcFile: File): Bitmap? {
        var instream: FileInputStream? = null
        var bitmap: Bitmap? = null
        try {
            instream = FileInputStream(srcFile)
            // decodeStream returns null for data it cannot decode; only FileNotFoundException is
            // caught, and other exceptions propagate.
            bitmap = BitmapFactory.decodeStream(instream)
            return bitmap
        } catch (e: FileNotFoundException) {
            AnalyticsLogger.firebaseAnalytics?.let { analytics ->
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, UserPreferences.userId)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, UserPreferences.userId)
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "jalnevel_get_image_bitmap")
                analytics.logEvent("select_content", bundle)
            }
            // Index 0 is this method itself, so the tag names the frame two calls above it.
            val stackTrace = Throwable().stackTrace
            Log.e(
                "${stackTrace[2].fileName}" +
                    "#${stackTrace[2].methodName}" +
                    "#${stackTrace[2].lineNumber}",
                "### e:[$e] ###"
            )
        } finally {
            // Runs on the success path as well, because the return inside try still passes through
            // finally.
            instream?.close()
        }
        return bitmap
    }

    /**
     * Download Bitmap by URL.
     *
     * @param url URL
     *
     * @return Bitmap instance
     */
    fun downloadBitmap(url: URL): Bitmap? {
        return try {
            // use closes the stream even when decoding throws. Both an IOException and undecodable
            // data give null.
            url.openStream().use { instream ->
                BitmapFactory.decodeStream(instream)
            }
        } catch (e: IOException) {
            null
        }
    }

    fun getImageCacheDir(context: Context): String {
        val builder = StringBuilder()
        // externalCacheDir is null when external storage is unavailable, and the !! then throws
        // NullPointerException.
        builder.append(context.externalCacheDir!!.absolutePath)
            .append(File.separator)
            .append("jalnevel_image")
        return builder.toString()
    }

    fun getDeviceTokenUri(): Uri {
        // The development provider URI is parsed, but the production one is returned.
        var uri: Uri = Uri.parse("content://us.jalnevel.development.nengaProvider/device_token")
        uri = Uri.parse("content://us.jalnevel.nengaProvider/device_token")
        return uri
    }

    /**
     * Get a filepath identifiable by MediaFileSignatureCellSize.
     *
     * @param context Context object
     * @param uuid Identifier of the image
     * @param size Cell size setting
     * @return A filepath that can be identified by MediaFileSignatureCellSize.
     */
    fun getCachedImagePath(context: Context, uuid: String, size: MediaFileSignatureCellSize): String {
        // For uuid "abc" and a size printing as "Large", the result is
        // "<cache>/jalnevel_image/abc_large.jpeg".
        val filename = "${uuid}_${size.toString().lowercase()}"
        return getImageCacheDir(context) + File.separator + filename + ".jpeg"
    }

    val isConfigured: Boolean
        get() {
            val subscribeTopic = UserPreferences.didSubscribeTopic
            val jalnevelUserId = UserPreferences.jalnevelUserId
            val jalnevelSessionToken = UserPreferences.jalnevelSessionToken

            // The topic flag must be set and both stored values non-empty.
            return subscribeTopic && jalnevelUserId.isNotEmpty() && jalnevelSessionToken.isNotEmpty()
        }

    /**
     * A null bitmap writes nothing. The jalnevel_image directory is not created here, so a missing
     * directory surfaces as FileNotFoundException in the catch below.
     */
    fun saveBitmap(bitmap: Bitmap?, path: String, compressFormat: Bitmap.CompressFormat) {
        if (bitmap != null) {
            var outstream: FileOutputStream? = null
            try {
                outstream = FileOutputStream(path)
                // Quality 100 is the highest setting; lossless formats such as PNG ignore it. The
                // Boolean result of compress is not checked.
                bitmap.compress(compressFormat, 100, outstream)
            } catch (e: IOException) {
                AnalyticsLogger.firebaseAnalytics?.let { analytics ->
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, UserPreferences.userId)
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, UserPreferences.userId)
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "jalnevel_save_bitmap")
                    analytics.logEvent("select_content", bundle)
                }
                val stackTrace = Throwable().stackTrace
                Log.e(
                    "${stackTrace[2].fileName}" +
                        "#${stackTrace[2].methodName}" +
                        "#${stackTrace[2].lineNumber}",
                    "### e:[$e] ###"
                )
            } finally {
                outstream?.close()
            }
        }
    }

    /**
     * Save images from jalnevel.
     * @param url Source URL
     * @param filePath Destination path
     * @return Boolean of whether the save succeeded or not
     */
    fun saveJalnevelImage(url: URL, filePath: String): Boolean {
        try {
            val request = Request.Builder()
                .url(url)
                .build()
            val call = httpClient.newCall(request)
            val response = call.execute()
            if (!response.isSuccessful) {
                response.close()
                return false
            }
            // Surrounding quotes are stripped, so "\"abc\"" becomes abc; a missing header gives an
            // empty string.
            var etag = response.header("ETag")?.replace("\"", "") ?: ""
            // False when there is no body; otherwise the result of saveImageFile is returned.
            return response.body?.source()?.inputStream()?.run {
                OkuruApi.BindingAdapters.saveImageFile(this, filePath, etag)
            } ?: false
        } catch (e: IOException) {
            AnalyticsLogger.firebaseAnalytics?.let { analytics ->
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, UserPreferences.userId)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, UserPreferences.userId)
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "jalnevel_save_jalnevel_image_jpeg")
                analytics.logEvent("select_content", bundle)
            }
            val stackTrace = Throwable().stackTrace
            Log.e(
                "${stackTrace[2].fileName}" +
                    "#${stackTrace[2].methodName}" +
                    "#${stackTrace[2].lineNumber}",
                e.message ?: ""
            )
            // Network and file errors both end here, so false does not say which step failed.
            return false
        }
    }
}
