/*
 * Starts Koin before each test with Retrofit clients aimed at ShopServer, a CrashReporter that
 * records, and the repository factories, then signs in as a guest and keeps the token for all
 * later requests. Each test takes repositories from that container and checks their Result values
 * against the server's data and the reporter's list. setMaintenance writes a config file under the
 * temporary directory named by the okuru.s3.dir property, and the maintenance test shows that the
 * repositories' answers follow it. stop undoes start step by step, so the next test begins with a
 * reset server and a new directory.
 */
package app.di

import android.app.Application
import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository.ZipCodeApi
import app.data.repository2.ZipRepository
import app.data.repository3.CategoryRepository
import app.data.repository3.DalroRiaCategoryRepository
import app.data.repository3.FenleNoRepository
import app.data.repository3.HomeRepository
import app.data.repository3.ProductRepository
import app.data.repository3.Result
import app.data.repository3.VariantRepository
import com.google.gson.Gson
import jp.co.pridavia.okuru.data.view.CanvasType
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.Koin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.nio.file.Files

/**
 * Koin started with the repository definitions of AppRepositoryModule that are in the build (the
 * module itself needs OkuruApplication), against the shop's server stand-in: the repositories the
 * jobs use resolve, reach the server, and keep their rules and error paths.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RepositoryDefinitionsTest {

    /**
     * Every throwable given to recordException, in order; tests compare it with the failure they
     * expect or check that it stayed empty.
     */
    private val reported = mutableListOf<Throwable>()
    /**
     * The interceptor reads this field on each request, so the sign-in call goes out with an empty
     * header and every later call carries the guest token.
     */
    private var token = ""
    /**
     * Created anew in start and deleted in stop.
     */
    private lateinit var s3: File
    private lateinit var koin: Koin

    /**
     * Only recordException keeps anything; the other two calls do nothing.
     */
    private val reporter = object : CrashReporter {
        override fun recordException(throwable: Throwable) { reported += throwable }
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    /**
     * The Koin singles call this lazily on first get, which is after ShopServer.start has set the
     * URL property; the !! fails at once if it was not set.
     */
    private fun <T> api(type: Class<T>): T {
        // As OkuruApiFactory builds it, with the token header that AuthHeaderInterceptor adds.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authentication-Token", token).build())
        }.build()
        return Retrofit.Builder().baseUrl(System.getProperty(ShopServer.URL_PROPERTY)!!).client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(type)
    }

    @Before
    fun start() {
        // Reset before start so each test sees the server's initial data.
        ShopServer.reset()
        ShopServer.start()
        s3 = Files.createTempDirectory("okuru-s3").toFile()
        // Set before Koin starts, so everything created from the container sees the new directory.
        System.setProperty("okuru.s3.dir", s3.path)
        val app = RuntimeEnvironment.getApplication()
        koin = startKoin {
            androidContext(app)
            modules(module {
                single<OkuruApi> { api(OkuruApi::class.java) }
                single<ZipCodeApi> { api(ZipCodeApi::class.java) }
                single<CrashReporter> { reporter }
                single { ServerConfigLoader(app) }
                // as AppRepositoryModule registers them
                single<CategoryRepository>(definition = ProductSelectGalleryFactory)
                single<DalroRiaCategoryRepository>(definition = ProductSelectInteractorFactory)
                single<VariantRepository>(definition = PhotoDesignFactory)
                single<FenleNoRepository>(definition = AssetRepositoryFactory)
                single<ProductRepository>(definition = CooperationServiceFactory)
                single<ZipRepository>(definition = ProductRepositoryFactory)
                single<HomeRepository>(definition = ImageLoaderFactory)
            })
        }.koin
        // The first get of OkuruApi builds the client; blockingGet waits for the guest sign-in,
        // and the returned token goes into every later request through the interceptor.
        token = koin.get<OkuruApi>().authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken
    }

    @After
    fun stop() {
        // Koin stops before the server, so no singleton is left for the next test's startKoin.
        stopKoin()
        ShopServer.stop()
        // Clearing the property and deleting the directory leaves nothing of this test's config
        // for the next one.
        System.clearProperty("okuru.s3.dir")
        s3.deleteRecursively()
    }

    private fun setMaintenance(on: Boolean) {
        // A fixed relative path inside the temporary directory; mkdirs creates the missing folders
        // on the first call.
        val config = File(s3, "YOUR_S3_BUCKET/calendar/mobile_app/Android/config.json")
        config.parentFile!!.mkdirs()
        // Only maintenance changes between calls; the other two flags always keep these values.
        config.writeText("""{"maintenance": $on, "order_enabled": true, "md_flower_recommend": false}""")
    }

    @Test
    fun theJobsRepositoriesResolveAsSingletonsAndAnswerFromTheServer() = runBlocking {
        val products = koin.get<ProductRepository>()
        // Two gets returning one instance show the binding is single.
        assertSame(products, koin.get<ProductRepository>())

        // job 11: the products of a category, one group per taxon
        val groups = (products.getProductInfos("photo_calendar", null) as Result.Success).data
        // Groups come in the server's taxon order, and the first group's slugs in the order the
        // server lists them.
        assertEquals(listOf("taxon-desk", "taxon-wall"), groups.map { it.uuid })
        assertEquals(listOf("box_s", "clear_s", "clear_m"), groups[0].products.map { it.slug })
        // job 10: the category check
        val category = koin.get<CategoryRepository>()
        assertTrue((category.getAvailable("photo_calendar") as Result.Success).data.result)
        // An unknown category is still a Success, with result false, not a Failure.
        assertEquals(false, (category.getAvailable("no_such_category") as Result.Success).data.result)
        // job 69: the zip-code lookup
        val zip = koin.get<ZipRepository>().search("1000001").getOrThrow()
        // single() also checks that the lookup returns exactly one address.
        assertEquals("千代田区", zip.results!!.single().address2)
        // job 8: the home assets
        assertTrue(koin.get<HomeRepository>().getHomeAssets(token) is Result.Success)
    }

    @Test
    fun productsWithoutTaxonsFormOneAllGroupAndAnUnknownProductFailsAndIsReported() = runBlocking {
        val products = koin.get<ProductRepository>()
        // Products without a taxon come back as one group whose uuid is "all".
        val all = (products.getProductInfos("zozo_omake", null) as Result.Success).data.single()
        assertEquals("all", all.uuid)
        assertEquals(listOf("zozo_omake"), all.products.map { it.slug })

        assertTrue((products.updateStatus(2027, 1) as Result.Success).data.result)
        // The server's 404 arrives as a Failure holding the HttpException, and that same object is
        // the only one reported.
        val failure = products.updateStatus(2027, 999) as Result.Failure
        assertEquals(404, (failure.throwable as HttpException).code())
        assertEquals(listOf(failure.throwable), reported)
    }

    @Test
    fun duringMaintenanceNoCallIsMadeAndNothingIsReported() = runBlocking {
        val products = koin.get<ProductRepository>()
        // With maintenance on, getFronts fails with MaintenanceException and reported stays empty.
        setMaintenance(true)
        val failure = products.getFronts(2027) as Result.Failure
        assertTrue(failure.throwable is MaintenanceException)
        assertTrue(reported.isEmpty())

        setMaintenance(false)
        // The same repository instance succeeds once the flag is off again, so the flag is not
        // fixed when the repository is made.
        assertTrue(products.getFronts(2027) is Result.Success)
    }

    @Test
    fun catalogSectionsGetHeaderRowsAndAnUnknownCatalogFails() = runBlocking {
        val catalogs = koin.get<DalroRiaCategoryRepository>()
        val rows = (catalogs.getCategories("1") as Result.Success).data
        // two sections: header, its catalog, header, its catalog
        assertEquals(listOf(true, false, true, false), rows.map { it.header })
        // rows[3] is the second section's catalog row.
        assertEquals(2, rows[3].products.size)
        // Catalog id "404" makes the request fail, which comes back as a Failure.
        assertTrue(catalogs.getCategories("404") is Result.Failure)
    }

    @Test
    fun aCanvasPreviewNeedsItsCanvases() = runBlocking {
        // A newly generated variant has no canvases, so the preview for every CanvasType must fail
        // with the same message.
        val variant = (koin.get<VariantRepository>().generateVariant(7) as Result.Success).data.id
        val fenleNo = koin.get<FenleNoRepository>()
        for (type in CanvasType.values()) {
            val failure = fenleNo.getPreview(variant, type) as Result.Failure
            assertEquals("Invalid FenleNo Size", failure.throwable.message)
        }
    }
}
