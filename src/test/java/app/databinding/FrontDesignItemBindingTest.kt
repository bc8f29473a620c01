/*
 * Binds one page of the front design item layout with a ProductFrontViewModel built from a sample
 * ProductFront and a QuateVexSelectViewModel. It checks the label chosen for each position, and
 * that a tap on the image records the page for preview. The repository is a proxy that throws
 * UnsupportedOperationException, naming the method, so any repository call fails the test.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import app.data.repository3.ProductRepository
import app.order.payload.SelectPayload
import app.quatevex.detail.ProductFrontViewModel
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.ProductFront
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// One page of a calendar front design (front_design_detail_item_view), bound as DataBinderMapperImpl binds it.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FrontDesignItemBindingTest {

    // The list screen's view model; its repository is not reached by a page tap.
    private val unusedRepository = Proxy.newProxyInstance(
        ProductRepository::class.java.classLoader, arrayOf(ProductRepository::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as ProductRepository

    /**
     * Builds a fresh binding per call and returns the item with it, so a test can check what the
     * tap stored on the item.
     */
    private fun bind(position: Int): Pair<QuateVexSelectItemBinding, ProductFrontViewModel> {
        val context = RuntimeEnvironment.getApplication()
        val binding = QuateVexSelectItemBinding(
            null, LayoutInflater.from(context).inflate(R.layout.front_design_detail_item_view, null, false)
        )
        val front = ProductFront(5, "Flowers", "flowers", "", listOf("https://example.invalid/1.jpg"), emptyList())
        val item = ProductFrontViewModel(context, ProductType.box_s, front)
        // The proxy repository goes in here; a page tap must not call it.
        binding.setViewModel(QuateVexSelectViewModel(ProductType.box_s, 1, SelectPayload(ProductType.box_s), unusedRepository))
        binding.setItem(item)
        binding.setPosition(position)
        binding.executePendingBindings()
        return binding to item
    }

    @Test
    fun aCalendarWithATitlePageLabelsItsFirstPageAsTheCoverAndTheRestByMonth() {
        assertEquals("Cover", bind(0).first.labelView.text.toString())
        // Position 3 is labelled "Month 3", so the month number is the position itself, with 0
        // kept for the cover.
        assertEquals("Month 3", bind(3).first.labelView.text.toString())
    }

    @Test
    fun tappingAPageOpensThePreviewAtThatPage() {
        val (binding, item) = bind(4)

        binding.imageView.performClick()

        // previewState holds the tapped item and its position; the double-bang fails the test if
        // the tap set nothing.
        val preview = binding.mViewModel!!.previewState.value!!
        assertSame(item, preview.first)
        assertEquals(4, preview.second)
        // The tap also stores the position on the item as selectedIndex.
        assertEquals(4, item.selectedIndex)
    }
}
