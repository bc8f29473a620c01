/*
 * Sets loadingLiveData to true for each emitted value, ignoring the value; setValue requires the
 * main thread.
 */
package app.ixritra.theme.list.recommend

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class LoadingStartConsumer2<T>(private val viewModel: IxriTraThemeListViewModel) : Consumer<T> {
    override fun accept(it: T) {
        viewModel.loadingLiveData.value = true
    }
}
