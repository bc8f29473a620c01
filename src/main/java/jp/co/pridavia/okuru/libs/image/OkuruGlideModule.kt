/*
 * Configures the app-wide Glide instance picked up through @GlideModule. applyOptions sets a
 * 20-thread source executor and the sizes of the memory and disk caches. registerComponents makes
 * Glide fetch GlideUrl loads as InputStreams through an OkHttp client with 60-second connect and
 * read timeouts.
 */
package jp.co.pridavia.okuru.libs.image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * Glide の設定
 */
@GlideModule
class OkuruGlideModule : AppGlideModule() {

    /**
     * Glide の各インスタンスの設定変更
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // スレッド数を 20 へ変更
        builder.setSourceExecutor(
            GlideExecutor.newSourceExecutor(
                /* threadCount = */ 20,
                /* name = */ "okuru-glide-source",
                /* uncaughtThrowableStrategy = */ GlideExecutor.UncaughtThrowableStrategy.DEFAULT
            )
        )
        // Cache sizes are in bytes, and the L suffix keeps the products as Long: 20L * 1024 * 1024
        // is 20 MiB of resources in memory. The disk cache below holds 200 MiB in the app's
        // internal cache directory.
        builder.setMemoryCache(LruResourceCache(20L * 1024 * 1024))
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, 200L * 1024 * 1024))
    }

    /**
     * Glide への追加設定を行う.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Glide で OkHttpClient を使えるようにする
        val client = OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
        }.build()
        // replace, rather than append, swaps out Glide's default loaders for this model and data
        // pair. As a result every GlideUrl-to-InputStream fetch goes through this client and its
        // timeouts.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
