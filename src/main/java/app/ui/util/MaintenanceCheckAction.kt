/*
 * Decides at subscription time, blocking the subscribing thread, whether to complete or fail by
 * downloading the Android config JSON and reading its maintenance flag.
 */
package app.ui.util

import app.common.event.AppContextHolder
import app.common.event.S3Downloader
import app.common.event.ServerConfigLoader.ServiceConfig
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

// Completes unless the remote config reports maintenance, in which case it fails with MaintenanceException.
object MaintenanceCheckAction : CompletableOnSubscribe {
    override fun subscribe(it: CompletableEmitter) {
        // Only an explicit true fails; a missing app context, a null download result or a null
        // flag all complete normally.
        if (AppContextHolder.appContext?.let { context ->
                S3Downloader(context).downloadJsonBlocking("calendar/mobile_app/Android/config.json", clazz = ServiceConfig::class.java)?.maintenance
            } != true) {
            it.onComplete()
        } else {
            it.onError(MaintenanceException())
        }
    }
}
