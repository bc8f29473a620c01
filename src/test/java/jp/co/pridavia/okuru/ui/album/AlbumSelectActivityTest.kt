package jp.co.pridavia.okuru.ui.album

import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media.picker.MediaStoreRepositoryTest
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.order.payload.SelectPayload
import app.util.payloadScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 15 (pick an album): the chosen photos' strip is a bottom sheet over the album list (AlbumListObserver). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class AlbumSelectActivityTest {

    @Test
    fun theSelectedStripIsABottomSheetShownOverTheAlbums() {
        Robolectric.setupContentProvider(MediaStoreRepositoryTest.FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        MediaStoreRepositoryTest.images.clear()
        MediaStoreRepositoryTest.images += MediaStoreRepositoryTest.row("1", "Camera", 10, "/sd/c1.jpg")
        ProductTypeHolder.productType = ProductType.wall
        GlobalContext.get().payloadScope(PayloadMode.Select).get<SelectPayload>().productType = ProductType.wall
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumSelectActivity::class.java)
            .putExtra("PARAM_REQUIRED_ASSET_COUNT", 12)
        val activity = Robolectric.buildActivity(AlbumSelectActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = BottomSheetBehavior.from(activity.findViewById<View>(R.id.bottomSheet))
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        assertNotNull(activity.findViewById<RecyclerView>(R.id.selectedListView).adapter)
    }
}
