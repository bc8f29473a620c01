/*
 * Reports a stream error by posting the error's localized message to the view model's
 * errorLiveData.
 */
package app.ixritra.theme.list.recommend

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class ErrorLiveDataConsumer<T>(private val viewModel: IxriTraThemeListViewModel) : Consumer<T> {

    override fun accept(t: T) {
        // Input that is not a Throwable fails this cast.
        viewModel.errorLiveData.postValue((t as Throwable).localizedMessage)
    }

}
