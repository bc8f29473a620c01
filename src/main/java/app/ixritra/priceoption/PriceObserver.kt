/*
 * Renders a selected price into the activity's price views. A positive discountPrice turns on
 * campaign mode: the discount description and original price appear, and the price, yen and tax
 * texts take the campaign color. A price of zero or less counts as undefined, so the price text is
 * hidden and a disabled-price label replaces the tax note.
 */
package app.ixritra.priceoption

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui.util.setOriginalPrice
import app.data.repository.OkuruApi.BindingAdapters.formatPrice
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionActivity
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel

class PriceObserver<T>(private val activity: IxriTraPriceOptionActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val value2 = value as IxriTraPriceOptionViewModel.PriceSelectedData
        with(activity) {
            // Example: price 3000 with discountPrice 2400 shows the formatted 2400 plus 円 as the
            // price and 3000 as the original price. With discountPrice 0 it shows 3000 plus 円, and
            // both the discount text and the original price are hidden.
            val isCampaigning = value2.discountPrice > 0
            val isDefined = value2.price > 0

            val colorPriceText = ContextCompat.getColor(this, if (isCampaigning) R.color.photo_book_campaign_color else R.color.okr_charcoal)
            val colorTaxYenText = ContextCompat.getColor(this, if (isCampaigning) R.color.photo_book_campaign_color else R.color.okr_accentThirdLightGray)

            with(binding.content.discountText) {
                if (isCampaigning) {
                    text = value2.discountDescription
                }
                visibility = if (isCampaigning) View.VISIBLE else View.GONE
            }
            with(binding.content.originalPriceText) {
                if (isCampaigning) {
                    setOriginalPrice(value2.price)
                }
                // INVISIBLE rather than GONE keeps the original price's space in the layout,
                // unlike the discount text above.
                visibility = if (isCampaigning) View.VISIBLE else View.INVISIBLE
            }
            binding.content.yenText.setTextColor(colorTaxYenText)
            with(binding.content.priceText) {
                text = if (isCampaigning) "${formatPrice(value2.discountPrice)}円" else "${formatPrice(value2.price)}円"
                setTextColor(colorPriceText)
                visibility = if (isDefined) View.VISIBLE else View.GONE
            }
            with(binding.content.taxText) {
                text = if (isDefined) getString(R.string.cmn_price_with_tax) else getString(R.string.photo_book_price_option_disabled_price)
                setTextColor(colorTaxYenText)
            }
        }
    }
}
