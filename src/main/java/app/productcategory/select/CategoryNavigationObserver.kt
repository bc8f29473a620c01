/*
 * Handles a chosen photo product category. It first logs an analytics event of type 1 and sends
 * the category's tracking token. It then routes by ordinal: 6 opens ZozoDescriptionActivity, 7
 * opens ShinnichiyaDescriptionActivity, and any other ordinal opens ProductSelectActivity with the
 * category as an extra.
 */
package app.productcategory.select

import app.data.repository.OkuruApi
import android.content.Intent
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.campaign.shinnichiya.description.ShinnichiyaDescriptionActivity
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionActivity
import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectActivity
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.marker.empty.PhotoProduct
import app.util.AppUtils

class CategoryNavigationObserver<T>(private val activity: ProductCategorySelectActivity) : Observer<T> {
    override fun onChanged(category: T) {
        (category as PhotoProduct?)?.let {
            AnalyticsEvent().apply{
                eventType = 1
                productCategory = it
                AnalyticsLogger.logEvent(this)
            }
            // Tracking token for each category, by position in PhotoProduct
            val tokenId = when (it.ordinal) {
                // Keyed on ordinal, so reordering PhotoProduct changes which token each category
                // sends; ordinals above 11 send none.
                0 -> "701gcl"
                1, 2 -> "dilq7w"
                3, 4 -> "2a8920"
                5 -> "f2ij57"
                6 -> "vz5jid"
                7 -> "ikif61"
                8 -> "i1lj0n"
                9, 10 -> "311qfx"
                11 -> "u7ytm6"
                else -> null
            }
            // Ordinals that map to null send no tracking event.
            tokenId?.let { token -> AppUtils.trackAdjustEvent(token) }
        }

        // The two campaign categories open their own description screens
        (category as PhotoProduct?)?.apply {
            // For example, ordinal 7 has already sent its token above, then opens
            // ShinnichiyaDescriptionActivity and returns.
            when(ordinal) {
                6 -> {
                    Intent(activity, ZozoDescriptionActivity::class.java).apply {
                        activity.startActivity(this)
                    }
                    // Returning here keeps the generic ProductSelectActivity below from also
                    // starting.
                    return
                }
                7 -> {
                    Intent(activity, ShinnichiyaDescriptionActivity::class.java).apply {
                        activity.startActivity(this)
                    }
                    return
                }
                else -> {}
            }
        }

        // Reached for null and for every ordinal except 6 and 7. A null category still starts
        // ProductSelectActivity with a null extra.
        val intent = Intent(activity, ProductSelectActivity::class.java).apply {
            putExtra("PARAM_CATEGORY", category as PhotoProduct?)
        }
        OkuruApi.BindingAdapters.startActivity(activity, intent)
    }
}
