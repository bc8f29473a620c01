/*
 * Checks PreviewDetailAdapter, which turns the view model's silverPhotosPreviewList into rows:
 * view type 0 for a Message entry and 1 for a photo frame. Each test posts a preview list on a
 * view model whose api is never called. It then binds positions itself through row, which inflates
 * the detail layout and picks the holder class from the view type. The checks read title, divider
 * and spacer visibility and the row width from each bound binding. They also tap views to see what
 * the view model records.
 */
package app.photoframe.preview.order

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.common.event.ServiceConfigLoader
import app.data.repository.OkuruApi
import app.databinding.PhotoFrameOrderPreviewBinding4
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel.PreviewData
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel.PreviewType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

// The rows of the photo frame order preview list (photo_frame_preview_detail_layout), bound by the
// screen's adapter on the binding DataBinderMapperImpl creates for that layout.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PreviewDetailAdapterTest {

    private val app = RuntimeEnvironment.getApplication()

    // No request is made: the rows only read the posted preview list.
    private val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(OkuruApi::class.java)

    /**
     * Each PreviewData gets its list index as its first value, so adapter position i shows entry
     * i; the image and thumbnail URLs differ only by that index.
     */
    private fun viewModel(productType: ProductType, vararg types: PreviewType) = PhotoFrameOrderPreviewViewModel(
        api,
        EditPayload.GiftEditPayload().also {
            it.gift = Gift(variantId = 1)
            it.productType = productType
        },
        false,
        ServiceConfigLoader(app),
        app
    ).apply {
        // Set synchronously through value, so the adapter built right after sees the whole list.
        silverPhotosPreviewList.value = types.mapIndexed { i, type ->
            PreviewData(i, type, R.drawable.photoframe_preview_icon_photo, "http://localhost/$i.png", "http://localhost/$i-s.png")
        }
    }

    private fun row(adapter: PreviewDetailAdapter, position: Int): PhotoFrameOrderPreviewBinding4 {
        // The layout is inflated against a FrameLayout without attaching it, so the binding's root
        // gets layout params the adapter can give a width.
        val binding = PhotoFrameOrderPreviewBinding4(null,
            LayoutInflater.from(app).inflate(R.layout.photo_frame_preview_detail_layout, FrameLayout(app), false))
        // Chooses the holder by view type as the adapter would: MessageHolder for 0, ItemHolder
        // otherwise; both are inner classes built on the adapter itself.
        val holder = if (adapter.getItemViewType(position) == 0) adapter.MessageHolder(binding) else adapter.ItemHolder(binding)
        adapter.onBindViewHolder(holder, position)
        return binding
    }

    @Test
    fun aMessageCardComesFirstWithItsTitleAndTappingARowShowsThatPreview() {
        val viewModel = viewModel(ProductType.md_2020_carnation_red_cover_1_photo_frame_msg,
            PreviewType.Message, PreviewType.PhotoFrame, PreviewType.PhotoFrame)
        // 320 is the row width the adapter applies, checked on the first row's layout params
        // below.
        val adapter = PreviewDetailAdapter(320, viewModel)
        assertEquals(3, adapter.itemCount)
        // For Message, PhotoFrame, PhotoFrame the types are 0, 1, 1.
        assertEquals(listOf(0, 1, 1), (0..2).map { adapter.getItemViewType(it) })

        val first = row(adapter, 0)
        val middle = row(adapter, 1)
        val last = row(adapter, 2)
        // The message row shows its title; photo rows of a product other than the 2021 ones don't.
        assertEquals(View.VISIBLE, first.titleView.visibility)
        assertEquals(View.GONE, middle.titleView.visibility)
        // No divider above the first row, and the spacer only between the first and the last.
        assertEquals(View.INVISIBLE, first.divider.visibility)
        assertEquals(View.VISIBLE, middle.divider.visibility)
        // In a three-row list only the middle row shows its spacer.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(first, middle, last).map { it.spacer.visibility })
        assertEquals(320, first.root.layoutParams.width)

        last.thumbnailImage.performClick()
        // assertSame: the selected preview is the list's third entry itself, not an equal copy.
        assertSame(viewModel.silverPhotosPreviewList.value!![2], viewModel.selectedPreviewData.value)
        first.titleView.performClick()
        // Tapping the message row's title sets previousClicked to true.
        assertEquals(true, viewModel.previousClicked.value)
    }

    @Test
    fun photoRowsOfThe2021FramesShowTheTitleAndAListWithoutCardHasNoMessageRow() {
        // A 2021 square frame with two photo entries and no Message entry: both rows are type 1,
        // and unlike the first test's photo rows both show their title.
        val viewModel = viewModel(ProductType.md_2021_photo_frame_square_msg, PreviewType.PhotoFrame, PreviewType.PhotoFrame)
        val adapter = PreviewDetailAdapter(320, viewModel)
        assertEquals(listOf(1, 1), (0..1).map { adapter.getItemViewType(it) })
        assertTrue((0..1).all { row(adapter, it).titleView.visibility == View.VISIBLE })
    }
}
