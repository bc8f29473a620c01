/*
 * Runs a photo book through IxriTraRepositoryImpl against ShopServer: saving it under a variant
 * with GiftOrderRequest, uploading its assets and registering them with IxriTraAssetsRepository,
 * and reading its size and page choices. start signs in a guest, builds both Retrofit interfaces
 * on the server's URL and points Realm's default configuration at a new file with a random name,
 * so no test sees another's data; stop puts the earlier default back. Work that needs the Main
 * thread is driven by loops that idle the main looper until a result arrives or a time limit ends
 * the wait.
 */
package app.image.format

import android.app.Application
import android.os.Looper
import app.data.order.OrderRepository
import app.data.repository.OkuruApi
import app.ixritra.IxriTraBooks
import app.ixritra.pages.usecase.GiftOrderRequest
import app.ixritra.priceoption.usecase.GetIxriTraProductDetailCoroutine
import app.ixritra.priceoption.usecase.GetIxriTraProductDetailParams
import app.ixritra.priceoption.usecase.IxriTraPriceResult
import app.ixritra.pages.usecase.SaveIxriTraResult
import app.jalnevel.JalnevelApi
import app.log.FileUploading
import app.log.PayloadSource
import app.log.RequestResult
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.SelectPayload
import app.marker.empty.PhotoProduct
import app.util.payloadScope
import com.google.gson.Gson
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.BookPageAsset
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.db.BookText
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors

/**
 * A photo book goes to the shop's server stand-in through IxriTraRepositoryImpl as the order steps
 * use it: its sizes and pages offered (price option), saved under a new variant (GiftOrderRequest),
 * its photos and text images uploaded and the book registered with them (IxriTraAssetsRepository,
 * the photo book's order uploader).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class IxriTraBookShopTest {

    /**
     * The interceptor reads this on each request, so calls made after sign-in carry the guest
     * token.
     */
    private var token = ""
    private lateinit var api: OkuruApi
    private lateinit var jalnevel: JalnevelApi
    private lateinit var books: IxriTraRepositoryImpl
    /**
     * Saved in start and restored in stop, so the default configuration is left as it was found.
     */
    private lateinit var previousRealm: RealmConfiguration
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Both interfaces share this interceptor and so the same token field.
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
        ShopServer.reset()
        val url = ShopServer.start()
        api = retrofit(url, OkuruApi::class.java)
        jalnevel = retrofit(url, JalnevelApi::class.java)
        // The sign-in itself goes out with the empty token; every later call sends the one
        // returned here.
        token = api.authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken
        books = IxriTraRepositoryImpl(app, api, jalnevel)
        previousRealm = Realm.getDefaultConfiguration()
        // A random file name gives each test its own empty Realm.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("book-${UUID.randomUUID()}.realm").build())
    }

    @After
    fun stop() {
        // Ends the Koin container the upload test starts.
        stopKoin()
        Realm.setDefaultConfiguration(previousRealm)
        ShopServer.stop()
    }

    private fun frame(name: String): BookPageFrame {
        // 64 bytes, 0 to 63, so each file has content to upload; the name keeps the two files
        // apart in cacheDir.
        val file = File(app.cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        return BookPageFrame(frameId = 1, photo = BookPageAsset(assetId = SelectedItem(path = file.absolutePath)))
    }

    /** A book of product 14 (the shop's photo book): a titled cover and a middle page, a photo each. */
    private fun bookPayload() = IxriTraBooks.payload(
        ProductType.pb_square_145x145_16,
        IxriTraBooks.book(
            BookPage(pageType = "cover", ixriTraPageLayoutId = 1, photos = RealmList(frame("cover.jpg")),
                texts = RealmList(BookText(body = "Our summer", textType = "title"))),
            BookPage(pageType = "middle", pageNum = 1, ixriTraPageLayoutId = 2, photos = RealmList(frame("middle.jpg"))),
        ).apply { productId = 14 }
    )

    /** Runs the block on IO while the main looper turns (the text image's view is built on Main). */
    private fun <T> onIo(block: suspend () -> T): T {
        // Runs the block on IO so this thread stays free to turn the main looper.
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        // A block that never finishes fails at check after 20 seconds instead of hanging the test.
        val until = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < until) {
            // idleFor moves the looper's clock on by 50 ms so posted and delayed Main work runs;
            // the sleep gives the IO thread time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        check(job.isCompleted) { "timed out" }
        // The job has already completed, so this only returns its value or rethrows its failure.
        return runBlocking { job.await() }
    }

    @Test
    fun theBookIsSavedUnderANewVariantThatTheShopThenListsAsSaved() {
        val payload = bookPayload()
        val gift = payload.gift!!
        val orders = OrderRepository({ false }, api, jalnevel, GiftProductSource(payload))
        var result: SaveIxriTraResult? = null

        // The result is delivered through the main looper, so the loop below idles it every 10 ms
        // for up to 10 seconds until observeForever has set result.
        GiftOrderRequest(payload, books, orders).invoke(GiftOrderRequest.NextDestination.Confirm).observeForever { result = it }
        val until = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Success carries back the destination that was asked for.
        assertEquals(SaveIxriTraResult.Success(GiftOrderRequest.NextDestination.Confirm), result)
        val variant = gift.variantId!!
        // The server lists exactly one saved variant, the one now on the gift; the Realm copy of
        // the gift must hold it too.
        assertEquals(listOf(variant), api.getSavedVariants(null).blockingGet().variants.map { it.id })
        Realm.getDefaultInstance().use { realm ->
            assertEquals(variant, realm.where(Gift::class.java).equalTo("id", gift.id).findFirst()!!.variantId)
        }
    }

    @Test
    fun thePagesAssetsAreUploadedAndTheBookRegisteredOnlyWithAssetsTheShopHolds() {
        val payload = bookPayload()
        // The order uploads while the editor's Edit scope holds the book; the text image's view reads it.
        startKoin { modules(module { scope(named(PayloadMode.Edit)) { scoped<EditPayload> { payload } } }) }
        // Must follow startKoin, since the Edit scope is defined by the module loaded there.
        app.payloadScope(PayloadMode.Edit)
        val source = PayloadSource(app, GiftProductSource(payload))
        val uploader = IxriTraAssetsRepository(books)
        // Every progress callback in order; the last one holds the final count.
        val progress = mutableListOf<RequestResult>()

        // A two-thread dispatcher is handed to uploadFiles and closed by use when the upload
        // returns; onIo keeps Main turning meanwhile.
        Executors.newFixedThreadPool(2).asCoroutineDispatcher().use { onIo { uploader.uploadFiles(it, source) { r -> progress += r } } }

        val pages = payload.gift!!.ixriTra.first()!!.bookPage
        // Each page's first frame must have a photoId, and the two ids must differ.
        val photoIds = pages.map { it.photos.first()!!.photo!!.photoId }
        assertTrue(photoIds.toString(), photoIds.all { it != null } && photoIds.distinct().size == 2)
        assertNotNull(pages[0]!!.texts.first()!!.textAssetId)
        // Two photos and the cover's text image.
        assertEquals(FileUploading(3, 3), progress.last())

        // The variant comes from the saved payload data the upload wrote to, so fetchResult
        // registers the book under it.
        val variant = runBlocking { OrderRepository({ false }, api, jalnevel, source.savedPayloadDataSource).variants().id.value }
        // The success message names the variant, for example "variantId=5" for variant 5.
        assertEquals("variantId=$variant", runBlocking { uploader.fetchResult(variant, source) }.msg)

        // A book naming a photo that the shop never got is refused.
        pages[1]!!.photos.first()!!.photo!!.photoId = 999
        // With photoId 999 on the second page the server answers 422, and fetchResult throws the
        // HttpException instead of returning a message.
        val refused = runCatching { runBlocking { uploader.fetchResult(variant, source) } }.exceptionOrNull()
        assertEquals(422, (refused as HttpException).code())
    }

    @Test
    fun theBooksSizesAndPagesComeFromTheShop() = runBlocking {
        // A gift whose only IxriTra names the photo-book category; the use case reads the choices
        // for it from the shop.
        val gift = Gift(ixriTra = RealmList(IxriTra(productCategoryString = PhotoProduct.IxriTra.value)))
        // Dispatchers.Unconfined runs the lookup within this runBlocking call.
        val result = GetIxriTraProductDetailCoroutine(GetIxriTraProductDetailParams(SelectPayload.GiftSelectPayloadSimple(gift), books, Dispatchers.Unconfined))

        val choice = (result as IxriTraPriceResult.Success).ixriTraPriceOption.products.first().pages.first()
        assertEquals(listOf(20, 16, 32), listOf(choice.productId, choice.pageCount, choice.maxPhotoSize))
    }
}
