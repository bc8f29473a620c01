/*
 * Exercises IxriTraRepositoryImpl against a ShopServer that is reset and started for each test.
 * start() logs in as a guest through OkuruApi and stores the returned token, which the interceptor
 * built by retrofit() puts on every later request from both API clients. The first test renders a
 * page of three frames on a two-thread dispatcher. It checks each frame's outcome, the progress
 * callbacks and the stored photo ids, then renders again to see that nothing is uploaded twice.
 * The second test checks the no-text preview result, and that an upload made with a wrong token
 * against a stopped server comes back as an error.
 */
package app.image.format

import android.app.Application
import android.util.Size
import app.data.repository.OkuruApi
import app.image.format.BookRepository.SaveOutcome.PhotoOutcome
import app.image.format.BookRepository.SaveOutcome.TextOutcome
import app.jalnevel.JalnevelApi
import com.google.gson.Gson
import io.realm.RealmList
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.BookPageAsset
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.Executors

/** Uploading a photo book's pages (job 31) through IxriTraRepositoryImpl against the shop's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class IxriTraRepositoryImplTest {

    /**
     * Read by the interceptor on each request rather than captured when the client is built, so
     * assigning it later, as start() and the error test do, changes the header of all later calls;
     * it is still empty when the guest login goes out, so that first call carries an empty token.
     */
    private var token = ""
    private lateinit var repository: IxriTraRepositoryImpl

    /**
     * Builds a client of the given interface for base, with RxJava2 call adapters so calls give Rx
     * values that blockingGet can wait on, and Gson for bodies; each call makes its own
     * OkHttpClient sharing the one token field.
     */
    private fun <T> retrofit(base: String, type: Class<T>): T {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authentication-Token", token).build())
        }.build()
        return Retrofit.Builder().baseUrl(base).client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(type)
    }

    @Before
    fun start() {
        // Reset before start so server state from an earlier test does not carry over into this
        // one.
        ShopServer.reset()
        val url = ShopServer.start()
        val api = retrofit(url, OkuruApi::class.java)
        token = api.authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken
        repository = IxriTraRepositoryImpl(RuntimeEnvironment.getApplication(), api, retrofit(url, JalnevelApi::class.java))
    }

    @After
    fun stop() {
        ShopServer.stop()
    }

    private fun frame(id: Int, asset: BookPageAsset?) = BookPageFrame(frameId = id, photo = asset)

    @Test
    fun aPagesNewPhotosAreUploadedOnceAndTheOthersSkipped() = runBlocking {
        // Writes 64 bytes, valued 0 to 63, to the app cache so a readable file exists; fresh and
        // uploaded share this path, so only the stored photoId sets them apart.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val fresh = BookPageAsset(assetId = SelectedItem(path = photo.absolutePath))
        val uploaded = BookPageAsset(assetId = SelectedItem(path = photo.absolutePath), photoId = 7)
        // Frame 3 has no photo at all and frame 2 already holds photoId 7, so frame 1 is the only
        // one the test expects to be sent.
        val page = BookPage(pageType = "middle", photos = RealmList(frame(1, fresh), frame(2, uploaded), frame(3, null)))
        var progress = 0
        // Two threads let frames be handled at the same time, which is why the progress counter
        // below is bumped inside synchronized.
        val dispatcher = Executors.newFixedThreadPool(2).asCoroutineDispatcher()

        // use closes the dispatcher, and with it the thread pool, once renderPage returns.
        val outcomes = dispatcher.use { repository.renderPage(it, page) { synchronized(this) { progress++ } } }

        assertTrue(outcomes[0] is PhotoOutcome.Success)
        assertTrue(outcomes[1] is PhotoOutcome.Skipped)
        assertTrue(outcomes[2] is PhotoOutcome.Skipped)
        // Every frame reports progress, whatever its outcome; only the new photo got an asset id.
        assertEquals(3, progress)
        assertNotNull(fresh.photoId)
        assertEquals(7, uploaded.photoId)
        // A second run finds the stored id and uploads nothing again.
        val again = Executors.newSingleThreadExecutor().asCoroutineDispatcher().use { repository.renderPage(it, page) {} }
        assertTrue(again[0] is PhotoOutcome.Skipped)
    }

    @Test
    fun aPageWithoutTextIsReportedAsNoDataAndAFailedUploadAsAnError() = runBlocking {
        val empty = BookPage(pageType = "middle")
        // Any product type serves here; the page carries no text, so the preview is expected to
        // come back as TextNoData.
        assertTrue(repository.generatePreview(ProductType.values().first(), Size(100, 100), empty) is TextOutcome.TextNoData)

        // A bad token, a stopped server and a path that does not exist together make the single
        // frame's upload fail; it has no photoId, so the test expects Error rather than Skipped.
        token = "not-a-token"
        ShopServer.stop()
        val missing = BookPageAsset(assetId = SelectedItem(path = "/no/such/photo.jpg"))
        val outcomes = Executors.newSingleThreadExecutor().asCoroutineDispatcher().use {
            repository.renderPage(it, BookPage(pageType = "middle", photos = RealmList(frame(1, missing)))) {}
        }
        assertTrue(outcomes.single() is PhotoOutcome.Error)
    }
}
