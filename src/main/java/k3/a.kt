package k3

import okio.ByteString.Companion.encodeUtf8

/**
 * Base64 alphabets: the standard one is kept, the URL-safe one is only encoded.
 */
object a {
    @JvmField
    val a: ByteArray =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().toByteArray()

    init {
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8()
    }
}
