package app.di

import android.content.Context
import app.common.event.NoticeListViewModel
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticesViewModel
import kotlin.jvm.internal.Lambda

object PersonalNoticesViewModelFactory : Lambda<PersonalNoticesViewModel>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, PersonalNoticesViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): PersonalNoticesViewModel {
        // Ignores params. The context is looked up under Context::class rather than
        // Application::class, unlike the catalog gift factories.
        return PersonalNoticesViewModel(
            okuruApi = scope.c(OkuruApi::class, null, null),
            context = scope.c(Context::class, null, null),
            noticeListViewModel = scope.c(NoticeListViewModel::class, null, null)
        )
    }
}
