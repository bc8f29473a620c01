package app.glide.options

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Pre-signed image URLs change their query on every fetch; the cache keys must ignore it so that
 * Glide finds the cached image again (GlideUrl.equals and the disk cache both use getCacheKey()).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlCacheKeyTest {

    @Test
    fun uriKeysOfOnePathAreOneCacheEntry() {
        val first = UriCacheKey("https://cdn.example/masks/a.png?X-Amz-Signature=1")
        val second = UriCacheKey("https://cdn.example/masks/a.png?X-Amz-Signature=2")

        assertEquals("/masks/a.png", first.cacheKey)
        assertEquals(first, second)
        assertEquals(first.hashCode(), second.hashCode())
        assertNotEquals(first, UriCacheKey("https://cdn.example/masks/b.png?X-Amz-Signature=1"))
    }

    @Test
    fun queryStrippedKeyKeepsHostAndPath() {
        val signed = QueryStrippedUrlKey("https://cdn.example/masks/a.png?X-Amz-Signature=1")

        assertEquals("https://cdn.example/masks/a.png", signed.cacheKey)
        assertEquals(signed, QueryStrippedUrlKey("https://cdn.example/masks/a.png"))
    }
}
