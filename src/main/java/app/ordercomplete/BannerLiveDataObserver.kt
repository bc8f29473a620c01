/*
 * Copies the banner from loaded order-complete assets into the view model's banner value, as a
 * one-argument function object whose invoke does all the work.
 */
package app.ordercomplete

import jp.co.pridavia.okuru.data.api.response.OrderCompleteAssets
import jp.co.pridavia.okuru.ui.ordercomplete.OrderCompleteViewModel
import kotlin.jvm.internal.Lambda

class BannerLiveDataObserver(private val viewModel: OrderCompleteViewModel) :
    Lambda<Unit>(1), (OrderCompleteAssets) -> Unit {
    override fun invoke(assets: OrderCompleteAssets) {
        with(viewModel) {
            banner.setValue(assets.banner)
        }
    }
}
