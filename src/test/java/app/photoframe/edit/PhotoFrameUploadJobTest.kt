/*
 * Drives BelmeLiaViewModel and PhotoFrameOrderPreviewViewModel against the ShopServer. Koin holds
 * the shop's API, repositories made by the app's factories and an empty Edit scope. Photos are
 * local files, so any JalnevelApi call fails the test. The first test loads the layouts, switches
 * the page to the second layout, uploads it and previews it. The second gives a missing file and
 * checks that no variant is made. Koin and the server are stopped after each test.
 */
package app.photoframe.edit

import android.app.Application
import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.event.ServiceConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.MessageCardRepository
import app.data.repository3.VariantRepository
import app.di.IxriTraCanvasFactory
import app.di.ItemDesignFactory
import app.di.PhotoDesignFactory
import app.di.ShareLinkFactory
import app.frame.menu.FrameMenuPresenter
import app.jalnevel.JalnevelApi
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.photoframe.repository.silver.PhotoFrameRepository
import app.photoframe.repository.silver.SilverPhotoLayoutSource
import io.realm.RealmList
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.PhotoFrame
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame
import jp.co.pridavia.okuru.data.db.PhotoFramePage
import jp.co.pridavia.okuru.data.db.PhotoFramePhotoAsset
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy

/**
 * The photo frame job against the shop's stand-in: the screen fetches the layouts, a layout is
 * chosen for the page, the upload sends the photos, makes a variant and saves the page under it,
 * and the order preview then lists that page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoFrameUploadJobTest {

    /**
     * Declared before the init block because Kotlin runs initializers in order, and the Koin
     * module reads shop.api.
     */
    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()

    // Local photos only: the Jalnevel API is never asked.
    private val noJalnevel = Proxy.newProxyInstance(JalnevelApi::class.java.classLoader, arrayOf(JalnevelApi::class.java)) { _, m, _ ->
        throw AssertionError("JalnevelApi.${m.name} called")
    } as JalnevelApi

    init {
        startKoin {
            androidContext(app)
            modules(module {
                single<OkuruApi> { shop.api }
                single<JalnevelApi> { noJalnevel }
                // as AppRepositoryModule registers them
                single<VariantRepository>(definition = PhotoDesignFactory)
                single<PhotoFrameRepository>(definition = IxriTraCanvasFactory)
                single<SilverPhotoLayoutSource>(definition = ShareLinkFactory)
                single<MessageCardRepository>(definition = ItemDesignFactory)
                scope(named(PayloadMode.Edit)) { }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        shop.stop()
    }

    @Test
    fun theChosenLayoutsPageIsSavedUnderANewVariantAndShownInThePreview() {
        // A real temp file is needed, because a missing path stops the upload (see the second
        // test). Its content is only three bytes.
        val photo = File.createTempFile("frame", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Starts as page 1 with frame 11. The layout change replaces both, giving page id 2 and
        // frame ids [21].
        val page = PhotoFramePage(pageId = 1, layoutFrames = RealmList(
            PhotoFrameLayoutFrame(frameId = 11, photo = PhotoFramePhotoAsset(assetId = SelectedItem(path = photo.path)))))
        val payload = EditPayload.GiftEditPayload().apply {
            gift = Gift(productId = 11, photoFrame = RealmList(PhotoFrame(pages = RealmList(page))))
            productType = ProductType.md_2020_photo_frame
        }
        // The third argument is resolved from Koin by its expected type.
        val viewModel = BelmeLiaViewModel(app, payload, GlobalContext.get().get())
        viewModel.menuPresenter = FrameMenuPresenter(app, View(app))

        viewModel.onCreate()
        waitFor { viewModel.photoLayoutsLiveData.value != null }
        assertEquals(listOf(1, 2), viewModel.photoLayoutsLiveData.value!!.silverPhotoLayouts.map { it.id })
        // The second layout (one mask) is tapped.
        LayoutChangeRequest(viewModel)(1)
        waitFor { viewModel.pageLiveData.value != null }
        assertEquals(2, page.pageId)
        assertEquals(listOf(21), page.layoutFrames.map { it.frameId })

        var done = 0
        // A resetLiveData emission marks a finished upload. The wait also ends on an error, so a
        // failure shows up in the next assertion instead of as a timeout.
        viewModel.resetLiveData.observeForever { done++ }
        // upload is a suspend function launched in viewModelScope, which runs on the main
        // dispatcher. waitFor pumps the main looper, which lets it advance.
        viewModel.viewModelScope.launch { viewModel.upload() }
        waitFor { done > 0 || viewModel.errorLiveData.value != null }
        assertEquals(null, viewModel.errorLiveData.value)
        // The photo upload sets photoId, and creating the variant sets the gift's variantId.
        assertNotNull(page.layoutFrames.single().photo!!.photoId)
        assertNotNull(payload.gift!!.variantId)

        // The preview reads the variantId that the upload just wrote into the payload.
        val preview = PhotoFrameOrderPreviewViewModel(shop.api, payload, false, ServiceConfigLoader(app), app)
        preview.fetchPhotoFramePreview()
        waitFor { preview.silverPhotosPreviewList.value != null }
        assertEquals(listOf(PhotoFrameOrderPreviewViewModel.PreviewType.PhotoFrame), preview.silverPhotosPreviewList.value!!.map { it.type })

        // A second variant has no pages saved: its preview is empty.
        val other = PhotoFrameOrderPreviewViewModel(shop.api, EditPayload.GiftEditPayload().apply {
            // A fresh variant of product 11 is made on the shop, with no pages saved under it.
            gift = Gift(variantId = shop.api.generateVariant(11, null).blockingGet().variant.id)
            productType = ProductType.md_2020_photo_frame
        }, false, ServiceConfigLoader(app), app)
        other.fetchPhotoFramePreview()
        waitFor { other.silverPhotosPreviewList.value != null }
        assertEquals(0, other.silverPhotosPreviewList.value!!.size)
    }

    @Test
    fun aPhotoThatIsGoneStopsTheUploadBeforeAVariantIsMade() {
        val payload = EditPayload.GiftEditPayload().apply {
            // The photo's path does not exist on disk.
            gift = Gift(productId = 11, photoFrame = RealmList(PhotoFrame(pages = RealmList(PhotoFramePage(pageId = 1, layoutFrames = RealmList(
                PhotoFrameLayoutFrame(frameId = 11, photo = PhotoFramePhotoAsset(assetId = SelectedItem(path = "/no/such/photo.jpg")))))))))
            productType = ProductType.md_2020_photo_frame
        }
        val viewModel = BelmeLiaViewModel(app, payload, GlobalContext.get().get())

        viewModel.viewModelScope.launch { viewModel.upload() }
        waitFor { viewModel.errorLiveData.value != null }
        // The variantId is still null because the missing file failed the upload before any
        // variant was made.
        assertEquals(null, payload.gift!!.variantId)
    }
}
