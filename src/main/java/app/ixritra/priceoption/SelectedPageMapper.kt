/*
 * Turns a selection state into its page's priceSelectedData; a null or differently typed input
 * fails at the cast.
 */
package app.ixritra.priceoption

import androidx.arch.core.util.Function
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel

class SelectedPageMapper<I, O> : Function<I, O> {
    override fun apply(input: I?): O? {
        val state = input as IxriTraPriceOptionViewModel.UiSelectionState
        return state.page.priceSelectedData as O?
    }
}
