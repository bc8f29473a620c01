package app.glide.options

import android.net.Uri
import com.bumptech.glide.load.model.GlideUrl

/**
 * getCacheKey() と hashCode() には URI のパス部分のみを使う
 */
class UriCacheKey(url: String) : GlideUrl(url) {

    val uri = Uri.parse(url)

    /**
     * A URI without a path yields an empty string here.
     */
    override fun getCacheKey(): String {
        return uri.path ?: ""
    }

    /**
     * Hashes the same path getCacheKey() returns, so URLs differing only outside the path hash equally.
     */
    override fun hashCode(): Int {
        return getCacheKey().hashCode()
    }
}
