/*
 * Builds a PersonalNoticesViewModel for Koin from an OkuruApi, a Context and a NoticeListViewModel
 * resolved in the calling scope.
 */
package app.di

import android.content.Context
import app.common.event.NoticeListViewModel
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticesViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless singleton that ignores params.
 */
object PersonalNoticesViewModelFactory : Lambda<PersonalNoticesViewModel>(2), Function2<Scope, DefinitionParameters, PersonalNoticesViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PersonalNoticesViewModel {
        // Context is looked up by type, so the scope must have a Context binding; the
        // NoticeListViewModel is the same type HomeViewModelFactory resolves.
        return PersonalNoticesViewModel(
            api = scope.get(OkuruApi::class, null, null),
            context = scope.get(Context::class, null, null),
            noticeManager = scope.get(NoticeListViewModel::class, null, null)
        )
    }
}
