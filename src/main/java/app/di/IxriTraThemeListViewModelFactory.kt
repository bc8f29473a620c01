/*
 * Creates an IxriTraThemeListViewModel for the FolderItem the caller passes as the first
 * definition parameter. It gives the view model the application context, reached through the
 * ViewModelModule2 holder's host, and an image module from the scope.
 */
package app.di

import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class IxriTraThemeListViewModelFactory(
    private val holder: ViewModelModule2
) : Function2<Scope, DefinitionParameters, IxriTraThemeListViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): IxriTraThemeListViewModel {
        val (folderItem: FolderItem) = p2
        val applicationContext = holder.host.application.applicationContext
        return IxriTraThemeListViewModel(
            context = applicationContext,
            imageModule = p1.get(),
            folderItem = folderItem
        )
    }
}
