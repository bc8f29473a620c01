/*
 * Each test builds gifts holding one or two items whose photo is a 40×40 PNG in a temporary file.
 * It runs BraretoUploader, FenleNoUploader or NorvaRoUploader against the server OrderTestShop
 * runs, and pumps the main looper through await until the outcome arrives. After an upload, the
 * tests read back the cover ids or URLs set on the items. They then check that the matching
 * preview view model or repository lists one print image per uploaded item. One test swaps Glide's
 * URL loader so every cover download answers 404, which reaches FenleNoUploader's error path.
 */
package app.calendar.jobs

import android.app.Application
import android.os.Looper
import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.common.event.ServiceConfigLoader
import app.data.repository3.FenleNoRepositoryImpl
import app.data.repository3.PreviewType
import app.data.repository3.Result
import app.order.OrderTestShop
import app.order.payload.EditPayload
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import jp.co.pridavia.okuru.data.api.response.FenleNoCovers
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BrareTo
import jp.co.pridavia.okuru.data.db.BrareToAsset
import jp.co.pridavia.okuru.data.db.FenleNo
import jp.co.pridavia.okuru.data.db.FenleNoAsset
import jp.co.pridavia.okuru.data.db.FenleNoGift
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.data.db.NorvaRo
import jp.co.pridavia.okuru.data.db.NorvaRoAsset
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.config.ProductShape
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditViewModel
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import javax.imageio.ImageIO

/**
 * The wall decor and photo canvas uploads against the shop's stand-in: the covers are fetched, each
 * item is rendered with its cover and uploaded under the new variant, and the order preview lists
 * what was uploaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CanvasUploadJobsTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A reporter that drops everything; the repositories need one, but these tests check no
     * reports.
     */
    private val crashes = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    /**
     * A blank 40×40 RGB image encoded as PNG once per test instance; every item's photo points at
     * the file written from it.
     */
    private val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    private val photo = File.createTempFile("photo", ".png").apply { writeBytes(png) }

    @After
    fun stop() {
        // Glide is a process-wide singleton, so tearing it down drops the OkHttp loader that the
        // 404 test registers.
        Glide.tearDown()
        shop.stop()
    }

    /** Runs the main looper until [done] holds; the rendering takes a while. */
    private fun await(done: () -> Boolean) {
        // One minute in total; if done never holds, check fails with "timed out" and ends the
        // test.
        val until = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            // Idling the main looper delivers posted results, and the sleep gives worker threads
            // time between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theWallDecorsAreUploadedWithTheirCoversAndListedInThePreview() {
        // first has no frontCoverId and second asks for cover 2; both use the same photo file.
        val first = BrareTo(photo = BrareToAsset(assetId = SelectedItem(path = photo.path)))
        val second = BrareTo(frontCoverId = 2, photo = BrareToAsset(assetId = SelectedItem(path = photo.path)))
        val payload = EditPayload.GiftEditPayload().apply {
            gift = Gift(productId = 10).apply { brareto.add(first); brareto.add(second) }
            productType = ProductType.md_2020_brareto_casual
        }
        val viewModel = BraretoEditViewModel(app, shop.api, payload, FenleNoRepositoryImpl(shop.api, crashes, ServerConfigLoader(app)))
        // The uploader is built from the view model's own fields, so it uploads the same gift the
        // view model edits.
        val uploader = BraretoUploader(viewModel.context, viewModel.api, viewModel.gift, viewModel.productType, viewModel.standardSize)

        // what BraretoSubmitAction does for a wall decor without a message card
        var uploaded: Boolean? = null
        // subscribeSingle hands over the Boolean result, while a failure shows up in errorLiveData
        // instead, which is why await watches both.
        viewModel.subscribeSingle(uploader.upload()) { uploaded = it }
        await { uploaded != null || viewModel.errorLiveData.value != null }
        assertEquals(true, uploaded)
        // An item without a cover gets the first; a chosen one keeps its own.
        assertEquals(1, first.frontCoverId)
        // The expected URL is the okuru.server.url system property plus the overlay path of cover
        // 2.
        assertEquals("${System.getProperty("okuru.server.url")}/standin/overlays/1000x1000/cover2.png", second.converImageUrl)

        val preview = BraretoOrderPreviewViewModel(shop.api, payload, false, ServiceConfigLoader(app), app)
        // The preview reads the same payload, so it sees the fenleNoId values the upload set on
        // first and second.
        preview.fetchFenleNoPreview()
        await { preview.silverPhotosPreviewList.value != null }
        // One print image per item, in gift order, each named by that item's fenleNoId.
        assertEquals(listOf(first, second).map { "${System.getProperty("okuru.server.url")}/standin/uploads/${it.fenleNoId}.png" },
            preview.silverPhotosPreviewList.value!!.map { it.printImageUrl })

        // The covers lambda asks the canvas covers of a fixed product.
        val covers = runBlocking { FenleNoCoversLambda(uploader).invoke(this) } as FenleNoCovers
        assertEquals(listOf(1, 2), covers.covers.map { it.id })
    }

    @Test
    fun aCoverThatFailsToDownloadEndsTheCanvasUploadOnItsErrorPath() {
        // The cover images answer 404 here.
        val missing = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(404).message("Not Found")
                .body(ByteArray(0).toResponseBody("image/png".toMediaType())).build()
        }.build()
        // Replacing the GlideUrl loader sends every Glide network fetch through the client above,
        // so each cover download gets an empty 404 body.
        Glide.get(app).registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(missing))
        val gift = FenleNoGift(productId = 7).apply { photoCanvases.add(FenleNo(photo = FenleNoAsset(assetId = SelectedItem(path = photo.path)))) }
        val job = FenleNoUploader(app, shop.api, gift, ProductType.photo_canvas_s, null)
        var error: Throwable? = null
        job.onError = { error = it }
        job.upload()
        // The test passes once onError fires; if it never fires, await fails after a minute.
        await { error != null }
    }

    @Test
    fun thePhotoCanvasIsUploadedWithItsCoverAndTheRepositoryPreviewsIt() {
        val canvas = FenleNo(photo = FenleNoAsset(assetId = SelectedItem(path = photo.path)))
        val gift = FenleNoGift(productId = 7).apply { photoCanvases.add(canvas) }
        // Same product type and null last argument as the 404 test, but with Glide's normal
        // loader, so the cover can be fetched.
        val job = FenleNoUploader(app, shop.api, gift, ProductType.photo_canvas_s, null)
        var done = false
        var error: Throwable? = null
        job.onSuccess = { done = true }
        job.onError = { error = it }
        job.upload()
        await { done || error != null }
        assertNull(error)
        // The single canvas had no cover and gets cover 1, as in the wall decor test.
        assertEquals(1, canvas.frontCoverId)

        val repository = FenleNoRepositoryImpl(shop.api, crashes, ServerConfigLoader(app))
        // The preview is looked up by the variant id that the upload stored on the gift.
        val preview = runBlocking { repository.getPreview(gift.variantId!!, jp.co.pridavia.okuru.data.view.CanvasType.Single) }
        // A non-success result fails the cast, and single() fails unless exactly one entry comes
        // back.
        val detail = (preview as Result.Success).data.single()
        assertEquals(PreviewType.Detail, detail.type)
        assertEquals("${System.getProperty("okuru.server.url")}/standin/uploads/${canvas.fenleNoId}.png", detail.printImageUrl)
    }

    @Test
    fun theBoxPhotoAndItsCardAreUploadedFromTheCardEditorAndListedInThePreview() {
        val box = NorvaRo(photo = NorvaRoAsset(assetId = SelectedItem(path = photo.path)))
        val payload = EditPayload.GiftEditPayload().apply {
            gift = Gift(productId = 12).apply { norvaRo.add(box); messageCard = MessageCard(text = "ありがとう") }
            productType = ProductType.md_2020_carnation_red_cover_1_box_photo_msg
        }
        val editor = MessageCardEditViewModel(app, shop.api, payload)

        // what CardEditDispatcher does for a box photo
        var uploaded: Boolean? = null
        // The standard size comes from ProductShape.NorvaRo rather than from the editor's fields.
        editor.subscribeSingle(NorvaRoUploader(editor.context, editor.api, payload.gift!!, payload.productType!!,
            ProductShape.NorvaRo.standardSize()).upload()) { uploaded = it }
        await { uploaded != null || editor.errorLiveData.value != null }
        assertEquals(true, uploaded)

        val preview = NorvaRoOrderPreviewViewModel(shop.api, payload, false, ServiceConfigLoader(app), app)
        preview.fetchNorvaRoPreview()
        await { preview.silverPhotosPreviewList.value != null }
        val pages = preview.silverPhotosPreviewList.value!!
        // Exactly two pages come back, with the message card page ahead of the box photo page.
        assertEquals(listOf(NorvaRoOrderPreviewViewModel.PreviewType.Message, NorvaRoOrderPreviewViewModel.PreviewType.NorvaRo), pages.map { it.type })
        // pages[1] is the NorvaRo page, and its print image is the upload named by the box's
        // norvaRoId.
        assertEquals("${System.getProperty("okuru.server.url")}/standin/uploads/${box.norvaRoId}.png", pages[1].printImageUrl)
    }
}
