/*
 * Creates an AlbumSelectViewModel from the application context, reached through the held
 * ViewModelModule2, plus four dependencies resolved by type from the calling scope; definition
 * parameters are ignored.
 */
package app.di

import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AlbumSelectViewModelFactory(private val vm: ViewModelModule2) : Function2<Scope, DefinitionParameters, AlbumSelectViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters) =
        AlbumSelectViewModel(
            vm.host.application.applicationContext,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
