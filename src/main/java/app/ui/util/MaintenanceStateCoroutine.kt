/*
 * Downloads the Android config JSON and returns its maintenance flag, or null when there is no app
 * context or no config.
 */
package app.ui.util

import app.common.event.AppContextHolder
import app.common.event.S3Downloader
import app.common.event.ServerConfigLoader.ServiceConfig

internal suspend fun fetchMaintenanceStateCoroutine(): Boolean? = AppContextHolder.appContext?.let { context ->
    S3Downloader(context).downloadJsonBlocking("calendar/mobile_app/Android/config.json", clazz = ServiceConfig::class.java)?.maintenance
}
