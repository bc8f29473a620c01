package app.di

import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailEndViewModel
import kotlin.jvm.internal.Lambda

/**
 * Stateless singleton that ignores params. Each call builds a new view model around the scope's
 * EditPayload.
 */
object IxriTraPageDetailEndViewModelFactory : Lambda<IxriTraPageDetailEndViewModel>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, IxriTraPageDetailEndViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): IxriTraPageDetailEndViewModel {
        return IxriTraPageDetailEndViewModel(editPayload = scope.c(EditPayload::class, null, null))
    }
}
