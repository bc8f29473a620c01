/*
 * Sets the view model's loadingLiveData to false, undoing LoadingStartConsumer, which sets it to
 * true.
 */
package app.ixritra.theme.list.recommend

import io.reactivex.functions.Action
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class LoadingEndAction(private val viewModel: IxriTraThemeListViewModel) : Action {

    override fun run() {
        viewModel.loadingLiveData.value = false
    }

}
