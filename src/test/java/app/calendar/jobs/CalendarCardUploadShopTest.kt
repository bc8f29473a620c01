/*
 * Runs the calendar generate job and the gift uploaders against OrderTestShop and checks that the
 * ids the shop gives back are written into the same Calendar, Gift and asset objects the test
 * built. One 8x8 PNG serves both as each library photo's file and as Glide's answer for every
 * image URL, so no image load leaves the machine. Each job is blocked on: generate() waits for the
 * job's callback, and the Rx uploaders run on the io scheduler under blockingGet.
 */
package app.calendar.jobs

import android.app.Application
import androidx.activity.ComponentActivity
import app.common.event.ServiceConfigLoader
import app.data.repository.OkuruApi
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import app.util.startCalendarGenerateJob
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.data.api.response.PhotoCardFrontCovers
import jp.co.pridavia.okuru.data.config.ProductKind
import jp.co.pridavia.okuru.data.config.ProductShape
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BrareTo
import jp.co.pridavia.okuru.data.db.BrareToAsset
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Frame
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.data.db.NorvaRo
import jp.co.pridavia.okuru.data.db.NorvaRoAsset
import jp.co.pridavia.okuru.data.db.Photo
import jp.co.pridavia.okuru.data.db.PhotoCard
import jp.co.pridavia.okuru.data.db.PhotoCardAsset
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.db.TitlePage
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel.DesignType
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import javax.imageio.ImageIO

/**
 * The upload jobs of the calendars and the card gifts against the stand-in shop: the photos and
 * rendered cards go up first and the later calls name what the shop gave back for them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarCardUploadShopTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Small valid PNG bytes, encoded once per test instance.
     */
    private val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /**
     * Must run before any job loads a cover through Glide: every GlideUrl request then goes to
     * this OkHttp client, whose interceptor answers 200 with the PNG without passing the request
     * on.
     */
    init {
        // The covers' images lie on the shop's image host: a stand-in answers each with a small PNG.
        val images = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(png.toResponseBody("image/png".toMediaType())).build()
        }.build()
        Glide.get(app).registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(images))
    }

    @After
    fun stop() {
        shop.stop()
        // Glide is a process-wide singleton, so tearing it down drops the replaced loader before
        // the next test.
        Glide.tearDown()
    }

    /** A photo of the device's library. */
    private fun picture() = SelectedItem(path = File.createTempFile("photo", ".png").apply { writeBytes(png); deleteOnExit() }.path)

    /**
     * One title-page frame with one fresh library photo; the tests reach it as
     * titlePage.frames[0].photo.
     */
    private fun calendar() = Calendar(productId = 1, productFrontId = 1, startMonth = "2027-01").apply {
        titlePage = TitlePage().apply { frames.add(Frame(frameId = 3, photo = Photo(assetId = picture()))) }
    }

    /** Runs the calendar generate job as the message card editor starts it; returns its one result. */
    private fun generate(calendar: Calendar, productType: ProductType, card: MessageCard): Pair<Boolean, String?> {
        // A created, started and resumed activity for the job to run from.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val results = mutableListOf<Pair<Boolean, String?>>()
        // Gives the job the shop's API with no gift, the calendar under test, and the card with
        // the product type.
        val provider = object : UploadItemProvider {
            override fun getGiftSource(): Pair<OkuruApi, Gift?> = shop.api to null
            override fun getCalendarSource(): Pair<OkuruApi, Calendar> = shop.api to calendar
            override fun getGeneratorItem() = CalendarGeneratorItem(card, productType)
        }
        startCalendarGenerateJob(provider, activity) { ok, message -> results.add(ok to message) }
        // Blocks until the callback has run once; single() then fails if more than one result had
        // arrived by then.
        waitFor { results.isNotEmpty() }
        return results.single()
    }

    @Test
    fun aCalendarsPhotoGoesUpFirstAndTheCalendarIsPostedWithItsId() {
        val calendar = calendar()
        // the shop refuses a calendar that names a photo it was not sent
        assertEquals(true to null, generate(calendar, ProductType.values().first { it.isClassicalCalendar() }, MessageCard()))
        // The job writes ids back into the objects it was given: the photo's photoId and the
        // calendar's calendarId.
        assertNotNull(calendar.titlePage!!.frames[0]!!.photo!!.photoId)
        assertNotNull(calendar.calendarId)
    }

    @Test
    fun aPhotoTheDeviceCannotReadFailsTheJobOnceAndNoCalendarIsPosted() {
        // Points the one photo at a missing file so the upload cannot read it.
        val calendar = calendar().apply { titlePage!!.frames[0]!!.photo!!.assetId!!.path = "/no/such/photo.png" }
        val (ok, message) = generate(calendar, ProductType.values().first { it.isClassicalCalendar() }, MessageCard())
        assertFalse(ok)
        assertFalse(message.isNullOrEmpty())
        // No calendarId means no calendar was posted after the failed photo.
        assertNull(calendar.calendarId)
    }

    @Test
    fun aPhotoCalendarGoesUpUnderAVariantAndItsPreviewShowsTheUploadedCard() {
        val calendar = calendar()
        // The first type that pairs a calendar with a message card; which one that is follows
        // ProductType's order.
        val productType = ProductType.values().first { it.isCalendarWithMessageCard() }
        val card = MessageCard(text = "Happy new year")
        assertEquals(true to null, generate(calendar, productType, card))
        assertNotNull(calendar.titlePage!!.frames[0]!!.photo!!.photoId)

        val payload = EditPayload.CalendarEditPayload().also { it.calendar = calendar; it.productType = productType }
        val viewModel = CalendarPreviewViewModel(shop.api, payload, false, ServiceConfigLoader(app), app)
        // Reads back what the upload left in the calendar; waitFor below blocks until
        // calendarPreview holds a value.
        viewModel.fetchPreview(false, null)
        waitFor { viewModel.calendarPreview.value != null }
        // For this type three designs are expected in this order, the message card last.
        assertEquals(listOf(DesignType.QuateVex, DesignType.WelriDor, DesignType.MessageCard), viewModel.designTypes)
        assertNotNull(viewModel.photoPreview.value!!.messageCard)
    }

    @Test
    fun aCatalogGiftsCardsGoUpUnderItsVariantThenItsCatalogIsAskedFor() {
        // the card editor's path for the other gifts (CardEditDispatcher)
        val productType = ProductType.values().first { it.kind() == ProductKind.DalroRia && it.slug.endsWith("_msg") }
        val photoCard = PhotoCard(photo = PhotoCardAsset(assetId = picture()))
        val gift = Gift(productId = 16, productCategoryString = "mothers_day").apply {
            photoCards.add(photoCard)
            messageCard = MessageCard(text = "Thank you")
        }
        // as the view model's subscribeSingle runs it, off the main thread
        val job = GiftUploadContext(app, shop.api, gift, productType)
        // variantIdSingle fetches the variant id and CardUploadMapper turns it into the card
        // uploads; andThen yields true only once they complete, and blockingGet rethrows any
        // failure, so the test fails on any error, while io keeps the work off the test thread.
        val done = job.variantIdSingle.flatMapCompletable(CardUploadMapper(job)).andThen(Single.just(true)).subscribeOn(Schedulers.io()).blockingGet()

        assertTrue(done)
        assertNotNull(gift.variantId)
        // The card takes the cover id the shop answers with.
        assertEquals(1, photoCard.frontCoverId)
        assertNotNull(photoCard.photoCardId)
        assertNotNull(gift.messageCard!!.messageCardId)
    }

    @Test
    fun aBoxPhotoGiftTakesTheFirstCoverThenItsPhotoAndCardGoUp() {
        // The !! fails the test at once if no type has this slug.
        val productType = ProductType.find("md_2020_carnation_red_cover_1_box_photo_msg")!!
        val box = NorvaRo(photo = NorvaRoAsset(assetId = picture()))
        val gift = Gift(productId = 12, productCategoryString = "mothers_day").apply {
            norvaRo.add(box)
            messageCard = MessageCard(text = "Thank you")
        }
        val uploader = NorvaRoUploader(app, shop.api, gift, productType, ProductShape.NorvaRo.standardSize())
        // upload() emits one Boolean; blockingGet waits for it while the work runs on the io
        // scheduler.
        assertTrue(uploader.upload().subscribeOn(Schedulers.io()).blockingGet())

        assertNotNull(gift.variantId)
        assertNotNull(box.norvaRoId)
        assertNotNull(gift.messageCard!!.messageCardId)
        // Fetches the covers again through NorvaRoCoversLambda; the box must hold the first
        // cover's id and original image URL, the latter in the field named converImageUrl.
        val covers = runBlocking(block = NorvaRoCoversLambda(uploader)) as PhotoCardFrontCovers
        assertEquals(covers.covers.first().id, box.frontCoverId)
        assertEquals(covers.covers.first().originalImageUrl, box.converImageUrl)
    }

    @Test
    fun aWallDecorGiftsCanvasGoesUpThenItsCardIsMadeUnderTheVariant() {
        val productType = ProductType.find("md_2020_carnation_red_cover_1_brareto_casual_msg")!!
        val canvas = BrareTo(photo = BrareToAsset(assetId = picture()))
        val gift = Gift(productId = 10, productCategoryString = "mothers_day").apply {
            brareto.add(canvas)
            messageCard = MessageCard(text = "Thank you")
        }
        // Same pattern as the box photo gift, with the casual canvas's standard size.
        assertTrue(BraretoUploader(app, shop.api, gift, productType, ProductShape.BraretoCasual.standardSize()).upload()
            .subscribeOn(Schedulers.io()).blockingGet())

        assertNotNull(canvas.fenleNoId)
        assertNotNull(gift.messageCard!!.messageCardId)
        // the card is the variant's: the preview of the gift shows it
        assertNotNull(runBlocking { shop.api.getPhotoCanvasesPreview(gift.variantId!!) }.messageCard)
    }
}
