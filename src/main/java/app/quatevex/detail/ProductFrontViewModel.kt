/*
 * Serves a product front's image URLs as pages of an ImagePagerSource. Every page is read live
 * from productFront, so replacing that field changes what later calls return. load does nothing,
 * and every page reports that it can be displayed.
 */
package app.quatevex.detail

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.calendarpreview.base.ImagePagerSource
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.ProductFront
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class ProductFrontViewModel constructor(
    val context: Context,
    val productType: ProductType,
    var productFront: ProductFront
) : ViewModel(), ImagePagerSource {
    var selectedIndex = 0

    override fun pageCount() = productFront.imageUrls.size

    /**
     * An index outside 0 until pageCount() throws an IndexOutOfBoundsException.
     */
    override fun uriFor(i: Int): Uri = Uri.parse(productFront.imageUrls[i])

    override fun currentIndex(): Int = selectedIndex

    override fun load(i: Int, size: MediaFileSignatureCellSize, listener: BaseViewModel.Listener) = Unit

    override fun canDisplay(i: Int, size: MediaFileSignatureCellSize): Boolean = true
}
