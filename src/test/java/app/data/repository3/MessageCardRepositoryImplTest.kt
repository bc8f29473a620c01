/*
 * Tests MessageCardRepositoryImpl.uploadMessageCard against the API of a fresh OrderTestShop in
 * each test, and stops ShopServer after each one. On success, the card id in the result must match
 * the print image URL in the variant's preview. For an unknown variant, the failure comes back as
 * Result.Failure and is not thrown.
 */
package app.data.repository3

import android.util.Size
import app.order.OrderTestShop
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageCardRepositoryImplTest {

    @After
    fun tearDown() = ShopServer.stop()

    @Test
    fun uploadMessageCard_rendersTheTextAndAttachesTheCardToTheVariant() = runBlocking {
        val shop = OrderTestShop()
        // A real variant is created first so that the upload has something to attach to.
        val variantId = shop.api.generateVariant(1, null).blockingGet().variant.id
        val repository = MessageCardRepositoryImpl(RuntimeEnvironment.getApplication(), shop.api)

        val result = repository.uploadMessageCard(variantId, MessageCard(text = "おめでとう"), Size(300, 200))

        assertTrue(result.toString(), result is Result.Success)
        val cardId = (result as Result.Success).data.id
        // The shop now reports the card under the variant it was sent for.
        val preview = shop.api.getAnniversaryGiftPreview(variantId).blockingGet()
        // The URL ending in "/<card id>.png" ties the uploaded card to this variant.
        assertTrue(preview.messageCard.printImageUrl.endsWith("/$cardId.png"))
    }

    @Test
    fun uploadMessageCard_anUnknownVariantIsAFailure() = runBlocking {
        val shop = OrderTestShop()
        val repository = MessageCardRepositoryImpl(RuntimeEnvironment.getApplication(), shop.api)

        // 987654 is not a variant created by this shop, and the call returns Failure rather than
        // throwing.
        val result = repository.uploadMessageCard(987654, MessageCard(text = "x"), Size(100, 100))

        assertTrue(result is Result.Failure)
    }
}
