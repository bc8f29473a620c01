/*
 * Tests BelmeLiaViewModel's candidateSelectionListener for a gift with two candidate photos.
 * togglePhoto picks a candidate by index, and the result depends on frameState. With no frame
 * chosen, the candidate becomes selectedItem and the step moves to SelectingCandidateAsset. With a
 * frame chosen under SelectingFrame, the candidate goes into that frame's existing asset, and the
 * frame, candidate and step state are reset. The last test hands the adapter and view model to
 * CandidateStrips' shared check for rows that are rebound while a download is still running.
 */
package jp.co.pridavia.okuru.ui.belmelia

import android.app.Application
import android.widget.FrameLayout
import app.edit.EditStep
import app.order.payload.EditPayload
import app.photoframe.edit.PhotoDropTarget
import app.photoframe.edit.candidate.CandidateAdapter
import app.photoframe.repository.silver.SilverPhotoLayoutSource
import app.ui.CandidateStrips
import io.realm.RealmList
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.PhotoFrame
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame
import jp.co.pridavia.okuru.data.db.PhotoFramePhotoAsset
import jp.co.pridavia.okuru.data.db.SelectedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 37: putting the candidate photos into the frames of a photo frame. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelmeLiaCandidateSelectionTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Two distinct objects, so assertSame can tell which index was taken. Index 1 is second.
     */
    private val first = SelectedItem(path = "/photos/1.jpg")
    private val second = SelectedItem(path = "/photos/2.jpg")

    /**
     * The layout source answers null, so these tests load no layouts.
     */
    private fun viewModel() = BelmeLiaViewModel(
        app,
        EditPayload.GiftEditPayload().apply {
            gift = Gift(productCategoryString = "talretix").apply {
                backingCandidateAssetIds = RealmList(first, second)
            }
            productType = ProductType.md_2020_carnation_red_cover_1_photo_frame_msg
        },
        object : SilverPhotoLayoutSource {
            override suspend fun fetchLayouts(productId: Int) = null
        }
    )

    @Test
    fun aTappedCandidateIsSelectedWhenNoFrameIsChosen() {
        val viewModel = viewModel()

        viewModel.candidateSelectionListener.togglePhoto(1)

        // Index 1 picks the second candidate. Nothing goes into a frame because frameState stays
        // null.
        assertSame(second, viewModel.selectedItem.value)
        assertEquals(1, viewModel.selectedCandidateLiveData.value)
        assertEquals(EditStep.SelectingCandidateAsset, viewModel.editStateLiveData.value)
        assertNull(viewModel.frameState.value)
    }

    @Test
    fun aTappedCandidateGoesIntoTheChosenFrameAndDropsTheOldCrop() {
        val viewModel = viewModel()
        // A placed photo with an offset, a scale and cropping on, so the test can show that all
        // three are reset.
        val photo = PhotoFramePhotoAsset(assetId = first, translationX = 12.0, scale = 2.5, cropping = true)
        val frame = PhotoFrameLayoutFrame(photo = photo)
        viewModel.frameState.value = frame
        viewModel.editStateLiveData.value = EditStep.SelectingFrame

        viewModel.candidateSelectionListener.togglePhoto(1)

        // The frame keeps the same asset object. Only its assetId and transform change.
        assertSame(photo, frame.photo)
        assertSame(second, photo.assetId)
        // translationX goes back to 0, scale back to 1, and cropping off, so the new photo starts
        // untransformed.
        assertEquals(0.0, photo.translationX, 0.0)
        assertEquals(1.0, photo.scale, 0.0)
        assertEquals(false, photo.cropping)
        assertNull(viewModel.frameState.value)
        assertNull(viewModel.selectedCandidateLiveData.value)
        assertEquals(EditStep.None, viewModel.editStateLiveData.value)
        // After the swap the bottom sheet is set to the Photo target.
        assertEquals(PhotoDropTarget.Photo, viewModel.bottomSheetLiveData.value)
    }

    /** The strip's rows are reused as it scrolls: a row moved on keeps its new candidate's picture. */
    @Test
    fun aDownloadEndingAfterItsRowShowsAnotherCandidateLeavesThatRow() {
        val viewModel = viewModel().apply {
            // The gift gets a photo frame and a third candidate built by CandidateStrips.cloud
            // under the id that the shared check downloads.
            gift.photoFrame.add(PhotoFrame())
            gift.backingCandidateAssetIds.add(CandidateStrips.cloud("cloud-1"))
        }
        CandidateStrips.assertALateDownloadLeavesARowBoundAgain(CandidateAdapter(app, viewModel), viewModel, "cloud-1", 3, 1, FrameLayout(app))
    }
}
