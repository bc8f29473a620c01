/*
 * Publishes a finished list of ItemGroup to the view model's items LiveData; the unchecked cast
 * assumes the input is that list.
 */
package app.ixritra.theme.list.recommend

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class ThemeListConsumer<T>(private val viewModel: IxriTraThemeListViewModel) : Consumer<T> {

    override fun accept(t: T) {
        viewModel.items.postValue(t as List<ItemGroup<*>>)
    }

}
