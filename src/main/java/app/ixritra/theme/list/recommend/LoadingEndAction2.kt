/*
 * Sets loadingLiveData to false when run; LiveData's setValue requires the main thread, so run it
 * there.
 */
package app.ixritra.theme.list.recommend

import io.reactivex.functions.Action
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class LoadingEndAction2(private val viewModel: IxriTraThemeListViewModel) : Action {
    override fun run() {
        viewModel.loadingLiveData.value = false
    }
}
