/*
 * Runs the whole FenleNoEditActivity under Robolectric against ShopServer and checks its candidate
 * photo strip. The check is that a download finishing after its row has been rebound to another
 * candidate leaves that row alone. The edit payload comes from the app's Koin payload scope and is
 * filled before the activity is built, so the activity sees this gift on setup. The server is
 * reset and started at the start of the test and stopped by stop() afterwards.
 */
package jp.co.pridavia.okuru.ui.photocanvasedit

import androidx.recyclerview.widget.RecyclerView
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.ui.CandidateStrips
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.FenleNo
import jp.co.pridavia.okuru.data.db.FenleNoGift
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 41, the photo canvas editor: its candidate strip's rows are reused as the strip scrolls. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class FenleNoEditStripTest {

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun aDownloadEndingAfterItsRowShowsAnotherCandidateLeavesThatRow() {
        ShopServer.reset()
        ShopServer.start()
        // The same product type goes into ProductTypeHolder and into the payload, so both agree.
        val type = ProductType.mothers_day_2019_photo_canvas_m_single
        ProductTypeHolder.productType = type
        val payload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.FenleNoEditPayload
        payload.productType = type
        // One empty canvas and two candidates: the cloud candidate "cloud-1" first, then a local
        // file at /b.jpg.
        payload.fenleNoGift = FenleNoGift(productId = 7).apply {
            photoCanvases.add(FenleNo())
            backingCandidateAssetIds.add(CandidateStrips.cloud("cloud-1"))
            backingCandidateAssetIds.add(SelectedItem(path = "/b.jpg"))
        }
        // setup() takes the activity through its lifecycle so the strip and its adapter exist
        // before the lookup.
        val activity = Robolectric.buildActivity(FenleNoEditActivity::class.java).setup().get()
        val strip = activity.findViewById<RecyclerView>(R.id.candidatePhotoList)!!
        // The shared CandidateStrips helper runs the late-download check on this strip's adapter
        // and view model. "cloud-1" names the cloud candidate added above.
        CandidateStrips.assertALateDownloadLeavesARowBoundAgain(strip.adapter!!, activity.viewModel, "cloud-1", 1, 2, strip)
    }
}
