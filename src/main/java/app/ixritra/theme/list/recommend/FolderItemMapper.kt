/*
 * Turns each emitted FolderItem into a date child row: it records the folder as the view model's
 * currentFolder, then wraps it in a ThemeListItem of view type 13.
 */
package app.ixritra.theme.list.recommend

import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class FolderItemMapper<T : Any, R : Any>(private val viewModel: IxriTraThemeListViewModel) : Function<T, R> {

    override fun apply(t: T): R {
        val item = (t as FolderItem).also {
            // Each call overwrites currentFolder, so the last folder mapped wins.
            viewModel.currentFolder = it
        }
        return ThemeListItem<FolderItem>(13, item).apply {
            itemClickListener = FolderItemClickListener()
        } as R
    }

}
