package app.di

import app.common.event.NoticeListViewModel
import app.data.repository.OkuruApi

internal object AccountFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, NoticeListViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): NoticeListViewModel {
      // Builds a NoticeListViewModel whose only dependency is OkuruApi; params is unused.
      return NoticeListViewModel(scope.c(OkuruApi::class, null, null))
    }
    }
