/*
 * Turns a banner's action string, delivered as a LiveData value, into navigation from the home
 * screen. Web URLs go straight to the web opener. Any other string is parsed by BannerItemHelper,
 * and its category picks the screen: the product selection screen with the category and an
 * optional product id, or one of two campaign description screens. Null values, unparseable
 * strings, a null category and any other category do nothing.
 */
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
    override fun onChanged(unparsedUri: String?) {
        if (unparsedUri == null) return
        when {
            // The web URL check comes first, so a string that passes it never reaches the banner
            // parser.
            OkuruApi.isWebUrl(unparsedUri) -> OkuruApi.openWebUrl(activity, unparsedUri)
            else -> {
                // Both a null parse result and a parsed item with a null category end here without
                // starting anything.
                BannerItemHelper.parse(unparsedUri)?.takeIf { it.category != null }?.let { bannerHelper ->
                    when (bannerHelper.category) {
                        // These categories share one destination, and the category itself is
                        // passed on as PARAM_CATEGORY.
                        PhotoProduct.PhotoCalendar,
                        PhotoProduct.TalreTix,
                        PhotoProduct.TalreTix_2,
                        PhotoProduct.FathersDay,
                        PhotoProduct.FathersDay_2,
                        PhotoProduct.FenleNo,
                        PhotoProduct.Jalnevel,
                        PhotoProduct.Osechi,
                        PhotoProduct.OsechiFamily,
                        PhotoProduct.IxriTra,
                        -> {
                            activity.startActivity(
                                Intent(activity, ProductSelectActivity::class.java)
                                    .putExtra("PARAM_CATEGORY", bannerHelper.category)
                                    .apply {
                                        // PARAM_SELECT_PRODUCT is added only when productId is
                                        // non-null, and toInt() stores it as an Int extra.
                                        bannerHelper.productId?.let { id ->
                                            putExtra("PARAM_SELECT_PRODUCT", id.toInt())
                                        }
                                    }
                            )
                        }
                        // The two campaign categories open their own description screens, as
                        // in the category list.
                        PhotoProduct.ZozoOmake ->
                            Intent(activity, ZozoDescriptionActivity::class.java).apply {
                                // Inside apply the new intent is the receiver, so this starts
                                // ZozoDescriptionActivity.
                                activity.startActivity(this)
                            }
                        PhotoProduct.Shinnichiya ->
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
