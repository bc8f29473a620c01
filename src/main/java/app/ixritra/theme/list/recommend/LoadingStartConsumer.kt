/*
 * Sets the view model's loadingLiveData to true whatever value arrives; LoadingEndAction sets it
 * back to false.
 */
package app.ixritra.theme.list.recommend

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class LoadingStartConsumer<T>(private val viewModel: IxriTraThemeListViewModel) : Consumer<T> {

    override fun accept(t: T) {
        viewModel.loadingLiveData.value = true
    }

}
