package app.glide.options

import android.net.Uri
import f3.e.a.p.m.g

/**
 * c() と hashCode() には URI のパス部分のみを使う
 */
class UriCacheKey(url: String) : g(url) {

    val uri = Uri.parse(url)

    /**
     * A URI without a path yields an empty string here.
     */
    override fun c(): String {
        return uri.path ?: ""
    }

    /**
     * Hashes the same path c() returns, so URLs differing only outside the path hash equally.
     */
    override fun hashCode(): Int {
        return c().hashCode()
    }
}
