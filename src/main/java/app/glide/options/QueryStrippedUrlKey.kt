package app.glide.options

import f3.e.a.p.m.g

class QueryStrippedUrlKey(val url: String) : g(url) {
    /**
     * Drops everything from the first '?'. A URL without one is unchanged.
     */
    override fun c(): String {
        return url.substringBefore("?")
    }
}
