/*
 * Builds the second tab row from each taxons update, adding one custom text tab per taxon and
 * selecting the tab at initialPosition. It hides both the row and its separator when there is at
 * most one taxon.
 */
package app.productselect.coroutine

import android.view.View
import app.ui.widget.tab.TabTaxonTextView
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity
import androidx.lifecycle.Observer

class TaxonsObserver(
    private val activity: ProductSelectActivity
) : Observer<TaxonsInfo> {
    override fun onChanged(taxonsInfo: TaxonsInfo) {
        activity.run {
            binding.secondTabLayout.run {
                for (i in taxonsInfo.taxonInfos.indices) {
                    val tab = binding.secondTabLayout.newTab()
                    val tabCustomText = TabTaxonTextView(activity)
                    tabCustomText.textView.text = taxonsInfo.taxonInfos[i].name
                    tab.customView = tabCustomText
                    addTab(tab)
                    // An initialPosition outside the list selects no tab here.
                    if (i == taxonsInfo.initialPosition) {
                        binding.secondTabLayout.selectTab(tab)
                    }
                }
                // With 0 or 1 taxon the row is GONE, so a single taxon still gets a tab but stays
                // hidden.
                visibility = if (taxonsInfo.taxonInfos.size <= 1) View.GONE else View.VISIBLE
            }
            binding.tabSeparator.visibility =
                if (taxonsInfo.taxonInfos.size <= 1) View.GONE else View.VISIBLE
        }
    }
}
