/*
 * Creates a ProfileMenuViewModel from the AppModule application's context plus the AuthManager and
 * AddressRepository resolved in the calling scope.
 */
package app.di

import app.common.event.AuthManager
import app.data.repository3.AddressRepository
import jp.co.pridavia.okuru.ui.menu.profile.ProfileMenuViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ProfileMenuViewModelFactory(private val holder: AppModule) : Lambda<ProfileMenuViewModel>(2), Function2<Scope, DefinitionParameters, ProfileMenuViewModel> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileMenuViewModel {
      // The context comes from the holder rather than from the scope, and definition parameters
      // are ignored.
      return ProfileMenuViewModel(holder.application.applicationContext, scope.get(AuthManager::class, null, null),
          scope.get(AddressRepository::class, null, null))
    }

  }
