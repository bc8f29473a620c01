package app.common.event

import android.app.Application
import com.amazonaws.services.s3.AmazonS3Client
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The service settings (config.json, delivery.json) are read from the folder that the run names
 * in okuru.s3.dir, as the bucket's objects, and parsed into the class the caller asks for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class S3DownloaderTest {
    private lateinit var root: File

    @Before
    fun setUp() {
        root = Files.createTempDirectory("s3").toFile()
        System.setProperty(AmazonS3Client.ROOT_PROPERTY, root.path)
    }

    @After
    fun tearDown() {
        System.clearProperty(AmazonS3Client.ROOT_PROPERTY)
        root.deleteRecursively()
    }

    @Test
    fun settingsComeFromTheProvidedFile() {
        val file = File(root, "YOUR_S3_BUCKET/calendar/mobile_app/Android/config.json")
        file.parentFile!!.mkdirs()
        file.writeText("""{"message": {"title": "Closed", "body": "Back at noon"}, "attention": {}}""")

        val config = S3Downloader(RuntimeEnvironment.getApplication())
            .downloadJson("calendar/mobile_app/Android/config.json", clazz = ServiceConfig::class.java)

        assertEquals(mapOf("title" to "Closed", "body" to "Back at noon"), config!!.messageInfo)
        assertEquals(emptyMap<String, String>(), config.attentionInfo)
    }

    @Test
    fun aMissingObjectOrBadJsonGivesNull() {
        val downloader = S3Downloader(RuntimeEnvironment.getApplication())
        assertNull(downloader.downloadJson("calendar/mobile_app/Android/delivery.json", clazz = ServiceConfig::class.java))

        val file = File(root, "YOUR_S3_BUCKET/calendar/mobile_app/Android/delivery.json")
        file.parentFile!!.mkdirs()
        file.writeText("[1, 2")
        assertNull(downloader.downloadJson("calendar/mobile_app/Android/delivery.json", clazz = ServiceConfig::class.java))
    }
}
