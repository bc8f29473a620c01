/*
 * Asks the fragment's root view model to refresh image URLs. When the callback reports true, it
 * replaces the fragment view model's product front with the one at the fragment's ARG_POSITION,
 * then reloads this item's thumbnail into its image view. A false result leaves everything
 * unchanged.
 */
package app.quatevex.detail

import android.net.Uri
import app.data.repository.OkuruApi
import app.databinding.QuateVexItemBinding
import jp.co.pridavia.okuru.ui.quatevex.detail.QuateVexDetailFragment

internal class QuateVexRefreshAction(
    private val detailBinding: QuateVexItemBinding,
    private val fragmentHolder: QuateVexDetailFragment.QuateVexItemAdapter
) : () -> Unit {
    override fun invoke() {
        fragmentHolder.fragment.rootViewModel
            .refreshImageUrls { reloadable ->
                if (reloadable) {
                    val previewViewModel = fragmentHolder.fragment.viewModel
                    previewViewModel.productFront = fragmentHolder.fragment.rootViewModel
                        .getProductFront(fragmentHolder.fragment.arguments?.getInt("ARG_POSITION") ?: 0)
                    OkuruApi.loadImage(
                        detailBinding.imageView,
                        Uri.parse(fragmentHolder.fragment.viewModel.productFront.thumbnailUrls[detailBinding.mPosition]),
                        placeholder = null,
                        circleCrop = false,
                        onLoaded = {}
                    )
                }
            }
    }
}
