/*
 * Tests MaintenanceCheckAction as a Completable source against config files in a temporary
 * directory. Before each test the directory is named through AmazonS3Client.ROOT_PROPERTY and
 * AppContextHolder gets the application. After each test both are cleared and the directory is
 * deleted, so no test sees another test's config. config(text) writes the raw file at the bucket
 * path, and config(Boolean) writes a well-formed file.
 */
package app.ui.util

import android.app.Application
import android.os.Looper
import app.common.event.AppContextHolder
import app.common.event.OrderEnabledCallbackAdapter
import app.common.event.S3Downloader
import app.common.event.ServerConfigLoader
import com.amazonaws.services.s3.AmazonS3Client
import io.reactivex.Completable
import java.io.File
import java.nio.file.Files
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Every request first checks config.json, which the run provides in the folder okuru.s3.dir names:
 * "maintenance": true stops it with MaintenanceException; anything else (false, no config, or a
 * config that does not parse) lets it go on. With no folder named, the bucket's config.json that the
 * stand-ins ship is read: the previews' order buttons go on to the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaintenanceCheckTest {
    private lateinit var root: File

    @Before
    fun setUp() {
        // Creates a new empty directory for each test, so the first check in the last test runs
        // with no config file at all.
        root = Files.createTempDirectory("s3").toFile()
        System.setProperty(AmazonS3Client.ROOT_PROPERTY, root.path)
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        AppContextHolder.appContext = null
        System.clearProperty(AmazonS3Client.ROOT_PROPERTY)
        root.deleteRecursively()
    }

    private fun config(text: String) {
        // The path under the root is the bucket followed by the key, the same key that
        // downloadJsonAsync receives below.
        val file = File(root, "YOUR_S3_BUCKET/calendar/mobile_app/Android/config.json")
        file.parentFile!!.mkdirs()
        file.writeText(text)
    }

    private fun config(maintenance: Boolean) =
        config("""{"maintenance": $maintenance, "order_enabled": true, "md_flower_recommend": false}""")

    @Test
    fun maintenanceStopsTheRequest() {
        config(maintenance = true)
        // test() subscribes at once; assertError checks only the exception type, not its message.
        Completable.create(MaintenanceCheckAction).test().assertError(MaintenanceException::class.java)
    }

    @Test
    fun withNoFolderNamedTheShippedConfigLetsOrdersGoOn() {
        System.clearProperty(AmazonS3Client.ROOT_PROPERTY)
        // One run checks two things: the action completes, and then the same config's
        // order_enabled reaches the callback.
        Completable.create(MaintenanceCheckAction).test().assertComplete()
        var orderEnabled: Boolean? = null
        S3Downloader(RuntimeEnvironment.getApplication()).downloadJsonAsync("calendar/mobile_app/Android/config.json",
            clazz = ServerConfigLoader.ServiceConfig::class.java, callback = OrderEnabledCallbackAdapter { orderEnabled = it })
        val until = System.currentTimeMillis() + 5_000
        // Polls the main looper every 10 ms for up to 5 seconds; if no answer arrives in that
        // time, the null fails the assertion.
        while (orderEnabled == null && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(true, orderEnabled)
    }

    @Test
    fun noMaintenanceNoConfigOrABrokenConfigLetsItGoOn() {
        Completable.create(MaintenanceCheckAction).test().assertComplete()
        // The unclosed JSON array fails to parse, and the check still completes.
        config("[1, 2")
        Completable.create(MaintenanceCheckAction).test().assertComplete()
        config(maintenance = false)
        Completable.create(MaintenanceCheckAction).test().assertComplete()
    }
}
