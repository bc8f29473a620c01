/*
 * Reads one config.json key through a single S3Downloader and exposes it either as the maintenance
 * flag or as the whole ServiceConfig. isMaintenance downloads on whatever thread calls it, while
 * fetchServiceConfig runs the same download on the IO dispatcher so coroutine callers need not
 * leave the main thread.
 */
package app.common.event

import android.content.Context
import com.google.gson.annotations.SerializedName

class ServerConfigLoader(context: Context) {

    /**
     * SerializedName binds the snake_case JSON keys to these camelCase fields.
     */
    data class ServiceConfig(
        @SerializedName("maintenance")
        val maintenance: Boolean,
        @SerializedName("order_enabled")
        val orderEnabled: Boolean,
        @SerializedName("md_flower_recommend")
        val mdFlowerRecommend: Boolean,
    )

    val configStore = S3Downloader(context)

    fun isMaintenance(): Boolean? {
        val cfg: ServiceConfig? = configStore.downloadJsonBlocking(requestKey = "calendar/mobile_app/Android/config.json", clazz = ServiceConfig::class.java)
        return cfg?.maintenance
    }

    /** The whole config, downloaded off the main thread; null when it could not be loaded. */
    suspend fun fetchServiceConfig(): ServiceConfig? = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        configStore.downloadJsonBlocking(requestKey = "calendar/mobile_app/Android/config.json", clazz = ServiceConfig::class.java)
    }
}
