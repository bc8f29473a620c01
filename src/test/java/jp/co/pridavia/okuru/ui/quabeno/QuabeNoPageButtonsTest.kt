package jp.co.pridavia.okuru.ui.quabeno

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.ui.CandidateStrips
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.PhotoCard
import jp.co.pridavia.okuru.data.db.PhotoCardAsset
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.common.view.PhotoCardLayoutView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 35, the photo card editor: its arrows page through the cards, each hidden at its end; its strip's marks follow the photos. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class QuabeNoPageButtonsTest {

    @Before
    fun start() {
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    /** The card editor on a mother's-day photo card holding [gift]. */
    private fun open(gift: Gift): QuabeNoActivity {
        val type = ProductType.md_2020_carnation_red_cover_1_photo_msg
        ProductTypeHolder.productType = type
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        payload.productType = type
        payload.gift = gift
        return Robolectric.buildActivity(QuabeNoActivity::class.java).setup().get()
    }

    @Test
    fun theArrowsShowWhereACardFollowsOrPrecedes() {
        val activity = open(Gift(productId = 9).apply { repeat(2) { photoCards.add(PhotoCard()) } })
        val b = activity.binding
        fun shown(): List<Boolean> {
            shadowOf(Looper.getMainLooper()).idle()
            b.executePendingBindings()
            return listOf(b.prevPageButton, b.nextPageButton).map { it.visibility == View.VISIBLE }
        }

        assertEquals(listOf(false, true), shown())
        b.nextPageButton.performClick()
        assertEquals(listOf(true, false), shown())
    }

    /** A candidate tapped shows its check; placed in the card's frame, it shows as used, no longer chosen, and the photo taken out as free. */
    @Test
    fun theStripMarksThePhotoPlacedAsUsedAndTheOneTakenOutAsFree() {
        val activity = open(Gift(productId = 9).apply {
            listOf("/a.jpg", "/b.jpg").forEach { backingCandidateAssetIds.add(SelectedItem(path = it)) }
            photoCards.add(PhotoCard().apply { photo = PhotoCardAsset().apply { assetId = backingCandidateAssetIds[0] } })
        })
        val strip = activity.findViewById<RecyclerView>(R.id.candidatePhotoList)!!
        fun row(position: Int): View {
            shadowOf(Looper.getMainLooper()).idle()
            val decor = activity.window.decorView as ViewGroup
            decor.suppressLayout(false) // the window's enter transition, which the host never ends, holds its layout back
            decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 320, 470)
            return strip.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // The marks drawn: the check (something to draw, shown) and the used veil.
        fun marks(position: Int) = row(position).run {
            listOf(findViewById<ImageView>(R.id.photo_candidate_item_view_part2)!!.let { it.isShown && it.drawable != null },
                findViewById<View>(R.id.photo_candidate_item_view_part3)!!.let { it.isShown && it.background != null })
        }

        row(2).findViewById<View>(R.id.photo_candidate_item_view_part1)!!.performClick()
        assertEquals(listOf(true, false), marks(2))
        activity.findViewById<PhotoCardLayoutView>(R.id.photoCardLayoutView)!!.frameLayoutList.single().getChildAt(0).performClick()

        assertEquals(listOf(false, false), marks(1))
        assertEquals(listOf(false, true), marks(2))
    }

    /** The strip's rows are reused as it scrolls: a row moved on keeps its new candidate's picture. */
    @Test
    fun aDownloadEndingAfterItsRowShowsAnotherCandidateLeavesThatRow() {
        val activity = open(Gift(productId = 9).apply {
            backingCandidateAssetIds.add(CandidateStrips.cloud("cloud-1"))
            backingCandidateAssetIds.add(SelectedItem(path = "/b.jpg"))
            photoCards.add(PhotoCard())
        })
        val strip = activity.findViewById<RecyclerView>(R.id.candidatePhotoList)!!
        CandidateStrips.assertALateDownloadLeavesARowBoundAgain(strip.adapter!!, activity.viewModel, "cloud-1", 1, 2, strip)
    }
}
