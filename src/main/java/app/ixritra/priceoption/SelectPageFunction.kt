/*
 * Handles a tap on a page option. It republishes pagesSelected with the tapped index, then
 * rebuilds the UI selection state, keeping the current size and taking the tapped page. It throws
 * if uiSelectionState is still unset.
 */
package app.ixritra.priceoption

import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel

class SelectPageFunction(private val model: IxriTraPriceOptionViewModel) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val state = model.uiSelectionState.value
            ?: throw IllegalStateException("State data must have been initialized.")
        model.pagesSelected.value?.let {
            model.pagesSelected.value = IxriTraPriceOptionViewModel.PagesSelectedData(pages = it.pages, index = position)
        }
        model.uiSelectionState.value = IxriTraPriceOptionViewModel.UiSelectionState(
            state.sizeIndex,
            state.size,
            position,
            model.pagesSelected.value?.pages?.get(position) ?: IxriTraPriceOptionViewModel.SelectionOptions.defaultPage,
        )
    }
}
