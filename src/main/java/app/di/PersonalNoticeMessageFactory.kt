/*
 * Builds PersonalNoticeMessageViewModel from a Context fetched from the scope by type with no
 * qualifier, unlike the factories that read the context from a host module.
 */
package app.di

import android.content.Context
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticeMessageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PersonalNoticeMessageFactory : Function2<Scope, DefinitionParameters, PersonalNoticeMessageViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PersonalNoticeMessageViewModel {
      return PersonalNoticeMessageViewModel(scope.get(Context::class, null, null))
    }
    }
