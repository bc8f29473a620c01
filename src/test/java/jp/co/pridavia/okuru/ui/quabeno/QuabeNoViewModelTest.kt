/*
 * Tests QuabeNoViewModel directly, built on a GiftEditPayload for a carnation cover_2 photo card
 * and a PhotoCardRepositoryImpl talking to OrderTestShop's api. One test calls onCreate and waits,
 * through OrderTestShop's waitFor, for the covers to arrive, then drives the bounded image URL
 * refresh. The others place a candidate photo first and a card second, and lock a card whose
 * cached photo is 100 by 100 pixels. The shop is stopped after each test.
 */
package jp.co.pridavia.okuru.ui.quabeno

import android.app.Application
import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository3.PhotoCardRepositoryImpl
import app.edit.EditStep
import app.media.util.JalnevelUtil
import app.order.OrderTestShop
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import app.photoselect.SelectedPhotoItem
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.JalnevelMedia
import jp.co.pridavia.okuru.data.db.PhotoCard
import jp.co.pridavia.okuru.data.db.PhotoCardAsset
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.media.PhotoItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuabeNoViewModelTest {

    /**
     * One shop per test instance, stopped in stop.
     */
    private val shop = OrderTestShop()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Ignores every call the repository makes.
     */
    private val crashes = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    @After
    fun stop() = shop.stop()

    /**
     * Every test builds the view model on its own gift, with the same product type and repository.
     */
    private fun viewModel(gift: Gift) = QuabeNoViewModel(
        app,
        EditPayload.GiftEditPayload().apply {
            this.gift = gift
            productType = ProductType.md_2020_carnation_red_cover_2_photo_msg
        },
        PhotoCardRepositoryImpl(shop.api, crashes, ServerConfigLoader(app))
    )

    @Test
    fun theCardsGetTheirCoversWhenTheScreenOpensAndRefreshesStopWhenTheyRunOut() {
        val fresh = PhotoCard()
        val chosen = PhotoCard(frontCoverId = 2)
        val gift = Gift(productCategoryString = "talretix").apply { photoCards.add(fresh); photoCards.add(chosen) }
        val viewModel = viewModel(gift)

        // onCreate starts the cover load; the covers arrive asynchronously, hence the wait.
        viewModel.onCreate()
        waitFor { viewModel.covers.value != null }

        assertEquals(listOf(1, 2), viewModel.covers.value!!.map { it.id })
        // The card without a cover gets the first cover, id 1; the card already on cover 2 keeps
        // it, and each gets that cover's overlay URL under the server URL property.
        assertEquals(1, fresh.frontCoverId)
        assertEquals("${System.getProperty("okuru.server.url")}/standin/overlays/1000x1000/cover1.png", fresh.converImageUrl)
        assertEquals("${System.getProperty("okuru.server.url")}/standin/overlays/1000x1000/cover2.png", chosen.converImageUrl)
        assertTrue(viewModel.isCoverValid(viewModel.covers.value!![0]))
        // Observing pageInfo first makes it produce a value; "1 / 2" is the first of the two
        // cards.
        assertEquals("1 / 2", viewModel.pageInfo.let { it.observeForever {}; it.value })

        val results = mutableListOf<Boolean>()
        // refreshCount is raised before each call, to 1 through 5; the callback reports true for
        // counts 1 to 3 and false for 4 and 5, as the expected list shows.
        repeat(5) {
            viewModel.refreshCount++
            viewModel.refreshImageUrls { results += it }
            waitFor { results.size == it + 1 }
        }
        assertEquals(listOf(true, true, true, false, false), results)
    }

    @Test
    fun aCandidateIsPickedFirstAndGoesIntoTheCardChosenAfterwards() {
        val card = PhotoCard()
        val gift = Gift(productCategoryString = "talretix").apply {
            photoCards.add(card)
            setCandidateAssetIds(listOf(SelectedPhotoItem(PhotoItem(data = "/sdcard/a.jpg")), SelectedPhotoItem(PhotoItem(data = "/sdcard/b.jpg"))))
        }
        val viewModel = viewModel(gift)

        // No card chosen: the tap picks the candidate and waits for a card.
        viewModel.photoIndexRules.togglePhoto(0)
        assertEquals(EditStep.SelectingCandidateAsset, viewModel.editState.value)
        assertEquals("/sdcard/a.jpg", viewModel.selectedItem.value!!.path)

        // A card chosen: the tapped candidate goes into it and the card choice ends.
        viewModel.frameState.value = card
        viewModel.editState.value = EditStep.SelectingFrame
        viewModel.photoIndexRules.togglePhoto(1)
        assertEquals("/sdcard/b.jpg", card.photo!!.assetId!!.path)
        assertNull(viewModel.frameState.value)
        assertTrue(viewModel.photoIndexRules.canSelectPhoto(1))
    }

    @Test
    fun aCardWhosePhotoIsTooSmallToPrintIsLocked() {
        val media = JalnevelMedia(uuid = "small")
        // The connected app's original, already in the cache: 100 x 100 pixels.
        File(JalnevelUtil.getCachedImagePath(app, media.uuid, MediaFileSignatureCellSize.ORIGINAL)).apply {
            parentFile!!.mkdirs()
            ImageIO.write(BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), "jpg", this)
        }
        val card = PhotoCard(photo = PhotoCardAsset(assetId = SelectedItem(path = media.uuid, jalnevelMedia = media)))
        val viewModel = viewModel(Gift(productCategoryString = "talretix").apply { photoCards.add(card) })

        // A 100 x 100 photo is too small to print for this card, so the card is locked.
        assertTrue(viewModel.photoCardSelectionRules.isLocked(card))
    }
}
