package app.home

import android.content.Intent
import androidx.lifecycle.Observer
import app.data.repository.OkuruApi
import app.marker.empty.PhotoProduct
import jp.co.pridavia.okuru.data.api.response.BannerItemHelper
import jp.co.pridavia.okuru.ui.campaign.shinnichiya.description.ShinnichiyaDescriptionActivity
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionActivity
import jp.co.pridavia.okuru.ui.home.HomeActivity
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity

internal class BannerActionObserver constructor(private val activity: HomeActivity) : Observer<String> {
    /**
     * Web URLs open directly. Other strings are parsed as banner items and routed by category.
     */
    override fun onChanged(unparsedUri: String?) {
        if (unparsedUri == null) return
        when {
            OkuruApi.isWebUrl(unparsedUri) -> OkuruApi.openWebUrl(activity, unparsedUri)
            else -> {
                // Strings that don't parse, and items without a category, do nothing.
                BannerItemHelper.parse(unparsedUri)?.takeIf { it.category != null }?.let { bannerHelper ->
                    when (bannerHelper.category) {
                        // Photo product categories open product selection for that category. A
                        // product id, when present, preselects that product.
                        PhotoProduct.SINGLE_CHEKI,
                        PhotoProduct.WIDE_CHEKI,
                        PhotoProduct.WIDE_CANVAS,
                        PhotoProduct.RIGHT_ANGLE,
                        PhotoProduct.SQUARE_CANVAS,
                        PhotoProduct.HORIZONTAL_FRAME,
                        PhotoProduct.VERTICAL_FRAME,
                        PhotoProduct.PUZZLE,
                        PhotoProduct.NTT_A4,
                        PhotoProduct.NTT_A3,
                        -> {
                            activity.startActivity(
                                Intent(activity, ProductSelectActivity::class.java)
                                    .putExtra("PARAM_CATEGORY", bannerHelper.category)
                                    .apply {
                                        bannerHelper.productId?.let { id ->
                                            putExtra("PARAM_SELECT_PRODUCT", id.toInt())
                                        }
                                    }
                            )
                        }
                        // Wall calendar and poster open their own description screens. All other
                        // categories are ignored.
                        PhotoProduct.WALL_CALENDAR ->
                            Intent(activity, ZozoDescriptionActivity::class.java).apply {
                                activity.startActivity(this)
                            }
                        PhotoProduct.POSTER ->
                            activity.startActivity(
                                Intent(
                                    activity,
                                    ShinnichiyaDescriptionActivity::class.java
                                )
                            )
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
