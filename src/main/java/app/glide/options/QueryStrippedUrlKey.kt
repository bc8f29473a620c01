/*
 * Glide caches by the URL before the '?', so URLs that differ only in the query share one cache
 * entry.
 */
package app.glide.options

import com.bumptech.glide.load.model.GlideUrl

class QueryStrippedUrlKey(val url: String) : GlideUrl(url) {
    override fun getCacheKey(): String {
        return url.substringBefore("?")
    }
}
