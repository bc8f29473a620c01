package app.di

import android.app.Application
import app.data.repository3.DalroRiaCategoryRepository
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryViewModel
import kotlin.jvm.internal.Lambda

/**
 * The context here is the Application looked up in the scope, whereas other factories read it from
 * a module field. params is ignored.
 */
object DalroRiaCategoryViewModelFactory : Lambda<DalroRiaCategoryViewModel>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, DalroRiaCategoryViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): DalroRiaCategoryViewModel {
        return DalroRiaCategoryViewModel(
            context = scope.c(Application::class, null, null),
            selectPayload = scope.c(SelectPayload::class, null, null),
            dalroRiaCategoryRepository = scope.c(DalroRiaCategoryRepository::class, null, null)
        )
    }
}
