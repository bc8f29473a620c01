/*
 * On each new image list, sizes the page indicator to the list length, swaps the list into the
 * activity's pager adapter and refreshes it, then starts the view model's image index timer job.
 */
package app.ixritra.priceoption

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionActivity

class ImagesObserver<T>(private val activity: IxriTraPriceOptionActivity) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        val images = value as List<ImageUrl>
        with(activity) {
            binding.content.pageIndicator.setCount(images.size)
            with(imagePagerAdapter.value) {
                this.images = images
                notifyDataSetChanged()
            }
            viewModel.imageIndexTimerJob.start()
        }
    }
}
