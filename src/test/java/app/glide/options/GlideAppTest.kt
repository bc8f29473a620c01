package app.glide.options

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import android.graphics.Bitmap
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Glide starts with the app's module: its request managers are the app's own (what GlideApp and
 * the renderers' casts rely on) and remote images load through the module's OkHttp client. The
 * app's options do what their names say.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlideAppTest {

    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun requestManagersAreTheAppsAndUrlsGoThroughOkHttp() {
        val context = RuntimeEnvironment.getApplication()

        assertTrue(Glide.with(context) is AppRequestManager)
        assertTrue(GlideApp.with(context).asBitmap() is AppRequestBuilder<*>)
        val loaders = Glide.get(context).registry.getModelLoaders(GlideUrl("https://cdn.example/a.png"))
        assertTrue(loaders.any { it is OkHttpUrlLoader })
    }

    @Test
    fun setUseCacheWithTrueKeepsTheMemoryCache() {
        assertTrue(AppRequestOptions().setUseCache(true).isMemoryCacheable)
        assertFalse(AppRequestOptions().setUseCache(false).isMemoryCacheable)
    }

    @Test
    fun centerCroppedCropsToTheCentre() {
        val builder = GlideApp.with(RuntimeEnvironment.getApplication()).asBitmap()

        assertTrue(AppRequestOptions().centerCropped().transformations[Bitmap::class.java] is CenterCrop)
        assertTrue(builder.centerCropped().transformations[Bitmap::class.java] is CenterCrop)
    }
}
