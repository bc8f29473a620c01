/*
 * Posts the localized message of a received error to the view model's errorLiveData, as
 * ErrorLiveDataConsumer does.
 */
package app.ixritra.theme.list.recommend

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class ErrorMessageConsumer<T>(private val viewModel: IxriTraThemeListViewModel) : Consumer<T> {

    override fun accept(t: T) {
        // Non-Throwable input throws ClassCastException here.
        viewModel.errorLiveData.postValue((t as Throwable).localizedMessage)
    }

}
