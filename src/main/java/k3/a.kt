package k3

/**
 * Base64 alphabets: the standard one is kept, the URL-safe one is only encoded.
 */
object a {
    @JvmField
    val a: ByteArray =
        i.e.b("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").h_3

    init {
        i.e.b("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_")
    }
}
