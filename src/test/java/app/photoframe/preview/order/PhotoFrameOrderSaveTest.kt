/*
 * Checks that the photo frame order preview writes its gift into the local Realm store only once
 * the shop has answered. Before each test the default Realm configuration is swapped for a freshly
 * named file, and after it the earlier one is put back, so no stored gift carries over into
 * another test. Each view model is built over OrderTestShop's api with a gift edit payload. Each
 * test then calls BackToHomeAction or BoolResultConsumer directly and reads back the stored Gift,
 * needsSaveToDatabase, loading and the navigation target.
 */
package app.photoframe.preview.order

import android.app.Application
import app.common.event.ServiceConfigLoader
import app.order.OrderTestShop
import app.order.payload.EditPayload
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Date
import java.util.UUID
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel.NavigationTarget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Job 38 (preview and order a photo frame): before going home or ordering, the screen asks the shop
// for the variant and keeps the frame in the local store, as PhotoFrameOrderPreviewActivity.dispatchAction
// chains BackToHomeAction and BoolResultConsumer.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoFrameOrderSaveTest {

    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the default configuration found before each test, so stop can restore it for whatever
     * runs next.
     */
    private lateinit var previous: RealmConfiguration

    @Before
    fun useAnEmptyStore() {
        previous = Realm.getDefaultConfiguration()
        // The random UUID in the file name gives each test an empty store, so a lookup by gift id
        // finds only what this test saved.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("frame-${UUID.randomUUID()}.realm").build())
    }

    @After
    fun stop() {
        Realm.setDefaultConfiguration(previous)
        shop.stop()
    }

    private fun viewModel(gift: Gift) = PhotoFrameOrderPreviewViewModel(
        shop.api,
        EditPayload.GiftEditPayload().also {
            it.gift = gift
            it.productType = ProductType.md_2020_carnation_red_cover_1_photo_frame_msg
        },
        true,
        ServiceConfigLoader(app),
        app
    )

    @Test
    fun savingBeforeGoingHomeStoresTheStampedFrameAndThenLeadsHome() {
        val variantId = shop.api.generateVariant(1, null).blockingGet().variant.id
        // updatedAt starts at the epoch, so the check below passes only if the save stamped it
        // again with the current time.
        val gift = Gift(variantId = variantId).apply { updatedAt = Date(0) }
        val viewModel = viewModel(gift)
        // Taken before saving: if the stored updatedAt is not earlier than this, the stamp came
        // from the save.
        val before = Date()

        val result = shop.api.getVariantDetails(variantId).blockingGet()
        // The action runs first and the consumer then gets the variant details, so the checks
        // below see the state after both.
        BackToHomeAction(viewModel, NavigationTarget.BackToHome).run()
        BoolResultConsumer<BoolResult>(viewModel, NavigationTarget.BackToHome).accept(result)

        val stored = Realm.getDefaultInstance().where(Gift::class.java).equalTo("id", gift.id).findFirst()!!
        assertEquals(variantId, stored.variantId)
        assertFalse(stored.updatedAt.before(before))
        assertFalse(viewModel.needsSaveToDatabase)
        assertEquals(false, viewModel.loadingLiveData.value)
        assertEquals(NavigationTarget.BackToHome, viewModel.navigationTarget.value)
    }

    @Test
    fun noAnswerFromTheShopSavesNothing() {
        val gift = Gift(variantId = 1)
        val viewModel = viewModel(gift)

        assertThrows(IllegalStateException::class.java) {
            // The consumer throws IllegalStateException on a null answer; the checks after it show
            // nothing was written, the save flag is still true and no navigation target was set.
            BoolResultConsumer<BoolResult?>(viewModel, NavigationTarget.Order).accept(null)
        }

        assertNull(Realm.getDefaultInstance().where(Gift::class.java).equalTo("id", gift.id).findFirst())
        assertEquals(true, viewModel.needsSaveToDatabase)
        assertNull(viewModel.navigationTarget.value)
    }
}
