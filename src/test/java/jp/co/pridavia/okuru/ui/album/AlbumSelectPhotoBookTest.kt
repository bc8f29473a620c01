/*
 * Walks a photo book from the album screen through the image list to the start of the analysis,
 * with ShopServer started inside the test and stopped after it. The MediaStore rows, granted
 * permissions, product type and the gift payload's page count are all set before the album
 * activity is built, since the screen reads them as it starts. The waiting loops idle the main
 * looper up to 300 times, 10 ms apart, so results that arrive later can post before the next
 * assertion.
 */
package jp.co.pridavia.okuru.ui.album

import android.content.DialogInterface
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.album.select.AlbumSelectAdapter
import app.album.select.AlbumSelectItemGroup
import app.ixritra.images.gallery.TargetImages
import app.media.picker.MediaStoreRepositoryTest
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.order.payload.SelectPayload
import app.state.GlobalFlags
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisActivity
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Date

/**
 * Job 15 for a photo book (the album screen the size and page choice opens): a tapped device folder
 * with enough photos opens the book's image list over the folder's first to last photo; one with
 * too few says so and leaves the album ready for the next tap. The folder's photos chosen there go on to the
 * analysis (job 29) after a notice that counts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class AlbumSelectPhotoBookTest {

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun aTappedFolderOpensTheBooksImagesOverItsPhotosDatesAndOneWithTooFewSaysSoTheImagesGoOnToTheAnalysisAfterItsNotice() {
        ShopServer.start()
        Robolectric.setupContentProvider(MediaStoreRepositoryTest.FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        MediaStoreRepositoryTest.images.clear()
        // 13 photos in Camera (what a 16-page book needs), 2 in Screenshots.
        (1..13L).forEach { MediaStoreRepositoryTest.images += MediaStoreRepositoryTest.row("1", "Camera", it, "/sd/c$it.jpg") }
        (20..21L).forEach { MediaStoreRepositoryTest.images += MediaStoreRepositoryTest.row("2", "Screenshots", it, "/sd/s$it.jpg") }
        // The media read permissions are granted so the album screen can query the phone's photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES)
        ProductTypeHolder.productType = ProductType.pb_square_145x145_16
        // For this product type the select payload is a GiftSelectPayloadSimple; its first book is
        // set to 16 pages before the screen opens.
        val payload = GlobalContext.get().payloadScope(PayloadMode.Select).get<SelectPayload>() as SelectPayload.GiftSelectPayloadSimple
        payload.gift.ixriTra.first()!!.pageCount = 16
        val activity = Robolectric.buildActivity(AlbumSelectActivity::class.java,
            AlbumSelectActivity.createIntent(RuntimeEnvironment.getApplication(), 0, AlbumSelectActivity.EditPhotoSelectType.IxriTra)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        // Waits up to about 3 seconds for the album list to get its adapter.
        repeat(300) { if (list.adapter == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        val adapter = list.adapter as AlbumSelectAdapter
        // Group names give each folder's index, so the taps below go by name rather than position.
        val kinds = adapter.groups.map { (it as AlbumSelectItemGroup).parentItem.bucketDisplayName }

        // Screenshots holds 2 photos, too few for the book: no activity starts and an alert says
        // so.
        adapter.onGroupClick(kinds.indexOf("Screenshots"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.album_select_few_photos_album_selected_error_message), shadowOf(alert).message.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the alert's positive button, GlobalFlags.enabled must read false before the next
        // tap.
        assertFalse(GlobalFlags.enabled)

        // Camera holds the 13 photos the book needs, so this tap opens the book's image list.
        adapter.onGroupClick(kinds.indexOf("Camera"))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(IxriTraImagesActivity::class.java.name, started.component!!.className)
        val target = started.getParcelableExtra<TargetImages>("bundle.key.targetItem")!!
        assertEquals("Camera", target.folder!!.bucketDisplayName)
        // Rows 1 and 13 give the first and last dates, 1_600_000_000_001 and 1_600_000_000_013 ms,
        // which become the list's begin and end.
        assertEquals(Date(1_600_000_000_001L), target.beginDate)
        assertEquals(Date(1_600_000_000_013L), target.endDate)

        // Job 29: the book's 13 photos checked, Next puts up the notice counting them, whose start opens the analysis.
        val images = Robolectric.buildActivity(IxriTraImagesActivity::class.java, started).setup().get()
        // The image list is built from the started intent, so it receives the same target folder
        // and dates.
        fun idleUntil(done: () -> Boolean) = repeat(300) { if (!done()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        idleUntil { images.viewModel.loadedImages.value != null }
        // Each non-section image is marked selected and toggled, then the displayed list is
        // refreshed so the count updates.
        images.viewModel.loadedImages.value!!.filter { it.isNotSection }.forEach { it.selected.value = true; images.viewModel.toggleSelection(it) }
        images.viewModel.updateDisplayedItems()
        // Next is clicked only once the 13 selected photos count as enough.
        idleUntil { images.viewModel.hasEnoughPhotos.value == true }
        images.findViewById<View>(R.id.activity_ixritra_images_part9)!!.performClick()
        idleUntil { images.supportFragmentManager.findFragmentByTag("IxriTraImageAnalysisDialogFragment") != null }
        val notice = (images.supportFragmentManager.findFragmentByTag("IxriTraImageAnalysisDialogFragment") as DialogFragment).dialog!!
        // The notice's first text line is the notice string formatted with the count of 13.
        assertEquals(images.getString(R.string.ixritra_images_analysis_notice, 13), (notice.findViewById<LinearLayout>(R.id.layout_text)!!.getChildAt(0) as TextView).text)
        notice.findViewById<View>(R.id.fragment_photo_book_image_analysis_dialog_part3)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Starting from the notice opens IxriTraAnalysisActivity from the image list.
        assertEquals(IxriTraAnalysisActivity::class.java.name, shadowOf(images).nextStartedActivity.component!!.className)
    }
}
