package app.di

import android.content.Context
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticeMessageViewModel

internal object PersonalNoticeMessageFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, PersonalNoticeMessageViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): PersonalNoticeMessageViewModel {
      // The view model's only dependency is Context; nothing is read from params.
      return PersonalNoticeMessageViewModel(scope.c(Context::class, null, null))
    }
    }
